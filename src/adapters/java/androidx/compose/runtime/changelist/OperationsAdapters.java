package androidx.compose.runtime.changelist;

import adapters.ReflectAdapters;
import java.lang.reflect.Field;

/** Operations' private argument-stack sizes (no accessor exists for them), read by the inlined WriteScope setters. */
public final class OperationsAdapters {
    private OperationsAdapters() {}

    private static final Field INT_ARGS_SIZE = ReflectAdapters.field(Operations.class, "intArgsSize");
    private static final Field OBJECT_ARGS_SIZE = ReflectAdapters.field(Operations.class, "objectArgsSize");

    public static int intArgsSize(Operations operations) {
        return (Integer) ReflectAdapters.read(INT_ARGS_SIZE, operations);
    }

    public static int objectArgsSize(Operations operations) {
        return (Integer) ReflectAdapters.read(OBJECT_ARGS_SIZE, operations);
    }
}
