/*
 * Binds a one-argument callback to one flagged app so that a caller can run it later as a
 * no-argument Function0.
 */
package app.help;

import app.protection.FlaggedApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {

    // Selector 0 and 1 pass the app itself, any other value passes its package name.
    public final int selector;
    public final Function1 callback;
    public final FlaggedApp app;

    public ClickAction(Function1 callback, FlaggedApp app, int selector) {
        super();
        this.selector = selector;
        this.callback = callback;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 behave the same. The callback's own return value is dropped, and invoke
        // always returns Unit.
        switch (this.selector) {
            case 0:
                callback.invoke(app);
                break;
            case 1:
                callback.invoke(app);
                break;
            default:
                String packageName = app.packageName;
                callback.invoke(packageName);
                break;
        }
        return Unit.INSTANCE;
    }
}
