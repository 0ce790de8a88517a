package app.usage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.protection.FlaggedApp;

import app.ui.support.AppUtils;

/**
 * Opens the uninstall screen or the app details settings for an app, depending on the action kind.
 */
public final class AppActionCallback implements o6.a_2 {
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
    public final Object b() {
        // Kinds 0, 1 and any unknown value all open the uninstall screen. Only kind 2 opens the
        // app details settings.
        switch (this.actionKind) {
            case 0: {
                String packageName = this.app.packageName;
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                // The data URI is "package:" followed by the package name, which is the form both
                // the DELETE and APPLICATION_DETAILS_SETTINGS intents take.
                Intent intent = new Intent("android.intent.action.DELETE", Uri.parse("package:".concat(packageName)))
                        .addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                AppUtils.openIntent(this.context, intent);
                break;
            }
            case 1: {
                String packageName2 = this.app.packageName;
                Intrinsics.checkNotNullParameter(packageName2, "packageName");
                Intent intent2 = new Intent("android.intent.action.DELETE", Uri.parse("package:".concat(packageName2)))
                        .addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(intent2, "addFlags(...)");
                AppUtils.openIntent(this.context, intent2);
                break;
            }
            case 2: {
                String packageName3 = this.app.packageName;
                Intrinsics.checkNotNullParameter(packageName3, "packageName");
                // The same URI form as the delete cases, but this opens the settings page instead
                // of uninstalling.
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:".concat(packageName3))).addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(intent3, "addFlags(...)");
                AppUtils.openIntent(this.context, intent3);
                break;
            }
            default: {
                String packageName4 = this.app.packageName;
                Intrinsics.checkNotNullParameter(packageName4, "packageName");
                Intent intent4 = new Intent("android.intent.action.DELETE", Uri.parse("package:".concat(packageName4)))
                        .addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(intent4, "addFlags(...)");
                AppUtils.openIntent(this.context, intent4);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
