package kotlin.text;

/**
 * kotlin-stdlib adapters: a call of lastIndexOf$default (synthetic, so not callable from source) whose startIndex and
 * ignoreCase arguments R8 dropped. The mask keeps the meaning of the $default mask (bit 1: startIndex defaults to
 * lastIndex, bit 2: ignoreCase defaults to false); at the only call site both are defaulted (mask 6).
 */
public final class StringsAdapters {
    private StringsAdapters() {
    }

    /** receiver.lastIndexOf(string) as okio's ResourceFileSystem calls it (mask first, as the obfuscated call passes it). */
    public static int lastIndexOf(int mask, CharSequence receiver, String string) {
        return StringsKt.lastIndexOf(receiver, string, StringsKt.getLastIndex(receiver), false);
    }
}
