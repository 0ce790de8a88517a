package status;

/** The header of a list that is kept up to date: its title and when it was last updated (already formatted). */
public final class UpdateInfo {
    public final String title;
    public final String updatedAt;

    public UpdateInfo(String title, String updatedAt) {
        this.title = title;
        this.updatedAt = updatedAt;
    }
}
