package app.picker;

/** One row of a ChoiceList: a title and an optional line after it. */
public final class ChoiceItem {
    public final String title;
    public final String subtitle;

    public ChoiceItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
