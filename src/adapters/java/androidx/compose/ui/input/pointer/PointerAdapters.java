/*
 * Stands in for the private positionChangeInternal by choosing one of two public position-change
 * functions based on ignoreConsumed.
 */
package androidx.compose.ui.input.pointer;

/** PointerEventKt's private positionChangeInternal, which R8 exposed. */
public final class PointerAdapters {
    private PointerAdapters() {}

    public static long positionChangeInternal(PointerInputChange change, boolean ignoreConsumed) {
        return ignoreConsumed ? PointerEventKt.positionChangeIgnoreConsumed(change) : PointerEventKt.positionChange(change);
    }
}
