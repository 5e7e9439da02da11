/*
 * Abstract event step whose subclasses must implement primary().
 */
package com.galrodex.qorus.workflow;

public abstract class QorusEventStep extends QorusEventStepBase {

    public abstract void primary() throws Throwable;
}
