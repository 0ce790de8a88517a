package app.observers;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;


/**
 * Lifecycle observers over a Compose state. Kind 1 (AppUtils.observeReturn, compiled in
 * LifecycleEffectHandler): on ON_RESUME it calls the newest callback the state holds.
 */
public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int kind;
    public final MutableState state;

    public LifecycleStateObserver(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            ((Function0) this.state.getValue()).invoke();
        }
    }
}
