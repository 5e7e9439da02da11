/*
 * Adds event calls to QorusStepBase. Each method forwards its argument, if any, to a Qore function
 * named after it through QoreJavaApi.callFunction and returns nothing.
 */
package com.galrodex.qorus.workflow;

import org.qore.jni.QoreJavaApi;

public abstract class QorusEventStepBase extends QorusStepBase {

    public void bindEvent(String event) throws Throwable {
        QoreJavaApi.callFunction("wf_bind_event", event);
    }

    /**
     * Same as bindEvent but calls the unposted variant of the function.
     */
    public void bindEventUnposted(String event) throws Throwable {
        QoreJavaApi.callFunction("wf_bind_event_unposted", event);
    }

    public void skipEvent() throws Throwable {
        QoreJavaApi.callFunction("wf_skip_event");
    }
}
