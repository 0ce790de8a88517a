package app.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.account.menu.StatusTextComposable;
import app.account.menu.VerticalSpacer;
import app.ui.button.ColorPalette;

/**
 * Screen text helpers: a heading, a body paragraph and a vertical gap in dp. changed holds one 3-bit slot per
 * parameter starting at bit 1; defaults has one bit per parameter that takes its default (modifier: none, textAlign:
 * Start). The restart lambdas are StatusTextComposable (kind 0 Body, 1 Heading) and VerticalSpacer (Gap).
 */
public abstract class TraceSupport {

    /** A heading: headlineMedium in textPrimary. */
    public static final void Heading(String text, Modifier modifier, int textAlign, Composer composer2, int changed, int defaults) {
        text(-1421034557, 1, text, modifier, textAlign, composer2, changed, defaults);
    }

    /** A body paragraph: bodyLarge in textSecondary. */
    public static final void Body(String text, Modifier modifier, int textAlign, Composer composer2, int changed, int defaults) {
        text(1040297853, 0, text, modifier, textAlign, composer2, changed, defaults);
    }

    /** Kind 1 a heading, 0 a body paragraph, in the restart group key; restarts through StatusTextComposable of kind. */
    private static void text(int key, int kind, String text, Modifier modifier, int textAlign, Composer composer2, int changed, int defaults) {
        composer2.startRestartGroup(key);
        int dirty = textDirty(text, modifier, textAlign, composer2, changed, defaults);
        Modifier resultModifier = modifier;
        int resultAlign = textAlign;
        if ((dirty & 0x93) == 0x92 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if ((defaults & 2) != 0) {
                resultModifier = Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                resultAlign = 5;
            }
            k0.x_2 typography = (k0.x_2) composer2.consume(k0.y_2.a);
            f2.j0_2 style = kind == 1 ? typography.e : typography.j;
            long color = kind == 1 ? ColorPalette.textPrimary : ColorPalette.textSecondary;
            k0.w_2.b(text, resultModifier, color, 0L, null, 0L, null, new q2.g_2(resultAlign), 0L, 0, false, 0, 0,
                    style, composer2, dirty & 0x7e | 0x180, 0, 65016);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusTextComposable(text, resultModifier, resultAlign, changed, defaults, kind));
        }
    }

    /** Empty space of height dp. */
    public static final void Gap(int height, Composer composer2, int changed) {
        composer2.startRestartGroup(-262733519);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer2.changed(height) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            z.c_2.a(composer2, androidx.compose.foundation.layout.b_2.a(Modifier.Companion, height));
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VerticalSpacer(height, changed));
        }
    }

    /** Fills the slots of text, modifier and textAlign the caller left at 0; defaulted ones read as static (3). */
    private static int textDirty(String text, Modifier modifier, int textAlign, Composer composer2, int changed, int defaults) {
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer2.changed(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(textAlign) ? 256 : 128;
        }
        return dirty;
    }
}
