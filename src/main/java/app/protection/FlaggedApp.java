/*
 * Holds one scanned app's package name, label, rating band, score, evidence list and scan time as
 * an immutable value, and builds the warning-card sentence from that evidence. The constructor
 * rejects a null package name, label, band or evidence list through Kotlin's parameter checks, so
 * warningMessage, hashCode and toString read those fields without null checks. Equality and
 * hashing cover all six fields, so two results that differ only in scan time are not equal.
 */
package app.protection;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import app.household.Rating;
import app.household.SignalFamily;

import au.com.ixnero.core.model.Evidence;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import u.HashStep;

/**
 * An app the scanner flagged.
 */
public final class FlaggedApp {
    public final String packageName;

    public final String label;

    public final Rating band;

    public final int score;

    /**
     * A raw list whose elements warningMessage casts to Evidence, so an element of any other type
     * throws ClassCastException there.
     */
    public final List evidence;
    public final long scannedAtMillis;

    /**
     * The sentence that goes on the warning card. Any behavioural evidence
     * turns it into the ads-over-other-apps message.
     */
    public final String warningMessage() {
        final String label = this.label;
        final List evidence = this.evidence;
        // The constructor already refuses a null list, so in practice only an empty list takes
        // this generic sentence.
        if ((evidence == null || evidence.isEmpty())) {
            return DataClassSteps.concat("“", label, "” doesn't look safe.");
        }
        // Stops at the first BEHAVIOURAL signal. Evidence with one BEHAVIOURAL item anywhere gives
        // the ads message, and evidence with none falls through to the generic sentence below.
        for (final Object item : evidence) {
            if (((Evidence) item).signal.family == SignalFamily.BEHAVIOURAL) {
                return DataClassSteps.concat("“", label, "” is showing you ads over other apps.");
            }
        }
        return DataClassSteps.concat("“", label, "” doesn't look safe.");
    }

    public FlaggedApp(final String packageName, final String label, final Rating band, final int score,
                      final List evidence, final long scannedAtMillis) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(band, "band");
        Intrinsics.checkNotNullParameter(evidence, "evidence");
        this.packageName = packageName;
        this.label = label;
        this.band = band;
        this.score = score;
        this.evidence = evidence;
        this.scannedAtMillis = scannedAtMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlaggedApp)) {
            return false;
        }
        final FlaggedApp other = (FlaggedApp) o;
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (this.band != other.band) {
            return false;
        }
        if (this.score != other.score) {
            return false;
        }
        if (!Intrinsics.areEqual(this.evidence, other.evidence)) {
            return false;
        }
        return this.scannedAtMillis == other.scannedAtMillis;
    }

    @Override
    public final int hashCode() {
        // The band and evidence steps add that field's hash and then multiply by 31. The other
        // steps pass 31 to helper calls, so a field's position in this chain affects the final
        // value.
        final int labelHash = DataClassSteps.combine(this.packageName.hashCode() * 31, 31, this.label);
        final int bandHash = (this.band.hashCode() + labelHash) * 31;
        final int scoreHash = HashStep.withInt(this.score, bandHash, 31);
        final int evidenceHash = (this.evidence.hashCode() + scoreHash) * 31;
        return Long.hashCode(this.scannedAtMillis) + evidenceHash;
    }

    @Override
    public final String toString() {
        return "FlaggedApp(packageName=" + this.packageName + ", label=" + this.label + ", band=" + this.band + ", score=" + this.score + ", evidence=" + this.evidence
                + ", scannedAtMillis=" + this.scannedAtMillis + ")";
    }
}
