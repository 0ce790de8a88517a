package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The screen text helpers under the names the alerts, help, phones, diagnostics, legal, subscription and
 * background-usage screens call them by. One implementation: app.ui.text.TraceSupport (Heading, Body, Gap).
 */
public abstract class TraceSupport {

    /**
     * A screen heading (app.ui.text.TraceSupport.Heading). The modifier and composer are typed by their real
     * interfaces: callers pass them under either of their source names.
     */
    public static final void title(String text, androidx.compose.ui.Modifier modifier, int textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Heading(text, (Modifier) modifier, textAlign, (Composer) composer, changed, defaults);
    }

    /** A body paragraph (app.ui.text.TraceSupport.Body). */
    public static final void body(String text, androidx.compose.ui.Modifier modifier, int textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Body(text, (Modifier) modifier, textAlign, (Composer) composer, changed, defaults);
    }

    /** Empty space of height dp (app.ui.text.TraceSupport.Gap). */
    public static final void spacer(int height, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.text.TraceSupport.Gap(height, (Composer) composer, changed);
    }

    /** A heading (app.ui.text.TraceSupport.Heading). */
    public static final void Heading(String text, Modifier modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Heading(text, modifier, textAlign, composer, changed, defaults);
    }

    /** A body paragraph (app.ui.text.TraceSupport.Body). */
    public static final void Body(String text, Modifier modifier, int textAlign, Composer composer, int changed, int defaults) {
        app.ui.text.TraceSupport.Body(text, modifier, textAlign, composer, changed, defaults);
    }

    /** Empty space of height dp (app.ui.text.TraceSupport.Gap). */
    public static final void Gap(int height, Composer composer, int changed) {
        app.ui.text.TraceSupport.Gap(height, composer, changed);
    }

    /** The permissions checklist's rows (PermissionRows). */
    public static final void permissionRows(app.pairing.WorkDataAccess access, runtime.Composer composer, int changed) {
        PermissionRows.permissionRows(access, composer, changed);
    }
}
