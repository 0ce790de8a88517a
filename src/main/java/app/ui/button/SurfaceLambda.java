/*
 * Replays a Card call for a later composition, with every argument captured at construction.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final float minHeight;
    public final long containerColor;
    public final g1.s_2 border;
    public final v0.a_2 content;
    /**
     * Flags from the original call; invoke sends these, with bit 0 set, in place of the value
     * Compose passes.
     */
    public final int changed;

    public SurfaceLambda(Function0 onClick, boolean enabled, float minHeight, long containerColor, g1.s_2 border, v0.a_2 content, int changed) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.minHeight = minHeight;
        this.containerColor = containerColor;
        this.border = border;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is cast to Integer in the next statement, so a null or non-Integer
        // value throws before Card is reached.
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get the low bit set. onClick, enabled, minHeight, containerColor, border
        // and content pass to Card in that order.
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.Card(this.onClick, this.enabled, this.minHeight, this.containerColor, this.border, this.content, c, changed);
        return Unit.INSTANCE;
    }
}
