/*
 * Wraps Java reflection so callers get members with access checks turned off and only unchecked
 * failures. type, field, method and constructor look a member up by its exact declared name and
 * parameter types and call setAccessible(true). A missing member becomes a LinkageError naming the
 * owner and member. read, write, call and create then use those members. An IllegalAccessException
 * becomes an IllegalStateException, and an exception the member throws is unwrapped and rethrown
 * as it is when it is unchecked.
 */
package adapters;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The library privates R8 exposed to the sources, reached by reflection: lookups come back accessible (a missing member is
 * a LinkageError), and a call or construction rethrows what the member throws.
 */
public final class ReflectAdapters {
    private ReflectAdapters() {}

    public static Class<?> type(String name) {
        try {
            // The one-argument Class.forName also runs the class's static initializer and loads
            // through this class's loader.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new LinkageError(name, e);
        }
    }

    public static Field field(Class<?> owner, String name) {
        try {
            // getDeclaredField finds only fields declared on owner itself, not inherited ones, so
            // owner must be the declaring class.
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    public static Method method(Class<?> owner, String name, Class<?>... parameters) {
        try {
            // Parameter types must match the declaration exactly; getDeclaredMethod applies no
            // widening or boxing and ignores inherited methods.
            Method m = owner.getDeclaredMethod(name, parameters);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    public static Constructor<?> constructor(Class<?> owner, Class<?>... parameters) {
        try {
            Constructor<?> c = owner.getDeclaredConstructor(parameters);
            c.setAccessible(true);
            return c;
        } catch (NoSuchMethodException e) {
            throw new LinkageError(owner.getName() + ".<init>", e);
        }
    }

    public static Constructor<?> constructor(String owner, Class<?>... parameters) {
        return constructor(type(owner), parameters);
    }

    public static Object read(Field field, Object target) {
        try {
            // Pass null as target for a static field; a primitive value comes back boxed.
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The private field name of owner, read on target (null for a static). */
    public static Object read(Class<?> owner, Object target, String name) {
        return read(field(owner, name), target);
    }

    public static void write(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object call(Method method, Object target, Object... arguments) {
        try {
            // A failure inside the method arrives as InvocationTargetException, whose cause is the
            // member's own exception.
            return method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object create(Constructor<?> constructor, Object... arguments) {
        try {
            return constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(...), but it never
     * returns. A checked cause is wrapped in IllegalStateException.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) throw r;
        if (t instanceof Error e) throw e;
        throw new IllegalStateException(t);
    }
}
