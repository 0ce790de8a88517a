/*
 * Keeps one Tile call's title, selected state, click handler, modifier, subtitle, badge and both
 * flag words in final fields. It replays them in that order on each invoke, with the received
 * Composer placed just before the flags.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Tile: calls it again with the stored arguments, the stored flags with the low bit set and changed2 unchanged.
 */
public final class TileRestart implements Function2 {
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String subtitle;
    public final String badge;
    /**
     * Kept unchanged in the field, so each invoke sends the same flags.
     */
    public final int changed;
    public final int changed2;

    public TileRestart(String title, boolean selected, Function0 onClick, Modifier modifier, String subtitle, String badge, int changed, int changed2) {
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.badge = badge;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast and its value is unused, so a stored 10 reaches
        // n0.d_2.V as 11 and an odd value passes unchanged.
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.Tile(this.title, this.selected, this.onClick, this.modifier, this.subtitle, this.badge, c, changed, this.changed2);
        return Unit.INSTANCE;
    }
}
