/*
 * Decorates a text field: inside a box node it emits a hint while value is empty, then calls the
 * inner text field. The box modifier is built from Dimens.minFieldSize, the shape,
 * ColorPalette.surface and a BorderModifierNodeElement in ColorPalette.outline. The node is
 * started, created or reused, configured, filled and ended through the composer in that order, and
 * the calls below must keep that order.
 */
package app.ui.button;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import f2.j0_2;

import g1.g0_2;
import g1.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedFieldLambda implements Function3 {
    public final boolean centered;
    public final RoundedCornerShape shape;
    public final String value;
    public final String hint;

    public OutlinedFieldLambda(boolean centered, RoundedCornerShape shape, String value, String hint) {
        this.centered = centered;
        this.shape = shape;
        this.value = value;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object innerArg, Object composerArg, Object changedArg) {
        int dirty;
        Function2 innerTextField = (Function2) innerArg;
        Composer c = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        Intrinsics.checkNotNullParameter(innerTextField, "inner");
        // If the caller left both bits of 6 clear, they are filled in here: 4 when c.h reports
        // innerTextField as changed, 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = changed | (c.changedInstance(innerTextField) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skipping needs bits 1 and 4 set and bit 0 clear: changed 16 with an unchanged inner
        // field gives dirty 18, which may skip, while a changed inner field gives 20, and 20 & 19
        // is 16, so it recomposes.
        if ((dirty & 19) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // centered picks alignment h; otherwise g.
            Alignment alignment = centered ? z0.b_2.h : z0.b_2.g;
            Modifier sized = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, Dimens.minFieldSize, Float.NaN);
            Modifier withBackground = androidx.compose.foundation.a_2.a(z7.d_2.t(sized, shape), ColorPalette.surface, g0_2.a);
            m0_2 borderBrush = new m0_2(ColorPalette.outline);
            Modifier padded = androidx.compose.foundation.layout.b_2.e(withBackground.then(new BorderModifierNodeElement(borderBrush, shape)), 16, 0.0F, 2);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compoundKeyHash = c.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = z0.a_2.c(c, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            // First composition creates the node from w1.i_2.b; later passes reuse the existing
            // node, and both paths reach the same property updates below.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            n0.d_2.S(measurePolicy, c, w1.i_2.e);
            n0.d_2.S(compositionLocalMap, c, w1.i_2.d);
            Function2 setKeyHash = w1.i_2.f;
            // The key hash is written on insertion or when the remembered value differs from the
            // current hash, so an unchanged hash needs no write.
            if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                t.SharedSteps.setCompositeKeyHash(compoundKeyHash, c, compoundKeyHash, setKeyHash);
            }
            n0.d_2.S(materialized, c, w1.i_2.c);
            // The optional placeholder sits in its own replace group, so showing or hiding it does
            // not shift the slots of the inner field that follows.
            c.startReplaceGroup(-188808811);
            // The hint shows only when value is empty and hint is non-null: value "" with a hint
            // shows it, while value "a" shows nothing.
            if (this.value.length() == 0) {
                String placeholder = hint;
                if (placeholder != null) {
                    j0_2 textStyle = ((k0.x_2) c.consume(k0.y_2.a)).j;
                    k0.w_2.b(placeholder, null, g1.s_2.b(ColorPalette.textSecondary, 0.6F), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, c, 384, 0, 65530);
                }
            }
            c.endReplaceGroup();
            // Passes only bits 1 to 3 of dirty, so dirty 20 becomes 4; the inner field is emitted
            // after the hint, as the later child of the same box.
            innerTextField.invoke(c, dirty & 14);
            c.endNode();
        }
        return Unit.INSTANCE;
    }
}
