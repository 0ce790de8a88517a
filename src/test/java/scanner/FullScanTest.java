/*
 * Puts three packages in Robolectric's shadow package manager, runs the app container's scanner
 * over every installed package, and checks the result. The sideloaded, iconless lookalike must be
 * the only app flagged, and it must be rated KNOWN_BAD. The Play Store notes app with a launcher
 * icon and the Play Store keyboard must get no verdict at all. install builds each package's info,
 * with an optional service guarded by a permission.
 */
package scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import app.household.Rating;
import au.com.ixnero.core.model.Verdict;
import au.com.ixnero.IxneroApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** A full scan over the PackageManager flags the app the rules call unsafe, and only that one. */
@RunWith(RobolectricTestRunner.class)
public class FullScanTest {
    @Test
    public void fullScanFlagsTheHiddenSideloadedLookalike() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        // sideloaded, no launcher icon, named like a system app, old target, three watched permissions
        install(pm, "com.example.sysservice", "System Service", 23, null, "android.permission.SYSTEM_ALERT_WINDOW",
                "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.REQUEST_INSTALL_PACKAGES");
        // Null install sources mark the package as sideloaded.
        pm.setInstallSourceInfo("com.example.sysservice", null, null);
        // an ordinary app from the Play Store with a launcher icon
        install(pm, "com.example.notes", "Notes", 34, null);
        // A MAIN/LAUNCHER filter on an activity gives Notes a launcher icon; the other two
        // packages get none.
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Main");
        pm.addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(notes, launcher);
        pm.setInstallSourceInfo("com.example.notes", "com.android.vending", "com.android.vending");
        // a keyboard: no launcher icon, explained by its input-method role
        install(pm, "com.example.keyboard", "Keys", 34, "android.permission.BIND_INPUT_METHOD");
        pm.setInstallSourceInfo("com.example.keyboard", "com.android.vending", "com.android.vending");

        // The scanner comes from the same app container the UI uses, and it reads the shadowed
        // package manager.
        ScanContext scanner = au.com.ixnero.ui.AppScreen.container().getScanner().getValue();
        ScanResult result = scanner.assessAll();

        // Exactly one app must be flagged, and it must be the lookalike.
        assertEquals(1, result.flagged().size());
        Verdict verdict = result.flagged().get(0);
        assertEquals("com.example.sysservice", verdict.packageName);
        assertEquals(Rating.KNOWN_BAD, verdict.band);
        // verdicts must hold no entry at all for the other two apps, not even an unflagged one.
        for (Verdict v : result.verdicts) {
            assertFalse(v.packageName.equals("com.example.notes") || v.packageName.equals("com.example.keyboard"));
        }
    }

    /**
     * Builds and installs a package with the given label, target SDK and requested permissions.
     * Passing no permissions gives an empty permission array.
     */
    private static void install(ShadowPackageManager pm, String pkg, String label, int targetSdk, String servicePermission,
            String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.targetSdkVersion = targetSdk;
        // A non-null servicePermission adds one service guarded by that permission; null leaves
        // the package without services.
        if (servicePermission != null) {
            ServiceInfo service = new ServiceInfo();
            service.packageName = pkg;
            service.name = pkg + ".Service";
            service.permission = servicePermission;
            service.applicationInfo = info.applicationInfo;
            info.services = new ServiceInfo[] {service};
        }
        pm.installPackage(info);
    }
}
