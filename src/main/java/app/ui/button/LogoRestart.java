package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Logo: calls it again with the stored arguments, the stored flags with the low bit set.
 */
public final class LogoRestart implements Function2 {
    public final Modifier modifier;
    public final float markSize;
    public final int fontSize;
    public final int changed;

    public LogoRestart(Modifier modifier, float markSize, int fontSize, int changed) {
        this.modifier = modifier;
        this.markSize = markSize;
        this.fontSize = fontSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.Logo(this.modifier, this.markSize, this.fontSize, c, changed);
        return Unit.INSTANCE;
    }
}
