package items;

import java.util.ArrayList;

/**
 * A scan's items in order (the list of scan.ScanHolder's store); DeviceProbe kind 3 reads its size.
 */
public final class ItemList extends ArrayList<Object> {
}
