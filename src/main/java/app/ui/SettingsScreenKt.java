package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.account.SettingsContent;
import app.account.SettingsScreenContent;
import app.account.menu.ShellScreens;
import app.household.Role;
import app.ui.text.TraceSupport;

import kotlin.jvm.functions.Function0;

/**
 * The settings screen and the text helpers its content and the delete-account screen call. The
 * helpers are the screen text helpers of app.ui.text.TraceSupport under the names these files use.
 */
public abstract class SettingsScreenKt {

    /** A heading (TraceSupport.Heading). */
    public static final void Heading(String text, Modifier modifier, int textAlign, Composer composer2, int changed, int defaults) {
        TraceSupport.Heading(text, modifier, textAlign, composer2, changed, defaults);
    }

    /** A body paragraph (TraceSupport.Body). */
    public static final void Body(String text, Modifier modifier, int textAlign, Composer composer2, int changed, int defaults) {
        TraceSupport.Body(text, modifier, textAlign, composer2, changed, defaults);
    }

    /** Empty space of height dp (TraceSupport.Gap). */
    public static final void VerticalSpace(int height, Composer composer2, int changed) {
        TraceSupport.Gap(height, composer2, changed);
    }

    /** One point of a list of points: the text after a bullet, with a small gap below. */
    public static final void Paragraph(String text, Composer composer2, int changed) {
        TraceSupport.Body("\u2022  ".concat(text), null, 0, composer2, 0, 6);
        TraceSupport.Gap(6, composer2, 6);
    }

    /**
     * The settings screen: a scrolling column around SettingsContent, which shows the rows of the
     * role and builds the notifications action itself from this screen's context.
     */
    public static final void SettingsScreen(Role role, String email, String subscriptionStatus, Function0 onSubscriptionClick,
            Function0 onPhonesClick, Function0 onDeleteClick, Function0 onAppsClick, Function0 onPermissionsClick, Function0 onHelpClick,
            Function0 onPrivacyClick, Function0 onAboutClick, Function0 onSignOutClick, Function0 onBackgroundClick, Composer composer2, int changed, int defaults) {
        composer2.startRestartGroup(-1204522617);
        Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
        SettingsContent content = new SettingsContent(email, subscriptionStatus, onSubscriptionClick, role, onPhonesClick, context,
                onAppsClick, onPermissionsClick, onHelpClick, onPrivacyClick, onAboutClick, onSignOutClick, onDeleteClick, onBackgroundClick);
        ShellScreens.ScreenScroll(content, composer2, 0);
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsScreenContent(role, email, subscriptionStatus, onSubscriptionClick, onPhonesClick, onDeleteClick,
                    onAppsClick, onPermissionsClick, onHelpClick, onPrivacyClick, onAboutClick, onSignOutClick, onBackgroundClick, changed, defaults));
        }
    }
}
