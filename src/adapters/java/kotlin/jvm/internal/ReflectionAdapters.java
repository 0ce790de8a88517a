package kotlin.jvm.internal;

import adapters.ReflectAdapters;

/**
 * Reflection's private static factory (no accessor exists for it), whose null check R8 left in the lambda copies' toString
 * before renderLambdaToString.
 */
public final class ReflectionAdapters {
    private ReflectionAdapters() {}

    public static ReflectionFactory factory() {
        return (ReflectionFactory) ReflectAdapters.read(Reflection.class, null, "factory");
    }
}
