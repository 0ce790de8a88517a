package app.billing;

import n0.f0_2;

public final class EmptyDisposable implements f0_2 {
    public final int variant;

    public EmptyDisposable(int variant) {
        this.variant = variant;
    }

    private final void stubStart() {
    }

    private final void stubStop() {
    }

    /**
     * Does nothing for any variant, so disposing has no effect.
     */
    @Override
    public final void a() {
        int variant = this.variant;
    }
}
