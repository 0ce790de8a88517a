package scan;

/**
 * Holds a scan's item store. DeviceProbe kind 3 reads the index of the store's last item.
 */
public final class ScanHolder {
    public final Store store;

    public ScanHolder(Store store) {
        this.store = store;
    }

    /** The items, as the list DeviceProbe casts to items.ItemList. */
    public static final class Store {
        public final Object list;

        public Store(Object list) {
            this.list = list;
        }
    }
}
