/*
 * Holds a fixed set of five Android permission names. Scorer counts how many of an app's requested
 * permissions fall in it and flags three or more.
 */
package app.household;

import app.collections.ArrayUtils;

import java.util.Set;

public abstract class KnownPermissions {
    public static final Set sensitivePermissions;

    static {
        String[] arr = new String[]{"android.permission.SYSTEM_ALERT_WINDOW", "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.REQUEST_INSTALL_PACKAGES", "android.permission.PACKAGE_USAGE_STATS", "android.permission.BIND_ACCESSIBILITY_SERVICE"};
        sensitivePermissions = ArrayUtils.toSet((Object[]) arr);
    }
}
