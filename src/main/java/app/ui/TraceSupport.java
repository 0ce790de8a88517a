package app.ui;

import androidx.compose.runtime.Composer;

/**
 * Screen text helpers under the names the about and role screens use (SHARED: the smallest version; ONBOARD owns
 * this class): app.ui.text.TraceSupport's Heading/Gap/Body.
 */
public abstract class TraceSupport {

    public static final void heading(String text, z0.o_2 modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Heading(text, modifier, textAlign, (n0.p_2) composer, changed, defaults);
    }

    public static final void verticalSpace(int height, Composer composer, int changed) {
        app.ui.text.TraceSupport.Gap(height, (n0.p_2) composer, changed);
    }

    public static final void bodyText(String text, z0.o_2 modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Body(text, modifier, textAlign, (n0.p_2) composer, changed, defaults);
    }
}
