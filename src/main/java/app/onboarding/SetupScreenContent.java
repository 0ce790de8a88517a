/*
 * Serves as the four-argument content lambda for two places, chosen by mode. Mode 0 is the content
 * of an AnimatedContent keyed by AuthStep: it opens a column and renders the screen for that step,
 * reading the current AuthUiState from stateHolder and building remembered callbacks bound to the
 * view model. Any other mode draws one row of a lazy list of choices as a rounded clickable label;
 * its colours depend on whether its index equals the selected index in stateHolder. The Object
 * fields mean different things per mode, so each caller must pair a mode with the matching types.
 */
package app.onboarding;


import a7.BoundChoice;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.picker.ChoiceItem;
import app.picker.ChoiceList;
import app.screens.SetupScreens;
import app.ui.button.ColorPalette;

import b.BoundNavigation;

import f2.j0_2;

import g1.g0_2;

import java.util.ArrayList;

import k0.w_2;
import k0.x_2;
import k0.y_2;

import k2.s_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import n0.s0_2;

import z.t_2;

public final class SetupScreenContent implements Function4 {
    public final int mode;
    /**
     * In mode 0 this is the OnboardingViewModel; in other modes it is the ChoiceList whose items
     * are looked up by index.
     */
    public final Object owner;
    /**
     * In mode 0 this is the name passed to the setup card; in other modes it is the coroutine
     * scope handed to the row's click action.
     */
    public final Object label;
    /**
     * In mode 0 this is the skip callback; in other modes it is the LazyListState.
     */
    public final Object callback;
    /**
     * In mode 0 this holds the AuthUiState; in other modes it holds the selected index as a
     * Number.
     */
    public final State stateHolder;

