/*
 * Re-invokes TraceSupport.Gap with the stored height, passing the constant 7 run through n0.d_2.V
 * as its flags on every call.
 */
package app.account.menu;

import androidx.compose.runtime.Composer;
import app.ui.text.TraceSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalSpacer implements Function2 {

    /**
     * Passed unchanged to Gap on each invoke.
     */
    public final int height;

    public VerticalSpacer(int height, int changed) {
        this.height = height;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        ((Integer) changed).getClass();
        int updated = n0.d_2.V(7);
        TraceSupport.Gap(height, comp, updated);
        return Unit.INSTANCE;
    }
}
