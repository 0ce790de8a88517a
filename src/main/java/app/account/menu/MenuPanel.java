/*
 * Draws the account menu panel as a row with the palette background, built from the constant 307
 * and a FillElement. The row's first child is an empty Box painted in the primary text color, and
 * its second is a column. The column holds a header row with the title "Menu" and a close icon
 * button, then a "Signed in as" caption, the display name, the email in secondary color, a divider
 * and five list items. Each list item's click runs only its matching action field, and the close
 * button runs onCloseMenu. The row, column and header nodes are opened in that order, and each is
 * closed by an endNode once its children are emitted.
 */
package app.account.menu;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import g1.g0_2;

import k0.w_2;
import k0.x_2;
import k0.y_2;

import app.ui.button.IconKind;
import app.ui.button.ColorPalette;
import app.ui.button.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import z.h0_2;
import z.i0_2;
import z.j0_2;
import z.t_2;

/**
 * Content lambda for AnimatedVisibility: it receives the visibility scope, the Composer and change
 * flags, and returns Unit once the whole panel has been emitted.
 */
public final class MenuPanel implements Function3 {

    public final String displayName;
    public final String email;
    public final Function0 helpAction;
    public final Function0 subscriptionAction;
    public final Function0 privacyAction;
    public final Function0 aboutAction;
    public final Function0 signOutAction;
    /**
     * Wired straight to the close icon button in the header, with no wrapper around it.
     */
    public final Function0 onCloseMenu;

