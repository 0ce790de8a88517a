/*
 * Lets callers invoke material3's two Text composables even though their JVM names can't be
 * written in Java source. The static initializer resolves both in TextKt once, as public-lookup
 * method handles. Each wrapper then calls its handle with invokeExact, passing null for the
 * parameters the caller does not supply. If either handle can't be found, the class fails to
 * initialize. Runtime exceptions and errors from a call pass through unchanged, and any other
 * throwable is wrapped.
 */
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * material3 Text(String, ...) as R8 left it in the sources: fontStyle, fontFamily and onTextLayout were null at every
 * call site and removed; the changed and default masks keep the library's parameter layout (bits 4, 6 and 15 of the
 * default mask are set by every caller).
 */
public final class TextAdapters {
    /**
     * Only static members; no instances.
     */
    private TextAdapters() {}

    private static final MethodHandle TEXT;
    private static final MethodHandle TEXT_ANNOTATED;

    static {
        try {
            // The method type has to match the target's descriptor exactly, down to the three
            // trailing int masks (changed, changed1, defaults). Any difference makes findStatic
            // throw NoSuchMethodException.
            TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
                    String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
                    long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                    Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
            // Differs from the String overload by the Map of inline content that sits just before
            // the Function1.
            TEXT_ANNOTATED = MethodHandles.publicLookup().findStatic(TextKt.class, "Text-IbK3jfQ", MethodType.methodType(void.class,
                    AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
                    FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
                    int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
                    int.class));
        } catch (ReflectiveOperationException e) {
            // A LinkageError is an Error, so the JVM throws it from the initializer as it is
            // instead of wrapping it. Later uses of the class then get NoClassDefFoundError.
            throw new LinkageError("TextKt.Text", e);
        }
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact needs the static argument types to equal the handle's types. That is why
            // each null is cast to its parameter type; an uncast null would be typed Object and
            // fail with WrongMethodTypeException.
            TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) null, fontWeight, (FontFamily) null, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (Function1) null, style,
                    composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Rethrown as they are, so callers see the composable's own exception.
            throw e;
        } catch (Throwable t) {
            // invokeExact is declared to throw Throwable, so checked throwables are wrapped here
            // to keep the method free of a throws clause.
            throw new RuntimeException(t);
        }
    }

    /**
     * Text(AnnotatedString, ...): fontStyle, fontWeight, fontFamily, textDecoration, textAlign (defaulted by every caller,
     * bits 4-6, 8, 9) and the second changed mask (0) were removed by R8.
     */
    public static void text(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int defaults) {
        try {
            // The 0 given as the second changed mask stands for the mask the caller does not pass.
            TEXT_ANNOTATED.invokeExact(text, modifier, color, fontSize, (FontStyle) null, (FontWeight) null, (FontFamily) null,
                    letterSpacing, (TextDecoration) null, (TextAlign) null, lineHeight, overflow, softWrap, maxLines, minLines,
                    inlineContent, onTextLayout, style, composer, changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
