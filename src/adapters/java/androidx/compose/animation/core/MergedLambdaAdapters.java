package androidx.compose.animation.core;

import adapters.ReflectAdapters;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * R8's merges of library lambdas, each picked by a tag (androidx.lifecycle.r0_2, b0.r0_2), and the private state
 * androidx.room.g_2's tags reach.
 */
public final class MergedLambdaAdapters {
    private MergedLambdaAdapters() {}

    /**
     * b0.r0_2: R8's merge of library onDispose blocks. Kind 0: LazySaveableStateHolder's (the key goes back into
     * previouslyComposedKeys); 4: InfiniteTransition.removeAnimation; 5: Transition.removeTransition; 6:
     * Transition.removeAnimation of a DeferredAnimation (createDeferredAnimation's).
     */
    @SuppressWarnings("unchecked")
    public static DisposableEffectResult disposableEffectResult(Object owner, int kind, Object item) {
        switch (kind) {
            case 0:
                return () -> androidx.compose.foundation.lazy.layout.LazySaveableAdapters.previouslyComposedKeys(
                        (androidx.compose.runtime.saveable.SaveableStateRegistry) owner).add(item);
            case 4:
                return () -> ((InfiniteTransition) owner).removeAnimation$animation_core_release(
                        (InfiniteTransition.TransitionAnimationState) item);
            case 5:
                return () -> ((Transition) owner).removeTransition$animation_core_release((Transition) item);
            case 6:
                return () -> ((Transition) owner).removeAnimation$animation_core_release(
                        (Transition.DeferredAnimation) item);
            default:
                throw new IllegalArgumentException("b0.r0_2 kind " + kind + " is not constructed by the app");
        }
    }

    /** An onDispose {} with nothing to undo (Popup's position-provider effect, androidx.room.g_2 tag 24). */
    public static DisposableEffectResult noOpDisposableEffectResult() {
        return () -> {};
    }

    /** j5.m_2: R8's merge of onDispose blocks; kind 1 (Transition.animateTo's, androidx.room.g_2 tag 21) is onDispose {}. */
    public static DisposableEffectResult noOpDisposableEffectResult(int kind) {
        if (kind != 1) throw new IllegalArgumentException("j5.m_2 kind " + kind + " is not constructed by the app");
        return () -> {};
    }

    /** Transition.animateTo's frame loop, { while (isActive) withFrameNanos { onFrame(it) } } (androidx.room.g_2 tag 21). */
    public static kotlin.jvm.functions.Function2 transitionAnimateTo(Transition transition, kotlin.coroutines.Continuation completion) {
        return (kotlin.jvm.functions.Function2) ReflectAdapters.create(ReflectAdapters.constructor(
                "androidx.compose.animation.core.Transition$animateTo$1$1$1", Transition.class, kotlin.coroutines.Continuation.class),
                transition, completion);
    }

    /** InfiniteTransition's private refreshChildNeeded state (androidx.room.g_2 tag 20). */
    public static MutableState refreshChildNeededState(InfiniteTransition transition) {
        return (MutableState) ReflectAdapters.read(InfiniteTransition.class, transition, "refreshChildNeeded$delegate");
    }

    /** Transition's private _transitions list (androidx.room.g_2 tag 22). */
    public static java.util.List transitions(Transition transition) {
        return (java.util.List) ReflectAdapters.read(Transition.class, transition, "_transitions");
    }
}
