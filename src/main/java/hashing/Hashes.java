package hashing;

/**
 * The app's own code, not a library class: R8 outlines of data class hashCode() steps, (acc + hash(value)) *
 * multiplier, as SystemIdInfo, Session and IdAndState call them.
 */
public final class Hashes {
    private Hashes() {
    }

    /** combine(generation, acc, 31): (acc + Integer.hashCode(value)) * multiplier. */
    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** mixBoolean(acc, 31, flag): (acc + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * The hash of an R8-unboxed enum value (IdAndState.state, an int standing for a WorkInfo.State). Equal states give
     * equal hashes, which is all hashCode() needs; the value itself is used.
     */
    public static int stateHash(int state) {
        return Integer.hashCode(state);
    }
}
