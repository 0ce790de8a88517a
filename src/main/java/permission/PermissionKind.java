package permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

import androidx.core.app.NotificationManagerCompat;

import app.enums.EnumEntriesList;

/**
 * A permission the permissions checklist asks for: its row's text, whether protection needs it, whether this phone has
 * granted it, and the system settings screen that grants it (Android asks the user each time).
 */
public enum PermissionKind {
    USAGE_ACCESS("Usage access", "Lets Ixnero see which apps keep running in the background.", true),
    NOTIFICATIONS("Notifications", "Lets Ixnero tell you when it finds a problem.", true);

    public final String title;
    public final String description;
    public final boolean required;

    public static final EnumEntriesList entries = new EnumEntriesList(values());

    PermissionKind(String title, String description, boolean required) {
        this.title = title;
        this.description = description;
        this.required = required;
    }

    /** Whether this phone has granted it to the app. */
    public boolean isGranted(Context context) {
        switch (this) {
            case USAGE_ACCESS: {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOps == null) {
                    return false;
                }
                int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                        : appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
                return mode == AppOpsManager.MODE_ALLOWED;
            }
            default:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }

    /** The system settings screen where the user grants it. */
    public Intent settingsIntent(Context context) {
        switch (this) {
            case USAGE_ACCESS:
                return new Intent("android.settings.USAGE_ACCESS_SETTINGS");
            default:
                return new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        }
    }
}
