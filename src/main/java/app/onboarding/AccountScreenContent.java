/*
 * Renders the body of one of two scrolling column screens, chosen by the mode each constructor
 * fixes. Mode 0 asks whose phone this is: one tile per available role, an optional error notice, a
 * continue button and a different-account link. Mode 1 shows an about panel with a tappable
 * version row and two list items. Each constructor puts its arguments into the shared Object-typed
 * source and extra fields, and invoke casts them back by mode. Callbacks are wrapped in remembered
 * objects, so they are rebuilt only when their inputs change.
 */
package app.onboarding;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.datastore.preferences.protobuf.DataClassSteps;

import app.billing.NavigationActions;
import app.household.Role;
import app.di.DeferredAction;
import app.ui.TraceSupport;
import app.ui.button.UiComponentsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n0.s0_2;

import z.t_2;

/**
 * Acts as a three-argument composable lambda that takes the column scope, the composer and the
 * change flags, and returns Unit.
 */
public final class AccountScreenContent implements Function3 {
    /**
     * 0 selects the role-choice body and any other value selects the about panel. Each constructor
     * sets this field itself, so it always matches the types stored in source and extra.
     */
    public final int mode;
    /**
     * Holds an AuthUiState in mode 0 and a Context in mode 1; invoke casts it according to mode.
     */
    public final Object source;
    public final Function0 onContinue;
    public final Function0 onOtherAccount;
    /**
     * In mode 0 this is the name of the person being looked after, worked into the tile texts. In
     * mode 1 it is the text shown beside the Version label.
     */
    public final String value;
    /**
     * Holds the role-selection Function1 in mode 0 and the MutableState captured by the version
     * tap action in mode 1.
     */
    public final Object extra;

    public AccountScreenContent(AuthUiState authUiState, Function0 onContinue, Function0 onOtherAccount, String value, Function1 onRoleSelected) {
        this.mode = 0;
        this.source = authUiState;
        this.onContinue = onContinue;
        this.onOtherAccount = onOtherAccount;
        this.value = value;
        this.extra = onRoleSelected;
    }

