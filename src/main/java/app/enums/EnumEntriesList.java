/*
 * Exposes a fixed array of enum constants as a read-only Kotlin list in which each constant's
 * position is its ordinal. Membership and index lookups go straight to the slot given by the
 * element's ordinal instead of scanning the array. They therefore rely on entries[i] having
 * ordinal i.
 */
package app.enums;


import java.io.Serializable;
import kotlin.collections.AbstractList;

/** List view over an enum's constants, indexed by ordinal. */
public final class EnumEntriesList extends AbstractList implements Serializable {
    /**
     * Stored by reference as passed in, so later writes to that array show through the list. The
     * array's order must match the ordinals for contains and indexOf to find anything.
     */
    public final Enum[] entries;
    public EnumEntriesList(Enum[] entries) {
        super();
        this.entries = entries;
    }
    // Size of the list.
    @Override
    public final int getSize() {
        return entries.length;
    }
    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            Enum constant = (Enum) element;
            int index = constant.ordinal();
            boolean result = false;
            Enum atIndex;
            if (index >= 0) {
                if (index < entries.length) {
                    atIndex = entries[index];
                } else {
                    atIndex = null;
                }
            } else {
                atIndex = null;
            }
            // This is an identity check, so a constant of another enum type with the same ordinal
            // gives false. For example, ordinal 1 gives false when entries[1] is a different
            // constant. Null or non-Enum input also gives false.
            if (atIndex == constant) {
                result = true;
            }
            return result;
        }
        return false;
    }
    @Override
    public final Object get(int index) {
        int size = entries.length;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return entries[index];
    }
    @Override
    public final int indexOf(Object element) {
        if (element instanceof Enum) {
            Enum constant = (Enum) element;
            int index = constant.ordinal();
            Enum atIndex;
            if (index >= 0) {
                if (index < entries.length) {
                    atIndex = entries[index];
                } else {
                    atIndex = null;
                }
            } else {
                atIndex = null;
            }
            if (atIndex == constant) {
                return index;
            }
        }
        return -1;
    }
    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Enum) {
            // A constant can only be found at its own ordinal, so the single slot that indexOf
            // checks is also the last index.
            return indexOf(element);
        }
        return -1;
    }
}
