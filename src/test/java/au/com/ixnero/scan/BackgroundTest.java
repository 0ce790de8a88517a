/*
 * Tests under Robolectric that the deep and light scans run as WorkManager work, that a deep scan
 * stores a scan and a KNOWN_BAD verdict and posts one notification only when the session's role is
 * SOLO, and that the package watch service answers install and removal broadcasts. It also checks
 * that signing in through onboarding schedules both unique scans and starts the watcher.
 * installFlaggedApp puts the same sideloaded package into Robolectric's package manager for the
 * first two tests, while await and run poll, idling the main looper between tries, until a result
 * appears.
 */
package au.com.ixnero.scan;

import static au.com.ixnero.ui.AppScreen.block;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.household.Rating;
import app.household.Role;
import au.com.ixnero.IxneroApplication;
import au.com.ixnero.block.BlockActivity;
import au.com.ixnero.core.data.db.IxneroDatabase;
import au.com.ixnero.core.data.db.VerdictEntity;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E1–E4: the scans as WorkManager work, and the install watcher with its block screen. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    {
        // Instance initializers and field initializers run in textual order, so singletons left by
        // an earlier test are cleared before the fields below fetch the container and database.
        au.com.ixnero.ui.AppScreen.forgetEarlierApps();
    }

    /**
     * The Robolectric application is cast to the app's own class to reach its container, whose
     * database the assertions read.
     */
    private final IxneroApplication app = (IxneroApplication) RuntimeEnvironment.getApplication();
    private final IxneroDatabase db = app.getContainer().getDatabase();

    /** A sideloaded app with a system-looking name that asks for overlay, boot and install rights: the rules flag it. */
    private void installFlaggedApp() {
        // The package is built by hand so the rules see exactly these permissions, label and
        // target SDK.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.sysservice";
        info.versionName = "1.0";
        info.requestedPermissions = new String[] {"android.permission.SYSTEM_ALERT_WINDOW",
                "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.REQUEST_INSTALL_PACKAGES"};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "System Service";
        info.applicationInfo.targetSdkVersion = 23;
        shadowOf(app.getPackageManager()).installPackage(info);
        // The null installer and initiator make the package look as if it came from outside any
        // store.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(info.packageName, null, null);
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about ten seconds of waiting before it fails. Each
     * round idles the main looper first so posted work can finish, and a null result means not
     * ready yet.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Enqueues a one-time request and returns its WorkInfo once the state is finished (succeeded,
     * failed or cancelled), so callers can assert on the final state.
     */
    private WorkInfo run(WorkManager work, Class<? extends androidx.work.ListenableWorker> worker) throws Exception {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(worker);
        work.enqueue(request);
        return await(() -> {
            try {
                WorkInfo info = work.getWorkInfoById(request.getId()).get();
                // Supplier cannot throw checked exceptions, so the future's exceptions are
                // wrapped, and null tells await to try again.
                return info != null && info.getState().isFinished() ? info : null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void scansStoreVerdictsAndAlertOnlyOnAPersonalPhone() throws Exception {
        installFlaggedApp();
        // The workers run on a real two-thread pool, while await idles the main looper for
        // anything they post back.
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newFixedThreadPool(2)).build());
        WorkManager work = WorkManager.getInstance(app);

        // As a carer the deep scan still succeeds, yet the next assertion shows it stores no scan.
        block(c -> app.getContainer().getSessionStore().confirmRole(Role.CARER, c));
        assertEquals(WorkInfo.State.SUCCEEDED, run(work, DeepScanWorker.class).getState());
        assertEquals(0, ((List<?>) block(c -> db.scanDao().recent(5, c))).size());

        block(c -> app.getContainer().getSessionStore().confirmRole(Role.SOLO, c));
        WorkInfo deep = run(work, DeepScanWorker.class);
        // One flagged app gives one problem; the -1 default makes a missing output key fail rather
        // than pass.
        assertEquals(1, deep.getOutputData().getInt("problems_found", -1));
        assertEquals(1, ((List<?>) block(c -> db.scanDao().recent(5, c))).size());
        VerdictEntity stored = (VerdictEntity) block(c -> db.verdictDao().byPackage("com.example.sysservice", c));
        assertEquals(Rating.KNOWN_BAD, stored.getBand());
        // Exactly one notification: the alert for the flagged app.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        // The light scan is then checked only for finishing with success.
        assertEquals(WorkInfo.State.SUCCEEDED, run(work, LightScanWorker.class).getState());
    }

    @Test
    public void theWatcherBlocksANewHarmfulAppAndMarksItRemovedWhenItGoes() throws Exception {
        block(c -> app.getContainer().getSessionStore().confirmRole(Role.SOLO, c));
        // The service is created before the package is installed, so it is already running when
        // the install broadcast arrives.
        Robolectric.buildService(PackageWatchService.class).create();
        installFlaggedApp();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.sysservice")));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Waits for the first notification that carries a full-screen intent, the one meant to put
        // the block screen up.
        Notification blocking = await(() -> shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> n.fullScreenIntent != null).findFirst().orElse(null));
        // Robolectric keeps the intent inside the pending intent, which shows which activity it
        // would open.
        Intent opened = shadowOf(blocking.fullScreenIntent).getSavedIntent();
        assertEquals(BlockActivity.class.getName(), opened.getComponent().getClassName());
        // setup takes the activity through create, start and resume with that intent; a non-null
        // result means it came up without throwing.
        assertNotNull(Robolectric.buildActivity(BlockActivity.class, opened).setup().get());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.sysservice")));
        // Returns only once the verdict exists and has a removal time; otherwise await throws
        // after its tries, which fails the test.
        await(() -> {
            VerdictEntity v = (VerdictEntity) block(c -> db.verdictDao().byPackage("com.example.sysservice", c));
            return v == null ? null : v.getRemovedAtMillis();
        });
    }

    /** E1, E2: once signed in on a personal phone, the app schedules both scans and starts the install watcher. */
    @Test
    public void theAppSchedulesItsScansAndStartsTheWatcher() throws Exception {
        // Signs in through the real onboarding screens and waits for the home to say the phone is
        // safe.
        au.com.ixnero.ui.AppScreen.signedInOnOwnPhone("owner@example.com").waitFor("Your phone is safe");
        WorkManager work = WorkManager.getInstance(app);
        for (String name : new String[] {"light_scan", "deep_scan"}) {
            // Each unique work name must have exactly one WorkInfo; the name is the failure
            // message.
            assertEquals(name, 1, work.getWorkInfosForUniqueWork(name).get().size());
        }
        // The next service the application started must be the package watcher.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PackageWatchService.class.getName(), started.getComponent().getClassName());
    }
}
