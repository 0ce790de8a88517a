package screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.help.SetupScreenLambda;
import app.onboarding.AppInfoScreen;
import app.ui.button.ColorPalette;
import app.ui.button.UiComponentsKt;

import kotlin.jvm.functions.Function0;

import scanner.IconlessCandidate;

/**
 * The helpers of the account, set-up code, sign-in and hidden-apps screens: the text helpers (one implementation,
 * app.ui.text.TraceSupport) and the two hidden-app rows, each a panel around its card body.
 */
public abstract class TraceSupport {

    /** A screen heading. */
    public static final void ScreenTitle(String text, Modifier modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Heading(text, modifier, textAlign, composer, changed, defaults);
    }

    /** A body paragraph. */
    public static final void ScreenText(String text, Modifier modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Body(text, modifier, textAlign, composer, changed, defaults);
    }

    /** Empty space of height dp. */
    public static final void VerticalSpace(int height, Composer composer, int changed) {
        app.ui.text.TraceSupport.Gap(height, composer, changed);
    }

    /**
     * An app hidden with no reason: label, package, the reasons it looks wrong and "Take it off this phone", which
     * runs onRemove (AppInfoScreen variant 1 on a panel).
     */
    public static final void AppRow(IconlessCandidate entry, Function0 onRemove, Composer composer, int changed) {
        composer.startRestartGroup(-1190478522);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(entry) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiComponentsKt.Panel(null, ColorPalette.surface, null,
                    v0.f_2.b(-1547930167, new AppInfoScreen(entry, 1, onRemove), composer), composer, 24576, 9);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.billing.ComposableContentHandler(changed, 5, entry, onRemove));
        }
    }

    /** An app with no icon because of what it is: its label and the part of the phone it is (SetupScreenLambda 2 on a panel). */
    public static final void ReasonRow(IconlessCandidate entry, Composer composer, int changed) {
        composer.startRestartGroup(1725931390);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(entry) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiComponentsKt.Panel(null, ColorPalette.surface, null,
                    v0.f_2.b(412640221, new SetupScreenLambda(2, entry), composer), composer, 24576, 9);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestart(entry, changed));
        }
    }
}
