/*
 * An immutable pair of title and timestamp for one row of the history trail. It is compared and
 * hashed on both fields, so the same title at two different times gives two distinct items.
 */
package app.protection;

import kotlin.jvm.internal.Intrinsics;

/** One line in the history trail. */
public final class HistoryItem {
    public final String title;

    public final long atMillis;

    public HistoryItem(final String title, final long atMillis) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.atMillis = atMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryItem)) {
            return false;
        }
        final HistoryItem other = (HistoryItem) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return this.atMillis == other.atMillis;
    }

    @Override
    public final int hashCode() {
        // The title hash is multiplied by 31 and the timestamp's hash is added. For example, a
        // title hashing to 1 at time 0 gives 31.
        final int titleHash = this.title.hashCode() * 31;
        return Long.hashCode(this.atMillis) + titleHash;
    }

    @Override
    public final String toString() {
        return "HistoryItem(title=" + this.title + ", atMillis=" + this.atMillis + ")";
    }
}
