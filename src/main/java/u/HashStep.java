package u;

/**
 * The app's own code, not a library class: an R8 outline of one data class hashCode() step for an Int property,
 * (acc + Integer.hashCode(value)) * multiplier, as Verdict, BehaviourProfile, DeviceRecord and FlaggedApp call it
 * (withInt(score, acc, 31)). Only the package name is shared with animation-core's obfuscated classes.
 */
public final class HashStep {
    private HashStep() {
    }

    public static int withInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
