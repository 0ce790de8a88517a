package app.ui.button;

import kotlin.Unit;

public final class CallbackInvoker implements o6.a_2 {
    public final o6.c_2 callback;
    public final int index;

    /**
     * index is fixed at construction and passed on every call.
     */
    public CallbackInvoker(o6.c_2 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object b() {
        // Boxed here because the callback takes an Object.
        this.callback.k(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
