/*
 * Renders one destination of an animated menu route inside a box painted with the palette
 * background, then hands the drawing to MainScreenKt.RouteContent. Each invoke reads the
 * household's owner email and id, plus a title and detail formatted from the current billing
 * state. It also builds three callbacks and remembers them in composition, so they survive
 * recomposition until the state they capture changes. The select and close callbacks capture the
 * sign-out handler and the menu-open state, and the reset callback captures only the sign-out
 * prompt state. The box node opened near the start is closed by endNode just before returning, so
 * everything in between must stay balanced.
 */
package app.account.menu;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import au.com.ixnero.core.model.Household;

import app.billing.BillingState;
import app.billing.StateResetAction;
import app.format.BillingFormat;
import app.household.Role;
import app.protection.ProtectedUiState;
import app.protection.ProtectedViewModel;
import app.settings.AboutInfo;
import app.settings.PrivacySettings;
import app.ui.button.ColorPalette;

import g1.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import n0.s0_2;

/**
 * Content lambda for AnimatedContent: it receives the animated scope, the route string to show,
 * the Composer and change flags, and returns Unit.
 */
public final class AnimatedMenuContent implements Function4 {

    public final Role role;
    public final Household household;
    public final ProtectedViewModel protection;
    public final ProtectedUiState protectedState;
    public final PrivacySettings privacy;
    public final AboutInfo about;
    public final SignOutHandler signOutHandler;
    public final MutableState menuOpen;
    public final MutableState signOutAsked;
    /**
     * The value is read with getValue inside composition on every invoke, so a new billing state
     * changes the subscription text the next time this content composes.
     */
    public final State billingState;


    /**
     * billingState arrives as a MutableState but is stored as a read-only State, and only getValue
     * is ever called on it here.
     */
    public AnimatedMenuContent(Role role, Household household, ProtectedViewModel protection, ProtectedUiState protectedState, PrivacySettings privacy, AboutInfo about, SignOutHandler signOutHandler, MutableState menuOpen, MutableState signOutAsked, MutableState billingState) {
        this.role = role;
        this.household = household;
        this.protection = protection;
        this.protectedState = protectedState;
        this.privacy = privacy;
        this.about = about;
        this.signOutHandler = signOutHandler;
        this.menuOpen = menuOpen;
        this.signOutAsked = signOutAsked;
        this.billingState = billingState;
    }

    @Override
    public final Object invoke(Object scope, Object current, Object composer, Object changedFlags) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) scope;
        String route = (String) current;
        Composer comp = (Composer) composer;
        int changed = ((Number) changedFlags).intValue();
        // Both the scope and the route must be non-null; Intrinsics throws before any node is
        // emitted if either one is null.
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(route, "current");
        long backgroundColor = ColorPalette.background;
        a3.k_2 shape = g0_2.a;
        Modifier modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c, backgroundColor, shape);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(z0.b_2.d, false);
        int compositeKey = comp.getCompoundKeyHash();
        CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
        Modifier materialized = z0.a_2.c(comp, modifier);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = w1.i_2.b;
        // On first composition the Composer is inserting, so a new layout node is created from the
        // factory; on recomposition the existing node is reused instead.
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(nodeFactory);
        } else {
            comp.useNode();
        }
        n0.d_2.S(measurePolicy, comp, w1.i_2.e);
        n0.d_2.S(localMap, comp, w1.i_2.d);
        Function2 setCompositeKey = w1.i_2.f;
        // The composite key hash is written only when the node is new or when the remembered value
        // differs from the current hash, which skips a redundant update.
        if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), compositeKey)) {
            t.SharedSteps.setCompositeKeyHash(compositeKey, comp, compositeKey, setCompositeKey);
        }
        n0.d_2.S(materialized, comp, w1.i_2.c);
        Household household = this.household;
        String ownerEmail = household.ownerEmail;
        String id = household.id;
        State state = this.billingState;
        // Title and detail are formatted from the billing state value; when the detail formatter
        // returns null the text "Not subscribed" is used, so RouteContent never receives a null
        // detail.
        String subscriptionTitle = BillingFormat.subscriptionTitle((BillingState) state.getValue());
        String subscriptionDetail = BillingFormat.subscriptionDetail((BillingState) state.getValue());
        if (subscriptionDetail == null) {
            subscriptionDetail = "Not subscribed";
        }
        // Each remembered callback sits in its own replace group with a fixed integer key, so the
        // slot read below belongs to that callback alone; every start call must stay paired with
        // its end call.
        comp.startReplaceGroup(386945119);
        SignOutHandler handler = this.signOutHandler;
        boolean handlerChanged = comp.changedInstance(handler);
        MutableState closeMenu = menuOpen;
        // Bitwise | rather than || runs both change checks on every pass, so the second check is
        // not skipped when the first already reports a change.
        boolean selectInvalid = handlerChanged | comp.changed(closeMenu);
        Object selectCallback = comp.rememberedValue();
        s0_2 empty = n0.l_2.a;
        // A new MenuItemCallback is built and stored only when the handler instance or the menu
        // state has changed, or when the slot still holds the empty value; otherwise the earlier
        // instance is reused, so RouteContent gets a stable onSelect.
        if (selectInvalid || selectCallback == empty) {
            selectCallback = new MenuItemCallback(handler, closeMenu);
            comp.updateRememberedValue(selectCallback);
        }
        p6.g_2 selectFunction = (p6.g_2) selectCallback;
        comp.endReplaceGroup();
        Function1 onSelect = (Function1) selectFunction;
        comp.startReplaceGroup(386946462);
        boolean closeInvalid = comp.changed(closeMenu) | comp.changedInstance(handler);
        Object closeCallback = comp.rememberedValue();
        // The close callback follows the same rule; its checks run in the opposite order but cover
        // the same two inputs.
        if (closeInvalid || closeCallback == empty) {
            closeCallback = new MenuCloseCallback(handler, closeMenu);
            comp.updateRememberedValue(closeCallback);
        }
        p6.g_2 closeFunction = (p6.g_2) closeCallback;
        comp.endReplaceGroup();
        Function0 onClose = (Function0) closeFunction;
        comp.startReplaceGroup(386948015);
        MutableState signOutAsked = this.signOutAsked;
        boolean signOutAskedChanged = comp.changed(signOutAsked);
        Object resetAction = comp.rememberedValue();
        // The reset action depends only on signOutAsked.
        if (signOutAskedChanged || resetAction == empty) {
            resetAction = new StateResetAction(signOutAsked, 10);
            comp.updateRememberedValue(resetAction);
        }
        Function0 onReset = (Function0) resetAction;
        comp.endReplaceGroup();
        // The last argument is derived from the incoming flags: with changed = 22, 22 >> 3 is 2,
        // masking with 0xe keeps 2, and OR with 0x1200000 gives 0x1200002.
        MainScreenKt.RouteContent(route, role, ownerEmail, id, subscriptionTitle, subscriptionDetail, protection, protectedState, privacy, about, onSelect, onClose, onReset, comp, changed >> 3 & 0xe | 0x1200000);
        // Closes the box node opened above, which leaves RouteContent's output as the box's
        // content.
        comp.endNode();
        return Unit.INSTANCE;
    }
}
