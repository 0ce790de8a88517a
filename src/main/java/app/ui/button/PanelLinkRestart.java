/*
 * One class serves two composables: the constructor used fixes kind, and invoke branches on it to
 * call Panel or Link against the Composer it receives. The fields a kind does not use stay null
 * (text for Panel, content for Link), so any code reading them must check kind first.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Panel (kind 0) and Link (kind 1): calls the composable again with the stored arguments, the
 * stored flags with the low bit set and changed2 unchanged.
 */
public final class PanelLinkRestart implements Function2 {
    /**
     * Set to 0 by the Panel constructor and 1 by the Link constructor, and any value but 0 calls
     * Link.
     */
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final Function0 onClick;
    public final v0.a_2 content;
    public final int changed;
    public final int changed2;

    public PanelLinkRestart(Modifier modifier, long color, Function0 onClick, v0.a_2 content, int changed, int changed2) {
        this.kind = 0;
        this.text = null;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Takes Link's argument order, with text first and modifier third, which differs from the
     * order of the Panel constructor.
     */
    public PanelLinkRestart(String text, Function0 onClick, Modifier modifier, long color, int changed, int changed2) {
        this.kind = 1;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.onClick = onClick;
        this.content = null;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Computed once before the branch, so both calls get the same flags, and a stored 2 is
        // sent as 3.
        int changed = n0.d_2.V(this.changed | 1);
        if (this.kind == 0) {
            UiComponentsKt.Panel(this.modifier, this.color, this.onClick, this.content, c, changed, this.changed2);
        } else {
            UiComponentsKt.Link(this.text, this.onClick, this.modifier, this.color, c, changed, this.changed2);
        }
        return Unit.INSTANCE;
    }
}
