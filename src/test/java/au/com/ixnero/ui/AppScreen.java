package au.com.ixnero.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a user would under Robolectric: starts the manifest's launcher activity, reads the texts on the
 * screen from the Compose semantics tree, clicks a text's clickable node and types into the editable fields.
 */
public final class AppScreen {
    public final ActivityController<? extends Activity> controller;
    private static Object forgottenFor;

    private AppScreen(ActivityController<? extends Activity> controller) {
        this.controller = controller;
    }

    /**
     * Robolectric keeps static state from one test to the next within a run: forgets the singletons an earlier test's
     * app left (WorkManager's instance, the DataStore delegates' stores), so this test's app makes its own.
     */
    public static void forgetEarlierApps() {
        if (forgottenFor == RuntimeEnvironment.getApplication()) {
            return;
        }
        forgottenFor = RuntimeEnvironment.getApplication();
        try {
            // Compose's main dispatcher outlives the test that made it; when a test ended with its trampoline or frame
            // dispatch pending, Robolectric dropped that message and the dispatcher waits for it for ever. Schedule both
            // again (a spare dispatch runs nothing).
            androidx.compose.ui.platform.AndroidUiDispatcher main = (androidx.compose.ui.platform.AndroidUiDispatcher)
                    androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
            for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                java.lang.reflect.Field f = androidx.compose.ui.platform.AndroidUiDispatcher.class.getDeclaredField(flag);
                f.setAccessible(true);
                f.setBoolean(main, false);
            }
            main.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> { });
            for (String field : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                java.lang.reflect.Field f = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(field);
                f.setAccessible(true);
                f.set(null, null);
            }
            for (String[] store : new String[][] {{"au.com.ixnero.core.data.SessionStoreKt", "sessionStore"},
                    {"au.com.ixnero.core.data.LocalBackendKt", "localBackendStore"}}) {
                Object delegate = Class.forName(store[0]).getField(store[1]).get(null);
                java.lang.reflect.Field f = delegate.getClass().getDeclaredField("INSTANCE");
                f.setAccessible(true);
                f.set(delegate, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher activity (after forgetting earlier tests' apps) and waits for its first texts. */
    public static AppScreen start() {
        forgetEarlierApps();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            AppScreen screen = new AppScreen(Robolectric.buildActivity(activity, launch).setup());
            screen.waitUntil(() -> !screen.texts().isEmpty(), "any text");
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A suspend call of the app's code, made from Java with its continuation. */
    public interface Call {
        Object run(kotlin.coroutines.Continuation<Object> c) throws Exception;
    }

    /** Runs a suspend call to its end on another thread, letting the main looper run meanwhile (the call may need it). */
    public static Object block(Call call) {
        java.util.concurrent.CompletableFuture<Object> result = java.util.concurrent.CompletableFuture.supplyAsync(() -> {
            try {
                return kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> {
                    try {
                        return call.run(c);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        for (int i = 0; i < 1000 && !result.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return result.join();
    }

    /** The app's container. */
    public static container.AppContainer container() {
        forgetEarlierApps();
        return ((au.com.ixnero.IxneroApplication) RuntimeEnvironment.getApplication()).getContainer();
    }

    /**
     * Starts the app and signs in on this phone as its owner through onboarding ("My own phone", a new account, the
     * role confirmed); the test begins behind the paywall, as a subscribed account would.
     */
    public static AppScreen signedInOnOwnPhone(String email) {
        AppScreen screen = start().click("My own phone").waitFor("Create your account");
        screen.type(0, email).type(1, "long enough").click("CREATE MY ACCOUNT").waitFor("Whose phone is this?");
        screen.click("THAT'S RIGHT");
        block(c -> container().getSessionStore().setPaywallSeen(c));
        return screen.waitFor("Settings");
    }

    /**
     * Puts a made-up app on the phone (Robolectric's package manager): its label, target SDK, the permissions it asks
     * for, the installer it came from (null: outside any store) and whether it has a launcher icon.
     */
    public static void install(String pkg, String label, int targetSdk, String installer, boolean launcherIcon, String... permissions) {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.firstInstallTime = System.currentTimeMillis();
        info.requestedPermissions = permissions;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.targetSdkVersion = targetSdk;
        shadowOf(pm).installPackage(info);
        shadowOf(pm).setInstallSourceInfo(pkg, installer, installer);
        if (launcherIcon) {
            android.content.ComponentName main = new android.content.ComponentName(pkg, pkg + ".Main");
            shadowOf(pm).addActivityIfNotPresent(main);
            android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(main, filter);
        }
    }

    /** A sideloaded app named like part of Android asking for overlay, boot and install rights, with no icon: the rules flag it. */
    public static void installFlagged(String pkg, String label) {
        install(pkg, label, 23, null, false, "android.permission.SYSTEM_ALERT_WINDOW",
                "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.REQUEST_INSTALL_PACKAGES");
    }

    /** The intent of the next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public Activity activity() {
        return controller.get();
    }

    /**
     * Lets frames, the main looper and background work run for a moment, and lays the Compose roots out (Robolectric
     * draws nothing, and Compose lays out what changed when it draws).
     */
    public void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layOut(controller.get().getWindow().getDecorView());
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Every text and editable text on the screen, in tree order (editable ones in brackets). */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                    out.add(text.getText());
                }
            }
            if (config.contains(SemanticsProperties.INSTANCE.getEditableText())) {
                out.add("[" + config.get(SemanticsProperties.INSTANCE.getEditableText()).getText() + "]");
            }
        }
        return out;
    }

    /** Whether some text on the screen contains part, or some content description is part. */
    public boolean shows(String part) {
        return texts().stream().anyMatch(t -> t.contains(part)) || nodes().stream().anyMatch(n ->
                n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                        && n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(part));
    }

    /** Waits until some text contains part; fails with the screen's texts otherwise. */
    public AppScreen waitFor(String part) {
        return waitUntil(() -> shows(part), "\"" + part + "\"");
    }

    /** Waits until some text contains part, for up to atMost of real time (for the app's own timed waits). */
    public AppScreen waitFor(String part, Duration atMost) {
        long end = System.nanoTime() + atMost.toNanos();
        while (System.nanoTime() < end) {
            idle();
            if (shows(part)) {
                return this;
            }
        }
        return waitFor(part);
    }

    /** Waits (up to a minute of real time: a slow or busy machine) until condition holds; fails otherwise. */
    public AppScreen waitUntil(java.util.function.BooleanSupplier condition, String what) {
        long end = System.nanoTime() + Duration.ofMinutes(1).toNanos();
        while (System.nanoTime() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return this;
            }
        }
        fail("waited for " + what + "; the screen shows " + texts());
        return this;
    }

    /** Clicks the clickable node holding (or around) the first text that contains part. */
    public AppScreen click(String part) {
        return click(part, false);
    }

    /** Clicks the last text that contains part (a dialog's button over the screen's own). */
    public AppScreen clickLast(String part) {
        return click(part, true);
    }

    private AppScreen click(String part, boolean last) {
        waitFor(part);
        SemanticsNode node = find(part, last);
        for (SemanticsNode n = node; n != null; n = n.getParent()) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                @SuppressWarnings("unchecked")
                AccessibilityAction<Function0<Boolean>> action =
                        (AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
                action.getAction().invoke();
                idle();
                return this;
            }
        }
        fail("nothing clickable holds \"" + part + "\"; the screen shows " + texts());
        return this;
    }

    /** Types value into the index-th editable field on the screen (0 first). */
    public AppScreen type(int index, String value) {
        List<SemanticsNode> fields = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                fields.add(node);
            }
        }
        assertTrue("no field " + index + " on " + texts(), index < fields.size());
        @SuppressWarnings("unchecked")
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = (AccessibilityAction<Function1<AnnotatedString, Boolean>>)
                fields.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
        idle();
        return this;
    }

    private SemanticsNode find(String part, boolean last) {
        List<SemanticsNode> all = nodes();
        if (last) {
            java.util.Collections.reverse(all);
        }
        for (SemanticsNode node : all) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                    if (text.getText().contains(part)) {
                        return node;
                    }
                }
            }
            if (config.contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && config.get(SemanticsProperties.INSTANCE.getContentDescription()).contains(part)) {
                return node;
            }
        }
        fail("no text \"" + part + "\" on " + texts());
        return null;
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        collect(controller.get().getWindow().getDecorView(), out);
        return out;
    }

    private static void layOut(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOut(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
