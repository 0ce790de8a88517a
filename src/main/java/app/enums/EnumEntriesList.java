package app.enums;

import c6.d_2;

import java.io.Serializable;

/** List view over an enum's constants, indexed by ordinal. */
public final class EnumEntriesList extends d_2 implements Serializable {
    /**
     * Must hold one enum's constants in ordinal order, so that entries[i].ordinal() == i. contains
     * and indexOf depend on it.
     */
    public final Enum[] entries;
    public EnumEntriesList(Enum[] entries) {
        super();
        this.entries = entries;
    }
    // Size of the list.
    @Override
    public final int a() {
        return entries.length;
    }
    @Override
    public final boolean contains(Object element) {
        // Null, non-enum values and a constant of another enum with the same ordinal all give
        // false. An ordinal outside the array also gives false rather than throwing.
        if (element instanceof Enum) {
            Enum enumC = (Enum) element;
            int index = enumC.ordinal();
            boolean result = false;
            Enum it;
            Enum[] enumArr;
            if (index >= 0) {
                enumArr = entries;
                if (index < enumArr.length) {
                    it = enumArr[index];
                } else {
                    it = null;
                }
            } else {
                it = null;
            }
            if (it == enumC) {
                result = true;
            }
            return result;
        }
        return false;
    }
    @Override
    public final Object get(int index) {
        Enum[] results = entries;
        int size = results.length;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return results[index];
    }
    @Override
    public final int indexOf(Object element) {
        if (element instanceof Enum) {
            Enum enumC = (Enum) element;
            int index = enumC.ordinal();
            Enum it;
            Enum[] enumArr;
            if (index >= 0) {
                enumArr = entries;
                if (index < enumArr.length) {
                    it = enumArr[index];
                } else {
                    it = null;
                }
            } else {
                it = null;
            }
            if (it == enumC) {
                return index;
            }
        }
        return -1;
    }
    @Override
    public final int lastIndexOf(Object element) {
        // Each constant appears once, so the last index is the first.
        if (element instanceof Enum) {
            return indexOf((Enum)element);
        }
        return -1;
    }
}
