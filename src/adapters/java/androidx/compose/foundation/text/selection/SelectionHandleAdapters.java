package androidx.compose.foundation.text.selection;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

/**
 * SelectionHandle's semantics block (the package-private lambda
 * AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1, which R8 renamed in the sources): it
 * writes the handle's SelectionHandleInfo for the given offset provider and side.
 */
public final class SelectionHandleAdapters {
    private SelectionHandleAdapters() {}

    private static final Constructor<?> SEMANTICS;

    static {
        try {
            SEMANTICS = Class.forName("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt$SelectionHandle$semanticsModifier$1$1")
                    .getDeclaredConstructor(OffsetProvider.class, boolean.class, boolean.class);
            SEMANTICS.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SelectionHandle semantics lambda", e);
        }
    }

    @SuppressWarnings("unchecked")
    public static Function1<Object, Object> semanticsLambda(OffsetProvider offsetProvider, boolean isStartHandle, boolean isLeft) {
        try {
            return (Function1<Object, Object>) SEMANTICS.newInstance(offsetProvider, isStartHandle, isLeft);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SelectionHandle semantics lambda", e);
        }
    }
}
