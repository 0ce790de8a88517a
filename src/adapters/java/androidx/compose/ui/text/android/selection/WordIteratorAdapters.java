package androidx.compose.ui.text.android.selection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.BreakIterator;

/** WordIterator's private members the sources read directly (R8 exposed them). */
public final class WordIteratorAdapters {
    private WordIteratorAdapters() {}

    private static final Method CHECK_OFFSET;
    private static final Field ITERATOR;
    static {
        try {
            CHECK_OFFSET = WordIterator.class.getDeclaredMethod("checkOffsetIsValid", int.class);
            CHECK_OFFSET.setAccessible(true);
            ITERATOR = WordIterator.class.getDeclaredField("iterator");
            ITERATOR.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Throws IllegalArgumentException when offset is outside the iterated text. */
    public static void checkOffset(WordIterator iterator, int offset) {
        try {
            CHECK_OFFSET.invoke(iterator, offset);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException r) throw r;
            if (cause instanceof Error err) throw err;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The word BreakIterator over the text. */
    public static BreakIterator breakIterator(WordIterator iterator) {
        try {
            return (BreakIterator) ITERATOR.get(iterator);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
