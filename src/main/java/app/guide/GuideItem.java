package app.guide;

/** One article of the help guide: its title and its text, both in RichText's inline markup. */
public final class GuideItem {
    public final String title;
    public final String body;

    public GuideItem(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
