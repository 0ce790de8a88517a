package app.picker;

import java.util.List;

/** The rows a picker offers (SetupScreenContent mode 1 draws one of them). */
public final class ChoiceList {
    public final List items;

    public ChoiceList(List items) {
        this.items = items;
    }
}
