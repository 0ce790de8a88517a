package app.ui.button;

import kotlin.Unit;

public final class IconLambda implements o6.e_2 {
    public final IconKind style;
    public final z0.o_2 modifier;
    public final float elevation;
    public final long color;
    public final int flags;

    public IconLambda(IconKind iconSpec, z0.o_2 modifier, float elevation, long color, int flags) {
        this.style = iconSpec;
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        // changedArg must be an Integer, or the cast below throws; its value is ignored.
        n0.p_2 c = (n0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is set on the stored flags before forwarding to Icon.
        int changed = n0.d_2.V(this.flags | 1);
        UiComponentsKt.Icon(this.style, this.modifier, this.elevation, this.color, c, changed);
        return Unit.INSTANCE;
    }
}
