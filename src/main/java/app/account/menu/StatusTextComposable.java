/*
 * Re-invokes one of two text composables with captured arguments. When kind is 0 it calls
 * TraceSupport.Body, and for any other kind it calls TraceSupport.Heading. Both calls receive the
 * stored text, modifier, style and default flags, plus the stored changedFlags ORed with 1 and
 * passed through n0.d_2.V.
 */
package app.account.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.text.TraceSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusTextComposable implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final int style;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public StatusTextComposable(String text, Modifier modifier, int style, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The flags passed on come only from the stored fields, so every invoke of the same
        // instance passes the same values.
        switch (kind) {
            case 0:
            {
                Composer comp = (Composer) composer;
                ((Integer) changed).getClass();
                int updated = n0.d_2.V(changedFlags | 1);
                TraceSupport.Body(text, modifier, style, comp, updated, this.defaultFlags);
                break;
            }
            // Every kind other than 0, not only 1, lands here and draws a heading.
            default:
            {
                Composer comp = (Composer) composer;
                ((Integer) changed).getClass();
                int updated = n0.d_2.V(changedFlags | 1);
                TraceSupport.Heading(text, modifier, style, comp, updated, this.defaultFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
