package androidx.compose.foundation.text;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.text.AnnotatedString;

/** BasicText's link layout helpers as androidx.room.g_2 tags 3 and 5 reach them (private members). */
public final class TextLinkAdapters {
    private TextLinkAdapters() {}

    /** measureWithTextRangeMeasureConstraints(measurables, shouldMeasureLinks): a list R8 typed as ArrayList, or null. */
    public static ArrayList measureWithTextRangeMeasureConstraints(List measurables, kotlin.jvm.functions.Function0 shouldMeasureLinks) {
        List result;
        try {
            java.lang.reflect.Method m = BasicTextKt.class.getDeclaredMethod("measureWithTextRangeMeasureConstraints", List.class,
                    kotlin.jvm.functions.Function0.class);
            m.setAccessible(true);
            result = (List) m.invoke(null, measurables, shouldMeasureLinks);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error err) throw err;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("BasicTextKt.measureWithTextRangeMeasureConstraints", e);
        }
        if (result == null || result instanceof ArrayList) return (ArrayList) result;
        return new ArrayList(result);
    }

    /** TextAnnotatorScope's private builder (replaceStyle inlined: builder.addStyle(style, start, end)). */
    public static AnnotatedString.Builder builder(TextAnnotatorScope scope) {
        try {
            java.lang.reflect.Field f = TextAnnotatorScope.class.getDeclaredField("builder");
            f.setAccessible(true);
            return (AnnotatedString.Builder) f.get(scope);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextAnnotatorScope.builder", e);
        }
    }
}
