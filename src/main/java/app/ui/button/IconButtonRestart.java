package app.ui.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of IconButton: calls it again with the stored arguments, the stored flags with the low bit set.
 */
public final class IconButtonRestart implements Function2 {
    public final IconKind kind;
    public final String contentDescription;
    public final o6.a_2 onClick;
    public final z0.o_2 modifier;
    public final long tint;
    public final int changed;

    public IconButtonRestart(IconKind kind, String contentDescription, o6.a_2 onClick, z0.o_2 modifier, long tint, int changed) {
        this.kind = kind;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n0.p_2 c = (n0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.IconButton(this.kind, this.contentDescription, this.onClick, this.modifier, this.tint, c, changed);
        return Unit.INSTANCE;
    }
}
