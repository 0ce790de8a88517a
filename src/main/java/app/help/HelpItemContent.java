package app.help;

import kotlin.jvm.functions.Function4;
import status.UpdateInfo;

/**
 * The rows of the help guide list (the LazyColumn items content of app.sync.DispatchingLambda's help list): row index
 * draws the guide's item at that index with SetupScreenLambda's guide-item body.
 */
public final class HelpItemContent implements Function4 {
    /** SetupScreenLambda's selectors 0 to 2 are other bodies; any other selector draws a guide item. */
    private static final int GUIDE_ITEM = 3;

    public final UpdateInfo guide;

    public HelpItemContent(UpdateInfo guide) {
        this.guide = guide;
    }

    /** (LazyItemScope, index, composer, changed): the row is always drawn (changed 0: nothing known to be unchanged). */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = guide.items.get(((Number) index).intValue());
        return new SetupScreenLambda(GUIDE_ITEM, item).invoke(composer, 0);
    }
}
