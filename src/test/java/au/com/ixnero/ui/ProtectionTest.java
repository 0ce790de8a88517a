/*
 * Robolectric tests that drive the signed-in app through AppScreen. Each test puts packages in the
 * shadow package manager, signs in, acts on the screen and waits for its texts. Between states,
 * the test changes the installed packages and pauses and resumes the activity controller, and it
 * expects that to make the app check the phone again. FLAGGED is the package most tests flag.
 * assertUninstallOf checks the intent AppScreen reports as started after a take-off tap.
 */
package au.com.ixnero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import au.com.ixnero.core.data.db.VerdictEntity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D1–D4: this phone's protection, from the signed-in home: the scan screen, the alerts, an app's detail, the ads warning. */
@RunWith(RobolectricTestRunner.class)
public class ProtectionTest {
    private static final String FLAGGED = "com.example.sysservice";

    /**
     * Reads the next intent AppScreen reports as started and expects an uninstall request for pkg.
     * For FLAGGED the data must be "package:com.example.sysservice".
     */
    private static void assertUninstallOf(String pkg) {
        Intent uninstall = AppScreen.nextStarted();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + pkg, uninstall.getDataString());
    }

    @Test
    public void homeChecksThePhoneAgainOnEveryResume() {
        // An ordinary installed app, so the first check after sign-in finds nothing and the home
        // shows the safe message.
        AppScreen.install("com.example.notes", "Notes", 34, "com.android.vending", true);
        AppScreen screen = AppScreen.signedInOnOwnPhone("home@example.com").waitFor("Your phone is safe");
        // Installed only after sign-in, so the home can show it only after a fresh check.
        AppScreen.installFlagged(FLAGGED, "System Service");
        // Pausing and resuming is the only step between the two states, so the next wait passes
        // only if the resume re-checks the phone.
        screen.controller.pause().resume();
        screen.waitFor("One app is causing the ads").waitFor("“System Service”");
    }

    @Test
    public void alertsListFlaggedAppsAndTheEarlierTrail() {
        AppScreen screen = AppScreen.signedInOnOwnPhone("alerts@example.com").waitFor("Your phone is safe");
        screen.click("Alerts").waitFor("Nothing needs you right now.").waitFor("Checked your phone — all clear");
        AppScreen.installFlagged(FLAGGED, "System Service");
        screen.controller.pause().resume();
        screen.waitFor("“System Service” doesn't look safe.");
        // Counts the all-clear records seen so far, so the later wait can tell the re-check's new
        // record from the earlier one.
        long allClear = screen.texts().stream().filter("Checked your phone — all clear"::equals).count();
        // Removes the app outside the app's own screens, as a user uninstalling it elsewhere
        // would.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(FLAGGED);
        screen.controller.pause().resume();
        screen.waitFor("Removed “System Service”").waitFor("Nothing needs you right now.");
        // The re-check's scan ends with its record (one scan runs at a time: the next resume's would be skipped).
        screen.waitUntil(() -> screen.texts().stream().filter("Checked your phone — all clear"::equals).count() > allClear,
                "the re-check's scan to finish");
        // Put back on the phone, it needs the user again.
        AppScreen.installFlagged(FLAGGED, "System Service");
        // Once reinstalled, the app is expected to be flagged again rather than treated as already
        // handled.
        screen.controller.pause().resume();
        screen.waitFor("“System Service” doesn't look safe.");
    }

    @Test
    public void appDetailShowsItsFactsAndAKeptAppStaysKept() throws Exception {
        AppScreen.installFlagged(FLAGGED, "System Service");
        AppScreen screen = AppScreen.signedInOnOwnPhone("detail@example.com");
        screen.click("Alerts").click("doesn't look safe").waitFor("About this app").waitFor("Outside Google Play");
        List<String> texts = screen.texts();
        // Passing the whole text list as the message shows every on-screen text when the check
        // fails.
        assertTrue(texts.toString(), texts.contains("Today") && texts.contains("Yes"));
        screen.click("TAKE IT OFF");
        // Robolectric only records the started uninstall intent, so the app stays installed and
        // the detail screen still offers Keep it.
        assertUninstallOf(FLAGGED);
        screen.click("Keep it").waitFor("Kept “System Service”").waitFor("Nothing needs you right now.");

        // The next background deep scan finds the app again; the user's choice stands.
        new scheduling.ScanScheduler(RuntimeEnvironment.getApplication()).scanNow("test");
        // Waits on the unique work named scan_now until its first run reports SUCCEEDED. An empty
        // list means the scan is not yet enqueued, so the wait keeps polling.
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        screen.waitUntil(() -> {
            try {
                List<WorkInfo> runs = work.getWorkInfosForUniqueWork("scan_now").get();
                return !runs.isEmpty() && runs.get(0).getState() == WorkInfo.State.SUCCEEDED;
            } catch (Exception e) {
                // Exceptions from the future's get are rethrown as an error, so the wait fails at
                // once instead of losing them.
                throw new AssertionError(e);
            }
        }, "the deep scan");
        // AppScreen.block returns Object, so the stored verdict row is cast. A non-null dismissed
        // time after the deep scan shows the keep was not undone.
        VerdictEntity stored = (VerdictEntity) AppScreen.block(c -> AppScreen.container().getDatabase().verdictDao().byPackage(FLAGGED, c));
        assertNotNull(stored.getDismissedAtMillis());
        screen.waitFor("Nothing needs you right now.");
    }

    @Test
    public void adsWarningTakesOffHelpsOrKeeps() {
        AppScreen.installFlagged(FLAGGED, "System Service");
        AppScreen.installFlagged("com.example.sysupdate", "System Update");
        AppScreen screen = AppScreen.signedInOnOwnPhone("ads@example.com").waitFor("2 apps are causing the ads");
        screen.click("TAKE IT OFF");
        // Either flagged app may be the one offered first. Both packages start with
        // com.example.sys, so only that prefix is checked.
        assertTrue(AppScreen.nextStarted().getDataString().startsWith("package:com.example.sys"));
        screen.click("I NEED HELP").waitFor("My phone is stuck");
        // Going back from the help screen must land on the warning with both apps still counted.
        screen.activity().onBackPressed();
        // Keeping one of the two apps lowers the count from 2 to one.
        screen.waitFor("2 apps are causing the ads").click("Keep it").waitFor("One app is causing the ads");
    }

    @Test
    public void tappingAnAlertShowsItsWarning() {
        AppScreen.installFlagged(FLAGGED, "System Service");
        AppScreen screen = AppScreen.signedInOnOwnPhone("alert@example.com").waitFor("One app is causing the ads");
        screen.click("I NEED HELP").waitFor("My phone is stuck");
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Posts the alert notification for FLAGGED directly instead of waiting for a scan to post
        // it.
        system.AlertsKt.postAlertNotification(context, new au.com.ixnero.core.model.Verdict(FLAGGED, "System Service",
                app.household.Rating.SUSPICIOUS, 60, List.of(), 0L));
        // get(0) relies on this being the only notification posted in the test.
        android.app.Notification alert = shadowOf(context.getSystemService(android.app.NotificationManager.class)).getAllNotifications().get(0);
        // Delivers the notification's saved content intent to the running activity, as tapping the
        // notification would. From the help screen, the test expects the ads warning to come back.
        screen.controller.newIntent(shadowOf(alert.contentIntent).getSavedIntent());
        screen.waitFor("One app is causing the ads");
    }
}
