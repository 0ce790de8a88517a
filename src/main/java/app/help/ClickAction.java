package app.help;

import app.protection.FlaggedApp;
import kotlin.Unit;

public final class ClickAction implements o6.a_2 {

    // Selector 0 and 1 pass the app itself, any other value passes its package name.
    public final int selector;
    public final o6.c_2 callback;
    public final FlaggedApp app;

    public ClickAction(o6.c_2 callback, FlaggedApp app, int selector) {
        super();
        this.selector = selector;
        this.callback = callback;
        this.app = app;
    }

    /**
     * Each call invokes the callback exactly once. The default case reads app.packageName, so it
     * needs a non-null app. Cases 0 and 1 pass app through as it is.
     */
    @Override
    public final Object b() {
        switch (this.selector) {
            case 0:
                callback.k(app);
                break;
            case 1:
                callback.k(app);
                break;
            default:
                String packageName = app.packageName;
                callback.k(packageName);
                break;
        }
        return Unit.INSTANCE;
    }
}
