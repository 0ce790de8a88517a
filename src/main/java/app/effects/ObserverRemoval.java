package app.effects;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import n0.f0_2;

/**
 * The onDispose of a lifecycle DisposableEffect (kind 2: LifecycleEffectHandler; kinds 7 and 10: ScanLifecycleEffect's
 * resume re-check): removes the observer the effect added to the owner's lifecycle.
 */
public final class ObserverRemoval implements f0_2 {
    public final LifecycleOwner owner;
    public final int kind;
    public final LifecycleEventObserver observer;

    public ObserverRemoval(LifecycleOwner owner, int kind, LifecycleEventObserver observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void a() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
