package androidx.datastore.preferences.protobuf;

/**
 * The app's own code, not a library class: an R8 outline holder (R8 moved small repeated expressions of the app's
 * data classes and messages here; the package name is an accident of R8's placement). No real class has these
 * members. Each member's behaviour is worked out from its call sites: string concatenation for toString() and
 * messages, and one step of a Kotlin data class hashCode(), (acc + hash(value)) * multiplier.
 */
public final class DataClassSteps {
    private DataClassSteps() {
    }

    /** One hashCode step: (acc + value.hashCode()) * multiplier, e.g. combine(id.hashCode() * 31, 31, ownerEmail). */
    public static int combine(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** prefix + number + suffix, e.g. wrapNumber(5, "Restarted itself ", " times today."). */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** prefix + number, e.g. appendInt("apps scanned   ", appsScanned). */
    public static String appendInt(String prefix, int number) {
        return prefix + number;
    }

    /** prefix + number, e.g. appendLong("rule bundle    v", ruleBundleVersion) (RuleBundle.version is a long). */
    public static String appendLong(String prefix, long number) {
        return prefix + number;
    }

    /** a + b + c, e.g. concat("Kept \u201c", label, "\u201d"). */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** The end of a toString(): sb.append(value).append(last).toString(), e.g. closeWithInt(sb, systemId, ')'). */
    public static String closeWithInt(StringBuilder sb, int value, char last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }

    /** The end of a toString(): sb.append(value).append(last).toString(), e.g. closeWith(sb, householdId, ")"). */
    public static String closeWith(StringBuilder sb, String value, String last) {
        sb.append(value);
        sb.append(last);
        return sb.toString();
    }

    /**
     * toString() of an R8-unboxed WorkInfo.State (IdAndState.state): R8 stores an unboxed enum as ordinal + 1, with 0
     * for null, so 1 is ENQUEUED ... 6 is CANCELLED (the constants of androidx.work.WorkInfo.State, in order).
     */
    public static String workStateName(int state) {
        switch (state) {
            case 1: return "ENQUEUED";
            case 2: return "RUNNING";
            case 3: return "SUCCEEDED";
            case 4: return "FAILED";
            case 5: return "BLOCKED";
            case 6: return "CANCELLED";
            default: return "null";
        }
    }
}
