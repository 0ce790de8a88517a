/*
 * Uses one long value in two ways, chosen by mode. Mode 0 turns it into a ColorFilter for a b0.k_2
 * element passed to the d1.c_2 scope's a(). Any other mode stores it in an i0.u_2 entry tagged
 * Handle.Cursor under the i0.v_2.c semantics key.
 */
package app.ui;

import androidx.compose.foundation.text.Handle;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorHandleLambda extends p6.j implements Function1<Object, Object> {
    public final int mode;
    public final long value;

    public CursorHandleLambda(long value, int mode) {
        super(1);
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        // Mode 0 needs a d1.c_2 argument and any other mode a SemanticsPropertyReceiver; passing the other type fails
        // the cast.
        switch (mode) {
            case 0:
                d1.c_2 scope = (d1.c_2) scopeArg;
                // The radius is half of what f1.f_2.d returns, and that one radius is used for
                // both the image and the element.
                float radius = f1.f_2.d(scope.d.e()) / 2.0f;
                g1.h_2 image = z7.d_2.x(scope, radius);
                ColorFilter tint = a3.k_2.q(this.value);
                return scope.a(new b0.k_2(radius, image, tint, 1));

            default:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) scopeArg;
                receiver.set(i0.v_2.c, new i0.u_2(Handle.Cursor, this.value, 2, true));
                return Unit.INSTANCE;
        }
    }
}
