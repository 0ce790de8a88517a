package androidx.compose.foundation.text;

import adapters.ReflectAdapters;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.text.AnnotatedString;

/** BasicText's link layout helpers as androidx.room.g_2 tags 3 and 5 reach them (private members). */
public final class TextLinkAdapters {
    private TextLinkAdapters() {}

    /** measureWithTextRangeMeasureConstraints(measurables, shouldMeasureLinks): a list R8 typed as ArrayList, or null. */
    public static ArrayList measureWithTextRangeMeasureConstraints(List measurables, kotlin.jvm.functions.Function0 shouldMeasureLinks) {
        List result = (List) ReflectAdapters.call(ReflectAdapters.method(BasicTextKt.class, "measureWithTextRangeMeasureConstraints",
                List.class, kotlin.jvm.functions.Function0.class), null, measurables, shouldMeasureLinks);
        if (result == null || result instanceof ArrayList) return (ArrayList) result;
        return new ArrayList(result);
    }

    /** TextAnnotatorScope's private builder (replaceStyle inlined: builder.addStyle(style, start, end)). */
    public static AnnotatedString.Builder builder(TextAnnotatorScope scope) {
        return (AnnotatedString.Builder) ReflectAdapters.read(TextAnnotatorScope.class, scope, "builder");
    }
}
