package app.account.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.List;

import app.household.Role;
import app.protection.ProtectedUiState;
import app.protection.ProtectedViewModel;
import app.settings.AboutInfo;
import app.settings.PrivacySettings;
import app.ui.support.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The signed-in home's routes: the top-level ones (the tab bar's, in its order) and RouteContent, which draws the
 * screen of one route (ShellScreens holds the screens).
 */
public abstract class MainScreenKt {

    /** The routes of the tab bar, in its order; every other route is a screen opened from one of them. */
    public static final List topLevelRoutes = java.util.Arrays.asList("home", "alerts", "settings");

    /** The app's billing view model (the container's, made once; its state is the billing state the shell shows). */
    public static final Object billingViewModel(android.content.Context context) {
        return di.AppContainerAccessKt.appContainer(context).billingViewModel.getValue();
    }

    /**
     * Draws the screen of route. onSelect opens another route, onClose goes back, onReset asks to sign out (the
     * sign-out confirmation).
     */
    public static final void RouteContent(String route, Role role, String ownerEmail, String householdId, String subscriptionTitle,
            String subscriptionDetail, ProtectedViewModel protection, ProtectedUiState protectedState, PrivacySettings privacy,
            AboutInfo about, Function1 onSelect, Function0 onClose, Function0 onReset, Composer composer2, int changed) {
        composer2.startRestartGroup(-1540244374);
        if ("home".equals(route) && role != Role.CARER) {
            // This phone's own protection: the scan screen (it re-checks on every resume), given the alert the app was
            // opened from.
            composer2.startReplaceGroup(-1540244001);
            au.com.ixnero.MainActivity activity = (au.com.ixnero.MainActivity) composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            // DeviceProbe kind 1 clears the alert once the scan screen has shown it.
            kotlin.jvm.functions.Function0 onAlertHandled = new au.com.ixnero.core.data.DeviceProbe(1, activity);
            AppUtils.Companion.renderScanScreen(activity.getOpenAlertFor(), onAlertHandled, composer2, 0);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-1540244002);
            ShellScreens.Route(route, role, ownerEmail, householdId, subscriptionTitle, subscriptionDetail, protection, protectedState,
                    privacy, about, onSelect, onClose, onReset, composer2, 0, 0);
            composer2.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RouteContentRestart(route, role, ownerEmail, householdId, subscriptionTitle, subscriptionDetail, protection,
                    protectedState, privacy, about, onSelect, onClose, onReset, changed));
        }
    }
}
