package app.ui.list;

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

    public static final void render(FlaggedApp app, Function1 onAction, Function0 onDismiss, n0.p_2 composer2, int changed) {
        composer2.S(-896375125);
        f2.j0_2 titleStyle = ((k0.x_2) composer2.k(k0.y_2.a)).g;
        k0.w_2.b("“" + app.label + "”", null, ColorPalette.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 65530);
        TraceSupport.Gap(8, composer2, 6);
        TraceSupport.Body(app.warningMessage(), null, 0, composer2, 0, 6);
        TraceSupport.Gap(16, composer2, 6);
        composer2.Q(-896374001);
        // The inputs are compared before the remembered value is read (each takes the next slot, in this order).
        boolean changed2 = composer2.h(onAction) | composer2.f(app);
        Object remembered = composer2.G();
        if (changed2 || remembered == n0.l_2.a) {
            remembered = new ClickAction(onAction, app, 0);
            composer2.a0(remembered);
        }
        composer2.p(false);
        UiComponentsKt.TextButton("TAKE IT OFF", (Function0) remembered, null, false, 0L, 0L, 0.0F, composer2, 6, 124);
        TraceSupport.Gap(4, composer2, 6);
        UiComponentsKt.Link("Keep it", onDismiss, null, 0L, composer2, 6, 12);
        n0.o1_2 scope = composer2.r();
        if (scope != null) {
            scope.d = new ComposableLambda(app, onAction, onDismiss, changed, 4);
        }
    }
}
