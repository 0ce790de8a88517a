/*
 * Shows the sign-out confirmation as an outer column on the palette background, with a divider on
 * top and an inner column below it. The inner column holds a heading, an explanation and two
 * buttons separated by fixed gaps. The signingOut flag drives both buttons: while it is true the
 * danger button reads "SIGNING OUT…" and both buttons receive enabled = false. The two nodes open
 * in order and are closed by the final two endNode calls.
 */
package app.account.menu;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import g1.g0_2;

import app.ui.button.UiComponentsKt;
import app.ui.button.ColorPalette;
import app.ui.text.TraceSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import z.t_2;

public final class SignOutDialog implements Function3 {

    /**
     * The flag is fixed at construction, so a new SignOutDialog instance is needed to show a
     * changed sign-out status.
     */
    public final boolean signingOut;
    public final Function0 onSignOut;
    public final Function0 onStaySignedIn;

    public SignOutDialog(boolean signingOut, Function0 onSignOut, Function0 onStaySignedIn) {
        this.signingOut = signingOut;
        this.onSignOut = onSignOut;
        this.onStaySignedIn = onStaySignedIn;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) scope;
        Composer comp = (Composer) composer;
        ((Number) changedFlags).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        long backgroundColor = ColorPalette.background;
        a3.k_2 shape = g0_2.a;
        Modifier dialogModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.a, backgroundColor, shape);
        Arrangement.Vertical arrangement = z.j.b;
        Alignment.Horizontal alignment = z0.b_2.p;
        // The outer and inner columns use the same arrangement and alignment values, so their
        // children stack the same way.
        t_2 outerPolicy = z.r_2.a(arrangement, alignment, comp, 0);
        int outerKey = comp.getCompoundKeyHash();
        CompositionLocalMap outerLocals = comp.getCurrentCompositionLocalMap();
        Modifier outerMaterialized = z0.a_2.c(comp, dialogModifier);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = w1.i_2.b;
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused, and the same holds for the inner column below.
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        Function2 setMeasurePolicy = w1.i_2.e;
        n0.d_2.S(outerPolicy, comp, setMeasurePolicy);
        Function2 setLocals = w1.i_2.d;
        n0.d_2.S(outerLocals, comp, setLocals);
        Function2 setCompositeKey = w1.i_2.f;
        // The composite key hash is written only when the node is new or the remembered value
        // differs from the current hash.
        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), outerKey)) {
            t.SharedSteps.setCompositeKeyHash(outerKey, comp, outerKey, setCompositeKey);
        }
        Function2 setModifier = w1.i_2.c;
        n0.d_2.S(outerMaterialized, comp, setModifier);
        // The divider is drawn with default arguments as the outer column's first child, above the
        // inner content column.
        UiComponentsKt.Divider(null, 0L, 0.0F, comp, 0, 7);
        Modifier contentModifier = androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 24);
        t_2 contentPolicy = z.r_2.a(arrangement, alignment, comp, 0);
        int contentKey = comp.getCompoundKeyHash();
        CompositionLocalMap contentLocals = comp.getCurrentCompositionLocalMap();
        Modifier contentMaterialized = z0.a_2.c(comp, contentModifier);
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        n0.d_2.S(contentPolicy, comp, setMeasurePolicy);
        n0.d_2.S(contentLocals, comp, setLocals);
        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), contentKey)) {
            t.SharedSteps.setCompositeKeyHash(contentKey, comp, contentKey, setCompositeKey);
        }
        n0.d_2.S(contentMaterialized, comp, setModifier);
        TraceSupport.Heading("Sign out of Nestwell?", null, 0, comp, 6, 6);
        TraceSupport.Gap(10, comp, 6);
        TraceSupport.Body("Nestwell will stop checking this phone until you sign back in. Your subscription stays as it is.", null, 0, comp, 6, 6);
        TraceSupport.Gap(22, comp, 6);
        // Worked case: when signingOut is true, the label is "SIGNING OUT…" and enabled is false;
        // when it is false, the label is "SIGN OUT" and enabled is true.
        boolean busy = signingOut;
        String label = busy ? "SIGNING OUT…" : "SIGN OUT";
        boolean enabled = !busy;
        long danger = ColorPalette.alert;
        UiComponentsKt.TextButton(label, onSignOut, null, enabled, danger, 0L, 0.0F, comp, 0, 100);
        TraceSupport.Gap(12, comp, 6);
        // The stay-signed-in button shares the same enabled flag, so it is disabled together with
        // the sign-out button while signing out.
        UiComponentsKt.Button("STAY SIGNED IN", this.onStaySignedIn, null, enabled, 0L, 0L, 0.0F, 0L, comp, 6, 244);
        // Closes the inner content column first and then the outer column, in the reverse of the
        // order they were opened.
        comp.endNode();
        comp.endNode();
        return Unit.INSTANCE;
    }
}
