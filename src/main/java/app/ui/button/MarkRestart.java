/*
 * Keeps one Mark call's size, primary and secondary colours, modifier and flags in final fields.
 * It replays them against the Composer each invoke receives, with the flags second and the
 * Composer fifth.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Mark: calls it again with the stored arguments and the stored flags with the low bit set.
 */
public final class MarkRestart implements Function2 {
    public final float size;
    public final int changed;
    public final long primaryColor;
    public final long secondaryColor;
    public final Modifier modifier;

    public MarkRestart(float size, int changed, long primaryColor, long secondaryColor, Modifier modifier) {
        this.size = size;
        this.changed = changed;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast and its value is unused, so a stored 4 reaches
        // n0.d_2.V as 5, and an odd value passes unchanged.
        UiComponentsKt.Mark(this.size, n0.d_2.V(this.changed | 1), this.primaryColor, this.secondaryColor, c, this.modifier);
        return Unit.INSTANCE;
    }
}
