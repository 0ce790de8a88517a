/*
 * Builds Compose enter and exit transitions and reads two private animation values. The static
 * initializer resolves three handles through the public lookup and turns any missing member into a
 * LinkageError. Each wrapper calls its handle with invokeExact, passing a fixed constant, the
 * caller's default mask and a null marker. rethrow then lets unchecked failures through unchanged.
 * The converter is read once by reflection and kept in a static field; the z-index state is read
 * afresh from each ContentTransform.
 */
package androidx.compose.animation;

import adapters.ReflectAdapters;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;

/**
 * Enter/exit transitions in the forms R8 left in the sources: EnterTransition/ExitTransition merged with their
 * package-private implementations (constructed here), TransitionData's `$default` constructor without the constant
 * hold flag, fadeIn/fadeOut `$default` without the constant alpha, and EnterExitTransitionKt's private converter.
 */
public final class AnimationAdapters {
    private AnimationAdapters() {}

    private static final MethodHandle TRANSITION_DATA;
    private static final MethodHandle FADE_IN;
    private static final MethodHandle FADE_OUT;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // The marker class is loaded by name only to state the constructor's exact parameter
            // list for findConstructor.
            Class<?> marker = Class.forName("kotlin.jvm.internal.DefaultConstructorMarker");
            // asType turns the constructor's void return into TransitionData and widens the marker
            // parameter to Object. This matches the call in transitionData exactly, since
            // invokeExact throws WrongMethodTypeException on any mismatch.
            TRANSITION_DATA = lookup.findConstructor(TransitionData.class, MethodType.methodType(void.class, Fade.class, Slide.class,
                    ChangeSize.class, Scale.class, boolean.class, Map.class, int.class, marker))
                    .asType(MethodType.methodType(TransitionData.class, Fade.class, Slide.class, ChangeSize.class, Scale.class,
                            boolean.class, Map.class, int.class, Object.class));
            // Object as the last parameter type must match the static method's declaration,
            // because findStatic needs an exact type.
            FADE_IN = lookup.findStatic(EnterExitTransitionKt.class, "fadeIn$default", MethodType.methodType(EnterTransition.class,
                    FiniteAnimationSpec.class, float.class, int.class, Object.class));
            FADE_OUT = lookup.findStatic(EnterExitTransitionKt.class, "fadeOut$default", MethodType.methodType(ExitTransition.class,
                    FiniteAnimationSpec.class, float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("animation members", e);
        }
    }

    /**
     * Handles declare Throwable, so checked failures are wrapped in RuntimeException, and the
     * method is thrown by its callers to satisfy the compiler.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) throw r;
        if (t instanceof Error e) throw e;
        throw new RuntimeException(t);
    }

    public static EnterTransition enterTransition(TransitionData data) { return new EnterTransitionImpl(data); }

    public static ExitTransition exitTransition(TransitionData data) { return new ExitTransitionImpl(data); }

    public static EnterTransition enterNone() { return EnterTransition.Companion.getNone(); }

    public static ExitTransition exitNone() { return ExitTransition.Companion.getNone(); }

    /** TransitionData(fade, slide, changeSize, scale, hold = false, effectsMap) with its default mask. */
    public static TransitionData transitionData(Fade fade, Slide slide, ChangeSize changeSize, Scale scale, Map effectsMap, int mask) {
        try {
            // The (TransitionData) cast, the literal false and the (Object) null cast all form
            // part of the call type invokeExact checks; mask is passed through unchanged.
            return (TransitionData) TRANSITION_DATA.invokeExact(fade, slide, changeSize, scale, false, effectsMap, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** fadeIn(animationSpec, initialAlpha = 0f) with its default mask (bit 1 initialAlpha). */
    public static EnterTransition fadeIn(FiniteAnimationSpec spec, int mask) {
        try {
            // 0f fills the alpha slot; with mask 2 (bit 1) set, the callee uses its own initial
            // alpha instead of this value.
            return (EnterTransition) FADE_IN.invokeExact(spec, 0f, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** fadeOut(animationSpec, targetAlpha = 0f) with its default mask (bit 1 targetAlpha). */
    public static ExitTransition fadeOut(FiniteAnimationSpec spec, int mask) {
        try {
            // As in fadeIn: mask 2 makes the callee ignore the 0f and use its default target
            // alpha.
            return (ExitTransition) FADE_OUT.invokeExact(spec, 0f, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Cached by the synchronized getter below, so concurrent first calls read the field only once.
     */
    private static TwoWayConverter transformOriginVectorConverter;

    /** EnterExitTransitionKt's private TransformOriginVectorConverter (its first static, read where R8 left the read). */
    public static synchronized TwoWayConverter transformOriginVectorConverter() {
        // A null static read leaves the cache empty, so the field would be read again on the next
        // call.
        if (transformOriginVectorConverter == null) {
            transformOriginVectorConverter = (TwoWayConverter) ReflectAdapters.read(EnterExitTransitionKt.class, null,
                    "TransformOriginVectorConverter");
        }
        return transformOriginVectorConverter;
    }

    /** androidx.room.g_2 tag 18: ContentTransform's private targetContentZIndex state. */
    public static androidx.compose.runtime.MutableFloatState targetContentZIndexState(ContentTransform transform) {
        // Not cached, because the delegate belongs to each transform instance.
        return (androidx.compose.runtime.MutableFloatState) ReflectAdapters.read(ContentTransform.class, transform,
                "targetContentZIndex$delegate");
    }
}
