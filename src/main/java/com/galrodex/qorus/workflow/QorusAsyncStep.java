/*
 * Abstract asynchronous step: subclasses must implement primary(), validation returns RETRY and
 * end is a no-op unless overridden.
 */
package com.galrodex.qorus.workflow;

public abstract class QorusAsyncStep extends QorusAsyncStepBase {

    public String validation(String nbs) throws Throwable {
        return "RETRY";
    }

    public void end(Object idata) throws Throwable {
    }

    public abstract void primary() throws Throwable;

}
