/*
 * Builds the settings list as a Compose content lambda: account rows, rows for this phone, about
 * rows, then sign-out and delete controls. Most rows call a callback captured at construction. The
 * notifications row instead uses a NavigationActions built from the context and cached in the
 * composer. The role decides which extra rows appear, and each role-dependent block sits in its
 * own replace group.
 */
package app.account;

import android.content.Context;

import androidx.compose.runtime.Composer;

import app.billing.NavigationActions;

import app.ui.button.ColorPalette;
import app.ui.button.UiComponentsKt;

import app.household.Role;

import app.ui.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import n0.l_2;


public final class SettingsContent implements Function3 {
    public final String email;
    public final Context context;
    public final Function0 onAboutClick;
    public final Function0 onAppsClick;
    public final Function0 onBackgroundClick;
    /**
     * onDeleteClick drives the delete link at the very end, not a list row.
     */
    public final Function0 onDeleteClick;
    public final Function0 onHelpClick;
    public final Function0 onPermissionsClick;
    public final Function0 onPhonesClick;
    public final Function0 onPrivacyClick;
    public final Function0 onSignOutClick;
    public final Function0 onSubscriptionClick;
    public final Role role;
    public final String subscriptionStatus;

    public SettingsContent(String email, String subscriptionStatus, Function0 onSubscriptionClick,
            Role role, Function0 onPhonesClick, Context context, Function0 onAppsClick,
            Function0 onPermissionsClick, Function0 onHelpClick, Function0 onPrivacyClick,
            Function0 onAboutClick, Function0 onSignOutClick, Function0 onDeleteClick, Function0 onBackgroundClick) {
        super();
        this.email = email;
        this.subscriptionStatus = subscriptionStatus;
        this.onSubscriptionClick = onSubscriptionClick;
        this.role = role;
        this.onPhonesClick = onPhonesClick;
        this.context = context;
        this.onAppsClick = onAppsClick;
        this.onPermissionsClick = onPermissionsClick;
        this.onHelpClick = onHelpClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onAboutClick = onAboutClick;
        this.onSignOutClick = onSignOutClick;
        this.onDeleteClick = onDeleteClick;
        this.onBackgroundClick = onBackgroundClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        // p1 is never read; p2 is the composer and p3 carries the change flags.
        int changed = ((Number) p3).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SettingsScreenKt.Heading("Settings", null, 0, composer, 6, 6);
            UiComponentsKt.Caption("Account", null, composer, 6);
            UiComponentsKt.ListItem("Email", null, email, null, 0L, false, composer, 6, 58);
            UiComponentsKt.ListItem("Subscription", null, subscriptionStatus, onSubscriptionClick, 0L, false, composer, 6, 50);
            composer.startReplaceGroup(-818631737);
            // The role is read once here and reused by both the CARER and the SOLO checks.
            Role role = this.role;
            // Only CARER shows the phones row, but the replace group still opens and closes for
            // every role, which keeps the group structure the same on each pass.
            if (role == Role.CARER) {
                UiComponentsKt.ListItem("Phones I protect", null, null, this.onPhonesClick, 0L, false, composer, 196614, 22);
            }
            composer.endReplaceGroup();

            UiComponentsKt.Caption("This phone", null, composer, 6);
            composer.startReplaceGroup(-818624786);
            Context context = this.context;
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            // n0.l_2.a marks an empty slot, so NavigationActions with argument 8 is built on the
            // first pass and rebuilt only when a different Context instance arrives.
            if (contextChanged || remembered == l_2.a) {
                remembered = new NavigationActions(context, 8);
                composer.updateRememberedValue(remembered);
            }
            Function0 onNotificationsClick = (Function0) remembered;
            composer.endReplaceGroup();
            UiComponentsKt.ListItem("Notifications", null, null, onNotificationsClick, 0L, false, composer, 6, 54);
            composer.startReplaceGroup(-818623088);
            // For example, a SOLO user gets the apps, background and permissions rows; a CARER
            // gets none of them; any other role gets neither these rows nor the phones row.
            if (role == Role.SOLO) {
                UiComponentsKt.ListItem("Apps you can't see", null, null, onAppsClick, 0L, false, composer, 6, 54);
                UiComponentsKt.ListItem("Running in the background", null, null, onBackgroundClick, 0L, false, composer, 6, 54);
                UiComponentsKt.ListItem("Permissions", null, null, this.onPermissionsClick, 0L, false, composer, 196614, 22);
            }
            composer.endReplaceGroup();

            UiComponentsKt.Caption("About", null, composer, 6);
            UiComponentsKt.ListItem("Help", null, null, onHelpClick, 0L, false, composer, 6, 54);
            UiComponentsKt.ListItem("Privacy and terms", null, null, onPrivacyClick, 0L, false, composer, 6, 54);
            UiComponentsKt.ListItem("About Ixnero", null, null, onAboutClick, 0L, false, composer, 196614, 22);
            SettingsScreenKt.VerticalSpace(24, composer, 6);
            // Sign-out passes 0L for its colour arguments, whereas the delete link below receives
            // the warning colour.
            UiComponentsKt.Button("SIGN OUT", this.onSignOutClick, null, false, 0L, 0L, 0.0F, 0L, composer, 6, 252);
            SettingsScreenKt.VerticalSpace(6, composer, 6);
            long amber = ColorPalette.warning;
            UiComponentsKt.Link("Delete my account", onDeleteClick, null, amber, composer, 6, 4);
        }
        return Unit.INSTANCE;
    }
}