    public SetupScreenContent(Object owner, Object label, Object callback, State stateHolder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.label = label;
        this.callback = callback;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object valueArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        s0_2 empty = n0.l_2.a;
        switch (this.mode) {
            case 0:
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                AuthStep authStep = (AuthStep) valueArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
                Intrinsics.checkNotNullParameter(authStep, "step");
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.owner;
                String protectedName = (String) this.label;
                Function0 onSkip = (Function0) this.callback;
                // Cast to MutableState, so in mode 0 the holder must be mutable even though only
                // getValue is used.
                State uiState = (MutableState) this.stateHolder;
                t_2 columnPolicy = z.r_2.a(z.j.b, z0.b_2.p, composer, 0);
                int compositeKey = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier modifier = z0.a_2.c(composer, androidx.compose.foundation.layout.b_2.c);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = w1.i_2.b;
                // The column node is created when inserting and reused otherwise. It is closed by
                // the endNode after the step switch, and each step branch reaches that through
                // break.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                n0.d_2.S(columnPolicy, composer, w1.i_2.e);
                n0.d_2.S(locals, composer, w1.i_2.d);
                Function2 setCompositeKey = w1.i_2.f;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                    t.SharedSteps.setCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                }
                n0.d_2.S(modifier, composer, w1.i_2.c);
                // Step ordinals map to screens: 0 is the purpose choice, 1 the code form, 2 the
                // sign-in form, 3 the account choice, and 4 and 5 the setup card. Each branch sits
                // in its own replace group.
                switch (authStep.ordinal()) {
                    case 0:
                        composer.startReplaceGroup(1309695799);
                        composer.startReplaceGroup(1309697089);
                        // Each of the three bound references is rebuilt only for a different view
                        // model instance or on first use. This gives the purpose screen the same
                        // callback objects across recompositions.
                        boolean changedPurpose = composer.changedInstance(onboardingViewModel);
                        Object purposeRef = composer.rememberedValue();
                        if (changedPurpose || purposeRef == empty) {
                            purposeRef = new BoundChoice(1, onboardingViewModel, OnboardingViewModel.class, "choosePurpose", "choosePurpose(Lau/com/ixnero/core/model/SetupIntent;)V", 0, 0, 2);
                            composer.updateRememberedValue(purposeRef);
                        }
                        p6.g_2 purposeFunction = (p6.g_2) purposeRef;
                        composer.endReplaceGroup();
                        Function1 onPurpose = (Function1) purposeFunction;
                        composer.startReplaceGroup(1309699070);
                        boolean changedSignIn = composer.changedInstance(onboardingViewModel);
                        Object signInRef = composer.rememberedValue();
                        if (changedSignIn || signInRef == empty) {
                            signInRef = new BoundNavigation(0, onboardingViewModel, OnboardingViewModel.class, "goToSignIn", "goToSignIn()V", 0, 0, 4);
                            composer.updateRememberedValue(signInRef);
                        }
                        p6.g_2 signInFunction = (p6.g_2) signInRef;
                        composer.endReplaceGroup();
                        Function0 onSignIn = (Function0) signInFunction;
                        composer.startReplaceGroup(1309700833);
                        boolean changedCodeEntry = composer.changedInstance(onboardingViewModel);
                        Object codeEntryRef = composer.rememberedValue();
                        if (changedCodeEntry || codeEntryRef == empty) {
                            codeEntryRef = new BoundNavigation(0, onboardingViewModel, OnboardingViewModel.class, "goToCodeEntry", "goToCodeEntry()V", 0, 0, 5);
                            composer.updateRememberedValue(codeEntryRef);
                        }
                        p6.g_2 codeEntryFunction = (p6.g_2) codeEntryRef;
                        composer.endReplaceGroup();
                        SetupScreens.renderPurposeChoice(onPurpose, onSignIn, (Function0) codeEntryFunction, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case 1:
                        composer.startReplaceGroup(1309703662);
                        // The current AuthUiState is read during composition, so this branch
                        // renders whatever value the holder has at that time.
                        SetupScreens.renderCodeForm((AuthUiState) uiState.getValue(), onboardingViewModel, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case 2:
                        composer.startReplaceGroup(1309706023);
                        SetupScreens.renderSignInForm((AuthUiState) uiState.getValue(), onboardingViewModel, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case 3:
                        composer.startReplaceGroup(1309708266);
                        SetupScreens.renderAccountChoice((AuthUiState) uiState.getValue(), onboardingViewModel, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    case 4:
                    // Steps 4 and 5 render the same setup card from the current state.
                    case 5:
                        composer.startReplaceGroup(1309711413);
                        AuthUiState authUiState = (AuthUiState) uiState.getValue();
                        composer.startReplaceGroup(1309715486);
                        boolean changedRole = composer.changedInstance(onboardingViewModel);
                        Object roleRef = composer.rememberedValue();
                        if (changedRole || roleRef == empty) {
                            roleRef = new BoundChoice(1, onboardingViewModel, OnboardingViewModel.class, "selectRole", "selectRole(Lau/com/ixnero/core/model/DeviceRole;)V", 0, 0, 3);
                            composer.updateRememberedValue(roleRef);
                        }
                        p6.g_2 roleFunction = (p6.g_2) roleRef;
                        composer.endReplaceGroup();
                        Function1 onRoleSelected = (Function1) roleFunction;
                        composer.startReplaceGroup(1309717254);
                        boolean changedConfirm = composer.changedInstance(onboardingViewModel);
                        Object confirmAction = composer.rememberedValue();
                        if (changedConfirm || confirmAction == empty) {
                            // Confirm runs SetupStepAction with kind 1, which confirms the
                            // selected role. It is rebuilt only for a different view model
                            // instance.
                            confirmAction = new SetupStepAction(onboardingViewModel, 1);
                            composer.updateRememberedValue(confirmAction);
                        }
                        Function0 onConfirm = (Function0) confirmAction;
                        composer.endReplaceGroup();
                        // protectedName and onSkip come straight from the constructor and are not
                        // keys of any remembered value in this branch.
                        SetupScreens.renderSetupCard(authUiState, protectedName, onRoleSelected, onConfirm, onSkip, composer, 0);
                        composer.endReplaceGroup();
                        break;
                    default:
                        composer.startReplaceGroup(1309694625);
                        composer.endReplaceGroup();
                        // An ordinal past 5 closes its group and throws before endNode, so each
                        // new AuthStep needs a branch here.
                        throw new NoWhenBranchMatchedException();
                }
                composer.endNode();
                return unit;
            default:
                // For a lazy list item, scopeArg is the item scope and valueArg is the row index.
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) valueArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                LazyListState listState = (LazyListState) this.callback;
                f7.c_2 coroutineScope = (f7.c_2) this.label;
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // When bits 0x30 are unset, they are filled from composer2.d(index): 32 or 16.
                // The click cache below tests for 32.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer2.changed(index) ? 32 : 16;
                }
                // The row is skipped only when the flags masked with 0x91 equal 144 and the
                // composer may skip. For example, flags 128 with an unchanged index become 144 and
                // can skip, while a changed index gives 160, which masks to 128 and recomposes.
                if ((changedFlags & 0x91) != 144 || !composer2.getSkipping()) {
                    ChoiceItem choiceItem = (ChoiceItem) ((ChoiceList) this.owner).items.get(index);
                    // The same index both picks the item and is compared with the selected index
                    // held in stateHolder.
                    boolean selected = index == ((Number) this.stateHolder.getValue()).intValue();
                    // Join the non-blank parts of the item with a space.
                    Iterable parts = c6.m_2.h0(new String[]{choiceItem.title, choiceItem.subtitle});
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object part : parts) {
                        if (!x6.i_2.o0((String) part)) {
                            nonBlank.add(part);
                        }
                    }
                    String join = c6.l_2.v0(nonBlank, " ", null, null, null, 62);
                    j0_2 textStyle = j0_2.a(((x_2) composer2.consume(y_2.a)).l, 0L, 0L, s_2.k, null, 0L, 0, 0L, null, 16777211);
                    // A selected row uses primaryDark text on primaryLight; other rows use primary
                    // text on surface.
                    long textColor = selected ? ColorPalette.primaryDark : ColorPalette.primary;
                    RoundedCornerShape defaultShape = d0.e_2.a;
                    d0.c_2 corner = new d0.c_2(50);
                    // All four corners share one corner object, so the shape is rounded the same
                    // at every corner.
                    RoundedCornerShape shape = new RoundedCornerShape(corner, corner, corner, corner);
                    Modifier background = androidx.compose.foundation.a_2.a(z7.d_2.t(Modifier.Companion, shape), selected ? ColorPalette.primaryLight : ColorPalette.surface, g0_2.a);
                    composer2.startReplaceGroup(372119411);
                    // Worked example: flags 160 have 0x70 bits equal to 32, so the action is
                    // rebuilt; flags 144 give 16 and keep the old action unless the scope or list
                    // state changed.
                    boolean changed = composer2.changedInstance(coroutineScope) | composer2.changed(listState) | ((changedFlags & 0x70) == 32);
                    Object onClick = composer2.rememberedValue();
                    if (changed || onClick == empty) {
                        // ScrollToRow receives the coroutine scope, the list state and this row's
                        // index.
                        onClick = new n7.ScrollToRow(coroutineScope, listState, index);
                        composer2.updateRememberedValue(onClick);
                    }
                    Function0 onItemClick = (Function0) onClick;
                    composer2.endReplaceGroup();
                    // Draws the joined text with the derived style and chosen colour on the
                    // background modifier that carries the click handler.
                    w_2.b(join, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.d(background, false, null, null, onItemClick, 7), 14, 9), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65528);
                    return unit;
                }
                // Nothing relevant changed and the composer allows skipping, so the previous row
                // output is kept.
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
