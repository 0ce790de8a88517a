/*
 * Composable lambda that renders one of four screens chosen by its variant. Each screen gets the
 * same two callbacks, onBack then navigateToAccount, plus the Composer it receives. Variant 0
 * shows the subscription screen, 1 a mode row and 2 the safe screen.
 */
package app.billing;

import androidx.compose.runtime.Composer;

import app.modes.ModeRowKt;
import app.review.ReviewSheetKt;
import app.ui.support.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class ComposableSlotHandler implements Function2 {
    public final Function0 navigateToAccount;
    public final Function0 onBack;
    public final int variant;

    /**
     * onBack is taken before navigateToAccount, and every branch passes them on in that same
     * order.
     */
    public ComposableSlotHandler(Function0 onBack, Function0 navigateToAccount, int changed, int variant) {
        this.variant = variant;
        this.onBack = onBack;
        this.navigateToAccount = navigateToAccount;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        // changedArg is never read. Any variant above 2 shows the review sheet.
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                {
                    // Each branch computes the same n0.d_2.V(1) value before calling its screen.
                    int changed = n0.d_2.V(1);
                    AppUtils.renderSubscriptionScreen(this.onBack, this.navigateToAccount, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = n0.d_2.V(1);
                    ModeRowKt.ModeRow(this.onBack, this.navigateToAccount, composer, changed);
                    break;
                }
            case 2:
                {
                    int changed = n0.d_2.V(1);
                    AppUtils.renderSafeScreen(this.onBack, this.navigateToAccount, composer, changed);
                    break;
                }
            default:
                {
                    int changed = n0.d_2.V(1);
                    ReviewSheetKt.ReviewSheet(this.onBack, this.navigateToAccount, composer, changed);
                    break;
                }
        }
        // Unit is returned once the chosen screen function returns.
        return Unit.INSTANCE;
    }
}
