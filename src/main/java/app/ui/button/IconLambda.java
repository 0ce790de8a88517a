/*
 * Replays an Icon call with the stored kind, modifier, size and tint. The second argument is cast
 * to Integer, so a null or non-Integer value throws, but the flags handed to Icon come from the
 * stored field with bit 0 set, passed through n0.d_2.V.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final IconKind kind;
    public final Modifier modifier;
    public final float size;
    public final long tint;
    public final int changed;

    public IconLambda(IconKind kind, Modifier modifier, float size, long tint, int changed) {
        this.kind = kind;
        this.modifier = modifier;
        this.size = size;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.Icon(this.kind, this.modifier, this.size, this.tint, c, changed);
        return Unit.INSTANCE;
    }
}
