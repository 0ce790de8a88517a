package ordering;

import app.household.Explanation;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

import scanner.IconlessCandidate;

/**
 * The scanner's sort orders. 1: (app, recognition gap) pairs, largest gap first. 3: explanations,
 * highest verdict score first. 4: icon-less apps, those with nothing to explain the missing icon
 * first.
 */
public final class RankComparator implements Comparator {
    public final int kind;

    public RankComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.kind) {
            case 1:
                return ComparisonsKt.compareValues((Double) ((Pair) o2).getSecond(), (Double) ((Pair) o1).getSecond());
            case 3:
                return ComparisonsKt.compareValues(Integer.valueOf(((Explanation) o2).verdict.score), Integer.valueOf(((Explanation) o1).verdict.score));
            default:
                return ComparisonsKt.compareValues(Boolean.valueOf(!((IconlessCandidate) o1).isUnexplained()), Boolean.valueOf(!((IconlessCandidate) o2).isUnexplained()));
        }
    }
}
