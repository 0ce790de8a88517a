package app.ui.button;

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
        return b6.z_2.a;
    }
}
