package androidx.compose.foundation.text;

import adapters.ReflectAdapters;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The package-private lambdas of AndroidCursorHandle_androidKt, which the sources' copy of CursorHandle and
 * DefaultCursorHandle (app/ui/CursorHandle, CursorHandleModifier, CursorHandleLambda) names under made-up and R8 names:
 * ShadowContent = CursorHandle$1 (the popup content), DrawShadowRestart = CursorHandle$2 and ShadowBoxRestart =
 * DefaultCursorHandle$1 (the restart blocks), a0.c0_2 tag 10 = CursorHandle$finalModifier$1$1 (the semantics block),
 * b0.k_2 tag 1 = drawCursorHandle$1$1$1$1 (the onDrawWithContent block).
 */
public final class CursorHandleAdapters {
    private CursorHandleAdapters() {}

    private static final String KT = "androidx.compose.foundation.text.AndroidCursorHandle_androidKt$";
    private static final Constructor<?> CONTENT = constructor("CursorHandle$1", long.class, Modifier.class);
    private static final Constructor<?> RESTART = constructor("CursorHandle$2", OffsetProvider.class, Modifier.class, long.class,
            int.class, int.class);
    private static final Constructor<?> DEFAULT_RESTART = constructor("DefaultCursorHandle$1", Modifier.class, int.class, int.class);
    private static final Constructor<?> SEMANTICS = constructor("CursorHandle$finalModifier$1$1", OffsetProvider.class);
    private static final Constructor<?> DRAW = constructor("drawCursorHandle$1$1$1$1", float.class, ImageBitmap.class,
            ColorFilter.class);

    private static Constructor<?> constructor(String lambda, Class<?>... parameters) {
        return ReflectAdapters.constructor(KT + lambda, parameters);
    }

    /** CursorHandle's popup content: DefaultCursorHandle(finalModifier) (minTouchTargetSize unspecified). */
    @SuppressWarnings("unchecked")
    public static Function2<Object, Object, Object> content(long minTouchTargetSize, Modifier finalModifier) {
        return (Function2<Object, Object, Object>) ReflectAdapters.create(CONTENT, minTouchTargetSize, finalModifier);
    }

    /**
     * CursorHandle's restart block. The sources' copy has no default mask: R8 fixed minTouchTargetSize at its default
     * (DpSize.Unspecified unless the caller's bit 1 keeps it), which is default bit 2 (4) of the real function.
     */
    @SuppressWarnings("unchecked")
    public static Function2<Object, Object, Object> restart(OffsetProvider offsetProvider, Modifier modifier,
            long minTouchTargetSize, int changed) {
        return (Function2<Object, Object, Object>) ReflectAdapters.create(RESTART, offsetProvider, modifier, minTouchTargetSize, changed, 4);
    }

    /** DefaultCursorHandle's restart block. */
    @SuppressWarnings("unchecked")
    public static Function2<Object, Object, Object> defaultRestart(Modifier modifier, int changed, int defaults) {
        return (Function2<Object, Object, Object>) ReflectAdapters.create(DEFAULT_RESTART, modifier, changed, defaults);
    }

    /** a0.c0_2 (R8's merged one-argument lambdas) with an OffsetProvider: tag 10 is CursorHandle's semantics block. */
    @SuppressWarnings("unchecked")
    public static Function1<Object, Object> mergedFunction1(int tag, OffsetProvider offsetProvider) {
        if (tag != 10) throw new IllegalArgumentException("a0.c0_2 tag " + tag + " with OffsetProvider is not constructed by the app");
        return (Function1<Object, Object>) ReflectAdapters.create(SEMANTICS, offsetProvider);
    }

    /** b0.k_2 (R8's merged lambdas): tag 1 is drawCursorHandle's onDrawWithContent block (the handle image, rotated). */
    @SuppressWarnings("unchecked")
    public static Function1<Object, Object> mergedDraw(float radius, ImageBitmap image, ColorFilter colorFilter, int tag) {
        if (tag != 1) throw new IllegalArgumentException("b0.k_2 tag " + tag + " is not constructed by the app");
        return (Function1<Object, Object>) ReflectAdapters.create(DRAW, radius, image, colorFilter);
    }
}
