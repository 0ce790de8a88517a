package sorting;

import app.protection.HistoryItem;

import java.util.Comparator;

/**
 * A comparator chosen by kind (R8 merged several into this class). Only kind 2 is the app's: history items, newest
 * first (by atMillis, descending), as the "Earlier" trail lists them.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((HistoryItem) b).atMillis, ((HistoryItem) a).atMillis);
    }
}
