/*
 * Keeps the arguments of one LoadingIndicator call in final fields and replays them against
 * whatever Composer each invoke receives, with the flags second and the Composer fifth.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of LoadingIndicator: calls it again with the stored arguments and the stored flags with the low bit set.
 */
public final class LoadingIndicatorRestart implements Function2 {
    public final float size;
    /**
     * The caller's flags are stored as given, so a stored 0 is sent on as 1.
     */
    public final int changed;
    public final long ringColor;
    public final long coreColor;
    public final Modifier modifier;

    public LoadingIndicatorRestart(float size, int changed, long ringColor, long coreColor, Modifier modifier) {
        this.size = size;
        this.changed = changed;
        this.ringColor = ringColor;
        this.coreColor = coreColor;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast and its value is unused, so a stored 6 reaches
        // n0.d_2.V as 7.
        UiComponentsKt.LoadingIndicator(this.size, n0.d_2.V(this.changed | 1), this.ringColor, this.coreColor, c, this.modifier);
        return Unit.INSTANCE;
    }
}
