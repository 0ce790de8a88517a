/*
 * Creates SelectionHandleInfo through its synthetic constructor, which ends in a
 * DefaultConstructorMarker, and takes the anchor as an int instead of the enum. The handle is
 * resolved once in the static initializer. selectionHandleInfo maps the int to an enum constant,
 * then invokes the handle.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.Handle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * SelectionHandleInfo as R8 left it in the copies of foundation internals: SelectionHandleAnchor was enum-unboxed to
 * its ordinal + 1 (R8's encoding; 0 stands for null), e.g. 2 for Middle.
 */
public final class SelectionAdapters {
    private SelectionAdapters() {}

    private static final MethodHandle INFO;

    static {
        try {
            Class<?> marker = Class.forName("kotlin.jvm.internal.DefaultConstructorMarker");
            // asType widens the marker parameter to Object, so invokeExact can pass (Object) null
            // with matching static types.
            INFO = MethodHandles.publicLookup().findConstructor(SelectionHandleInfo.class, MethodType.methodType(void.class,
                    Handle.class, long.class, SelectionHandleAnchor.class, boolean.class, marker))
                    .asType(MethodType.methodType(SelectionHandleInfo.class, Handle.class, long.class, SelectionHandleAnchor.class,
                            boolean.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("SelectionHandleInfo(Handle, long, SelectionHandleAnchor, boolean, DefaultConstructorMarker)", e);
        }
    }

    public static SelectionHandleInfo selectionHandleInfo(Handle handle, long position, int anchor, boolean visible) {
        // 0 gives null and n gives values()[n - 1], so 1 gives the first declared constant. A
        // negative value, or one above the constant count, throws ArrayIndexOutOfBoundsException.
        SelectionHandleAnchor a = anchor == 0 ? null : SelectionHandleAnchor.values()[anchor - 1];
        try {
            return (SelectionHandleInfo) INFO.invokeExact(handle, position, a, visible, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
