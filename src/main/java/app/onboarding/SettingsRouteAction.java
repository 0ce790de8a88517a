/*
 * Binds a navigation callback and a fixed page index into a no-argument action, so one settings
 * entry can be wired once and run later. Pages 0 and 1 pass an Ownership value and every other
 * page passes a route string, so navigator must accept both kinds of argument.
 */
package app.onboarding;

import app.household.Ownership;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * When invoked, navigates to the page chosen by index and always returns Unit.INSTANCE.
 */
public final class SettingsRouteAction implements Function0 {
    public final int page;
    public final Function1 navigator;
    /**
     * Parameters come as navigator then page, the reverse of the field order.
     */
    public SettingsRouteAction(Function1 navigator, int page) {
        this.page = page;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Each case passes exactly one value and then breaks, so one invoke makes exactly one
        // navigator call.
        switch (page) {
            case 0: {
                navigator.invoke(Ownership.SOMEONE_ELSE);
                break;
            }
            case 1: {
                navigator.invoke(Ownership.SELF);
                break;
            }
            case 2: {
                navigator.invoke("background");
                break;
            }
            case 3: {
                navigator.invoke("privacy");
                break;
            }
            case 4: {
                navigator.invoke("terms");
                break;
            }
            case 5: {
                navigator.invoke("legal");
                break;
            }
            case 6: {
                navigator.invoke("diagnostics");
                break;
            }
            case 7: {
                navigator.invoke("subscription");
                break;
            }
            case 8: {
                navigator.invoke("phones");
                break;
            }
            case 9: {
                navigator.invoke("permissions");
                break;
            }
            case 10: {
                navigator.invoke("hidden-apps");
                break;
            }
            case 11: {
                navigator.invoke("help");
                break;
            }
            case 12: {
                navigator.invoke("legal");
                break;
            }
            case 13: {
                navigator.invoke("about");
                break;
            }
            // Any page outside 0 to 13, negative values included, ends up on the delete route.
            default: {
                navigator.invoke("delete");
            }
        }

        return Unit.INSTANCE;
    }
}
