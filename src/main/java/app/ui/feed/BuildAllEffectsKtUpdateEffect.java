package app.ui.feed;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The disposal a lifecycle DisposableEffect returns (R8 merged several effect results into this class; kinds 7 and
 * 10 are the app's resume re-check): on dispose the observer leaves the owner's lifecycle.
 */
public final class BuildAllEffectsKtUpdateEffect implements n0.f0_2 {
    public final LifecycleOwner owner;
    public final int kind;
    public final LifecycleEventObserver observer;

    public BuildAllEffectsKtUpdateEffect(LifecycleOwner owner, int kind, LifecycleEventObserver observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
