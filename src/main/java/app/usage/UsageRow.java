/*
 * Immutable value for one list row whose equality and hash cover all three fields, so the usage
 * screen can detect a changed row through composer.changed.
 */
package app.usage;

import kotlin.jvm.internal.Intrinsics;

/** One app's share of screen time, as shown in the usage list. */
public final class UsageRow {
    public final String packageName;
    public final String label;
    public final int percent;

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsageRow)) return false;
        UsageRow that = (UsageRow)o;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        if (this.percent != that.percent) return false;
        return true;
    }

    /**
     * The percent comes first in the constructor even though it is the last field, so callers must
     * pass the number before the two strings.
     */
    public UsageRow(int percent, String packageName, String label) {
        super();
        this.packageName = packageName;
        this.label = label;
        this.percent = percent;
    }

    @Override public final int hashCode() {
        // packageName and label are dereferenced directly here, so hashing needs both to be
        // non-null, while equals accepts nulls.
        int result = ((this.packageName.hashCode() * 31) + this.label.hashCode())*31 + Integer.hashCode(this.percent);
        return result;
    }

    @Override public final String toString() {
        return "UsageRow(packageName=" + this.packageName + ", label=" + this.label + ", percent=" + this.percent + ")";
    }
}
