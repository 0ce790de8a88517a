/*
 * Robolectric tests of the settings screens for background use, hidden apps and diagnostics. Each
 * test fills shadows of this application's system services (usage stats, app ops, package manager,
 * clipboard) and signs in through AppScreen. It then moves through the app by tapping texts and
 * checks either the shown texts or the intents AppScreen reports as started. used adds one daily
 * usage record per package. installKeyboard adds an iconless Play Store keyboard that has a reason
 * to be hidden.
 */
package au.com.ixnero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

/** D5–D7: what runs in the background, the apps you can't see, and the diagnostics report. */
@RunWith(RobolectricTestRunner.class)
public class UsageTest {
    /**
     * The Robolectric application whose system-service shadows the tests fill before the app reads
     * them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Adds one daily usage record that runs from three hours ago to one hour ago, with the given
     * hours of foreground time. For example, hours 3 gives 10,800,000 ms.
     */
    private void used(String pkg, long hours) {
        long now = System.currentTimeMillis();
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 3 * 3_600_000L)
                        .setLastTimeStamp(now - 3_600_000L).setTotalTimeInForeground(hours * 3_600_000L).build());
    }

    @Test
    public void backgroundRowsShareTheLastDaysUse() {
        AppScreen.installFlagged("com.example.sysservice", "System Service");
        AppScreen.install("com.example.notes", "Notes", 34, "com.android.vending", true);
        // Three hours and one hour of use give shares of 3/4 = 75% and 1/4 = 25%, the two texts
        // waited for below.
        used("com.example.notes", 3);
        used("com.example.sysservice", 1);
        AppScreen screen = AppScreen.signedInOnOwnPhone("usage@example.com").waitFor("One app is causing the ads");
        screen.click("Settings").click("Running in the background").waitFor("75%").waitFor("25%");
        java.util.List<String> texts = screen.texts();
        // The row with the larger share, Notes, is expected above System Service.
        assertTrue(texts.toString(), texts.indexOf("Notes") < texts.indexOf("System Service"));
        screen.click("Notes");
        // Tapping an ordinary row opens the system's app details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, AppScreen.nextStarted().getAction());
        // The flagged row instead offers its own look-into action, which opens the app's detail
        // screen.
        screen.click("LOOK INTO SYSTEM SERVICE").waitFor("About this app");
    }

    @Test
    public void withoutUsageAccessTheBackgroundListAsksForIt() {
        // MODE_IGNORED for the usage-stats op on this app's uid and package denies usage access,
        // so the background list cannot read any use.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        AppScreen screen = AppScreen.signedInOnOwnPhone("noaccess@example.com");
        screen.click("Settings").click("Running in the background").waitFor("needs permission to see which apps are in use").click("SET THIS UP");
        // SET THIS UP is expected to send the user to the system's usage access settings.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, AppScreen.nextStarted().getAction());
    }

    @Test
    public void hiddenAppsListThoseWithNoReasonFirst() {
        AppScreen.installFlagged("com.example.sysservice", "System Service");
        // The keyboard also has no icon, but its input-method service explains why.
        installKeyboard();
        AppScreen screen = AppScreen.signedInOnOwnPhone("hidden@example.com");
        screen.click("Settings").click("Apps you can't see").waitFor("One app has no reason to be hidden");
        screen.waitFor("It has no icon, so you cannot open it or find it.").waitFor("It did not come from the Play Store.");
        java.util.List<String> texts = screen.texts();
        // The app with no reason to be hidden is listed before the section of apps hidden for a
        // reason.
        assertTrue(texts.toString(), texts.indexOf("System Service") < texts.indexOf("Hidden for a reason"));
        assertTrue(screen.shows("A keyboard. Keyboards have no icon."));
        screen.click("Take it off this phone");
        Intent uninstall = AppScreen.nextStarted();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.sysservice", uninstall.getDataString());
    }

    @Test
    public void diagnosticsReportCopiesAndShares() {
        AppScreen.installFlagged("com.example.sysservice", "System Service");
        AppScreen.install("com.example.notes", "Notes", 34, "com.android.vending", true);
        AppScreen screen = AppScreen.signedInOnOwnPhone("diag@example.com");
        screen.click("Open menu").click("About").waitFor("Version");
        // Seven taps on Version open the diagnostics screen.
        for (int i = 0; i < 7; i++) {
            screen.click("Version");
        }
        screen.waitFor("Diagnostics").waitFor("apps scanned").waitFor("FIRED");
        assertTrue(screen.shows("com.example.sysservice") && screen.shows("com.example.notes"));
        // Silent checks stay hidden until asked for, and are then marked SILENT.
        screen.click("Show silent checks").waitFor("SILENT");
        screen.click("Copy report");
        // Reads back the copied report, which the shared text below must match exactly.
        String report = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(report, report.contains("System Service (com.example.sysservice)") && report.contains("  FIRED "));
        screen.click("Share report");
        Intent chooser = AppScreen.nextStarted();
        // The share intent is a chooser, and the ACTION_SEND intent it wraps carries the report as
        // its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(report, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A keyboard from the Play Store: no launcher icon, explained by its input-method service. */
    private void installKeyboard() {
        // No launcher activity is registered for this package, so it has no icon.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.keyboard";
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Keys";
        info.applicationInfo.targetSdkVersion = 34;
        ServiceInfo service = new ServiceInfo();
        service.packageName = info.packageName;
        service.name = info.packageName + ".Service";
        // The service requires BIND_INPUT_METHOD, the input-method role that accounts for the
        // missing icon.
        service.permission = "android.permission.BIND_INPUT_METHOD";
        service.applicationInfo = info.applicationInfo;
        info.services = new ServiceInfo[] {service};
        shadowOf(app.getPackageManager()).installPackage(info);
        // Both install-source packages are set to the Play Store app, so the keyboard counts as
        // coming from the Play Store.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(info.packageName, "com.android.vending", "com.android.vending");
    }
}
