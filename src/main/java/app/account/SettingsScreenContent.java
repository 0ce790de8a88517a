/*
 * Stores every argument of a SettingsScreen call together with its change and default flags, so
 * the same call can be made again later with a new composer. Each invoke forwards the stored
 * values unchanged and only adjusts the flags before passing them on.
 */
package app.account;

import androidx.compose.runtime.Composer;

import app.household.Role;
import app.ui.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



public final class SettingsScreenContent implements Function2 {
    /**
     * Both flag fields keep the values they were given and are transformed only inside invoke, so
     * every run starts from the same numbers.
     */
    public final int $changed;
    public final int $default;
    public final Function0 onAboutClick;
    public final Function0 onAppsClick;
    public final Function0 onBackgroundClick;
    public final Function0 onHelpClick;
    public final Function0 onNotificationsClick;
    public final Function0 onPermissionsClick;
    public final Function0 onPhonesClick;
    public final Function0 onPrivacyClick;
    public final Function0 onSignOutClick;
    public final Function0 onSubscriptionClick;
    public final Role role;
    public final String email;
    public final String subscriptionStatus;

    /**
     * changed becomes $changed and defaults becomes $default, and both are forwarded on every run.
     */
    public SettingsScreenContent(Role role, String email, String subscriptionStatus, Function0 onSubscriptionClick,
            Function0 onPhonesClick, Function0 onNotificationsClick, Function0 onAppsClick,
            Function0 onPermissionsClick, Function0 onHelpClick, Function0 onPrivacyClick,
            Function0 onAboutClick, Function0 onSignOutClick, Function0 onBackgroundClick, int changed, int defaults) {
        super();
        this.role = role;
        this.email = email;
        this.subscriptionStatus = subscriptionStatus;
        this.onSubscriptionClick = onSubscriptionClick;
        this.onPhonesClick = onPhonesClick;
        this.onNotificationsClick = onNotificationsClick;
        this.onAppsClick = onAppsClick;
        this.onPermissionsClick = onPermissionsClick;
        this.onHelpClick = onHelpClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onAboutClick = onAboutClick;
        this.onSignOutClick = onSignOutClick;
        this.onBackgroundClick = onBackgroundClick;
        this.$changed = changed;
        this.$default = defaults;
    }

    // Recomposes the settings screen with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the composer; p2 is never read.
        Composer composer = (Composer) p1;
        // Bit 1 is set in the stored change flags before they pass through n0.d_2.V; for example,
        // a stored 0x10 becomes 0x11.
        int changed = n0.d_2.V($changed | 1);
        // The default flags pass through n0.d_2.V without any bit added.
        int defaults = n0.d_2.V($default);
        // The arguments follow the constructor's order, with the composer inserted before the two
        // flag values. Changing either order would send callbacks to the wrong parameters.
        SettingsScreenKt.SettingsScreen(role, email, subscriptionStatus, onSubscriptionClick, onPhonesClick,
                this.onNotificationsClick, onAppsClick, onPermissionsClick, onHelpClick, onPrivacyClick,
                onAboutClick, this.onSignOutClick, onBackgroundClick, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
