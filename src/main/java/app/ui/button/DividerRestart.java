package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Divider: calls it again with the stored arguments, the stored flags with the low bit set and changed2 unchanged.
 */
public final class DividerRestart implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float thickness;
    public final int changed;
    public final int changed2;

    public DividerRestart(Modifier modifier, long color, float thickness, int changed, int changed2) {
        this.modifier = modifier;
        this.color = color;
        this.thickness = thickness;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.Divider(this.modifier, this.color, this.thickness, c, changed, this.changed2);
        return Unit.INSTANCE;
    }
}
