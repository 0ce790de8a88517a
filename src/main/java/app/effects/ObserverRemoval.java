package app.effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


/**
 * The onDispose of a lifecycle DisposableEffect (kind 2: LifecycleEffectHandler; kinds 7 and 10: ScanLifecycleEffect's
 * resume re-check): removes the observer the effect added to the owner's lifecycle.
 */
public final class ObserverRemoval implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final int kind;
    public final LifecycleEventObserver observer;

    public ObserverRemoval(LifecycleOwner owner, int kind, LifecycleEventObserver observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
