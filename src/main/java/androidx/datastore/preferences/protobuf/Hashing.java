package androidx.datastore.preferences.protobuf;

/**
 * The app's own code, not a library class: R8 outlines of a data class's hashCode() and toString() steps, as
 * SupabaseConfig calls them (the same steps as DataClassSteps.combine and DataClassSteps.closeWith).
 */
public final class Hashing {
    private Hashing() {
    }

    /** One hashCode step: (acc + value.hashCode()) * multiplier. */
    public static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** The end of a toString(): sb.append(value).append(last).toString(). */
    public static String closeWith(StringBuilder sb, String value, String last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }
}
