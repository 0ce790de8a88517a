package app.trace;

import androidx.compose.runtime.Composer;

/** The gap helper under the name the flagged-app and set-up code cards call it by (app.ui.text.TraceSupport.Gap). */
public abstract class TraceSupport {

    /** Empty space of height dp. */
    public static final void Gap(int height, Composer composer, int changed) {
        app.ui.text.TraceSupport.Gap(height, composer, changed);
    }
}
