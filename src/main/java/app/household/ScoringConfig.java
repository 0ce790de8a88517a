/*
 * A value type with no fields whose toString, equals and hashCode describe the same constants that
 * Scorer writes as literals: thresholds 70, 40 and 15, 7200 seconds, 3, 30 and 5 events a day, a
 * gap of 0.5 and API 26. Changing a number here does not change scoring.
 */
package app.household;

import app.hashcode.IntHashMixer;
import app.hashing.HashMixer;

public final class ScoringConfig {
    @Override
    public final boolean equals(Object other) {
        boolean equality;
        if (this == other) {
            equality = true;
        }
        else if (!(other instanceof ScoringConfig)) {
            equality = false;
        }
        else if (Double.compare(0.5, 0.5) != 0) {
            equality = false;
        }
        else {
            equality = true;
        }
        return equality;
    }

    @Override
    public final int hashCode() {
        int hash = IntHashMixer.addInt(5,
                IntHashMixer.addInt(30,
                IntHashMixer.addInt(3, HashMixer.addLong(IntHashMixer.addInt(15, IntHashMixer.addInt(40, Integer.hashCode(70) * 31, 31), 31), 31, 7200L), 31), 31),
                31);
        hash = (Double.hashCode(0.5) + hash) * 31;
        return Integer.hashCode(26) + hash;
    }

    @Override
    public final String toString() {
        return "ScoringConfig(knownBadThreshold=70, suspiciousThreshold=40, unknownThreshold=15, heavyForegroundServiceSeconds=7200, selfLaunchesPerDayThreshold=3, notificationsPerDayThreshold=30, respawnsPerDayThreshold=5, recognitionGapThreshold=0.5, ancientTargetSdk=26)";
    }
}
