/*
 * Abstract normal array step: subclasses implement array() and primary(arrival), and
 * validation(idata) returns RETRY unless overridden.
 */
package com.galrodex.qorus.workflow;

public abstract class QorusNormalArrayStep extends QorusStepBase {

    public String validation(Object idata) throws Throwable {
        return "RETRY";
    }

    public abstract Object[] array() throws Throwable;

    public abstract void primary(Object arrival) throws Throwable;

}
