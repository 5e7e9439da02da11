/*
 * Stand-in for the org.qore.jni bridge that the host server provides at run time. Functions are
 * defined by name with define() and run with the arguments exactly as given.
 */
package org.qore.jni;

import java.util.HashMap;
import java.util.Map;

public class QoreJavaApi {

    /**
     * A function that the host side defines.
     */
    public interface Function {
        Object call(Object... args) throws Throwable;
    }

    private static final Map<String, Function> functions = new HashMap<>();

    public static void define(String name, Function function) {
        functions.put(name, function);
    }

    public static Object callFunction(String name, Object... args) throws Throwable {
        Function function = functions.get(name);
        if (function == null) {
            throw new IllegalArgumentException("unknown function: " + name);
        }
        return function.call(args);
    }

    public static QoreObject newObjectSave(String className) throws Throwable {
        return new QoreObject(className);
    }
}
