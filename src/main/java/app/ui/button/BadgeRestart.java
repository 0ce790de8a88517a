package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Badge: calls it again with the stored arguments, the stored flags with the low bit set.
 */
public final class BadgeRestart implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final long color;
    public final int changed;

    public BadgeRestart(String label, Modifier modifier, long color, int changed) {
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.Badge(this.label, this.modifier, this.color, c, changed);
        return Unit.INSTANCE;
    }
}
