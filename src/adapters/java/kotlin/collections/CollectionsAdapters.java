package kotlin.collections;

import kotlin.jvm.functions.Function1;

/**
 * kotlin-stdlib adapters: calls of joinToString$default (synthetic, so not callable from Java source) whose argument
 * list R8 shortened: the limit and truncated arguments, always defaulted at these call sites, were dropped. The mask
 * keeps the meaning of the $default mask: bit n set = parameter n after the receiver (separator, prefix, postfix, limit,
 * truncated, transform) takes its default (", ", "", "", -1, "...", null). Also R8 outlines of
 * mutableListOf(a, b) and Array.fill(null) with no single stdlib member.
 */
public final class CollectionsAdapters {
    private CollectionsAdapters() {
    }

    /** Iterable.joinToString(separator, prefix, postfix, transform = ...) with the mask's defaults. */
    public static String joinToString(Iterable<?> receiver, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        return CollectionsKt.joinToString(receiver, separator, prefix, postfix, -1, "...", transform);
    }

    /** ByteArray.joinToString(separator, transform = ...) with the mask's defaults (prefix and postfix defaulted). */
    public static String joinToString(byte[] receiver, CharSequence separator, Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 32) != 0) transform = null;
        return ArraysKt.joinToString(receiver, separator, "", "", -1, "...", transform);
    }

    /** mutableListOf(first, second) (Compose's MutableScatterMultiMap.add, through an R8 outline). */
    public static java.util.List<Object> mutableListOf(Object first, Object second) {
        return CollectionsKt.mutableListOf(first, second);
    }

    /** array.fill(element) over the whole array (fill$default with fromIndex and toIndex defaulted). */
    public static void fill(Object[] array, Object element) {
        ArraysKt.fill(array, element, 0, array.length);
    }

    /**
     * Iterable.joinTo(buffer, separator = "\n", transform = ...) with the mask's defaults (bit n: parameter n after the
     * receiver, buffer being 0). R8 propagated the constant separator "\n" into the app's copy of joinTo$default and
     * dropped it; prefix, postfix, limit and truncated are defaulted at the only call site (mask 60, Compose's
     * EditProcessor batch error message).
     */
    public static Appendable joinTo(Iterable<?> receiver, Appendable buffer, Function1 transform, int mask) {
        CharSequence separator = (mask & 2) != 0 ? ", " : "\n";
        if ((mask & 64) != 0) transform = null;
        return CollectionsKt.joinTo(receiver, buffer, separator, "", "", -1, "...", transform);
    }
}
