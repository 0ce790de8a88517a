/*
 * Effect setup for a lifecycle observer. When observing is true, it adds a LifecycleStateObserver
 * bound to the given state to the owner's lifecycle and returns an ObserverRemoval for it. When
 * observing is false, it adds nothing and returns an EmptyDisposable.
 */
package app.billing;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.effects.ObserverRemoval;
import app.observers.LifecycleStateObserver;

import kotlin.jvm.functions.Function1;


public final class LifecycleEffectHandler implements Function1 {
    public final boolean observing;
    public final LifecycleOwner owner;
    public final MutableState state;

    public LifecycleEffectHandler(boolean observing, LifecycleOwner owner, MutableState state) {
        this.observing = observing;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument passed to invoke is ignored; only the stored flag decides which result is
        // returned.
        if (!this.observing) {
            return new EmptyDisposable(0);
        }
        LifecycleStateObserver observer = new LifecycleStateObserver(1, this.state);
        LifecycleOwner owner = this.owner;
        owner.getLifecycle().addObserver(observer);
        // The returned ObserverRemoval holds both the owner and the observer added above.
        return new ObserverRemoval(owner, 2, observer);
    }
}
