/*
 * Keeps every argument of one IconButton call, and invoke replays them in constructor order with
 * rebuilt flags. IconButton takes no second flags word, so only one is kept.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of IconButton: calls it again with the stored arguments, the stored flags with the low bit set.
 */
public final class IconButtonRestart implements Function2 {
    public final IconKind kind;
    public final String contentDescription;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * A packed colour long, passed through unchanged.
     */
    public final long tint;
    public final int changed;

    public IconButtonRestart(IconKind kind, String contentDescription, Function0 onClick, Modifier modifier, long tint, int changed) {
        this.kind = kind;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags argument of invoke is not used; stored flags of 4 become 5 before the V call.
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.IconButton(this.kind, this.contentDescription, this.onClick, this.modifier, this.tint, c, changed);
        return Unit.INSTANCE;
    }
}
