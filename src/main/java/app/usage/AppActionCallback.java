/*
 * Builds and launches a system screen for one flagged app when invoked as a no-argument function.
 * actionKind selects the screen: kind 2 opens the app's details page in system settings, and kinds
 * 0, 1 and every other value open the uninstall screen. Each branch turns the app's package name
 * into a "package:" URI, adds the new-task flag and passes the Intent to AppUtils.openIntent with
 * the stored context.
 */
package app.usage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.protection.FlaggedApp;

import app.ui.support.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the uninstall screen or the app details settings for an app, depending on the action kind.
 */
public final class AppActionCallback implements Function0 {
    public final int actionKind;
    public final Context context;
    public final FlaggedApp app;

    public AppActionCallback(Context context, FlaggedApp app, int actionKind) {
        super();
        this.actionKind = actionKind;
        this.context = context;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // Only the value 2 leads to a different screen; all other values, including negative ones,
        // build the same DELETE intent.
        switch (this.actionKind) {
            case 0: {
                String packageName = this.app.packageName;
                // A null package name makes this check throw before any Intent is built, so
                // nothing is launched.
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // For package name com.example.app the data URI becomes package:com.example.app.
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a Context that is not
                // an Activity.
                Intent intent = new Intent("android.intent.action.DELETE", Uri.parse("package:".concat(packageName)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                AppUtils.openIntent(this.context, intent);
                break;
            }
            case 1: {
                String packageName = this.app.packageName;
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                Intent intent = new Intent("android.intent.action.DELETE", Uri.parse("package:".concat(packageName)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                AppUtils.openIntent(this.context, intent);
                break;
            }
            case 2: {
                String packageName = this.app.packageName;
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // APPLICATION_DETAILS_SETTINGS with the same package URI opens that app's info
                // page instead of asking to remove it.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:".concat(packageName))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                AppUtils.openIntent(this.context, intent);
                break;
            }
            default: {
                String packageName = this.app.packageName;
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                Intent intent = new Intent("android.intent.action.DELETE", Uri.parse("package:".concat(packageName)))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                AppUtils.openIntent(this.context, intent);
                break;
            }
        }
        // The Function0 contract needs a return value, so Unit is returned after the intent has
        // been handed off.
        return Unit.INSTANCE;
    }
}
