package app.ui.button;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import f2.j0_2;

import g1.g0_2;
import g1.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class OutlinedFieldLambda implements o6.f_2 {
    public final boolean outlined;
    public final RoundedCornerShape borderStyle;
    public final String value;
    public final String hint;

    public OutlinedFieldLambda(boolean outlined, RoundedCornerShape borderStyle, String value, String hint) {
        this.outlined = outlined;
        this.borderStyle = borderStyle;
        this.value = value;
        this.hint = hint;
    }

    @Override
    public final Object h(Object innerArg, Object composerArg, Object changedArg) {
        int dirty;
        o6.e_2 surfaceSlot = (o6.e_2) innerArg;
        n0.p_2 c = (n0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();

        Intrinsics.checkNotNullParameter(surfaceSlot, "inner");
        // If the caller left both bits of 6 clear, they are filled in here: 4 when c.h reports
        // surfaceSlot as changed, 2 otherwise.
        if ((intValue & 6) == 0) {
            dirty = intValue | (c.h(surfaceSlot) ? 4 : 2);
        } else {
            dirty = intValue;
        }
        // When the masked bits equal 18 and c.x() holds, nothing is emitted.
        if ((dirty & 19) == 18 && c.x()) {
            c.L();
        } else {
            // outlined picks alignment h; otherwise g.
            Alignment alignment = outlined ? z0.b_2.h : z0.b_2.g;
            z0.o_2 modifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, Dimens.minFieldSize, Float.NaN);
            z0.o_2 modifier1 = androidx.compose.foundation.a_2.a(z7.d_2.t(modifier, borderStyle), ColorPalette.surface, g0_2.a);
            m0_2 borderBrush = new m0_2(ColorPalette.outline);
            // The border is added after the surface background, then horizontal padding of 16.
            z0.o_2 modifier2 = androidx.compose.foundation.layout.b_2.e(modifier1.f(new BorderModifierNodeElement(borderBrush, borderStyle)), 16, 0.0F, 2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compoundKeyHash = c.P;
            CompositionLocalMap compositionLocalMap = c.m();
            z0.o_2 modifier3 = z0.a_2.c(c, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            // U() opens the node that p(true) closes at the end. c.O decides between creating it
            // through nodeFactory and reusing it with d0().
            c.U();
            if (c.O) {
                c.l(nodeFactory);
            } else {
                c.d0();
            }
            n0.d_2.S(measurePolicy, c, w1.i_2.e);
            n0.d_2.S(compositionLocalMap, c, w1.i_2.d);
            Function2 setKeyHash = w1.i_2.f;
            // The key hash is written only on creation or when the stored value differs.
            if (c.O || !Intrinsics.areEqual(c.G(), Integer.valueOf(compoundKeyHash))) {
                t.c_2.d(compoundKeyHash, c, compoundKeyHash, setKeyHash);
            }
            n0.d_2.S(modifier3, c, w1.i_2.c);
            // This group must be closed by p(false) before the slot runs, even when no placeholder
            // is drawn.
            c.Q(-188808811);
            // The placeholder shows only when value is empty and hint is non-null.
            if (this.value.length() == 0) {
                String placeholder = hint;
                if (placeholder != null) {
                    j0_2 textStyle = ((k0.x_2) c.k(k0.y_2.a)).j;
                    k0.w_2.b(placeholder, null, g1.s_2.b(ColorPalette.textSecondary, 0.6F), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, c, 384, 0, 65530);
                }
            }
            c.p(false);
            // Only the bits within 14 of dirty reach the slot.
            surfaceSlot.i(c, dirty & 14);
            c.p(true);
        }
        return Unit.INSTANCE;
    }
}
