/*
 * Abstract normal step whose validation() returns RETRY unless a subclass overrides it.
 */
package com.galrodex.qorus.workflow;

public abstract class QorusNormalStep extends QorusStepBase {

    public String validation() throws Throwable {
        return "RETRY";
    }

    public abstract void primary() throws Throwable;
}
