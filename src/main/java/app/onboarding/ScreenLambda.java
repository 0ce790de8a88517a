/*
 * Renders one of four onboarding screens as a Compose content lambda, chosen by kind: account
 * creation (0), set-up code entry (1), password sign-in (2), and, for any other value, a list of
 * apps on the phone that lack a drawer icon. Cases 0 to 2 read an AuthUiState from data and wire
 * text inputs, buttons and links to an OnboardingViewModel held in target. Each bound callback is
 * cached in a composer slot, so it is rebuilt only when the view model instance changes. The
 * default case reads a State holding a nullable list, splits it into unexplained and explained
 * entries, and lays each group out in its own column node, using target as the Context for row
 * clicks. Every replace group or node that is started is ended on every path, which keeps the
 * composer's group structure balanced across recompositions.
 */
package app.onboarding;

import action.BoundAction;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.household.Ownership;
import app.ui.button.ColorPalette;
import app.ui.button.UiComponentsKt;
import app.usage.HiddenAppsHolder;

import callback.ValueCallback;

import click.EntryClick;

import f2.j0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n0.s0_2;

import scanner.IconlessCandidate;

import screen.TraceSupport;

import z.t_2;

/**
 * Implements Function3 so one class can serve as several composable lambdas; invoke receives the
 * scope, the Composer and the changed bit mask, ignores the scope, and returns Unit.
 */
public final class ScreenLambda implements Function3 {
	/**
	 * Selects the screen: 0, 1 and 2 are the account screens, and every other value falls through
	 * to the hidden-apps list.
	 */
	public final int kind;
	/**
	 * For kinds 0 to 2 this is an AuthUiState snapshot; otherwise it is a State whose value is a
	 * List of IconlessCandidate or null. The casts are unchecked, so a mismatch with kind throws
	 * ClassCastException inside invoke.
	 */
	public final Object data;
	/**
	 * Holds an OnboardingViewModel for kinds 0 to 2 and a Context for the default kind.
	 */
	public final Object target;

