package app.ui;

import kotlin.Unit;

public final class CancelActionLambda extends p6.j implements o6.a_2 {
    public final int mode;
    public final DragObserver callback;

    public CancelActionLambda(DragObserver callback, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;

    }

    @Override
    public final Object b() {

        // Mode 0 reports a normal stop; any other mode reports a cancel to the same observer.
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
