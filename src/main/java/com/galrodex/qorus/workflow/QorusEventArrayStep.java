/*
 * Abstract event array step whose subclasses must implement array() and primary(arrival).
 */
package com.galrodex.qorus.workflow;

public abstract class QorusEventArrayStep extends QorusEventStepBase {

    public abstract Object[] array() throws Throwable;

    public abstract void primary(Object arrival) throws Throwable;
}
