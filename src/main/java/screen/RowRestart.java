package screen;

import scanner.IconlessCandidate;

/** Restart lambda of the hidden-app rows: kind 0 TraceSupport.AppRow, 1 TraceSupport.ReasonRow. */
final class RowRestart implements o6.e_2 {
    private final IconlessCandidate entry;
    private final o6.a_2 onRemove;
    private final int changed;
    private final int kind;

    RowRestart(IconlessCandidate entry, o6.a_2 onRemove, int changed, int kind) {
        this.entry = entry;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        if (kind == 0) {
            TraceSupport.AppRow(entry, onRemove, (n0.p_2) composer, n0.d_2.V(changed | 1));
        } else {
            TraceSupport.ReasonRow(entry, (n0.p_2) composer, n0.d_2.V(changed | 1));
        }
        return b6.z_2.a;
    }
}
