package scanner;

import app.household.Rating;

import au.com.ixnero.core.model.InstalledApp;
import au.com.ixnero.core.model.Verdict;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * What a full scan found: the reported verdicts, the user apps ranked by recognition gap, when the
 * scan started and how many apps it loaded.
 */
public final class ScanResult {
    public final List<Verdict> verdicts;
    public final List<Pair<InstalledApp, Double>> recognitionRanking;
    public final long startedAtMillis;
    public final int appsScanned;

    public ScanResult(List verdicts, List recognitionRanking, long startedAtMillis, int appsScanned) {
        this.verdicts = verdicts;
        this.recognitionRanking = recognitionRanking;
        this.startedAtMillis = startedAtMillis;
        this.appsScanned = appsScanned;
    }

    /**
     * The verdicts banded KNOWN_BAD or SUSPICIOUS, in scan order.
     */
    public final List<Verdict> flagged() {
        ArrayList<Verdict> flagged = new ArrayList<>();
        for (Verdict verdict : this.verdicts) {
            if (verdict.band == Rating.KNOWN_BAD || verdict.band == Rating.SUSPICIOUS) {
                flagged.add(verdict);
            }
        }
        return flagged;
    }
}
