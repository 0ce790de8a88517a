/*
 * Holds every argument of one Button call in final fields, and invoke passes them back in the same
 * parameter order. A new Button parameter therefore needs a field, a constructor argument and a
 * place in that call.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Button: calls it again with the stored arguments, the stored flags with the low bit set and changed2 unchanged.
 */
public final class ButtonRestart implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long borderColor;
    public final long textColor;
    public final float height;
    public final long containerColor;
    /**
     * Only this flags word is altered on restart; changed2 goes through unchanged as Button's last
     * argument.
     */
    public final int changed;
    public final int changed2;

    public ButtonRestart(String text, Function0 onClick, Modifier modifier, boolean enabled, long borderColor, long textColor, float height, long containerColor, int changed, int changed2) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.height = height;
        this.containerColor = containerColor;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming flags argument is cast to Integer and then ignored; the stored flags are
        // used instead.
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets the lowest bit before the V call, so stored flags of 6 become 7.
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.Button(this.text, this.onClick, this.modifier, this.enabled, this.borderColor, this.textColor, this.height, this.containerColor, c, changed, this.changed2);
        return Unit.INSTANCE;
    }
}
