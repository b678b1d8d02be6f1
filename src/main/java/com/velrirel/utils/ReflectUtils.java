package com.velrirel.utils;

import java.lang.reflect.Method;

/**
 * Chained reflection: reflect(class name), then method(..) calls on the class (static) or on the
 * last result. A missing class or method throws.
 */
public class ReflectUtils {
    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) throws ClassNotFoundException {
        return new ReflectUtils(Class.forName(className), null);
    }

    /**
     * Calls the public method of that name and argument count.
     */
    public ReflectUtils method(String name, Object... args) throws Exception {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                Object result = method.invoke(object, args);
                return new ReflectUtils(result == null ? Object.class : result.getClass(), result);
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    public Object get() {
        return object;
    }
}
