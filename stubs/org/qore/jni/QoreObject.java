/*
 * Stand-in for the org.qore.jni bridge that the host server provides at run time. A method of an
 * object of class C runs the function defined under "C::method".
 */
package org.qore.jni;

public class QoreObject {

    private final String className;

    QoreObject(String className) {
        this.className = className;
    }

    public Object callMethod(String name, Object... args) throws Throwable {
        return QoreJavaApi.callFunction(className + "::" + name, args);
    }
}
