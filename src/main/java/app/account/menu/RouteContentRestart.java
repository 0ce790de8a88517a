/*
 * Keeps the arguments of one MainScreenKt.RouteContent call so that Compose can redraw that call
 * by itself. RouteContent passes an instance to updateScope after endRestartGroup returns a scope.
 * invoke then calls RouteContent again with the same values and the composer that Compose hands
 * it.
 */
package app.account.menu;

import androidx.compose.runtime.Composer;
import app.household.Role;
import app.protection.ProtectedUiState;
import app.protection.ProtectedViewModel;
import app.settings.AboutInfo;
import app.settings.PrivacySettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of MainScreenKt.RouteContent: runs it again with the captured arguments. */
public final class RouteContentRestart implements Function2 {
    /**
     * Captured as the call had them; a restart reuses them unchanged, so a new route only arrives
     * through a fresh call from the parent.
     */
    public final String route;
    public final Role role;
    public final String ownerEmail;
    public final String householdId;
    public final String subscriptionTitle;
    public final String subscriptionDetail;
    public final ProtectedViewModel protection;
    public final ProtectedUiState protectedState;
    public final PrivacySettings privacy;
    public final AboutInfo about;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Function0 onReset;
    /**
     * The changed flags the original call received.
     */
    public final int changed;

    public RouteContentRestart(String route, Role role, String ownerEmail, String householdId, String subscriptionTitle,
            String subscriptionDetail, ProtectedViewModel protection, ProtectedUiState protectedState, PrivacySettings privacy,
            AboutInfo about, Function1 onSelect, Function0 onClose, Function0 onReset, int changed) {
        this.route = route;
        this.role = role;
        this.ownerEmail = ownerEmail;
        this.householdId = householdId;
        this.subscriptionTitle = subscriptionTitle;
        this.subscriptionDetail = subscriptionDetail;
        this.protection = protection;
        this.protectedState = protectedState;
        this.privacy = privacy;
        this.about = about;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onReset = onReset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The lowest bit of the captured flags is set before they pass through n0.d_2.V, so a
        // captured 0 goes in as 1 and a captured 6 as 7.
        MainScreenKt.RouteContent(route, role, ownerEmail, householdId, subscriptionTitle, subscriptionDetail, protection,
                protectedState, privacy, about, onSelect, onClose, onReset, (Composer) composer, n0.d_2.V(changed | 1));
        // Function2 must return an object; the value is Unit.
        return Unit.INSTANCE;
    }
}
