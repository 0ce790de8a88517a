/*
 * Zero-argument actions picked by variant: finishing the current activity, opening system settings
 * pages, starting an email, opening a web page, or restoring purchases. Settings and web targets
 * are opened through AppUtils helpers. Variants 3 and 5 and the fallback also pass a message text
 * along with the intent. Every variant returns Unit.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.support.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationActions implements Function0 {
    public final int variant;
    public final Context context;

    public NavigationActions(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Activity activity = AppUtils.findActivity(this.context);
                    // findActivity can return null when the context has no activity behind it; in
                    // that case nothing happens.
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Variants 1 and 4 build the same usage-access settings intent.
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    AppUtils.openIntent(this.context, intent);
                    break;
                }
            case 2:
                // Variants 2 and 6 differ only in the subject text given to sendEmail.
                AppUtils.sendEmail(this.context, "Help with Examply");
                break;
            case 3:
                {
                    Context context = this.context;
                    // The data Uri is "package:" followed by this app's package name, for example
                    // "package:com.sample.app" for package com.sample.app, so the overlay
                    // permission page targets this app.
                    AppUtils.startActivitySafely(context,
                            new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + context.getPackageName())), "Couldn't open that on this phone.");
                    break;
                }
            case 4:
                {
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    AppUtils.openIntent(this.context, intent);
                    break;
                }
            case 5:
                {
                    Context context = this.context;
                    AppUtils.startActivitySafely(context,
                            new Intent("android.intent.action.VIEW", Uri.parse("https://examply.example/privacy.html")),
                            "No web browser found on this phone.");
                    break;
                }
            case 6:
                AppUtils.sendEmail(this.context, "About Examply");
                break;
            case 7:
                {
                    Context context = this.context;
                    ((BillingViewModel) AppUtils.getAppContainer(context).billingViewModel.getValue())
                            .restorePurchases(context);
                    break;
                }
            default:
                {
                    Context context = this.context;
                    // The extra names this app's package, so the notification settings page opens
                    // for this app.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    AppUtils.startActivitySafely(context, intent, "Couldn't open that on this phone.");
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
