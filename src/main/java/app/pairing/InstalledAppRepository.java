/*
 * Turns PackageManager entries into InstalledApp snapshots in two passes. The first pass re-reads
 * each listed package with permission and signing flags, records its install source and gathers
 * store- or system-delivered names. The second pass, using a PackageClassifier built from those
 * names, adds the label, launcher visibility, permissions, overlay grant, icon-less role, disguise
 * match and protected status. loadInstalledApps and loadPackage share this path.
 */
package app.pairing;

import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import app.household.ComponentType;
import app.household.InstallSource;

import au.com.ixnero.core.model.InstalledApp;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import scanner.PackageClassifier;

/**
 * Reads the installed apps from the PackageManager into InstalledApp snapshots.
 */
public final class InstalledAppRepository {
    /**
     * The permission that binds each ComponentType, in ComponentType order. APP_WIDGET and
     * SYNC_ADAPTER are found by the intents they answer instead.
     */
    private static final String[] ROLE_PERMISSIONS = {"android.permission.BIND_INPUT_METHOD", null,
            "android.permission.BIND_WALLPAPER", "android.permission.BIND_ACCESSIBILITY_SERVICE",
            "android.permission.BIND_DEVICE_ADMIN", "android.permission.BIND_PRINT_SERVICE", null,
            "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", "android.permission.BIND_AUTOFILL_SERVICE",
            "android.permission.BIND_QUICK_SETTINGS_TILE"};

    /**
     * Supplies the PackageManager on each call and the AppOpsManager for the overlay check.
     */
    public final Context context;

    public InstalledAppRepository(Context context) {
        this.context = context;
    }

    /**
     * Flags 0 gives only a light listing. load re-reads each package with full flags and drops any
     * that was uninstalled in between.
     */
    public final ArrayList<InstalledApp> loadInstalledApps() {
        PackageManager pm = this.context.getPackageManager();
        return load(pm, pm.getInstalledPackages(0));
    }

