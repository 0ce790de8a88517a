/*
 * Copies a TextFieldValue through the library's static default-argument copy bridge, looked up
 * once at class load. The copy replaces text and selection while the composition keeps its
 * default.
 */
package androidx.compose.ui.text.input;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;

/**
 * {@code value.copy(annotatedString, selection)} as R8 left it (composition always defaulted, so dropped), with the
 * $default mask of the 3-parameter copy (bit 0 annotatedString, 1 selection, 2 composition).
 */
public final class TextFieldValueAdapters {
    private TextFieldValueAdapters() {}

    private static final MethodHandle COPY;
    static {
        try {
            COPY = MethodHandles.lookup().findStatic(TextFieldValue.class, "copy-3r_uNRQ$default", MethodType.methodType(
                    TextFieldValue.class, TextFieldValue.class, AnnotatedString.class, long.class, TextRange.class,
                    int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static TextFieldValue copy(TextFieldValue value, AnnotatedString annotatedString, long selection, int mask) {
        // Bit 2 must be set so the bridge supplies the default composition in place of the null
        // passed here. Mask 4 keeps both given values, since bits 0 and 1 are clear; masks 0 and 3
        // throw.
        if ((mask & 4) == 0) throw new IllegalArgumentException("unexpected TextFieldValue mask " + mask);
        try {
            // The final null fills the bridge's unused marker slot.
            return (TextFieldValue) COPY.invoke(value, annotatedString, selection, (TextRange) null, mask, (Object) null);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }
}
