/*
 * The reference is set once in the constructor and stays reachable by subclasses through the
 * protected field.
 */
package com.galrodex.qorus.workflow;

import org.qore.jni.QoreObject;

/**
 * Base of the data helpers: holds the host-side object that their methods forward to.
 */
public class WorkflowDataHelper {

    protected QoreObject obj;

    public WorkflowDataHelper(QoreObject obj) {
        this.obj = obj;
    }
}
