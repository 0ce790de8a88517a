/*
 * A DisposableEffect body that attaches a new ResumeScanObserver to the owner's lifecycle. It
 * returns an ObserverRemoval holding the same owner and observer, as the effect result Compose
 * keeps for disposal. The variant decides two values: the observer's variant (0 or 1) and the
 * number passed to ObserverRemoval (7 or 10). Any variant other than 0 takes the second branch.
 */
package app.protection;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Registers a ResumeScanObserver on the owner's lifecycle. */
public final class ScanLifecycleEffect implements Function1 {
    public final int variant;
    public final LifecycleOwner owner;
    public final ProtectedViewModel viewModel;
    public final Context context;

    public ScanLifecycleEffect(final LifecycleOwner owner, final ProtectedViewModel viewModel, final Context context, final int variant) {
        this.variant = variant;
        this.owner = owner;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object scope) {
        switch (this.variant) {
            case 0: {
                final DisposableEffectScope effectScope = (DisposableEffectScope) scope;
                // Checks the effect scope the way a Kotlin extension receiver is checked, so a
                // null scope throws here.
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                final ResumeScanObserver observer = new ResumeScanObserver(this.viewModel, this.context, 0);
                // The same observer instance is added here and also kept in the returned object,
                // so that object refers to exactly what was registered.
                this.owner.getLifecycle().addObserver(observer);
                return new app.effects.ObserverRemoval(this.owner, 7, observer);
            }
            default: {
                final DisposableEffectScope effectScope = (DisposableEffectScope) scope;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                final ResumeScanObserver observer = new ResumeScanObserver(this.viewModel, this.context, 1);
                this.owner.getLifecycle().addObserver(observer);
                return new app.effects.ObserverRemoval(this.owner, 10, observer);
            }
        }
    }
}
