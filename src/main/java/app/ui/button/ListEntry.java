package app.ui.button;

/**
 * One tab of SelectionList: its icon, its label and the count shown on its badge (0 for none).
 */
public final class ListEntry {
    public final IconKind icon;
    public final String label;
    public final int badgeCount;

    public ListEntry(IconKind icon, String label, int badgeCount) {
        this.icon = icon;
        this.label = label;
        this.badgeCount = badgeCount;
    }
}
