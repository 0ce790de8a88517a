package mixing;

/**
 * The app's own code, not a library class: an R8 outline of one data class hashCode() step for an Int property,
 * (acc + Integer.hashCode(value)) * multiplier, as InstalledApp.hashCode() calls it (mix(targetSdk, acc, 31)).
 */
public final class IntMixer {
    private IntMixer() {
    }

    public static int mix(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
