package hashing;

/**
 * The app's own code, not a library class: R8 outlines of one step of a Kotlin data class hashCode(),
 * (acc + hash(value)) * multiplier, as InstalledApp.hashCode() calls them (multiplier is always 31 there).
 */
public final class HashSteps {
    private HashSteps() {
    }

    public static int withBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int withLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
