/*
 * A composable-content callback that draws the ads warning for one flagged app. It hands the
 * stored app, slot and three callbacks to AppUtils.showAdsWarning along with the current Composer.
 */
package app.protection;

import androidx.compose.runtime.Composer;

import app.ui.support.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import n0.d_2;

public final class ProtectedScreenLambda implements Function2 {
    public final Function0 onDismiss;

    public final Function0 onRescan;

    public final Function0 onScan;

    public final FlaggedApp state;

    public final int slot;

    /**
     * The changed argument is accepted but not stored, because invoke works out its own flags
     * value.
     */
    public ProtectedScreenLambda(final FlaggedApp state, final int slot, final Function0 onScan, final Function0 onRescan, final Function0 onDismiss, final int changed) {
        this.state = state;
        this.slot = slot;
        this.onScan = onScan;
        this.onRescan = onRescan;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is unboxed and dropped. The flags passed on come from
        // d_2.V(1) instead.
        final int changed = d_2.V(1);
        AppUtils.showAdsWarning(this.state, this.slot, this.onScan, this.onRescan, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
