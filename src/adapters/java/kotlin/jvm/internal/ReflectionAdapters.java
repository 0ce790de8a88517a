package kotlin.jvm.internal;

import java.lang.reflect.Field;

/**
 * Reflection's private static factory (no accessor exists for it), whose null check R8 left in the lambda copies' toString
 * before renderLambdaToString.
 */
public final class ReflectionAdapters {
    private ReflectionAdapters() {}

    public static ReflectionFactory factory() {
        try {
            Field f = Reflection.class.getDeclaredField("factory");
            f.setAccessible(true);
            return (ReflectionFactory) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
