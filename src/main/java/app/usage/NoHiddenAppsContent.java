/*
 * Draws one fixed line of text in the primaryDark colour, using a text style read from a
 * composition local through the composer. INSTANCE is the single shared lambda; when the changed
 * bits masked with 3 equal 2 and the composer allows skipping, nothing is redrawn.
 */
package app.usage;

import androidx.compose.runtime.Composer;

import f2.j0_2;

import k0.w_2;
import k0.x_2;
import k0.y_2;

import app.ui.button.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/** Message shown when every app on the phone appears in the app drawer. */
public final class NoHiddenAppsContent implements Function2 {
    public static final NoHiddenAppsContent INSTANCE = new NoHiddenAppsContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        if ((changed & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            j0_2 style = ((x_2)composer.consume(y_2.a)).j;
            w_2.b("Every app on this phone appears in the app drawer. There is nothing hidden.", null, ColorPalette.primaryDark, 0L, null,
                          0L, null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
