package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.layout.PinnableContainer;

/**
 * LazyLayoutPinnableItem's DisposableEffect result (onDispose { pinnableItem.onDisposed() }), which R8 merged into a
 * tagged class; LazyLayoutPinnableItem is package-private, so the sources see it as the PinnableContainer it is.
 */
public final class PinnableItemAdapters {
    private PinnableItemAdapters() {}

    /** kind unused (R8's tag in the merged class). */
    public static DisposableEffectResult onDisposeResult(int kind, PinnableContainer pinnableItem) {
        return new LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1(
                (LazyLayoutPinnableItem) pinnableItem);
    }
}
