/*
 * Draws one body paragraph that sums up the privacy policy, as a Compose content lambda;
 * PrivacySummaryCard holds the single INSTANCE.
 */
package icons;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The card on "Privacy and terms": the short version of the privacy policy. */
public final class PrivacySummaryContent implements Function2 {
    public static final PrivacySummaryContent INSTANCE = new PrivacySummaryContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Low bits equal to 2 mean nothing changed since the last run, so the paragraph is skipped
        // if the composer allows it and redrawn otherwise.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.text.TraceSupport.Body("The short version: the checks run on this phone. The app never reads your messages, photos or passwords.",
                    null, 0, composer, 6, 6);
        }
        return Unit.INSTANCE;
    }
}
