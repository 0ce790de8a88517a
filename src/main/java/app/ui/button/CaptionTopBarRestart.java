package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Caption (variant 1, value = text) and TopBar (variant 0, value = onMenu): calls the composable
 * again with the stored arguments and the stored flags with the low bit set.
 */
public final class CaptionTopBarRestart implements Function2 {
    public final Object value;
    public final Modifier modifier;
    public final int changed;
    public final int variant;

    public CaptionTopBarRestart(Object value, Modifier modifier, int changed, int variant) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = n0.d_2.V(this.changed | 1);
        if (this.variant == 1) {
            UiComponentsKt.Caption((String) this.value, this.modifier, c, changed);
        } else {
            UiComponentsKt.TopBar((Function0) this.value, this.modifier, c, changed);
        }
        return Unit.INSTANCE;
    }
}
