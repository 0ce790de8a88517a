/*
 * Forwards pointer input to a DragObserver. Mode 0 takes an f1.c_2 and calls onStart with its
 * position. Any other mode takes a q1.q_2 event, passes the value q1.o_2.g computes from it to
 * onDrag, and then calls the event's a().
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragCallbackLambda extends p6.j implements Function1<Object, Object> {
    public final int mode;
    public final DragObserver callback;

    public DragCallbackLambda(DragObserver callback, int mode) {
        super(1);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object eventOrChange) {
        switch (this.mode) {
            case 0: {
                long position = ((f1.c_2) eventOrChange).a;
                this.callback.onStart(position);
                return Unit.INSTANCE;
            }

            default: {
                q1.q_2 event = (q1.q_2) eventOrChange;
                long position = q1.o_2.g(event, false);
                this.callback.onDrag(position);
                event.a();
                return Unit.INSTANCE;
            }
        }
    }
}
