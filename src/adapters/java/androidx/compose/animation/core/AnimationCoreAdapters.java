package androidx.compose.animation.core;

import adapters.ReflectAdapters;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** animation-core members in the forms R8 left in the sources (constant arguments removed, a private field read). */
public final class AnimationCoreAdapters {
    private AnimationCoreAdapters() {}

    // the `$default` bridges are synthetic: javac does not see them
    private static final MethodHandle TWEEN = find("tween$default",
            MethodType.methodType(TweenSpec.class, int.class, int.class, Easing.class, int.class, Object.class));
    private static final MethodHandle SPRING = find("spring$default",
            MethodType.methodType(SpringSpec.class, float.class, float.class, Object.class, int.class, Object.class));

    private static final MethodHandle INFINITE_REPEATABLE = find("infiniteRepeatable-9IiC70o$default", MethodType.methodType(
            InfiniteRepeatableSpec.class, DurationBasedAnimationSpec.class, RepeatMode.class, long.class, int.class, Object.class));

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(AnimationSpecKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("AnimationSpecKt." + name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) throw r;
        if (t instanceof Error e) throw e;
        throw new RuntimeException(t);
    }

    /** tween(durationMillis, delayMillis = 0, easing) with its default mask (bit 1 delay, bit 2 easing). */
    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        try {
            return (TweenSpec) TWEEN.invokeExact(durationMillis, 0, easing, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with its default mask (bit 0 damping, bit 1 stiffness). */
    public static SpringSpec spring(int mask, Object visibilityThreshold) {
        try {
            return (SpringSpec) SPRING.invokeExact(0f, 0f, visibilityThreshold, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** VectorConvertersKt's private FloatToVector, the value of Float.VectorConverter. */
    public static TwoWayConverter floatToVector() {
        return VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
    }

    /** rememberInfiniteTransition's InfiniteTransition with its default label (R8 removed the constant argument). */
    public static InfiniteTransition infiniteTransition() {
        return new InfiniteTransition("InfiniteTransition");
    }

    /**
     * InfiniteTransition.animateFloat's animation state: R8 removed the constant converter (Float.VectorConverter) and
     * label ("FloatAnimation", the default) from the constructor call.
     */
    public static InfiniteTransition.TransitionAnimationState floatAnimationState(InfiniteTransition transition, Object initialValue,
            Object targetValue, AnimationSpec animationSpec) {
        return transition.new TransitionAnimationState(initialValue, targetValue, floatToVector(), animationSpec, "FloatAnimation");
    }

    /**
     * animateFloatAsState's Animatable(targetValue, Float.VectorConverter, visibilityThreshold, label): R8 removed the
     * constant label ("FloatAnimation", the default).
     */
    public static Animatable floatAnimatable(Object initialValue, TwoWayConverter typeConverter, Object visibilityThreshold) {
        return new Animatable(initialValue, typeConverter, visibilityThreshold, "FloatAnimation");
    }

    private static SpringSpec defaultAnimation;

    /** AnimateAsStateKt's private defaultAnimation (compared by identity in the inlined animateValueAsState). */
    public static synchronized SpringSpec defaultAnimation() {
        if (defaultAnimation == null) {
            defaultAnimation = (SpringSpec) ReflectAdapters.read(AnimateAsStateKt.class, null, "defaultAnimation");
        }
        return defaultAnimation;
    }

    /**
     * infiniteRepeatable(animation, repeatMode): R8 left {@code new InfiniteRepeatableSpec(animation, 0)}, the start offset
     * removed and the RepeatMode enum unboxed to an int; 0 (the one value the sources pass) is taken as Restart, the default.
     */
    public static InfiniteRepeatableSpec<Object> infiniteRepeatable(TweenSpec<Object> animation, int repeatMode) {
        try {
            return (InfiniteRepeatableSpec<Object>) INFINITE_REPEATABLE.invoke((DurationBasedAnimationSpec) animation, RepeatMode.Restart, 0L, 4, (Object) null);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }

    /**
     * InfiniteTransition.animateValue's {@code SideEffect} block (InfiniteTransitionKt$animateValue$1$1, R8-merged under a
     * made-up name with a tag): updates the animation state when the initial or target value changed.
     */
    public static kotlin.jvm.functions.Function0<kotlin.Unit> animateValueUpdate(Object initialValue,
            InfiniteTransition.TransitionAnimationState<Object, ?> state, Object targetValue, InfiniteRepeatableSpec<Object> spec, int tag) {
        return () -> {
            if (!java.util.Objects.equals(initialValue, state.getInitialValue$animation_core_release())
                    || !java.util.Objects.equals(targetValue, state.getTargetValue$animation_core_release())) {
                state.updateValues$animation_core_release(initialValue, targetValue, spec);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    private static final MethodHandle TRY_SEND;
    static {
        try {
            TRY_SEND = MethodHandles.publicLookup().findVirtual(kotlinx.coroutines.channels.SendChannel.class, "trySend-JP2dKIU",
                    MethodType.methodType(Object.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * animateValueAsState's {@code SideEffect { channel.trySend(targetValue) }} (AnimateAsStateKt$animateValueAsState$2$1,
     * R8-merged under a made-up name with a tag).
     */
    public static kotlin.jvm.functions.Function0<kotlin.Unit> animateValueSendTarget(kotlinx.coroutines.channels.Channel<Object> channel,
            int tag, Object targetValue) {
        return () -> {
            try {
                TRY_SEND.invoke((kotlinx.coroutines.channels.SendChannel<Object>) channel, targetValue);
            } catch (Throwable t) {
                if (t instanceof RuntimeException r) throw r;
                if (t instanceof Error e) throw e;
                throw new IllegalStateException(t);
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * animateValueAsState's LaunchedEffect body (a package-private lambda class): takes each target from the channel
     * and animates the Animatable to it with the spec state's value, then calls the listener state's value.
     */
    public static kotlin.jvm.functions.Function2 animateAsStateEffect(kotlinx.coroutines.channels.Channel channel,
            Animatable animatable, androidx.compose.runtime.State spec, androidx.compose.runtime.State listener,
            kotlin.coroutines.Continuation completion) {
        return (kotlin.jvm.functions.Function2) ReflectAdapters.create(ReflectAdapters.constructor(
                "androidx.compose.animation.core.AnimateAsStateKt$animateValueAsState$3$1", kotlinx.coroutines.channels.Channel.class,
                Animatable.class, androidx.compose.runtime.State.class, androidx.compose.runtime.State.class,
                kotlin.coroutines.Continuation.class), channel, animatable, spec, listener, completion);
    }
}
