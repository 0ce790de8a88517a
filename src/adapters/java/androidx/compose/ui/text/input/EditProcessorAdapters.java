package androidx.compose.ui.text.input;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** EditProcessor.apply's pieces in the forms R8 left in the sources (R8 merged EditProcessor into app/pairing/TypedHolder). */
public final class EditProcessorAdapters {
    private EditProcessorAdapters() {}

    private static final MethodHandle TEXT_FIELD_VALUE;
    /** EditProcessor's access bridge to its private toStringForLog (synthetic, so javac does not see it). */
    private static final MethodHandle TO_STRING_FOR_LOG;
    static {
        try {
            TEXT_FIELD_VALUE = MethodHandles.publicLookup().findConstructor(TextFieldValue.class, MethodType.methodType(void.class,
                    AnnotatedString.class, long.class, TextRange.class, DefaultConstructorMarker.class));
            TO_STRING_FOR_LOG = MethodHandles.publicLookup().findStatic(EditProcessor.class, "access$toStringForLog",
                    MethodType.methodType(String.class, EditProcessor.class, EditCommand.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The buffer's text (EditingBuffer's gap buffer, as a string). */
    public static String text(EditingBuffer buffer) {
        return buffer.toString();
    }

    /** TextFieldValue(text, selection, composition). */
    public static TextFieldValue textFieldValue(AnnotatedString text, long selection, TextRange composition) {
        try {
            return (TextFieldValue) TEXT_FIELD_VALUE.invoke(text, selection, composition, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }

    /** AnnotatedString(text) with no styles (R8's `$default` form: the mask left the style lists at their defaults). */
    public static AnnotatedString annotatedString(String text, List<?> spanStyles, int mask) {
        return new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
    }

    /** The batch error message's line for each command: the failed one marked with " > " (EditProcessor's own format). */
    public static Function1<Object, CharSequence> commandFormatter(EditCommand failed, Object processor) {
        EditProcessor forLog = new EditProcessor();
        return command -> (failed == command ? " > " : "   ") + toStringForLog(forLog, (EditCommand) command);
    }

    private static String toStringForLog(EditProcessor processor, EditCommand command) {
        try {
            return (String) TO_STRING_FOR_LOG.invoke(processor, command);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }
}
