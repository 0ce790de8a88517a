package app.ui.button;

import kotlin.Unit;

public final class SurfaceLambda implements o6.e_2 {
    public final o6.a_2 content;
    public final boolean enabled;
    public final float elevation;
    public final long color;
    public final g1.s_2 border;
    public final v0.a_2 shape;
    public final int changed;

    public SurfaceLambda(o6.a_2 content, boolean enabled, float elevation, long color, g1.s_2 border, v0.a_2 shape, int changed) {
        this.content = content;
        this.enabled = enabled;
        this.elevation = elevation;
        this.color = color;
        this.border = border;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer, or this throws; its value is ignored.
        n0.p_2 c = (n0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get the low bit set. content, enabled, elevation, color, border and
        // shape pass to Card in that order.
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.Card(this.content, this.enabled, this.elevation, this.color, this.border, this.shape, c, changed);
        return Unit.INSTANCE;
    }
}
