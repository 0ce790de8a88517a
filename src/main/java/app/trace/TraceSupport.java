package app.trace;

import androidx.compose.runtime.Composer;

/** Screen text helpers under the names the help guide rows use (SHARED: the smallest version; ONBOARD owns this class). */
public abstract class TraceSupport {

    public static final void Gap(int height, Composer composer, int changed) {
        app.ui.text.TraceSupport.Gap(height, (n0.p_2) composer, changed);
    }
}
