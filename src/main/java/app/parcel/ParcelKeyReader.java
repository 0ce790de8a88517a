package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;
import androidx.collection.ArrayMap;

/**
 * Reads and writes keyed, length-prefixed entries in a Parcel.
 */
public final class ParcelKeyReader extends BaseKeyReader {
    // Backing parcel, shared with the readers created by copy()
    public final Parcel parcel;

    // Bounds of this reader's region in the parcel
    public final int start;
    public final int end;

    // Offset of the next entry to read, updated while seeking
    public int position;

    public final String prefix;

    // Keep track of current opened entry offset(s) as an entry needs to be closed to write block size
    public final SparseIntArray offsets = new SparseIntArray();
    public int openKey = -1;
    public int currentKey = -1;

    public ParcelKeyReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    public ParcelKeyReader(Parcel parcel, int startInclusive, int endExclusive, String prefix,
                            ArrayMap valueA, ArrayMap valueB, ArrayMap valueC) {
        super(valueA, valueB, valueC);
        this.parcel = parcel;
        this.start  = startInclusive;
        this.end    = endExclusive;

        position = start;
        this.prefix = prefix;
    }

    @Override
    public ParcelKeyReader copy() {
        int newStart = parcel.dataPosition();
        // A reader that has not read anything yet hands on its whole region
        int newEnd   = position != start ? position : end;
        // Each nested copy indents its prefix by two more spaces.
        String newPrefix = prefix + "  ";
        return new ParcelKeyReader(parcel,
                newStart, newEnd, newPrefix, valueA, valueB, valueC);
    }


    @Override
    public void startEntry(int key) {
        // Close the previously open entry by writing its length
        if (openKey >= 0) {
            // Update block size for currently open entry, then reset back to where it was.
            int lenOffset = offsets.get(openKey);
            // The length written into the open entry counts from its own length slot, so it covers
            // the length int, the key int and the payload. For example, an entry opened at 100
            // with the data position now at 140 gets 40 written at offset 100.
            int currentPosition = parcel.dataPosition();
            parcel.setDataPosition(lenOffset);
            int length = currentPosition - lenOffset;
            parcel.writeInt(length);
            // Restores the write position so the new entry is appended after the closed one and
            // does not overwrite the length slot.
            parcel.setDataPosition(currentPosition);
        }

        // add new entry starting position offset with 0 initial length
        openKey = key;
        offsets.put(key, parcel.dataPosition());
        // The length stays 0 until the next startEntry writes it.
        parcel.writeInt(0); //placeholder for length
        parcel.writeInt(key);
    }

    @Override
    public boolean seekKey(int targetKey) {
        while (position < end) {
            if (currentKey == targetKey) {
                return true;
            }
            // Keys are compared as decimal strings, so entries must be in string order, not
            // numeric order. Seeking 9 keeps going past key 10, because "10" sorts before "9".
            if (String.valueOf(currentKey).compareTo(String.valueOf(targetKey)) > 0) {
                return false;
            }

            // Next iteration of entry
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            // Stored sizes include the length and key ints, so this lands on the start of the next
            // entry.
            position += size;
        }
        // Once the region is used up, the key last read decides the result.
        return currentKey == targetKey;
    }

}
