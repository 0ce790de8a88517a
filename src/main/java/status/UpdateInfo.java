package status;

import java.util.List;

/**
 * The help guide: its title, when it was last updated (HelpScreens' title item shows both) and its items, one list row
 * each (app.sync.DispatchingLambda's help list, drawn by app.help.HelpItemContent).
 */
public final class UpdateInfo {
    public final String title;
    public final String updatedAt;
    public final List<?> items;

    public UpdateInfo(String title, String updatedAt, List<?> items) {
        this.title = title;
        this.updatedAt = updatedAt;
        this.items = items;
    }
}
