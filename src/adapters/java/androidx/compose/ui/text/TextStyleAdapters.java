/*
 * Rebuilds TextStyle values through the library's static default-argument copy bridge, resolved
 * once by a method handle at class load. Callers give color, font size, weight, text alignment,
 * line height and a default mask. create starts from TextStyle.Default and defers to copy, which
 * checks the mask and fills every other slot with a null or zero placeholder that the bridge
 * replaces with its default.
 */
package androidx.compose.ui.text;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;

/**
 * TextStyle's constructor and copy as R8 left them: color, fontSize, fontWeight, an object, a long, textAlign, lineHeight,
 * an object, and the $default mask of the 24-parameter copy (bit 0 color, 1 fontSize, 2 fontWeight, 15 textAlign,
 * 17 lineHeight). The other kept arguments are always defaulted (their mask bits set); anything else is refused.
 */
public final class TextStyleAdapters {
    private TextStyleAdapters() {}

    /**
     * Bits 0, 1, 2, 15 and 17 are the five arguments a caller may supply: 1+2+4+32768+131072 =
     * 163847.
     */
    private static final int GIVEN = 1 | 2 | 4 | (1 << 15) | (1 << 17);
    private static final MethodHandle COPY;
    static {
        try {
            // If the bridge is missing, class initialization fails and later uses of this class
            // get NoClassDefFoundError.
            COPY = MethodHandles.lookup().findStatic(TextStyle.class, "copy-p1EtxEg$default", MethodType.methodType(
                    TextStyle.class, TextStyle.class, long.class, long.class, FontWeight.class, FontStyle.class,
                    FontSynthesis.class, FontFamily.class, String.class, long.class, BaselineShift.class,
                    TextGeometricTransform.class, LocaleList.class, long.class, TextDecoration.class, Shadow.class,
                    DrawStyle.class, int.class, int.class, long.class, TextIndent.class, PlatformTextStyle.class,
                    LineHeightStyle.class, int.class, int.class, TextMotion.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, Object unused1,
            long unused2, int textAlign, long lineHeight, Object unused3, int mask) {
        // Together with GIVEN, the mask must cover all 24 parameter bits and nothing more, so
        // every unsupplied parameter is flagged as defaulted. For example, 0xFFFFF8 passes, while
        // clearing bit 3 (fontStyle) would let the null placeholder stand as a real value, so it
        // throws.
        if ((mask | GIVEN) != 0xFFFFFF) throw new IllegalArgumentException("unexpected TextStyle mask " + mask);
        try {
            // Placeholders follow the 24 parameters in declaration order, so textAlign and
            // lineHeight sit at the positions of mask bits 15 and 17.
            return (TextStyle) COPY.invoke(style, color, fontSize, fontWeight, (FontStyle) null, (FontSynthesis) null,
                    (FontFamily) null, (String) null, 0L, (BaselineShift) null, (TextGeometricTransform) null,
                    (LocaleList) null, 0L, (TextDecoration) null, (Shadow) null, (DrawStyle) null, textAlign, 0,
                    lineHeight, (TextIndent) null, (PlatformTextStyle) null, (LineHeightStyle) null, 0, 0,
                    (TextMotion) null, mask, (Object) null);
        } catch (Throwable t) {
            // invoke declares Throwable: unchecked ones pass through, and anything else is
            // wrapped.
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }

    /** {@code TextStyle(color, fontSize, fontWeight, ...)} with the same defaults: a copy of TextStyle.Default. */
    public static TextStyle create(long color, long fontSize, FontWeight fontWeight, Object unused1, long unused2,
            int textAlign, long lineHeight, int mask) {
        return copy(TextStyle.Companion.getDefault(), color, fontSize, fontWeight, unused1, unused2, textAlign,
                lineHeight, null, mask);
    }
}
