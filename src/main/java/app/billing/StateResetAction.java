/*
 * Zero-argument action that writes a value, picked by variant, into a Compose MutableState and
 * returns Unit. Variants 0 and 1 store "annual" and "monthly", the base plan ids that
 * BillingViewModel gives its plans. Variant 2 flips a Boolean, and the rest store true or false.
 */
package app.billing;

import androidx.compose.runtime.MutableState;

import app.account.menu.MainScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class StateResetAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public StateResetAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                state.setValue("annual");
                return unit;
            case 1:
                state.setValue("monthly");
                return unit;
            case 2:
                // The state must hold a non-null Boolean, otherwise the cast or unboxing throws;
                // for example, true becomes false.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 3:
                // Variants 3, 4, 8 and 9 store false, while 5, 6, 7 and any other value store
                // true.
                state.setValue(false);
                return unit;
            case 4:
                state.setValue(false);
                return unit;
            case 5:
                state.setValue(true);
                return unit;
            case 6:
                state.setValue(true);
                return unit;
            case 7:
                state.setValue(true);
                return unit;
            case 8:
                state.setValue(false);
                return unit;
            case 9:
                state.setValue(false);
                return unit;
            default:
                {
                    List list = MainScreenKt.topLevelRoutes;
                    state.setValue(true);
                    return unit;
                }
        }
    }
}
