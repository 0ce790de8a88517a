package app.usage;

import java.util.Comparator;
import java.util.Map;

import util.LongOrder;

/**
 * Compares map entries by their Long values in reverse order.
 */
public final class LongValueComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // b is passed before a, so larger values sort first.
        return LongOrder.compareLongs((Long)((Map.Entry)b).getValue(), (Long)((Map.Entry)a).getValue());
    }
}
