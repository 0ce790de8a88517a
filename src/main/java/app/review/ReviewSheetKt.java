package app.review;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.button.UiComponentsKt;

/**
 * Card pieces of the review screens. Its restart lambda is ComposableContentHandler (default case).
 */
public final class ReviewSheetKt {
    private ReviewSheetKt() {
    }

    /** A card holding content: the app's Panel with its default colour and no click. */
    public static final void AboutCard(Modifier modifier, v0.a_2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1820453001);
        // Defaults bits 2 (colour) and 8 (onClick); modifier and content pass through.
        UiComponentsKt.Panel(modifier, 0L, null, content, composer, (changed & 0xe) | (changed << 6 & 0x1c00), 10);
        composer.endReplaceGroup();
    }
}
