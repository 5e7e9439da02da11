package com.galrodex.qorus.workflow;

/**
 * Common base of all step classes.
 */
public abstract class QorusStepBase {
}
