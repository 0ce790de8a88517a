package app.di;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument actions holding two values, chosen by kind. Kind 1 is a role tile's tap on
 * "Whose phone is this?": it hands the tile's role to onRoleSelected. Kind 5 is a row of the
 * background-usage list (AppUsageScreen): the app's page in the system settings. Kind 9 is the about screen's
 * version tap: the taps are counted, and the seventh opens the diagnostics. Kind 7 (ReportScreen) does nothing.
 */
public final class DeferredAction implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public DeferredAction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((Function1) this.first).invoke(this.second);
                break;
            case 9: {
                // The about screen's version row (second: its tap count): every seventh tap runs first (the diagnostics).
                MutableState taps = (MutableState) this.second;
                int count = ((Number) taps.getValue()).intValue() + 1;
                taps.setValue(count >= 7 ? 0 : count);
                if (count >= 7) {
                    ((Function0) this.first).invoke();
                }
                break;
            }
            case 5: {
                // A row of the background-usage list: that app's page in the system settings.
                android.content.Context context = (android.content.Context) this.first;
                String packageName = ((app.usage.UsageRow) this.second).packageName;
                android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        android.net.Uri.parse("package:" + packageName)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (RuntimeException e) {
                    android.widget.Toast.makeText(context, "Couldn't open that on this phone.", android.widget.Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
