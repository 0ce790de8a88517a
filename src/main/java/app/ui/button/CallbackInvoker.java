/*
 * Binds a fixed index to a one-argument callback so it can run with no arguments; each invoke
 * passes the index boxed as an Integer and returns Unit.
 */
package app.ui.button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int index;

    public CallbackInvoker(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
