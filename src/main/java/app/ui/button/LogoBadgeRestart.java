/*
 * Keeps a modifier and a size so that LogoBadge can be called again on the Composer each invoke
 * receives. The flags it sends never depend on a caller's value or any stored value.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoBadgeRestart implements Function2 {
    public final Modifier modifier;
    public final float size;

    /**
     * changedFlags is dropped; the change bits are computed in i.
     */
    public LogoBadgeRestart(Modifier modifier, float size, int changedFlags) {
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Always 1|2|4 = 7, whatever the caller's flags.
        int changed = n0.d_2.V(1 | 2 | 4);
        // The Integer passed to invoke is only cast and its value is unused, so every invoke makes
        // the same call.
        UiComponentsKt.LogoBadge(this.modifier, this.size, c, changed);
        return Unit.INSTANCE;
    }
}
