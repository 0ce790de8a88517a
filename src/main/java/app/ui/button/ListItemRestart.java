/*
 * Keeps every argument of one ListItem call, including the subtitle, click action and divider
 * switch, and invoke replays them in constructor order. Adding a ListItem parameter means a new
 * field, a constructor argument and a call position here.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ListItem: calls it again with the stored arguments, the stored flags with the low bit set and changed2 unchanged.
 */
public final class ListItemRestart implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final Function0 onClick;
    public final long titleColor;
    public final boolean showDivider;
    public final int changed;
    /**
     * Second flags word, given back to ListItem unchanged, unlike changed.
     */
    public final int changed2;

    public ListItemRestart(String title, Modifier modifier, String subtitle, Function0 onClick, long titleColor, boolean showDivider, int changed, int changed2) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.titleColor = titleColor;
        this.showDivider = showDivider;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The call gets the stored changed with bit 1 set, so 0 becomes 1; invoke's own flags
        // argument is only cast and dropped.
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.ListItem(this.title, this.modifier, this.subtitle, this.onClick, this.titleColor, this.showDivider, c, changed, this.changed2);
        return Unit.INSTANCE;
    }
}
