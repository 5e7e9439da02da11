/*
 * Adds asynchronous-step calls to QorusStepBase, each forwarding its argument, if any, to a named
 * Qore function through QoreJavaApi.callFunction.
 */
package com.galrodex.qorus.workflow;

import org.qore.jni.QoreJavaApi;

public abstract class QorusAsyncStepBase extends QorusStepBase {

    public void submitAsyncKey(String key) throws Throwable {
        QoreJavaApi.callFunction("wf_submit_async_key", key);
    }

    public void skipAsyncStep() throws Throwable {
        QoreJavaApi.callFunction("wf_skip_async_step");
    }

}
