package androidx.compose.runtime.changelist;

import java.lang.reflect.Field;

/** Operations' private argument-stack sizes (no accessor exists for them), read by the inlined WriteScope setters. */
public final class OperationsAdapters {
    private OperationsAdapters() {}

    private static final Field INT_ARGS_SIZE = field("intArgsSize");
    private static final Field OBJECT_ARGS_SIZE = field("objectArgsSize");

    private static Field field(String name) {
        try {
            Field f = Operations.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static int intArgsSize(Operations operations) {
        try {
            return INT_ARGS_SIZE.getInt(operations);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int objectArgsSize(Operations operations) {
        try {
            return OBJECT_ARGS_SIZE.getInt(operations);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
