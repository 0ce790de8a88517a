/*
 * Disposable effect result with no cleanup, since dispose only reads the variant.
 * LifecycleEffectHandler returns it when no lifecycle observer was added.
 */
package app.billing;

import androidx.compose.runtime.DisposableEffectResult;


public final class EmptyDisposable implements DisposableEffectResult {
    public final int variant;

    public EmptyDisposable(int variant) {
        this.variant = variant;
    }

    private final void stubStart() {
    }

    private final void stubStop() {
    }

    @Override
    public final void dispose() {
        int variant = this.variant;
    }
}
