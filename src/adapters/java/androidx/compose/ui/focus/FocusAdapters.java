package androidx.compose.ui.focus;

import adapters.ReflectAdapters;

import kotlin.jvm.functions.Function1;

/**
 * FocusRequester.requestFocus() as R8 inlined it (requestFocus -> focus$ui_release): a call of
 * findFocusTargetNode$ui_release with the package-private lambda FocusRequester$focus$1.INSTANCE (e1.h_2.i in the sources).
 */
public final class FocusAdapters {
    private FocusAdapters() {}

    private static final Function1 REQUEST_FOCUS_BLOCK = (Function1) ReflectAdapters.read(
            ReflectAdapters.type("androidx.compose.ui.focus.FocusRequester$focus$1"), null, "INSTANCE");

    /** The block FocusRequester.focus passes to findFocusTargetNode: FocusTargetNode.requestFocus(). */
    public static Function1 requestFocusBlock() { return REQUEST_FOCUS_BLOCK; }
}
