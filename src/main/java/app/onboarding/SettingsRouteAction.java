package app.onboarding;

import app.household.Ownership;
import kotlin.Unit;

/**
 * When invoked, navigates to the page chosen by index and always returns Unit.INSTANCE.
 */
public final class SettingsRouteAction implements o6.a_2 {
    public final int page;
    public final o6.c_2 navigator;
    public SettingsRouteAction(o6.c_2 navigator, int page) {
        this.page = page;
        this.navigator = navigator;
    }

    @Override
    public final Object b() {
        switch (page) {
            case 0: {
                // Pages 0 and 1 pass an Ownership value instead of a route string.
                navigator.k(Ownership.SOMEONE_ELSE);
                break;
            }
            case 1: {
                navigator.k(Ownership.SELF);
                break;
            }
            case 2: {
                navigator.k("background");
                break;
            }
            case 3: {
                navigator.k("privacy");
                break;
            }
            case 4: {
                navigator.k("terms");
                break;
            }
            case 5: {
                // Pages 5 and 12 both lead to "legal".
                navigator.k("legal");
                break;
            }
            case 6: {
                navigator.k("diagnostics");
                break;
            }
            case 7: {
                navigator.k("subscription");
                break;
            }
            case 8: {
                navigator.k("phones");
                break;
            }
            case 9: {
                navigator.k("permissions");
                break;
            }
            case 10: {
                navigator.k("hidden-apps");
                break;
            }
            case 11: {
                navigator.k("help");
                break;
            }
            case 12: {
                navigator.k("legal");
                break;
            }
            case 13: {
                navigator.k("about");
                break;
            }
            default: {
                // Any page outside 0–13, negatives included, leads to "delete".
                navigator.k("delete");
            }
        }

        return Unit.INSTANCE;
    }
}
