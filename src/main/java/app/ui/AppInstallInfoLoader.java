/*
 * Runs one of three bodies chosen by mode: mode 0 passes two drag-gesture lambdas to a7.b0_2.p,
 * mode 1 reads install facts for a package from the PackageManager and returns an AppFacts, and
 * mode 2 clears a state flag and then calls a callback. invoke() asks q() for a fresh loader bound
 * to the completion and then runs s() on that copy, so the receiver itself never does the work.
 * The mode fixes which types source, target and scope must hold, so each constructor has to be
 * paired with the matching mode or the casts in q() and s() fail.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import app.usage.AppFacts;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class AppInstallInfoLoader extends h6.i_2 implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in q(), invoke() and s(): 0 for drag gestures, 1 for install facts, and
     * any other value for the callback path.
     */
    public final int mode;
    /**
     * Holds a PointerInputScope in mode 0, a Context in mode 1 and a Function0 callback in mode 2.
     */
    public final Object source;
    /**
     * Holds a DragObserver in mode 0, the package name in mode 1 and a MutableState flag in mode
     * 2.
     */
    public final Object target;

    /**
     * In mode 2 this holds the package name from the second constructor rather than a coroutine
     * scope.
     */
    public Object scope;

    public AppInstallInfoLoader(Object source, Object target, f6.d_2 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    /**
     * Always builds a mode 2 loader. A null packageName here makes s() skip both the state change
     * and the callback.
     */
    public AppInstallInfoLoader(String packageName, Function0 onDone, MutableState state, f6.d_2 completion) {
        super(2, completion);
        this.mode = 2;
        this.scope = packageName;
        this.source = onDone;
        this.target = state;
    }

    /**
     * Returns a new loader with the same mode and fields, bound to the given completion. In modes
     * 0 and 1 the scope argument is copied into the new loader.
     */
    @Override
    public final f6.d_2 q(f6.d_2 completion, Object scope) {
        switch (mode) {
            case 0: {
                // Modes 0 and 1 store the coroutine scope in scope, which s() later casts to
                // CoroutineScope.
                AppInstallInfoLoader loader = new AppInstallInfoLoader((PointerInputScope) source, (DragObserver) target, completion, 0);
                loader.scope = scope;
                return loader;
            }
            case 1: {
                AppInstallInfoLoader loader = new AppInstallInfoLoader((Context) source, (String) target, completion, 1);
                loader.scope = scope;
                return loader;
            }
            default:
                // Mode 2 ignores the scope argument and passes its stored package name along,
                // because its scope field already holds that name.
                return new AppInstallInfoLoader((String) this.scope, (Function0) source, (MutableState) target, completion);
        }
    }

    /**
     * Modes 0 and 1 return whatever s() returns, while mode 2 discards that value and returns
     * Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (mode) {
            case 0:
                return ((AppInstallInfoLoader) q((f6.d_2) completion, (CoroutineScope) scope)).s(Unit.INSTANCE);
            case 1:
                return ((AppInstallInfoLoader) q((f6.d_2) completion, (CoroutineScope) scope)).s(Unit.INSTANCE);
            default:
                AppInstallInfoLoader init = (AppInstallInfoLoader) q((f6.d_2) completion, (CoroutineScope) scope);
                Unit unit = Unit.INSTANCE;
                init.s(unit);
                return unit;
        }
    }

    @Override
    public final Object s(Object result) {
        switch (mode) {
            case 0: {
                b6.a_2.e(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                PointerInputScope pointerScope = (PointerInputScope) source;
                DragObserver observer = (DragObserver) target;
                CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;
                // Both calls share the same pointer scope and observer, started UNDISPATCHED, and
                // differ only in the DragGestureLambda mode, 1 then 2. Only the second call's
                // result is returned.
                a7.b0_2.p(scope, null, undispatched, new DragGestureLambda(pointerScope, observer, null, 1), 1);
                return a7.b0_2.p(scope, null, undispatched, new DragGestureLambda(pointerScope, observer, null, 2), 1);
            }
            case 1: {
                b6.a_2.e(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                PackageManager pm = ((Context) source).getPackageManager();
                String pkg = (String) target;

                Object pkgRes;
                // Each PackageManager lookup is wrapped. A failure becomes a Result.Failure and maps to a
                // fallback instead of ending the job.
                try {
                    pkgRes = pm.getPackageInfo(pkg, 0);
                } catch (Throwable t) {
                    pkgRes = b6.a_2.b(t);
                }

                // A failed lookup leaves pi null, which later gives an install date of Unknown.
                PackageInfo pi = pkgRes instanceof Result.Failure ? null : (PackageInfo) pkgRes;

                Object installerRes;
                try {
                    // API level 30 and above reads the installer from getInstallSourceInfo, and
                    // older levels use getInstallerPackageName.
                    installerRes = Build.VERSION.SDK_INT >= 30
                            ? pm.getInstallSourceInfo(pkg).getInstallingPackageName()
                            : pm.getInstallerPackageName(pkg);
                } catch (Throwable t) {
                    installerRes = b6.a_2.b(t);
                }
                String installer = installerRes instanceof Result.Failure ? null : (String) installerRes;

                String installedDate;
                if (pi != null) {
                    long time = pi.firstInstallTime;
                    // Counts whole days since first install, truncated: 36 hours gives 1, which
                    // reads Yesterday. A first-install time in the future gives a negative count,
                    // which also reads Today.
                    long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - time);
                    // Example: 5 days gives "5 days ago", and 14 or more days switches to the
                    // absolute date as day, short month name and year.
                    installedDate = days <= 0 ? "Today"
                            : days == 1 ? "Yesterday"
                            : days < 14 ? days + " days ago"
                            : new SimpleDateFormat("d MMM yyyy", new Locale("en", "AU")).format(new Date(time));
                    if (installedDate == null) {
                        installedDate = "Unknown";
                    }
                } else {
                    installedDate = "Unknown";
                }

                String installSource;
                // A Play Store installer name maps to Google Play, and a null installer, whether
                // none is recorded or the lookup failed, maps to Outside Google Play. Any other
                // installer shows its app label, or Another app if the label lookup throws.
                if (Intrinsics.areEqual(installer, "com.android.vending")) {
                    installSource = "Google Play";
                } else if (installer == null) {
                    installSource = "Outside Google Play";
                } else {
                    Object labelRes;
                    try {
                        ApplicationInfo ai = pm.getApplicationInfo(installer, 0);
                        labelRes = pm.getApplicationLabel(ai).toString();
                    } catch (Throwable t) {
                        labelRes = b6.a_2.b(t);
                    }
                    installSource = labelRes instanceof Result.Failure ? "Another app" : (String) labelRes;
                }

                // The app is reported as hidden when the PackageManager gives it no launch intent.
                boolean hidden = pm.getLaunchIntentForPackage(pkg) == null;

                return new AppFacts(installedDate, installSource, hidden ? "Yes" : "No");
            }
            default: {
                b6.a_2.e(result);
                String pkg = (String) this.scope;
                // The flag is set to false before the callback runs. A null package name skips
                // both steps.
                if (pkg != null) {
                    ((MutableState) target).setValue(Boolean.FALSE);
                    ((Function0) source).invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
