package androidx.compose.foundation.text;

import adapters.ReflectAdapters;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.jvm.functions.Function1;

/**
 * a0.c0_2 in the sources: R8's merge of one-argument library lambdas, picked by a tag. Tag 11 is
 * TextFieldDelegate.updateTextLayoutResult's {@code { matrix -> if (coordinates.isAttached)
 * coordinates.findRootCoordinates().transformFrom(coordinates, matrix) }} (package-private in foundation).
 */
public final class TextFieldDelegateAdapters {
    private TextFieldDelegateAdapters() {}

    public static Function1 mergedFunction1(int tag, LayoutCoordinates coordinates) {
        if (tag != 11) throw new IllegalArgumentException("a0.c0_2 tag " + tag + " with LayoutCoordinates is not constructed by the app");
        return (Function1) ReflectAdapters.create(ReflectAdapters.constructor(
                "androidx.compose.foundation.text.TextFieldDelegate$Companion$updateTextLayoutResult$1$1$1", LayoutCoordinates.class),
                coordinates);
    }
}
