package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * BasicTextField(String, ...) as R8 left it in the sources: readOnly (false) and interactionSource (null), the second
 * changed mask and the default mask were constants and removed. The default mask is rebuilt from the arguments R8 kept:
 * modifier, keyboardActions, maxLines, minLines and onTextLayout arrive as null/0, that is defaulted (bits 2, 7, 9, 10,
 * 12); readOnly and interactionSource take their defaults (bits 4, 13). The second changed mask is 0 (compare).
 */
public final class BasicTextFieldAdapters {
    private BasicTextFieldAdapters() {}

    static final int DEFAULTS = 1 << 2 | 1 << 4 | 1 << 7 | 1 << 9 | 1 << 10 | 1 << 12 | 1 << 13;

    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualTransformation visualTransformation, Function1 onTextLayout, Brush cursorBrush, Function3 decorationBox,
            Composer composer, int changed) {
        BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, false, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, null, cursorBrush, decorationBox, composer,
                changed, 0, DEFAULTS);
    }
}
