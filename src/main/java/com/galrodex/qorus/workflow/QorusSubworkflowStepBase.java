/*
 * Adds subworkflow calls to QorusStepBase, forwarding to named Qore functions and casting each
 * result to a raw HashMap.
 */
package com.galrodex.qorus.workflow;

import java.util.HashMap;

import org.qore.jni.QoreJavaApi;

public abstract class QorusSubworkflowStepBase extends QorusStepBase {

    @SuppressWarnings("rawtypes")
    public HashMap bindSubworkflow(HashMap input, HashMap nextstep) throws Throwable {
        // The cast throws ClassCastException if the function returns a value that is not a
        // HashMap, while a null result passes through as null.
        return (HashMap) QoreJavaApi.callFunction("wf_bind_subworkflow", input, nextstep);
    }

    @SuppressWarnings("rawtypes")
    public HashMap skipSubworkflow() throws Throwable {
        return (HashMap) QoreJavaApi.callFunction("wf_skip_subworkflow");
    }
}
