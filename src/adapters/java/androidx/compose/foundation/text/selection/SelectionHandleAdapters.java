package androidx.compose.foundation.text.selection;

import adapters.ReflectAdapters;
import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

/**
 * SelectionHandle's semantics block (the package-private lambda
 * AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1, which R8 renamed in the sources): it
 * writes the handle's SelectionHandleInfo for the given offset provider and side.
 */
public final class SelectionHandleAdapters {
    private SelectionHandleAdapters() {}

    private static final Constructor<?> SEMANTICS = ReflectAdapters.constructor(
            "androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1",
            OffsetProvider.class, boolean.class, boolean.class);

    @SuppressWarnings("unchecked")
    public static Function1<Object, Object> semanticsLambda(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeft) {
        return (Function1<Object, Object>) ReflectAdapters.create(SEMANTICS, offsetProvider, isStartHandle, isLeft);
    }
}
