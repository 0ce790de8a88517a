package app.ui.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.help.ClickAction;
import app.protection.FlaggedApp;
import app.ui.button.ColorPalette;
import app.ui.button.ComposableLambda;
import app.ui.button.UiComponentsKt;
import app.ui.text.TraceSupport;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One flagged app (compiled form): its name, the warning sentence, TAKE IT OFF (onAction with the app) and
 * "Keep it" (onDismiss), drawn into the caller's column.
 */
public final class FlaggedAppRow {
    private FlaggedAppRow() {}

    public static final void render(FlaggedApp app, Function1 onAction, Function0 onDismiss, Composer composer2, int changed) {
        composer2.startRestartGroup(-896375125);
        f2.j0_2 titleStyle = ((k0.x_2) composer2.consume(k0.y_2.a)).g;
        k0.w_2.b("“" + app.label + "”", null, ColorPalette.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 65530);
        TraceSupport.Gap(8, composer2, 6);
        TraceSupport.Body(app.warningMessage(), null, 0, composer2, 0, 6);
        TraceSupport.Gap(16, composer2, 6);
        composer2.startReplaceGroup(-896374001);
        // The inputs are compared before the remembered value is read (each takes the next slot, in this order).
        boolean changed2 = composer2.changedInstance(onAction) | composer2.changed(app);
        Object remembered = composer2.rememberedValue();
        if (changed2 || remembered == n0.l_2.a) {
            remembered = new ClickAction(onAction, app, 0);
            composer2.updateRememberedValue(remembered);
        }
        composer2.endReplaceGroup();
        UiComponentsKt.TextButton("TAKE IT OFF", (Function0) remembered, null, false, 0L, 0L, 0.0F, composer2, 6, 124);
        TraceSupport.Gap(4, composer2, 6);
        UiComponentsKt.Link("Keep it", onDismiss, null, 0L, composer2, 6, 12);
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda(app, onAction, onDismiss, changed, 4));
        }
    }
}
