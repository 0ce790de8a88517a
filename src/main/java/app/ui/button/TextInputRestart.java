/*
 * Keeps one TextInput call's value, change callback, label, modifier, placeholder, password and
 * centered switches, keyboard type, enabled state and both flag words in final fields. On each
 * invoke it passes them back in that order, with the received Composer ahead of the flags.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of TextInput: calls it again with the stored arguments, the stored flags with the low bit set and changed2 unchanged.
 */
public final class TextInputRestart implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final String placeholder;
    public final boolean password;
    public final int keyboardType;
    public final boolean centered;
    public final boolean enabled;
    /**
     * Stored as given, and bit 0 is added only when invoke runs, so every invoke sends the same
     * value.
     */
    public final int changed;
    public final int changed2;

    public TextInputRestart(String value, Function1 onValueChange, String label, Modifier modifier, String placeholder, boolean password, int keyboardType, boolean centered, boolean enabled, int changed, int changed2) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.password = password;
        this.keyboardType = keyboardType;
        this.centered = centered;
        this.enabled = enabled;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer c = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is only cast and its value is unused, so a stored 0 reaches
        // n0.d_2.V as 1.
        int changed = n0.d_2.V(this.changed | 1);
        UiComponentsKt.TextInput(this.value, this.onValueChange, this.label, this.modifier, this.placeholder, this.password, this.keyboardType, this.centered, this.enabled, c, changed, this.changed2);
        return Unit.INSTANCE;
    }
}
