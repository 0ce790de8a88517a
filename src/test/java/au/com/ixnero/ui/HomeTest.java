/*
 * Robolectric UI tests for the signed-in home: its tabs and menu, the settings and help rows, the
 * permission count and account deletion. Each test signs in a new account through
 * AppScreen.signedInOnOwnPhone, then clicks visible texts and checks either the screen's texts or
 * the intents the app started, taken one at a time from AppScreen.nextStarted. scans() reads the
 * stored scans so the deletion test can wait for the first check and then see it gone.
 */
package au.com.ixnero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C1–C9: the signed-in home, its routes, menu, settings, help, permissions, about, privacy and delete account. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Callers only compare with zero, so the size of the recent list is enough.
     */
    private static int scans() {
        return ((java.util.List<?>) AppScreen.block(c -> AppScreen.container().getDatabase().scanDao().recent(5, c))).size();
    }

    @Test
    public void tabsAndMenuOpenTheirScreens() {
        AppScreen screen = AppScreen.signedInOnOwnPhone("tabs@example.com");
        // "Open menu" further on is matched by a content description, since AppScreen.shows and
        // its click search check those too.
        screen.click("Alerts").waitFor("Nothing needs you right now.");
        screen.click("Settings").waitFor("Delete my account");

        screen.click("Open menu").waitFor("Privacy and terms");
        screen.click("About Nestwell").waitFor("Version");
        // Back leaves About so the menu button is on screen again.
        screen.activity().onBackPressed();
        screen.click("Open menu").click("Privacy and terms").waitFor("Both documents are stored inside the app");
        // Any text over 200 characters is taken as the policy body having loaded.
        screen.click("Privacy policy").waitUntil(() -> screen.texts().stream().anyMatch(t -> t.length() > 200), "the policy's text");
    }

    @Test
    public void settingsAndHelpRowsFireTheirIntents() {
        AppScreen screen = AppScreen.signedInOnOwnPhone("rows@example.com");
        screen.click("Settings").click("Notifications");
        // Each nextStarted call takes the next started activity's intent off the queue, so the
        // rows must be clicked in this order.
        Intent notifications = AppScreen.nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());

        screen.click("Help").waitFor("Talk to Hearthly").click("Talk to Hearthly");
        Intent email = AppScreen.nextStarted();
        // Either email action passes, with the actual action as the failure message.
        assertTrue(email.getAction(), Intent.ACTION_SENDTO.equals(email.getAction()) || Intent.ACTION_SEND.equals(email.getAction()));
        screen.click("My phone is stuck");
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, AppScreen.nextStarted().getAction());
    }

    @Test
    public void permissionsCountWhatIsGranted() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Both permissions the screen counts start ungranted before sign-in: notifications off,
        // usage stats ignored, giving "0 of 2 done".
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_IGNORED);
        AppScreen screen = AppScreen.signedInOnOwnPhone("perms@example.com");
        screen.click("Settings").click("Permissions").waitFor("0 of 2 done");
        shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(true);
        // Going back and reopening makes the screen read the permissions again, now counting
        // notifications as granted.
        screen.activity().onBackPressed();
        screen.click("Permissions").waitFor("1 of 2 done");
        screen.click("SET THIS UP");
        // Only checks that the row started some activity.
        assertTrue(AppScreen.nextStarted() != null);
    }

    @Test
    public void deletingTheAccountReturnsToOnboarding() {
        AppScreen screen = AppScreen.signedInOnOwnPhone("gone@example.com");
        // Waiting for a first scan makes the zero after deletion meaningful.
        screen.waitUntil(() -> scans() > 0, "the home's first check");
        screen.click("Settings").click("Delete my account").waitFor("Delete your account?");
        screen.click("DELETE MY ACCOUNT").waitFor("Who is this phone for?");
        // What the app stored for the account goes with it.
        assertEquals(0, scans());
        screen.click("I already have an account").waitFor("SIGN IN");
        // The deleted email is no longer found, so the account left the backend too.
        screen.type(0, "gone@example.com").type(1, "long enough").click("SIGN IN").waitFor("We couldn't find an account with that email.");
    }
}
