package androidx.compose.ui.node;

/** LayoutNode internals in the forms R8 left in the sources. */
public final class LayoutNodeAdapters {
    private LayoutNodeAdapters() {}

    /** The layout state as R8's unboxed enum: its ordinal plus one (Measuring 1 … Idle 5). */
    public static int layoutStateCode(LayoutNodeLayoutDelegate delegate) {
        return delegate.getLayoutState$ui_release().ordinal() + 1;
    }
}
