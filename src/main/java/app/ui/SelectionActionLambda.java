/*
 * Maps a mode number to calls on one i0.h0_2 manager. Modes 0 to 3 each make one call and return
 * Boolean.TRUE. Modes 4 to 6 repeat the calls of modes 2, 3 and 0 and then call k(), returning
 * Unit. Any other mode calls m() and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionActionLambda extends p6.j implements Function0<Object> {
    public final int mode;
    public final i0.h0_2 selectionManager;

    public SelectionActionLambda(i0.h0_2 manager, int mode) {
        super(0);
        this.mode = mode;
        this.selectionManager = manager;
    }

    @Override
    public final Object invoke() {

        switch (mode) {

            case 0:
                selectionManager.l();
                return Boolean.TRUE;
            case 1:
                selectionManager.f(true);
                return Boolean.TRUE;
            case 2:
                selectionManager.b(true);
                return Boolean.TRUE;
            case 3:
                selectionManager.d();
                return Boolean.TRUE;
            // In modes 4 to 6, k() always runs after the action call.
            case 4: {
                selectionManager.b(true);
                selectionManager.k();
                return Unit.INSTANCE;
            }
            case 5: {
                selectionManager.d();
                selectionManager.k();
                return Unit.INSTANCE;
            }
            case 6: {
                selectionManager.l();
                selectionManager.k();
                return Unit.INSTANCE;
            }
            default :
            { selectionManager.m();
                return Unit.INSTANCE;

            }
        }


    }
}