    /**
     * One package, or null when it is not installed.
     */
    public final InstalledApp loadPackage(String packageName) {
        PackageManager pm = this.context.getPackageManager();
        try {
            // A missing package throws and gives null. An empty list, from a package removed
            // between the two lookups, also gives null.
            ArrayList<InstalledApp> apps = load(pm, Collections.singletonList(pm.getPackageInfo(packageName, 0)));
            return apps.isEmpty() ? null : apps.get(0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private ArrayList<InstalledApp> load(PackageManager pm, List<PackageInfo> packages) {
        // API 28 and up fill signingInfo, older releases fill signatures. signingCertSha256 reads
        // the field chosen by the same version test.
        int flags = PackageManager.GET_PERMISSIONS | (Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
        // infos and sources are appended together after the skip, so index i of one matches index
        // i of the other in the second pass.
        ArrayList<PackageInfo> infos = new ArrayList<>();
        ArrayList<InstallSource> sources = new ArrayList<>();
        // Packages the store or the system delivered: in a reserved namespace these are platform
        // components.
        Set<String> storeOrSystem = new HashSet<>();
        for (PackageInfo listed : packages) {
            PackageInfo info;
            try {
                // This exception means the package left after the listing, so it is skipped with
                // no entry in either list.
                info = pm.getPackageInfo(listed.packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            InstallSource source = installSource(pm, info.packageName, isSystem(info.applicationInfo));
            if (source == InstallSource.PLAY_STORE || source == InstallSource.PREINSTALLED) {
                storeOrSystem.add(info.packageName);
            }
            infos.add(info);
            sources.add(source);
        }
        // The classifier is made after the first pass, so the set holds every store or system name
        // before any package is asked about. Only isProtected is called on it.
        PackageClassifier classifier = new PackageClassifier(new LinkedHashMap(), Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), storeOrSystem);
        ArrayList<InstalledApp> apps = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            PackageInfo info = infos.get(i);
            ApplicationInfo ai = info.applicationInfo;
            String packageName = info.packageName;
            // loadLabel falls back to the package name when the app has no label.
            String label = ai.loadLabel(pm).toString();
            boolean hasLauncherIcon = !pm.queryIntentActivities(launcherIntent(packageName), 0).isEmpty();
            // Flags 0 matches only enabled launcher activities, while MATCH_DISABLED_COMPONENTS
            // adds disabled ones. An app that switched its launcher activity off therefore gets
            // false for the icon and true here.
            boolean declaresLauncherActivity = hasLauncherIcon
                    || !pm.queryIntentActivities(launcherIntent(packageName), PackageManager.MATCH_DISABLED_COMPONENTS).isEmpty();
            // requestedPermissions is null for an app requesting none. The LinkedHashSet keeps
            // request order and drops repeats.
            Set<String> permissions = info.requestedPermissions == null
                    ? Collections.emptySet() : new LinkedHashSet<>(Arrays.asList(info.requestedPermissions));
            // The overlay grant is checked only when SYSTEM_ALERT_WINDOW is requested, and the
            // role only when there is no launcher icon. The label is trimmed and lower-cased in
            // Locale.ROOT before the disguise lookup, so " Settings " is looked up as "settings".
            apps.add(new InstalledApp(packageName, label, info.versionName, signingCertSha256(info), sources.get(i),
                    hasLauncherIcon, ai.targetSdkVersion, info.firstInstallTime, info.lastUpdateTime, isSystem(ai),
                    permissions, permissions.contains("android.permission.SYSTEM_ALERT_WINDOW") && holdsOverlayPermission(pm, ai), declaresLauncherActivity,
                    hasLauncherIcon ? null : iconLessRole(pm, packageName),
                    PackageClassifier.DISGUISE_LABELS.contains(label.trim().toLowerCase(Locale.ROOT)),
                    classifier.isProtected(packageName)));
        }
        return apps;
    }

    /**
     * FLAG_UPDATED_SYSTEM_APP keeps an updated system app counted as system.
     */
    private static boolean isSystem(ApplicationInfo ai) {
        return (ai.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
    }

    private static Intent launcherIntent(String packageName) {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
    }

    /**
     * The Play Store, else preinstalled for system apps, else sideloaded for a package installer,
     * the shell or no installer, else another store. UNKNOWN when the installer cannot be read.
     */
    private static InstallSource installSource(PackageManager pm, String packageName, boolean system) {
        String installer;
        try {
            // API 30 and up read the installer from getInstallSourceInfo, older releases from
            // getInstallerPackageName. Either one throwing gives UNKNOWN.
            installer = Build.VERSION.SDK_INT >= 30
                    ? pm.getInstallSourceInfo(packageName).getInstallingPackageName()
                    : pm.getInstallerPackageName(packageName);
        } catch (Exception e) {
            return InstallSource.UNKNOWN;
        }
        // This is checked before the system flag, so a system package installed by the Play Store
        // is PLAY_STORE, not PREINSTALLED.
        if ("com.android.vending".equals(installer)) {
            return InstallSource.PLAY_STORE;
        }
        if (system) {
            return InstallSource.PREINSTALLED;
        }
        if (installer == null || installer.equals("com.google.android.packageinstaller")
                || installer.equals("com.android.packageinstaller") || installer.equals("com.android.shell")) {
            return InstallSource.SIDELOADED;
        }
        return InstallSource.OTHER_STORE;
    }

    private static String signingCertSha256(PackageInfo info) {
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = info.signingInfo;
            signatures = signingInfo == null ? null : signingInfo.getApkContentsSigners();
        } else {
            signatures = info.signatures;
        }
        if (signatures == null || signatures.length == 0) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            // Only the first signer is hashed. Each digest byte becomes two lower-case hex digits,
            // so byte -85 gives "ab" and the result is 64 characters long.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray())) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asked only for apps that request the overlay permission. Reading another app's overlay grant
     * needs a privileged permission, so this is often a false negative.
     */
    private boolean holdsOverlayPermission(PackageManager pm, ApplicationInfo ai) {
        try {
            AppOpsManager appOps = this.context.getSystemService(AppOpsManager.class);
            int mode = Build.VERSION.SDK_INT >= 29
                    ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, ai.uid, ai.packageName)
                    : appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, ai.uid, ai.packageName);
            // MODE_DEFAULT defers to the manifest permission's grant; any other mode counts only
            // if it is MODE_ALLOWED.
            if (mode == AppOpsManager.MODE_DEFAULT) {
                return pm.checkPermission("android.permission.SYSTEM_ALERT_WINDOW", ai.packageName) == PackageManager.PERMISSION_GRANTED;
            }
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Any failure, including a null AppOpsManager, reads as not granted.
            return false;
        }
    }

    /**
     * The first role, in ComponentType order, that the package registers with the system.
     */
    private static ComponentType iconLessRole(PackageManager pm, String packageName) {
        PackageInfo components;
        try {
            // Reads the services and receivers with their required permissions for boundBy. A
            // package that is gone since the first pass has no role.
            components = pm.getPackageInfo(packageName, PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        // ROLE_PERMISSIONS is indexed by ordinal, so a new ComponentType needs its entry at the
        // same position. Only the two intent-found types may have null there, since boundBy calls
        // equals on the permission.
        for (ComponentType type : ComponentType.values()) {
            boolean registered;
            switch (type) {
                case APP_WIDGET:
                    registered = !pm.queryBroadcastReceivers(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(packageName), 0).isEmpty();
                    break;
                case SYNC_ADAPTER:
                    registered = !pm.queryIntentServices(new Intent("android.content.SyncAdapter").setPackage(packageName), 0).isEmpty();
                    break;
                default:
                    registered = boundBy(components.services, ROLE_PERMISSIONS[type.ordinal()])
                            || boundBy(components.receivers, ROLE_PERMISSIONS[type.ordinal()]);
            }
            if (registered) {
                return type;
            }
        }
        return null;
    }

    /**
     * The arrays are null when the package has none of that kind. Receivers come as ActivityInfo
     * and services as ServiceInfo, each carrying the permission a caller must hold.
     */
    private static boolean boundBy(ComponentInfo[] components, String permission) {
        if (components != null) {
            for (ComponentInfo component : components) {
                String required = component instanceof ServiceInfo ? ((ServiceInfo) component).permission
                        : ((android.content.pm.ActivityInfo) component).permission;
                if (permission.equals(required)) {
                    return true;
                }
            }
        }
        return false;
    }
}
