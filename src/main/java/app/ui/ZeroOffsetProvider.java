package app.ui;

public final class ZeroOffsetProvider extends p6.j implements o6.a_2 {
    public static final ZeroOffsetProvider INSTANCE = new ZeroOffsetProvider(0);

    @Override
    public final Object b() {
        // Builds a fresh zero value on each call; INSTANCE holds no state.
        return new r2.h_2(0L);
    }

    public ZeroOffsetProvider(int arity) {
        super(arity);
    }
}
