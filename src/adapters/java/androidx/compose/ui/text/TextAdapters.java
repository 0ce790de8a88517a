package androidx.compose.ui.text;

import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextDecoration;

/** Companion properties of ui-text that R8 turned into static fields. */
public final class TextAdapters {
    private TextAdapters() {}

    public static VisualTransformation getVisualTransformationNone() { return VisualTransformation.Companion.getNone(); }
    public static TextDecoration getUnderline() { return TextDecoration.Companion.getUnderline(); }
}
