package androidx.compose.ui.focus;

import kotlin.jvm.functions.Function1;

/**
 * FocusRequester.requestFocus() as R8 inlined it (requestFocus -> focus$ui_release): a call of
 * findFocusTargetNode$ui_release with the package-private lambda FocusRequester$focus$1.INSTANCE (e1.h_2.i in the sources).
 */
public final class FocusAdapters {
    private FocusAdapters() {}

    private static final Function1 REQUEST_FOCUS_BLOCK = requestFocusBlock0();

    private static Function1 requestFocusBlock0() {
        try {
            java.lang.reflect.Field f = Class.forName("androidx.compose.ui.focus.FocusRequester$focus$1").getDeclaredField("INSTANCE");
            f.setAccessible(true);
            return (Function1) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("FocusRequester$focus$1.INSTANCE", e);
        }
    }

    /** The block FocusRequester.focus passes to findFocusTargetNode: FocusTargetNode.requestFocus(). */
    public static Function1 requestFocusBlock() { return REQUEST_FOCUS_BLOCK; }
}
