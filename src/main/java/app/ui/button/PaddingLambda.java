package app.ui.button;

import kotlin.Unit;

public final class PaddingLambda implements o6.e_2 {
    public final z0.o_2 modifier;
    public final float padding;

    /**
     * changedFlags is dropped; the change bits are computed in i.
     */
    public PaddingLambda(z0.o_2 modifier, float padding, int changedFlags) {
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int i = 1;

        n0.p_2 c = (n0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Always 1|1|2|4 = 7, whatever the caller's flags.
        int changed = n0.d_2.V(i | 1 | 2 | 4);
        UiComponentsKt.Separator(this.modifier, this.padding, c, changed);
        return Unit.INSTANCE;
    }
}
