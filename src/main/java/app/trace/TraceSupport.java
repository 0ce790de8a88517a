package app.trace;

/** The gap helper under the name the flagged-app and set-up code cards call it by (app.ui.text.TraceSupport.Gap). */
public abstract class TraceSupport {

    /** Empty space of height dp. */
    public static final void Gap(int height, n0.p_2 composer, int changed) {
        app.ui.text.TraceSupport.Gap(height, composer, changed);
    }
}
