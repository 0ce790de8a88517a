package app.hashcode;

/**
 * The app's own code, not a library class: one data class hashCode() step for an Int property,
 * (acc + Integer.hashCode(value)) * multiplier, as ScoringConfig calls it (addInt(5, acc, 31)).
 */
public final class IntHashMixer {
    private IntHashMixer() {
    }

    public static int addInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
