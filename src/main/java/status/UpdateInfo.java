package status;

import java.util.Collections;
import java.util.List;

/**
 * The header of a list that is kept up to date: its title and when it was last updated (already formatted); with the
 * list's items where the list is built from it (app.sync.DispatchingLambda's help guide list, one row per item).
 */
public final class UpdateInfo {
    public final String title;
    public final String updatedAt;
    public final List<?> items;

    public UpdateInfo(String title, String updatedAt) {
        this(title, updatedAt, Collections.emptyList());
    }

    public UpdateInfo(String title, String updatedAt, List<?> items) {
        this.title = title;
        this.updatedAt = updatedAt;
        this.items = items;
    }
}
