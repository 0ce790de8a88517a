package androidx.compose.ui.window;

/**
 * The popup properties of a selection handle (foundation's HandlePopup: PopupProperties(excludeFromSystemGesture =
 * true, clippingEnabled = false)) in the form R8 left in the sources, u2.r_2(1, false, false): the exclusion flag as an
 * int and clipping.
 */
public final class PopupAdapters {
    private PopupAdapters() {}

    public static PopupProperties handlePopupProperties(int excludeFromSystemGesture, boolean clippingEnabled, boolean focusable) {
        return new PopupProperties(focusable, true, true, SecureFlagPolicy.Inherit, excludeFromSystemGesture != 0, clippingEnabled);
    }
}
