/*
 * An immutable snapshot of the Protected screen: whether data has loaded, whether a scan is
 * running, the latest scan record, the flagged apps and the history items. The no-argument
 * constructor gives the empty starting state, with no scan and empty lists. worstProblem finds the
 * highest-scoring flagged app in one pass. Equality and hashing cover all five fields, so a change
 * to any of them gives an unequal state.
 */
package app.protection;

import au.com.ixnero.core.data.db.ScanRecordEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import t.SharedSteps;

/**
 * What the Protected screen draws: the scan state, the flagged apps and the
 * history trail.
 */
public final class ProtectedUiState {
    public final boolean loaded;
    public final boolean scanning;

    /** Most recent scan, or null when there is none. */
    public final ScanRecordEntity lastScan;

    /** Flagged apps. */
    public final List problems;

    /**
     * Only this list is null-checked by the constructor. A null problems list is accepted there,
     * but it would make worstProblem and hashCode throw later.
     */
    public final List history;

    /**
     * The flagged app with the highest score; on a tie the earlier one wins.
     * Null when there are no problems.
     */
    public final FlaggedApp worstProblem() {
        final Iterator iterator = this.problems.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Object worst = iterator.next();
        if (iterator.hasNext()) {
            int worstScore = ((FlaggedApp) worst).score;
            do {
                final Object candidate = iterator.next();
                final int score = ((FlaggedApp) candidate).score;
                // The strict comparison keeps the first of several equal scores. For example,
                // scores 5, 9, 9 return the first 9.
                if (worstScore < score) {
                    worst = candidate;
                    worstScore = score;
                }
            } while (iterator.hasNext());
        }
        return (FlaggedApp) worst;
    }

    public ProtectedUiState(final boolean loaded, final boolean scanning, final ScanRecordEntity lastScan, final List problems, final List history) {
        Intrinsics.checkNotNullParameter(history, "history");
        this.loaded = loaded;
        this.scanning = scanning;
        this.lastScan = lastScan;
        this.problems = problems;
        this.history = history;
    }

    public ProtectedUiState() {
        this(false, false, null, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProtectedUiState)) {
            return false;
        }
        final ProtectedUiState other = (ProtectedUiState) o;
        return this.loaded == other.loaded && this.scanning == other.scanning && Intrinsics.areEqual(this.lastScan, other.lastScan) && Intrinsics.areEqual(this.problems, other.problems) && Intrinsics.areEqual(this.history, other.history);
    }

    @Override
    public int hashCode() {
        final int flagsHash = SharedSteps.withBoolean(Boolean.hashCode(this.loaded) * 31, 31, this.scanning);
        final ScanRecordEntity lastScan = this.lastScan;
        // A missing last scan contributes 0 before the multiply by 31.
        final int lastScanHash = (flagsHash + (lastScan == null ? 0 : lastScan.hashCode())) * 31;
        final int problemsHash = (this.problems.hashCode() + lastScanHash) * 31;
        return this.history.hashCode() + problemsHash;
    }

    @Override
    public String toString() {
        return "ProtectedUiState(loaded=" + this.loaded + ", scanning=" + this.scanning + ", lastScan=" + this.lastScan + ", problems=" + this.problems + ", history=" + this.history + ")";
    }
}
