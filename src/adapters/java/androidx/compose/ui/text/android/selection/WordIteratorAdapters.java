package androidx.compose.ui.text.android.selection;

import adapters.ReflectAdapters;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.BreakIterator;

/** WordIterator's private members the sources read directly (R8 exposed them). */
public final class WordIteratorAdapters {
    private WordIteratorAdapters() {}

    private static final Method CHECK_OFFSET = ReflectAdapters.method(WordIterator.class, "checkOffsetIsValid", int.class);
    private static final Field ITERATOR = ReflectAdapters.field(WordIterator.class, "iterator");

    /** Throws IllegalArgumentException when offset is outside the iterated text. */
    public static void checkOffset(WordIterator iterator, int offset) {
        ReflectAdapters.call(CHECK_OFFSET, iterator, offset);
    }

    /** The word BreakIterator over the text. */
    public static BreakIterator breakIterator(WordIterator iterator) {
        return (BreakIterator) ReflectAdapters.read(ITERATOR, iterator);
    }
}