    /**
     * In this mode onContinue becomes the action for taps on the version row, and onOtherAccount
     * runs from the privacy item.
     */
    public AccountScreenContent(Function0 onContinue, Context context, Function0 onOtherAccount, MutableState valueHolder, String value) {
        this.mode = 1;
        this.onContinue = onContinue;
        this.source = context;
        this.onOtherAccount = onOtherAccount;
        this.extra = valueHolder;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        s0_2 empty = n0.l_2.a;
        Object source = this.source;
        switch (mode) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                AuthUiState authUiState = (AuthUiState) source;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ScreenScroll");
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // allows skipping. For example, flags 16 mask to 16 and may skip, while flags 17
                // mask to 17 and always recompose.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                TraceSupport.heading("Whose phone is this?", null, 0, composer, 0, 6);
                TraceSupport.verticalSpace(22, composer, 6);
                Arrangement.Horizontal defaultArrangement = z.j.a;
                z.g_2 spacing = new z.g_2(12);
                Function1 onRoleSelected = (Function1) extra;
                // Builds the column's measure policy from the spacing and the alignment value; the
                // tiles emitted in the loop below become this column's children.
                t_2 columnPolicy = z.r_2.a(spacing, z0.b_2.p, composer, 6);
                int compositeKey = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = z0.a_2.c(composer, androidx.compose.foundation.layout.b_2.a);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = w1.i_2.b;
                // The layout node is created when the composer is inserting and reused otherwise.
                // It stays open until the endNode after the loop, so the tiles land inside it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                n0.d_2.S(columnPolicy, composer, w1.i_2.e);
                n0.d_2.S(locals, composer, w1.i_2.d);
                Function2 setCompositeKey = w1.i_2.f;
                // The compound key hash is stored only when inserting or when the remembered value
                // differs from it, so an unchanged key causes no write.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                    t.SharedSteps.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                }
                n0.d_2.S(modifier, composer, w1.i_2.c);
                // This replace group wraps the loop, so the number of tiles can change between
                // recompositions without disturbing the slots that follow.
                composer.startReplaceGroup(766097417);
                Iterable availableRoles = authUiState.availableRoles;
                Role selectedRole = authUiState.selectedRole;
                // Tiles appear in the order of availableRoles; an empty list yields a column with
                // no tiles.
                for (Role role : (Iterable<Role>) availableRoles) {
                    int ordinal = role.ordinal();
                    String protectedName = this.value;
                    String text;
                    // Ordinals 0 and 1 put the name into the text only when it is non-null and
                    // x6.i_2.o0 returns false for it; otherwise a generic sentence is used.
                    // Ordinal 2 never uses the name.
                    if (ordinal == 0) {
                        text = protectedName != null && !x6.i_2.o0(protectedName) ? "This is my phone - I'm looking after ".concat(protectedName) : "This is my phone - I'm looking after someone else";
                    } else if (ordinal == 1) {
                        text = protectedName != null && !x6.i_2.o0(protectedName) ? DataClassSteps.concat("This is ", protectedName, "'s phone - the one to protect") : "This is the phone to protect";
                    } else {
                        // Any ordinal past 2 throws NoWhenBranchMatchedException, so each new Role
                        // constant needs its own branch here.
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        text = "This is my phone - protect it for me";
                    }
                    // This compares by identity, so a null selectedRole leaves every tile
                    // unselected.
                    boolean selected = selectedRole == role;
                    composer.startReplaceGroup(2024777980);
                    // Each tile has its own remembered click action. It is rebuilt when
                    // onRoleSelected or this tile's role changed, or when only the empty sentinel
                    // is stored; otherwise the same instance is reused.
                    boolean changed = composer.changed(onRoleSelected) | composer.changed(role);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new DeferredAction(onRoleSelected, 1, role);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 onTileClick = (Function0) onClick;
                    composer.endReplaceGroup();
                    UiComponentsKt.Tile(text, selected, onTileClick, null, null, null, composer, 0, 56);
                }
                composer.endReplaceGroup();
                // Closes the column node opened above, so everything after this line is emitted
                // outside the column.
                composer.endNode();
                String error = authUiState.error;
                composer.startReplaceGroup(2097232398);
                // A null error adds nothing. A non-null error adds 14 spacing and a notice inside
                // its own group, so it can appear and disappear between recompositions.
                if (error != null) {
                    TraceSupport.verticalSpace(14, composer, 6);
                    UiComponentsKt.Notice(error, null, composer, 0);
                }
                composer.endReplaceGroup();
                TraceSupport.verticalSpace(24, composer, 6);
                boolean busy = authUiState.busy;
                // The button is enabled only when the state is not busy and a role is selected.
                // Busy gives the label SAVING… and a disabled button; not busy with a null
                // selectedRole gives THAT'S RIGHT but still disabled.
                UiComponentsKt.TextButton(busy ? "SAVING…" : "THAT'S RIGHT", this.onContinue, null, !busy && selectedRole != null, 0L, 0L, 0.0f, composer, 0, 116);
                TraceSupport.verticalSpace(4, composer, 6);
                UiComponentsKt.Link("Use a different account", this.onOtherAccount, null, 0L, composer, 6, 12);
                return unit;
            default:
                // Every mode other than 0 lands here, so source must be a Context and extra a
                // MutableState.
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                Context context = (Context) source;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$ScreenScroll");
                if ((changedFlags2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                TraceSupport.heading("About Pomelo", null, 0, composer2, 6, 6);
                TraceSupport.verticalSpace(10, composer2, 6);
                TraceSupport.bodyText("Pomelo finds apps that cover the phone with pop-up ads, helps you remove them, and lets family know.", null, 0, composer2, 6, 6);
                TraceSupport.verticalSpace(8, composer2, 6);
                composer2.startReplaceGroup(-715445883);
                // This object is remembered once with no keys, so the same instance is kept across
                // recompositions and passed to the version row's click modifier.
                Object interactionRef = composer2.rememberedValue();
                if (interactionRef == empty) {
                    interactionRef = new y.i_2();
                    composer2.updateRememberedValue(interactionRef);
                }
                y.i_2 interactionSource = (y.i_2) interactionRef;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(-715442888);
                Function0 onVersionTap = this.onContinue;
                // Only onContinue is a key here. valueHolder is captured when the action is built,
                // so a different holder with the same callback keeps the earlier action.
                boolean changedTap = composer2.changed(onVersionTap);
                MutableState valueHolder = (MutableState) extra;
                Object tapAction = composer2.rememberedValue();
                if (changedTap || tapAction == empty) {
                    tapAction = new DeferredAction(onVersionTap, 9, valueHolder);
                    composer2.updateRememberedValue(tapAction);
                }
                Function0 onVersionClick = (Function0) tapAction;
                composer2.endReplaceGroup();
                Modifier clickable = androidx.compose.foundation.a_2.c(Modifier.Companion, interactionSource, false, null, onVersionClick, 28);
                // The box holds the version row as its only child and carries the click modifier
                // built above, so the whole row reacts to taps.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(z0.b_2.d, false);
                int compositeKey2 = composer2.getCompoundKeyHash();
                CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier2 = z0.a_2.c(composer2, clickable);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = w1.i_2.b;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory2);
                } else {
                    composer2.useNode();
                }
                n0.d_2.S(boxPolicy, composer2, w1.i_2.e);
                n0.d_2.S(locals2, composer2, w1.i_2.d);
                Function2 setCompositeKey2 = w1.i_2.f;
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKey2))) {
                    t.SharedSteps.setCompositeKeyHash(compositeKey2, composer2, compositeKey2, setCompositeKey2);
                }
                n0.d_2.S(modifier2, composer2, w1.i_2.c);
                // Shows this.value as the version text, paired with the Version label.
                UiComponentsKt.KeyValueRow("Version", this.value, false, null, composer2, 54, 12);
                composer2.endNode();
                composer2.startReplaceGroup(-715433597);
                // changedInstance compares by identity, so the contact action is rebuilt only for
                // a different Context object.
                boolean changedContext = composer2.changedInstance(context);
                Object contactAction = composer2.rememberedValue();
                if (changedContext || contactAction == empty) {
                    contactAction = new NavigationActions(context, 6);
                    composer2.updateRememberedValue(contactAction);
                }
                Function0 onContact = (Function0) contactAction;
                composer2.endReplaceGroup();
                // The contact item shows a fixed address as its subtitle and runs the remembered
                // contact action. The privacy item below runs onOtherAccount directly.
                UiComponentsKt.ListItem("Contact us", null, "hello@pomelo.example", onContact, 0L, false, composer2, 390, 50);
                UiComponentsKt.ListItem("Privacy and terms", null, null, this.onOtherAccount, 0L, false, composer2, 196614, 22);
                return unit;
        }
    }
}
