/*
 * Adapts a DragObserver to a no-argument callback: mode 0 reports onStop, any other mode reports
 * onCancel, and both return Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelActionLambda extends p6.j implements Function0<Object> {
    public final int mode;
    public final DragObserver callback;

    public CancelActionLambda(DragObserver callback, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;

    }

    @Override
    public final Object invoke() {

        switch (mode) {

            case 0:
                callback.onStop();
                return Unit.INSTANCE;

            default:
                callback.onCancel();
                return Unit.INSTANCE;

        }
    }
}
