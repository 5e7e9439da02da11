/*
 * Abstract asynchronous array step: subclasses must implement array() and primary(arrival),
 * validation returns RETRY and end does nothing unless overridden.
 */
package com.galrodex.qorus.workflow;

public abstract class QorusAsyncArrayStep extends QorusAsyncStepBase {

    public String validation(String nbs, Object idata) throws Throwable {
        return "RETRY";
    }

    public void end(Object idata, Object result) throws Throwable {
    }

    public abstract Object[] array() throws Throwable;

    public abstract void primary(Object arrival) throws Throwable;

}
