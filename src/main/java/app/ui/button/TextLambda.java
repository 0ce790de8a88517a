/*
 * Replays a KeyValueRow call with the stored label, value, divider flag and modifier for a later
 * composition. The second argument only has to be an Integer, since the flags sent come from the
 * stored field with bit 0 set, passed through n0.d_2.V.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String label;
    public final String value;
    public final boolean showDivider;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed to KeyValueRow unchanged as its last argument, unlike changed, which invoke alters.
     */
    public final int defaults;

    public TextLambda(String label, String value, boolean showDivider, Modifier modifier, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.showDivider = showDivider;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.KeyValueRow(this.label, this.value, this.showDivider, this.modifier, c, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
