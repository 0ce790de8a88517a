/*
 * Recomposes TraceSupport.ReasonRow on its own, reusing the entry and the changed flags that the
 * row captured when it ended its restart group.
 */
package screen;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scanner.IconlessCandidate;

/** Restart lambda of TraceSupport.ReasonRow (AppRow's is ComposableContentHandler variant 5). */
final class RowRestart implements Function2 {
    private final IconlessCandidate entry;
    private final int changed;

    RowRestart(IconlessCandidate entry, int changed) {
        this.entry = entry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The captured flags, not changedArg, are passed on, with their low bit set.
        TraceSupport.ReasonRow(entry, (Composer) composer, n0.d_2.V(changed | 1));
        return Unit.INSTANCE;
    }
}
