package androidx.compose.animation.core;

import java.lang.reflect.Constructor;

/**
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
}
