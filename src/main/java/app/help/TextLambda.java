/*
 * Wraps a one-string composable call as a two-argument Compose function. Selector 0 draws a
 * section title, 1 draws a pairing code display, and any other value draws an install info
 * section, each with the stored text.
 */
package app.help;

import androidx.compose.runtime.Composer;

import app.pairing.PairingScreens;

import app.scan.ui.ScanHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class TextLambda implements Function2 {

    // Picks which text block the lambda renders.
    public final int selector;
    public final String text;

    /**
     * The changed argument is not stored. Invoke also ignores its own mask and always passes
     * n0.d_2.V(1).
     */
    public TextLambda(int changed, int selector, String text) {
        super();
        this.selector = selector;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                ScanHelpers.SectionTitle(this.text, (Composer) composer, n0.d_2.V(1));
                break;
            case 1:
                PairingScreens.CodeDisplay(this.text, (Composer) composer, n0.d_2.V(1));
                break;
            default:
                ScanHelpers.InstallInfoSection(this.text, (Composer) composer, n0.d_2.V(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
