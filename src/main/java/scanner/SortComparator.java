/*
 * Chains a base comparator with a tie-breaker chosen by kind, and each kind casts the compared
 * objects to a different type. Kinds 0 and 1 expect a RankComparator and compare Explanation or
 * IconlessCandidate values. Kind 2 uses any Comparator, then d0_2.L on field c of d2.l_2. Any
 * other kind wraps another SortComparator and breaks ties on field g through l_2.x.
 */
package scanner;

import java.util.Comparator;

import w1.d0_2;

import app.household.Explanation;

import ordering.RankComparator;

import app.ui.support.l_2;

public final class SortComparator implements Comparator {
    // Selects which tie-breaking order applies after the wrapped comparator.
    public final int kind;
    public final Comparator comparator;

    /**
     * The single-argument form always selects kind 2.
     */
    public SortComparator(Comparator comparator) {
        this.kind = 2;
        this.comparator = comparator;
    }

    public SortComparator(Comparator comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The base result decides unless it is 0, and only then does the kind's tie-breaker run. A
        // comparator or element of the wrong type for the kind throws ClassCastException.
        Comparator cmp = this.comparator;
        switch (this.kind) {
            case 0:
                {
                    int res = ((RankComparator) cmp).compare(o1, o2);
                    return (res != 0) ? res : l_2.x(Double.valueOf(((Explanation) o2).recognitionGap), Double.valueOf(((Explanation) o1).recognitionGap));
                }
            case 1:
                {
                    int res = ((RankComparator) cmp).compare(o1, o2);
                    return (res != 0) ? res : l_2.x(Integer.valueOf(((IconlessCandidate) o2).verdict.score), Integer.valueOf(((IconlessCandidate) o1).verdict.score));
                }
            case 2:
                {
                    int res = cmp.compare(o1, o2);
                    if (res == 0) {
                        res = d0_2.L.compare(((d2.l_2) o1).c, ((d2.l_2) o2).c);
                    }
                    return res;
                }
            default:
                {
                    int res = ((SortComparator) cmp).compare(o1, o2);
                    return (res != 0) ? res : l_2.x(Integer.valueOf(((d2.l_2) o1).g), Integer.valueOf(((d2.l_2) o2).g));
                }
        }
    }

}
