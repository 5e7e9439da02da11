/*
 * Wraps a Qore object of class Workflow::StepDataHelper and forwards each call by method name to
 * it, passing the Java arguments through unchanged. The wrapped object is reached through the
 * inherited obj field.
 */
package com.galrodex.qorus.workflow;

import java.util.HashMap;

import org.qore.jni.QoreJavaApi;
import org.qore.jni.QoreObject;

public class StepDataHelper extends WorkflowDataHelper {

    public StepDataHelper(QoreObject obj) {
        super(obj);
    }

    /**
     * Builds a new Qore object of the named class with newObjectSave and hands it to the
     * superclass.
     */
    public StepDataHelper() throws Throwable {
        super(QoreJavaApi.newObjectSave("Workflow::StepDataHelper"));
    }

    public void replace(HashMap<String, Object> hash) throws Throwable {
        obj.callMethod("replace", hash);
    }

    /**
     * Calls replace on the wrapped object with no hash argument.
     */
    public void replace() throws Throwable {
        obj.callMethod("replace");
    }

    public void update(HashMap<String, Object> hash) throws Throwable {
        obj.callMethod("update", hash);
    }

    public void deleteKey(String... args) throws Throwable {
        // the key list is passed as a single argument
        obj.callMethod("deleteKey", (Object) args);
    }
}
