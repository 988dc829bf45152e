/*
 * Wraps a class and an optional object so that reflective steps can be chained. reflect loads a
 * class by name with no object. newInstance calls a fitting constructor, and method calls a
 * fitting public method on the held object, then wraps its result for the next step. Checked
 * reflection exceptions, and the case where no member fits, become IllegalStateException.
 */
package com.fenvonia.librarycommon.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * 按类名反射创建对象、调用方法（模块之间不直接依赖时使用）。
 */
public class ReflectUtils {
    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(String className) {
        try {
            return new ReflectUtils(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public ReflectUtils newInstance(Object... args) {
        // The first declared constructor whose parameters fit is used; private ones are opened
        // through setAccessible.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (matches(constructor.getParameterTypes(), args)) {
                try {
                    constructor.setAccessible(true);
                    return new ReflectUtils(type, constructor.newInstance(args));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no constructor of " + type.getName() + " fits");
    }

    public ReflectUtils method(String name, Object... args) {
        // getMethods covers public methods, inherited ones included; right after reflect the
        // target object is null, which suits static methods.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && matches(method.getParameterTypes(), args)) {
                try {
                    Object result = method.invoke(object, args);
                    // A null result, as from a void method, keeps the current class with no object
                    // for the next step.
                    return new ReflectUtils(result == null ? type : result.getClass(), result);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no method " + name + " of " + type.getName() + " fits");
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // A null argument fits any parameter; any other argument must be an instance of the
            // boxed parameter type, so an Integer fits an int parameter.
            if (args[i] != null && !wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only these five primitives are mapped; for any other primitive parameter, isInstance is
     * false for every non-null argument.
     */
    private static Class<?> wrap(Class<?> type) {
        if (type == boolean.class) return Boolean.class;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        return type;
    }
}