    public MenuPanel(String displayName, String email, Function0 helpAction, Function0 subscriptionAction, Function0 privacyAction, Function0 aboutAction, Function0 signOutAction, Function0 onCloseMenu) {
        this.displayName = displayName;
        this.email = email;
        this.helpAction = helpAction;
        this.subscriptionAction = subscriptionAction;
        this.privacyAction = privacyAction;
        this.aboutAction = aboutAction;
        this.signOutAction = signOutAction;
        this.onCloseMenu = onCloseMenu;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) scope;
        Composer comp = (Composer) composer;
        ((Number) changedFlags).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
        Modifier.Companion base = Modifier.Companion;
        Modifier panelSize = androidx.compose.foundation.layout.b_2.l(base, 307);
        FillElement fill = androidx.compose.foundation.layout.b_2.b;
        Modifier panelFill = panelSize.then(fill);
        long backgroundColor = ColorPalette.background;
        a3.k_2 shape = g0_2.a;
        Modifier panelModifier = androidx.compose.foundation.a_2.a(panelFill, backgroundColor, shape);
        Arrangement.Horizontal rowArrangement = z.j.a;
        i0_2 rowPolicy = h0_2.a(rowArrangement, z0.b_2.m, comp, 0);
        int rowKey = comp.getCompoundKeyHash();
        CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = z0.a_2.c(comp, panelModifier);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = w1.i_2.b;
        // On first composition a new layout node is created from the shared factory; on
        // recomposition the existing node is reused, and the same pattern repeats for each nested
        // layout below.
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        Function2 setMeasurePolicy = w1.i_2.e;
        n0.d_2.S(rowPolicy, comp, setMeasurePolicy);
        Function2 setLocals = w1.i_2.d;
        n0.d_2.S(rowLocals, comp, setLocals);
        Function2 setCompositeKey = w1.i_2.f;
        // The composite key hash is written only when the node is new or the remembered value
        // differs from the current hash.
        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), rowKey)) {
            t.SharedSteps.setCompositeKeyHash(rowKey, comp, rowKey, setCompositeKey);
        }
        Function2 setModifier = w1.i_2.c;
        n0.d_2.S(rowMaterialized, comp, setModifier);
        // The row's first child is an empty Box filled with the primary text color in the shared
        // shape, built from the constant 3 where the panel used 307.
        Modifier stripModifier = androidx.compose.foundation.layout.b_2.l(base, 3).then(fill);
        long ink = ColorPalette.textPrimary;
        BoxKt.Box(androidx.compose.foundation.a_2.a(stripModifier, ink, shape), comp, 0);
        Modifier columnModifier = androidx.compose.foundation.layout.b_2.e(r6.a_2.d0(j0_2.a().then(fill), r6.a_2.W(comp)), 20, 0.0F, 2);
        t_2 columnPolicy = z.r_2.a(z.j.b, z0.b_2.p, comp, 0);
        int columnKey = comp.getCompoundKeyHash();
        CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = z0.a_2.c(comp, columnModifier);
        // The second node opens inside the row, and all the remaining menu content goes into this
        // column.
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        n0.d_2.S(columnPolicy, comp, setMeasurePolicy);
        n0.d_2.S(columnLocals, comp, setLocals);
        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), columnKey)) {
            t.SharedSteps.setCompositeKeyHash(columnKey, comp, columnKey, setCompositeKey);
        }
        n0.d_2.S(columnMaterialized, comp, setModifier);
        Alignment.Vertical headerAlignment = z0.b_2.n;
        Modifier headerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.a, 0.0F, 12, 0.0F, 0.0F, 13);
        i0_2 headerPolicy = h0_2.a(rowArrangement, headerAlignment, comp, 48);
        int headerKey = comp.getCompoundKeyHash();
        CompositionLocalMap headerLocals = comp.getCurrentCompositionLocalMap();
        Modifier headerMaterialized = z0.a_2.c(comp, headerModifier);
        // The header row is nested in the column and shares the row arrangement used by the outer
        // panel, but uses its own vertical alignment and the flag value 48.
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        n0.d_2.S(headerPolicy, comp, setMeasurePolicy);
        n0.d_2.S(headerLocals, comp, setLocals);
        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), headerKey)) {
            t.SharedSteps.setCompositeKeyHash(headerKey, comp, headerKey, setCompositeKey);
        }
        n0.d_2.S(headerMaterialized, comp, setModifier);
        ProvidableCompositionLocal typography = y_2.a;
        f2.j0_2 titleStyle = ((x_2) comp.consume(typography)).g;
        // The title takes text style g from the typography object consumed from the composition
        // local, and the name and email lines below take styles h and k from the same object.
        w_2.b("Menu", j0_2.a(), ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, comp, 6, 0, 65528);
        UiComponentsKt.IconButton(IconKind.Close, "Close menu", onCloseMenu, null, 0L, comp, 54);
        // Closes only the header row, so the caption, name, email, divider and list items that
        // follow are placed in the column.
        comp.endNode();
        UiComponentsKt.Caption("Signed in as", null, comp, 6);
        f2.j0_2 nameStyle = ((x_2) comp.consume(typography)).h;
        // displayName and email are rendered as given, and the email uses the secondary text color
        // so that it sits visually below the name.
        w_2.b(displayName, null, ink, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, comp, 0, 0, 65530);
        f2.j0_2 emailStyle = ((x_2) comp.consume(typography)).k;
        long inkMuted = ColorPalette.textSecondary;
        w_2.b(email, null, inkMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emailStyle, comp, 0, 0, 65530);
        UiComponentsKt.Divider(androidx.compose.foundation.layout.b_2.f(base, 0.0F, 16, 0.0F, 0.0F, 13), ink, 0.0F, comp, 6, 4);
        // The first four list items share the default color and the same flag arguments, 6 and 54.
        UiComponentsKt.ListItem("Help", null, null, helpAction, 0L, false, comp, 6, 54);
        UiComponentsKt.ListItem("Subscription", null, null, subscriptionAction, 0L, false, comp, 6, 54);
        UiComponentsKt.ListItem("Privacy and terms", null, null, privacyAction, 0L, false, comp, 6, 54);
        UiComponentsKt.ListItem("About Nestwell", null, null, aboutAction, 0L, false, comp, 6, 54);
        long danger = ColorPalette.alert;
        // Sign out differs from the other items: it passes the alert color and its own flag
        // values, 196614 and 6, in place of the defaults.
        UiComponentsKt.ListItem("Sign out", null, null, signOutAction, danger, false, comp, 196614, 6);
        // The two endNode calls close the column and then the outer row, in the reverse of the
        // order they were opened.
        comp.endNode();
        comp.endNode();
        return Unit.INSTANCE;
    }
}
