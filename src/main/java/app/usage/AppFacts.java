package app.usage;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facts about an app: install information, where it came from and whether it hides its icon.
 */
public final class AppFacts {
    public final String installed;
    public final String cameFrom;
    public final String hidesIcon;

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppFacts)) return false;
        AppFacts that = (AppFacts)o;
        if (!Intrinsics.areEqual(this.installed, that.installed)) return false;
        if (!Intrinsics.areEqual(this.cameFrom, that.cameFrom)) return false;
        if (!Intrinsics.areEqual(this.hidesIcon, that.hidesIcon)) return false;
        return true;
    }

    public AppFacts(String installed, String cameFrom, String hidesIcon) {
        super();
        Intrinsics.checkNotNullParameter(cameFrom, "cameFrom");
        this.installed = installed;
        this.cameFrom = cameFrom;
        this.hidesIcon = hidesIcon;
    }

    @Override public final int hashCode() {
        // A null installed or hidesIcon hashes as 0. The fields combine in the same order that
        // equals compares them.
        int result = (((this.installed == null ? 0 : this.installed.hashCode()) * 31) + this.cameFrom.hashCode())*31 + (this.hidesIcon == null ? 0 : this.hidesIcon.hashCode());
        return result;
    }

    @Override public final String toString() {
        StringBuilder builder = new StringBuilder("AppFacts(installed=");
        builder.append(this.installed).append(", ").append("cameFrom").append('=').append(this.cameFrom).append(", ");
        builder.append("hidesIcon").append('=').append(this.hidesIcon);
        builder.append(')');
        return builder.toString();
    }
}
