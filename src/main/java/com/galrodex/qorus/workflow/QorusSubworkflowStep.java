/*
 * Abstract subworkflow step whose subclasses must implement primary().
 */
package com.galrodex.qorus.workflow;

public abstract class QorusSubworkflowStep extends QorusSubworkflowStepBase {

    public abstract void primary() throws Throwable;
}
