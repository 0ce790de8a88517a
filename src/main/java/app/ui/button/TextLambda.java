package app.ui.button;

import kotlin.Unit;

public final class TextLambda implements o6.e_2 {
    public final String text;
    public final String subtitle;
    public final boolean enabled;
    public final z0.o_2 modifier;
    public final int changed;
    public final int defaults;

    public TextLambda(String text, String subtitle, boolean enabled, z0.o_2 modifier, int changed, int defaults) {
        this.text = text;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        // The cast on the next line throws ClassCastException for a non-Integer changedArg and
        // NullPointerException for null. The value itself is not used.
        n0.p_2 c = (n0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is set on the stored flags; defaults is passed through unchanged.
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.KeyValueRow(this.text, this.subtitle, this.enabled, this.modifier, c, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