	/**
	 * The parameter order is data, kind, target, which differs from the field order; callers must
	 * pass them in this order.
	 */
	public ScreenLambda(Object data, int kind, Object target) {
		this.kind = kind;
		this.data = data;
		this.target = target;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		// Every branch returns Unit.INSTANCE, because Function3 requires an Object result.
		Unit unit = Unit.INSTANCE;
		// Each remembered slot is compared against this value; a match means nothing has been
		// cached there yet, so the callback is created and stored.
		s0_2 emptySlot = n0.l_2.a;
		switch (kind) {
			case 0: {
				OnboardingViewModel viewModel = (OnboardingViewModel) target;
				Composer composer = (Composer) composerArg;
				// Worked example of the skip test: changed = 0x10 gives 0x10 & 0x11 = 16, so the
				// body is skipped if the composer is skipping. changed = 0x11 gives 17 and changed
				// = 0 gives 0, so in both of those cases the screen is composed.
				int changed = ((Number) changedArg).intValue();
				AuthUiState state = (AuthUiState) data;
				// Skip when nothing changed and the composer allows skipping
				if ((changed & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TraceSupport.ScreenTitle("Create your account", null, 0, composer, 6, 6);
					TraceSupport.VerticalSpace(10, composer, 6);
					TraceSupport.ScreenText("One account covers both phones. You will use the same sign-in on theirs.", null, 0, composer, 6, 6);
					TraceSupport.VerticalSpace(22, composer, 6);
					// This group wraps the optional name field, so the groups after it keep the
					// same position whether or not the field is shown.
					composer.startReplaceGroup(813190360);
					Ownership ownership = state.setupIntent;
					boolean busy = state.busy;
					// The name field appears only when the setup is for someone else; any other
					// Ownership value omits it and its spacer.
					if (ownership == Ownership.SOMEONE_ELSE) {
						String protectedName = state.protectedName;
						composer.startReplaceGroup(813195072);
						boolean viewModelChanged = composer.changedInstance(viewModel);
						Object onNameChange = composer.rememberedValue();
						// The callback is rebuilt when the view model instance differs from the
						// last composition or when the slot is still empty. A stable view model
						// therefore keeps the same callback object across recompositions.
						if (viewModelChanged || onNameChange == emptySlot) {
							onNameChange = new ValueCallback(1, viewModel, OnboardingViewModel.class, "onProtectedNameChange",
									"onProtectedNameChange(Ljava/lang/String;)V", 0, 0, 4);
							composer.updateRememberedValue(onNameChange);
						}
						composer.endReplaceGroup();
						UiComponentsKt.TextInput(protectedName, (Function1) onNameChange, "What do you call them?", null, "Mum, Dad, Margaret", false, 0, false,
								!busy, composer, 24960, 232);
						TraceSupport.VerticalSpace(16, composer, 6);
					}
					composer.endReplaceGroup();
					String email = state.email;
					composer.startReplaceGroup(813204568);
					boolean emailViewModelChanged = composer.changedInstance(viewModel);
					Object onEmailChange = composer.rememberedValue();
					if (emailViewModelChanged || onEmailChange == emptySlot) {
						onEmailChange = new ValueCallback(1, viewModel, OnboardingViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0,
								5);
						composer.updateRememberedValue(onEmailChange);
					}
					composer.endReplaceGroup();
					// All inputs are disabled while busy, so the fields cannot be edited while a
					// request is running.
					boolean enabled = !busy;
					UiComponentsKt.TextInput(email, (Function1) onEmailChange, "Email address", null, null, false, 6, false, enabled, composer, 1573248, 184);
					TraceSupport.VerticalSpace(16, composer, 6);
					String password = state.password;
					composer.startReplaceGroup(813212635);
					boolean passwordViewModelChanged = composer.changedInstance(viewModel);
					Object onPasswordChange = composer.rememberedValue();
					if (passwordViewModelChanged || onPasswordChange == emptySlot) {
						onPasswordChange = new ValueCallback(1, viewModel, OnboardingViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V",
								0, 0, 6);
						composer.updateRememberedValue(onPasswordChange);
					}
					composer.endReplaceGroup();
					UiComponentsKt.TextInput(password, (Function1) onPasswordChange, "Password", null, null, true, 0, false, enabled, composer, 196992, 216);
					String error = state.error;
					composer.startReplaceGroup(813217449);
					// The notice and its spacer appear only when error is non-null; an empty
					// string still shows an empty notice.
					if (error != null) {
						TraceSupport.VerticalSpace(14, composer, 6);
						UiComponentsKt.Notice(error, null, composer, 0);
					}
					composer.endReplaceGroup();
					TraceSupport.VerticalSpace(24, composer, 6);
					// While busy, the label switches to progress text and the button is disabled
					// as well, so a second tap cannot start another request.
					String label = busy ? "CREATING\u2026" : "CREATE MY ACCOUNT";
					composer.startReplaceGroup(813223992);
					boolean createViewModelChanged = composer.changedInstance(viewModel);
					Object onCreate = composer.rememberedValue();
					if (createViewModelChanged || onCreate == emptySlot) {
						// The create action is cached in its own group, separate from the input
						// callbacks, so each slot is checked independently.
						onCreate = new BoundAction(0, viewModel, OnboardingViewModel.class, "createAccount", "createAccount()V", 0, 0, 7);
						composer.updateRememberedValue(onCreate);
					}
					composer.endReplaceGroup();
					// Create is enabled only when not busy, Function0 o0 on the email is false, and
					// the password has at least one character.
					UiComponentsKt.TextButton(label, (Function0) onCreate, null, !busy && !x6.i_2.o0(state.email) && state.password.length() > 0, 0L, 0L, 0.0F, composer, 0,
							116);
					TraceSupport.VerticalSpace(4, composer, 6);
					composer.startReplaceGroup(813230581);
					boolean signInViewModelChanged = composer.changedInstance(viewModel);
					Object onSignIn = composer.rememberedValue();
					if (signInViewModelChanged || onSignIn == emptySlot) {
						// The action is stored before it is assigned to onSignIn, which has the
						// same effect as the other branches; the link leaves this screen for
						// sign-in.
						BoundAction action = new BoundAction(0, viewModel, OnboardingViewModel.class, "goToSignIn", "goToSignIn()V", 0, 0, 8);
						composer.updateRememberedValue(action);
						onSignIn = action;
					}
					composer.endReplaceGroup();
					UiComponentsKt.Link("I already have an account", (Function0) onSignIn, null, 0L, composer, 6, 12);
				}
				return unit;
			}
			case 1: {
				OnboardingViewModel viewModel = (OnboardingViewModel) target;
				Composer composer = (Composer) composerArg;
				int changed = ((Number) changedArg).intValue();
				AuthUiState state = (AuthUiState) data;
				if ((changed & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TraceSupport.ScreenTitle("Enter the set-up code", null, 0, composer, 6, 6);
					TraceSupport.VerticalSpace(10, composer, 6);
					TraceSupport.ScreenText("Ask whoever set this up for the six digits. You will not need to type their password on this phone.",
							null, 0, composer, 6, 6);
					TraceSupport.VerticalSpace(22, composer, 6);
					// The code field and the Continue button read the same handoffCode, so the
					// button's state follows each keystroke.
					String handoffCode = state.handoffCode;
					boolean busy = state.busy;
					composer.startReplaceGroup(-133599182);
					boolean codeViewModelChanged = composer.changedInstance(viewModel);
					Object onCodeChange = composer.rememberedValue();
					if (codeViewModelChanged || onCodeChange == emptySlot) {
						onCodeChange = new ValueCallback(1, viewModel, OnboardingViewModel.class, "onHandoffCodeChange",
								"onHandoffCodeChange(Ljava/lang/String;)V", 0, 0, 7);
						composer.updateRememberedValue(onCodeChange);
					}
					composer.endReplaceGroup();
					// The placeholder is "123456", and the field is disabled while busy, like the
					// inputs on the other screens.
					UiComponentsKt.TextInput(handoffCode, (Function1) onCodeChange, "Six-digit code", null, "123456", false, 8, true, !busy, composer, 14180736, 40);
					TraceSupport.VerticalSpace(10, composer, 6);
					// This hint text is fixed; no expiry is tracked or enforced here.
					TraceSupport.ScreenText("The code lasts 10 minutes. If it stops working, ask them to make a new one.", null, 0,
							composer, 6, 6);
					String error = state.error;
					composer.startReplaceGroup(-133587555);
					if (error != null) {
						TraceSupport.VerticalSpace(14, composer, 6);
						UiComponentsKt.Notice(error, null, composer, 0);
					}
					composer.endReplaceGroup();
					TraceSupport.VerticalSpace(24, composer, 6);
					// The label switches to progress text while busy; the button is also disabled
					// then.
					String label = busy ? "CHECKING\u2026" : "CONTINUE";
					composer.startReplaceGroup(-133581299);
					boolean continueViewModelChanged = composer.changedInstance(viewModel);
					Object onContinue = composer.rememberedValue();
					if (continueViewModelChanged || onContinue == emptySlot) {
						onContinue = new BoundAction(0, viewModel, OnboardingViewModel.class, "signInWithCode", "signInWithCode()V", 0, 0, 10);
						composer.updateRememberedValue(onContinue);
					}
					composer.endReplaceGroup();
					// Continue is enabled only when not busy and the code has exactly six
					// characters. For example, "12345" leaves it disabled, "123456" enables it,
					// and a seven-character value disables it again. The characters themselves are
					// not checked here.
					UiComponentsKt.TextButton(label, (Function0) onContinue, null, !busy && state.handoffCode.length() == 6, 0L, 0L, 0.0F, composer, 0, 116);
					TraceSupport.VerticalSpace(4, composer, 6);
					composer.startReplaceGroup(-133575319);
					boolean signInViewModelChanged = composer.changedInstance(viewModel);
					Object onSignIn = composer.rememberedValue();
					if (signInViewModelChanged || onSignIn == emptySlot) {
						onSignIn = new BoundAction(0, viewModel, OnboardingViewModel.class, "goToSignIn", "goToSignIn()V", 0, 0, 11);
						composer.updateRememberedValue(onSignIn);
					}
					composer.endReplaceGroup();
					UiComponentsKt.Link("Sign in with a password instead", (Function0) onSignIn, null, 0L, composer, 6, 12);
				}
				return unit;
			}
			case 2: {
				OnboardingViewModel viewModel = (OnboardingViewModel) target;
				Composer composer = (Composer) composerArg;
				int changed = ((Number) changedArg).intValue();
				AuthUiState state = (AuthUiState) data;
				if ((changed & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TraceSupport.ScreenTitle("Sign in", null, 0, composer, 6, 6);
					TraceSupport.VerticalSpace(22, composer, 6);
					String email = state.email;
					boolean busy = state.busy;
					// This screen uses the same email and password inputs and the same enabling
					// rule as case 0; only the group keys, labels and bound actions differ.
					composer.startReplaceGroup(1702367571);
					boolean emailViewModelChanged = composer.changedInstance(viewModel);
					Object onEmailChange = composer.rememberedValue();
					if (emailViewModelChanged || onEmailChange == emptySlot) {
						ValueCallback callback = new ValueCallback(1, viewModel, OnboardingViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V",
								0, 0, 8);
						composer.updateRememberedValue(callback);
						onEmailChange = callback;
					}
					composer.endReplaceGroup();
					boolean enabled = !busy;
					UiComponentsKt.TextInput(email, (Function1) onEmailChange, "Email address", null, null, false, 6, false, enabled, composer, 1573248, 184);
					TraceSupport.VerticalSpace(16, composer, 6);
					String password = state.password;
					composer.startReplaceGroup(1702375638);
					boolean passwordViewModelChanged = composer.changedInstance(viewModel);
					Object onPasswordChange = composer.rememberedValue();
					if (passwordViewModelChanged || onPasswordChange == emptySlot) {
						ValueCallback callback = new ValueCallback(1, viewModel, OnboardingViewModel.class, "onPasswordChange",
								"onPasswordChange(Ljava/lang/String;)V", 0, 0, 9);
						composer.updateRememberedValue(callback);
						onPasswordChange = callback;
					}
					composer.endReplaceGroup();
					UiComponentsKt.TextInput(password, (Function1) onPasswordChange, "Password", null, null, true, 0, false, enabled, composer, 196992, 216);
					String error = state.error;
					composer.startReplaceGroup(1702380452);
					if (error != null) {
						TraceSupport.VerticalSpace(14, composer, 6);
						UiComponentsKt.Notice(error, null, composer, 0);
					}
					composer.endReplaceGroup();
					TraceSupport.VerticalSpace(24, composer, 6);
					String label = busy ? "SIGNING IN\u2026" : "SIGN IN";
					composer.startReplaceGroup(1702386732);
					boolean signInViewModelChanged = composer.changedInstance(viewModel);
					Object onSignIn = composer.rememberedValue();
					if (signInViewModelChanged || onSignIn == emptySlot) {
						BoundAction action = new BoundAction(0, viewModel, OnboardingViewModel.class, "signIn", "signIn()V", 0, 0, 13);
						composer.updateRememberedValue(action);
						onSignIn = action;
					}
					composer.endReplaceGroup();
					// The enabling test matches the create-account button, so both screens need a
					// non-empty password and pass the same check on the email.
					UiComponentsKt.TextButton(label, (Function0) onSignIn, null, !busy && !x6.i_2.o0(state.email) && state.password.length() > 0, 0L, 0L, 0.0F, composer, 0,
							116);
					TraceSupport.VerticalSpace(4, composer, 6);
					composer.startReplaceGroup(1702393107);
					boolean codeViewModelChanged = composer.changedInstance(viewModel);
					Object onCodeEntry = composer.rememberedValue();
					if (codeViewModelChanged || onCodeEntry == emptySlot) {
						BoundAction action = new BoundAction(0, viewModel, OnboardingViewModel.class, "goToCodeEntry", "goToCodeEntry()V", 0, 0, 14);
						composer.updateRememberedValue(action);
						onCodeEntry = action;
					}
					composer.endReplaceGroup();
					UiComponentsKt.Link("Use a set-up code instead", (Function0) onCodeEntry, null, 0L, composer, 6, 12);
					// Two links follow the button, one to code entry and one to account creation,
					// and each has its own cached callback.
					composer.startReplaceGroup(1702395959);
					boolean createViewModelChanged = composer.changedInstance(viewModel);
					Object onCreateAccount = composer.rememberedValue();
					if (createViewModelChanged || onCreateAccount == emptySlot) {
						BoundAction action = new BoundAction(0, viewModel, OnboardingViewModel.class, "goToCreateAccount", "goToCreateAccount()V", 0, 0, 15);
						composer.updateRememberedValue(action);
						onCreateAccount = action;
					}
					composer.endReplaceGroup();
					UiComponentsKt.Link("I need to create an account", (Function0) onCreateAccount, null, 0L, composer, 6, 12);
				}
				return unit;
			}
			default: {
				Composer composer = (Composer) composerArg;
				int changed = ((Number) changedArg).intValue();
				// Both columns below use this horizontal alignment.
				Alignment.Horizontal alignment = z0.b_2.p;
				if ((changed & 0x11) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TraceSupport.ScreenTitle("Apps you can't see", null, 0, composer, 6, 6);
					TraceSupport.VerticalSpace(12, composer, 6);
					TraceSupport.ScreenText("These are on this phone but do not appear in the app drawer, so there is no way to open them by tapping.",
							null, 0, composer, 6, 6);
					// Reading the State value during composition ties this screen to that State,
					// so a later change to the list recomposes it.
					List apps = (List) ((State) data).getValue();
					composer.startReplaceGroup(663137904);
					// A null list means the scan is still running
					if (apps == null) {
						TraceSupport.VerticalSpace(20, composer, 6);
						TraceSupport.ScreenText("Checking every app on this phone\u2026", null, 0, composer, 6, 6);
						// The group is ended inside each branch because the else branch opens
						// further groups after closing this one.
						composer.endReplaceGroup();
					} else {
						composer.endReplaceGroup();
						// Two passes split the list by isUnexplained, each keeping the original
						// order, so every entry lands in exactly one list. For example, [a
						// (unexplained), b, c (unexplained)] gives unexplained [a, c] and
						// explained [b].
						ArrayList unexplained = new ArrayList<>();
						Iterator iterator = apps.iterator();
						while (iterator.hasNext()) {
							Object item = iterator.next();
							if (((IconlessCandidate) item).isUnexplained()) {
								unexplained.add(item);
							}
						}
						ArrayList explained = new ArrayList<>();
						Iterator iterator1 = apps.iterator();
						while (iterator1.hasNext()) {
							Object item = iterator1.next();
							if (!((IconlessCandidate) item).isUnexplained()) {
								explained.add(item);
							}
						}
						composer.startReplaceGroup(663146582);
						// An empty list, unlike null, shows a single panel in place of both
						// sections.
						if (apps.isEmpty()) {
							TraceSupport.VerticalSpace(24, composer, 6);
							UiComponentsKt.Panel(null, ColorPalette.primaryLight, null, HiddenAppsHolder.hiddenAppsContent, composer, 24576, 13);
							composer.endReplaceGroup();
						} else {
							composer.endReplaceGroup();
							// This group ends after the unexplained block whether or not that
							// block runs, so the explained section keeps a fixed position.
							composer.startReplaceGroup(663161270);
							boolean noUnexplained = unexplained.isEmpty();
							Modifier.Companion modifier = Modifier.Companion;
							if (!noUnexplained) {
								TraceSupport.VerticalSpace(22, composer, 6);
								// For example, one entry gives "One app has no reason to be
								// hidden" and three give "3 apps have no reason to be hidden".
								String heading = unexplained.size() == 1 ? "One app has no reason to be hidden"
										: unexplained.size() + " apps have no reason to be hidden";
								j0_2 textStyle = ((k0.x_2) composer.consume(k0.y_2.a)).g;
								w_2.b(heading, null, ColorPalette.primaryDark, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
										65530);
								TraceSupport.VerticalSpace(6, composer, 6);
								TraceSupport.ScreenText("Ixnero could not find a reason for these to be missing from the app drawer. Have a look at each one.",
										null, 0, composer, 6, 6);
								TraceSupport.VerticalSpace(14, composer, 6);
								Arrangement.Horizontal arrangement = z.j.a;
								z.g_2 spacing = new z.g_2(12);
								// target is cast to Context only on this path, which runs only
								// when there is at least one unexplained entry.
								Context context = (Context) target;
								// Column node with 12dp spacing between rows
								t_2 measurePolicy = z.r_2.a(spacing, alignment, composer, 6);
								int keyHash = composer.getCompoundKeyHash();
								CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
								Modifier materialized = z0.a_2.c(composer, modifier);
								Function0 factory = w1.i_2.b;
								// Starts a reusable layout node: on first insertion it is created
								// from factory, otherwise the existing node is reused. The endNode
								// call below must close it.
								composer.startReusableNode();
								if (composer.getInserting()) {
									composer.createNode(factory);
								} else {
									composer.useNode();
								}
								n0.d_2.S(measurePolicy, composer, w1.i_2.e);
								n0.d_2.S(localMap, composer, w1.i_2.d);
								Function2 setKeyHash = w1.i_2.f;
								// The key hash is written only on insertion or when the remembered
								// value differs from the current hash, which avoids a write on
								// every recomposition.
								if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
									t.SharedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
								}
								n0.d_2.S(materialized, composer, w1.i_2.c);
								composer.startReplaceGroup(-912139317);
								int size = unexplained.size();
								int index = 0;
								// Indexed loop over the unexplained list; each row gets its own
								// group, so its remembered click callback stays tied to that row.
								while (index < size) {
									Object item = unexplained.get(index);
									index++;
									IconlessCandidate entry = (IconlessCandidate) item;
									composer.startReplaceGroup(-251027623);
									// The non-short-circuit | makes both changedInstance calls run
									// every time. With || the second check could be skipped,
									// leaving the composer's recorded inputs out of step.
									boolean inputsChanged = composer.changedInstance(context) | composer.changedInstance(entry);
									Object onClick = composer.rememberedValue();
									if (inputsChanged || onClick == emptySlot) {
										// The click callback captures both the Context and the
										// entry, so it is rebuilt if either instance changes.
										onClick = new EntryClick(context, 6, entry);
										composer.updateRememberedValue(onClick);
									}
									Function0 action = (Function0) onClick;
									composer.endReplaceGroup();
									TraceSupport.AppRow(entry, action, composer, 0);
								}
								composer.endReplaceGroup();
								// Closes the column node opened above; without it the composer's
								// node stack would be left unbalanced.
								composer.endNode();
							}
							composer.endReplaceGroup();
							// Explained entries also get a column, but each row is emitted with
							// ReasonRow and has no click callback.
							if (!explained.isEmpty()) {
								TraceSupport.VerticalSpace(30, composer, 6);
								j0_2 textStyle = ((k0.x_2) composer.consume(k0.y_2.a)).g;
								w_2.b("Hidden for a reason", null, ColorPalette.primaryDark, 0L, null, 0L, null, null, 0L, 0, false,
										0, 0, textStyle, composer, 6, 0, 65530);
								TraceSupport.VerticalSpace(6, composer, 6);
								TraceSupport.ScreenText("These have no icon because of what they are, not because they are hiding. Nothing to do.",
										null, 0, composer, 6, 6);
								TraceSupport.VerticalSpace(14, composer, 6);
								Arrangement.Horizontal arrangement = z.j.a;
								// This column is set up the same way as the unexplained one, again
								// with 12 spacing between rows.
								t_2 measurePolicy = z.r_2.a(new z.g_2(12), alignment, composer, 6);
								int keyHash = composer.getCompoundKeyHash();
								CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
								Modifier materialized = z0.a_2.c(composer, modifier);
								Function0 factory = w1.i_2.b;
								composer.startReusableNode();
								if (composer.getInserting()) {
									composer.createNode(factory);
								} else {
									composer.useNode();
								}
								n0.d_2.S(measurePolicy, composer, w1.i_2.e);
								n0.d_2.S(localMap, composer, w1.i_2.d);
								Function2 setKeyHash = w1.i_2.f;
								if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
									t.SharedSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
								}
								n0.d_2.S(materialized, composer, w1.i_2.c);
								composer.startReplaceGroup(-912113120);
								int size = explained.size();
								int index = 0;
								while (index < size) {
									Object item = explained.get(index);
									index++;
									TraceSupport.ReasonRow((IconlessCandidate) item, composer, 0);
								}
								composer.endReplaceGroup();
								// Closes the explained column node, matching the startReusableNode
								// call above.
								composer.endNode();
							}
						}
					}
				}
				return unit;
			}
		}
	}
}
