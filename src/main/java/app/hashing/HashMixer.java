package app.hashing;

/**
 * The app's own code, not a library class: data class hashCode() steps,
 * (acc + hash(value)) * multiplier, as SignalCheck, Explanation and ScoringConfig call them (addBoolean(acc, 31, flag)).
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int addBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int addLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
