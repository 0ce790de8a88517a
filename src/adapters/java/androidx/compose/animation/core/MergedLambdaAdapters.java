package androidx.compose.animation.core;

import java.lang.reflect.Constructor;

/**
 * R8's merges of library lambdas that the app constructs, each picked by a tag (androidx.room.g_2, androidx.lifecycle.r0_2).
 *
 * androidx.room.g_2 in the sources: R8 merged many one-argument library lambdas into one class picked by a tag. The app
 * constructs it with tag 20 only (InfiniteTransition.animateValue's DisposableEffect block, in UiComponentsKt); that tag
 * gets the real library lambda, which adds the animation to the transition and removes it on dispose.
 */
public final class MergedLambdaAdapters {
    private MergedLambdaAdapters() {}

    public static kotlin.jvm.functions.Function1 mergedFunction1(Object first, int tag, Object second) {
        if (tag != 20) throw new IllegalArgumentException("androidx.room.g_2 tag " + tag + " is not constructed by the app");
        try {
            Constructor<?> c = Class.forName("androidx.compose.animation.core.InfiniteTransitionKt$animateValue$2$1")
                    .getDeclaredConstructor(InfiniteTransition.class, InfiniteTransition.TransitionAnimationState.class);
            c.setAccessible(true);
            return (kotlin.jvm.functions.Function1) c.newInstance((InfiniteTransition) first,
                    (InfiniteTransition.TransitionAnimationState) second);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("InfiniteTransition.animateValue's DisposableEffect block", e);
        }
    }

    /**
     * androidx.lifecycle.r0_2 in the sources: R8's merge of zero-argument library lambdas. The app constructs kind 1
     * (the shared statement factory of androidx.room.c0_2, the app's SharedSQLiteStatement copy: its static
     * {@code _access$createNewStatement}) and kind 2 (LazySaveableStateHolderProvider's rememberSaveable init).
     */
    public static kotlin.jvm.functions.Function0 mergedFunction0(int kind, Object node) {
        switch (kind) {
            case 1:
                return () -> {
                    try {
                        for (Class<?> c = node.getClass(); c != null; c = c.getSuperclass())
                            for (java.lang.reflect.Method m : c.getDeclaredMethods())
                                if (m.getName().equals("_access$createNewStatement") && m.getParameterCount() == 1)
                                    return m.invoke(null, node);
                        throw new NoSuchMethodException(node.getClass() + "._access$createNewStatement");
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        Throwable t = e.getCause();
                        if (t instanceof RuntimeException r) throw r;
                        if (t instanceof Error err) throw err;
                        throw new IllegalStateException(t);
                    } catch (ReflectiveOperationException e) {
                        throw new LinkageError("createNewStatement", e);
                    }
                };
            case 2:
                return androidx.compose.foundation.lazy.layout.LazySaveableAdapters.holderInit(
                        (androidx.compose.runtime.saveable.SaveableStateRegistry) node);
            default:
                throw new IllegalArgumentException("androidx.lifecycle.r0_2 kind " + kind + " is not constructed by the app");
        }
    }
}
