package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The screen text helpers under the names the role confirmation and about screens call them by (app.ui.text.TraceSupport). */
public abstract class TraceSupport {

    /** A heading. */
    public static final void heading(String text, Modifier modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Heading(text, modifier, textAlign, composer, changed, defaults);
    }

    /** A body paragraph. */
    public static final void bodyText(String text, Modifier modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Body(text, modifier, textAlign, composer, changed, defaults);
    }

    /** Empty space of height dp. */
    public static final void verticalSpace(int height, Composer composer, int changed) {
        app.ui.text.TraceSupport.Gap(height, composer, changed);
    }
}
