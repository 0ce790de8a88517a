/*
 * Supplies the content of five app screens and a subscription screen as one Compose content
 * lambda. The screen index chosen at construction picks which branch of invoke runs. Inside that
 * branch the three untyped slots, first, second and third, are cast to the lists, state holders,
 * callbacks or Context it needs. Click actions are kept in the composition through rememberedValue
 * and rebuilt only when the inputs they capture change, so widgets get the same instance across
 * recompositions. Every replace group and node that is started is ended on every path, which the
 * composer's slot table depends on.
 */
package app.help;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import au.com.ixnero.core.model.DeviceRecord;
import au.com.ixnero.core.model.HandoffCode;

import app.account.ContextAction;

import app.billing.BillingCallback;
import app.billing.BillingState;
import app.billing.BillingViewModel;
import app.billing.NavigationActions;
import app.billing.PlanClickHandler;
import app.billing.StateResetAction;
import app.billing.SubscriptionPlan;

import c6.m_2;

import cards.OptionCardsKt;

import app.diagnostics.ReportAction;

import f2.j0_2;

import format.Formatter;

import app.household.Explanation;
import app.household.Role;

import icons.PrivacySummaryCard;

import java.util.Iterator;
import java.util.List;

import k0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n0.l_2;
import n0.s0_2;

import app.onboarding.SettingsRouteAction;

import app.pairing.PairingScreens;

import phones.PhonesState;

import app.protection.FlaggedApp;
import app.protection.HistoryItem;

import app.scan.ui.ScanHelpers;

import scanner.ExplanationReport;

import app.ui.support.AppUtils;
import support.PlanHelpers;

import app.ui.button.ColorPalette;
import app.ui.button.UiComponentsKt;

import widgets.TraceSupport;

import z.g_2;
import z.h0_2;
import z.i0_2;
import z.j;
import z.r_2;
import z.t_2;


/**
 * One Function3 type serves several screens. Callers pick one by its index and must supply slot
 * objects of the types that branch casts to, or invoke fails with a ClassCastException on first
 * composition.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Index chosen by the caller: 0 alerts, 1 who the phone is for, 2 protected phones, 3
     * diagnostics, 4 privacy and terms; any other value renders the subscription screen.
     */
    public final int screen;
    /**
     * Screen 0 casts this to a List of FlaggedApp, 1 to the already-have-an-account action, 2 to
     * PhonesState, 3 to Context, 4 to the privacy-policy action, and any other index to
     * BillingViewModel.
     */
    public final Object first;
    /**
     * Screen 0 expects a List of HistoryItem, 1 the set-up code action, 2 the make-code action, 3
     * a holder whose getValue() yields an ExplanationReport or null, 4 the terms action, and any other
     * value a Context.
     */
    public final Object second;
    /**
     * Screen 0 casts this to the Function1 that opens a flagged app, 1 to the Function1 given each
     * option choice, 2 to the refresh action, 3 to the MutableState of Boolean for silent checks,
     * 4 to Context, and any other index to the MutableState holding BillingState.
     */
    public final Object third;

    /**
     * The screen index comes last in the argument list even though it is the first field, so call
     * sites pass the three slot values and then the index.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int screen) {
        this.screen = screen;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int screen = this.screen;
        // Marker compared with rememberedValue below: a slot still holding it has no stored action
        // yet, so an action is built and stored.
        s0_2 empty = l_2.a;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (screen) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the flags masked with 17 equal 16, meaning bit 4 is set and bit
                // 0 is clear, and the composer also allows skipping. A value of 16 may skip, while
                // 17 or 0 always recompose. skipToGroupEnd leaves the earlier output in place.
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TraceSupport.title("Alerts", null, 0, composer, 6, 6);
                    TraceSupport.spacer(8, composer, 6);
                    UiComponentsKt.Caption("Needs you", null, composer, 6);
                    // An empty list shows a single line instead of the column. The two branches
                    // use different group keys so the composer keeps their slots apart.
                    if (((List) first).isEmpty()) {
                        composer.startReplaceGroup(967141658);
                        TraceSupport.body("Nothing needs you right now.", null, 0, composer, 6, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(967247151);
                        Arrangement.Horizontal arrangement = j.a;
                        g_2 spacing = new g_2(12);
                        Function1 onOpen = (Function1) third;
                        // Column policy built with 12 units of spacing. It is passed to n0.d_2.S
                        // with a w1.i_2 field, and the locals and modifier are passed the same way
                        // before any panel is emitted.
                        t_2 columnPolicy = r_2.a(spacing, z0.b_2.p, composer, 6);
                        int compoundKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = z0.a_2.c(composer, Modifier.Companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = w1.i_2.b;
                        // A node is created only while inserting; on recomposition useNode reuses
                        // the existing one. endNode further down closes it after all panels.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        n0.d_2.S(columnPolicy, composer, w1.i_2.e);
                        n0.d_2.S(locals, composer, w1.i_2.d);
                        Function2 setKeyHash = w1.i_2.f;
                        // The compound key hash is written only for a new node, or when the stored
                        // value differs from compoundKey.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                            t.SharedSteps.setCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash);
                        }
                        n0.d_2.S(modifier, composer, w1.i_2.c);
                        composer.startReplaceGroup(57029399);
                        Iterator appIterator = ((List) first).iterator();
                        while (appIterator.hasNext()) {
                            FlaggedApp flaggedApp = (FlaggedApp) appIterator.next();
                            long color = ColorPalette.warningSurface;
                            composer.startReplaceGroup(-822919140);
                            // The non-short-circuit | makes both change checks run every time, so
                            // the slots are read in the same order on every recomposition.
                            boolean changed = composer.changed(onOpen) | composer.changedInstance(flaggedApp);
                            Object remembered = composer.rememberedValue();
                            // ClickAction is rebuilt when onOpen or this flaggedApp changed, or
                            // when nothing is stored yet. Otherwise the stored instance is reused,
                            // so Panel receives the same callback.
                            if (changed || remembered == empty) {
                                remembered = new ClickAction(onOpen, flaggedApp, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            composer.endReplaceGroup();
                            // Each flagged app becomes a panel with the warning surface colour.
                            // Its content is a SetupScreenLambda with branch 0 for that app, and a
                            // click runs the remembered action.
                            UiComponentsKt.Panel(null, color, (Function0) remembered, v0.f_2.b(-1737869187, new SetupScreenLambda(0, flaggedApp), composer), composer, 24576, 5);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    UiComponentsKt.Caption("Earlier", null, composer, 6);
                    // The Earlier section reads second, a different list from the flagged apps,
                    // and shows a placeholder line when that list is empty.
                    if (((List) second).isEmpty()) {
                        composer.startReplaceGroup(968499086);
                        TraceSupport.body("Nothing yet. Harbor will keep a short list of what it has found and done.", null, 0, composer, 6, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(968640105);
                        Iterator historyIterator = ((List) second).iterator();
                        int index = 0;
                        while (historyIterator.hasNext()) {
                            Object next = historyIterator.next();
                            // nextIndex is taken before the row is drawn, and index keeps the
                            // current position for the divider check further down.
                            int nextIndex = index + 1;
                            // index can be negative only after the int counter wraps past
                            // Integer.MAX_VALUE items. That path calls m_2.j0 and then throws.
                            if (index < 0) {
                                m_2.j0();
                                throw null;
                            }
                            HistoryItem historyItem = (HistoryItem) next;
                            Modifier rowModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.a, 0.0f, 14, 1);
                            i0_2 rowPolicy = h0_2.a(j.d, z0.b_2.n, composer, 54);
                            int rowKey = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = z0.a_2.c(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 rowConstructor = w1.i_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            n0.d_2.S(rowPolicy, composer, w1.i_2.e);
                            n0.d_2.S(rowLocals, composer, w1.i_2.d);
                            Function2 rowKeyHash = w1.i_2.f;
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                                t.SharedSteps.setCompositeKeyHash(rowKey, composer, rowKey, rowKeyHash);
                            }
                            n0.d_2.S(materialized, composer, w1.i_2.c);
                            // Each history row shows the item title and then the text
                            // Formatter.format returns for atMillis. Both texts take their styles
                            // from the typography read from the composition local.
                            String title = historyItem.title;
                            ProvidableCompositionLocal typography = k0.y_2.a;
                            j0_2 titleStyle = ((k0.x_2) composer.consume(typography)).j;
                            long titleColor = ColorPalette.textPrimary;
                            w_2.b(title, z.j0_2.a(), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
                            String time = Formatter.format(historyItem.atMillis);
                            j0_2 timeStyle = ((k0.x_2) composer.consume(typography)).l;
                            long timeColor = ColorPalette.textSecondary;
                            w_2.b(time, androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 12, 0.0f, 0.0f, 0.0f, 14), timeColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer, 48, 0, 65528);
                            // The row node is closed before the divider, so the divider is emitted
                            // outside the row, after it.
                            composer.endNode();
                            composer.startReplaceGroup(-2046935620);
                            // A divider is drawn unless index equals the value m_2.g0 returns for
                            // the same list. The row that matches it gets none.
                            if (index != m_2.g0((List) second)) {
                                UiComponentsKt.Divider(null, ColorPalette.divider, 1, composer, 384, 1);
                            }
                            composer.endReplaceGroup();
                            index = nextIndex;
                        }
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TraceSupport.title("Who is this phone for?", null, 0, composer, 6, 6);
                    TraceSupport.spacer(10, composer, 6);
                    TraceSupport.body("You can set Harbor up on your own phone, or on someone else's.", null, 0, composer, 6, 6);
                    TraceSupport.spacer(24, composer, 6);
                    Arrangement.Horizontal arrangement = j.a;
                    g_2 spacing = new g_2(14);
                    Function1 onChoose = (Function1) third;
                    t_2 columnPolicy = r_2.a(spacing, z0.b_2.p, composer, 6);
                    int compoundKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = z0.a_2.c(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = w1.i_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    n0.d_2.S(columnPolicy, composer, w1.i_2.e);
                    n0.d_2.S(locals, composer, w1.i_2.d);
                    Function2 setKeyHash = w1.i_2.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                        t.SharedSteps.setCompositeKeyHash(compoundKey, composer, compoundKey, setKeyHash);
                    }
                    n0.d_2.S(modifier, composer, w1.i_2.c);
                    // Both option cards share onChoose. The second SettingsRouteAction argument, 0
                    // for someone else and 1 for the user's own phone, tells the choices apart and
                    // must stay matched to the card text.
                    composer.startReplaceGroup(1724471965);
                    boolean changedOther = composer.changed(onChoose);
                    Object someoneElse = composer.rememberedValue();
                    if (changedOther || someoneElse == empty) {
                        someoneElse = new SettingsRouteAction(onChoose, 0);
                        composer.updateRememberedValue(someoneElse);
                    }
                    composer.endReplaceGroup();
                    OptionCardsKt.optionCard("Someone else", "A parent or relative. You get the alerts, they get one simple screen.", (Function0) someoneElse, composer, 54);
                    composer.startReplaceGroup(1724478453);
                    boolean changedOwn = composer.changed(onChoose);
                    Object ownPhone = composer.rememberedValue();
                    if (changedOwn || ownPhone == empty) {
                        ownPhone = new SettingsRouteAction(onChoose, 1);
                        composer.updateRememberedValue(ownPhone);
                    }
                    composer.endReplaceGroup();
                    OptionCardsKt.optionCard("My own phone", "Protect the phone in my hand.", (Function0) ownPhone, composer, 54);
                    // The column ends after the two cards, so the spacer and both links that
                    // follow are placed by the enclosing layout, outside the column.
                    composer.endNode();
                    TraceSupport.spacer(14, composer, 6);
                    // first and second are passed straight to the links without being remembered,
                    // so their identity comes from the caller.
                    UiComponentsKt.Link("I already have an account", (Function0) first, null, 0L, composer, 6, 12);
                    UiComponentsKt.Link("Use a set-up code instead", (Function0) second, null, 0L, composer, 6, 12);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                PhonesState phonesState = (PhonesState) first;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TraceSupport.title("Phones I protect", null, 0, composer, 6, 6);
                    TraceSupport.spacer(10, composer, 6);
                    TraceSupport.body("Every phone signed in to your account.", null, 0, composer, 6, 6);
                    TraceSupport.spacer(8, composer, 6);
                    composer.startReplaceGroup(-42098650);
                    // devices and handoffCode are read once from phonesState, so every check below
                    // in this pass sees the same values.
                    List devices = phonesState.devices;
                    HandoffCode handoffCode = phonesState.handoffCode;
                    if (devices.isEmpty()) {
                        // With no devices the caption tells loading apart from an empty result:
                        // loaded false shows Loading, and loaded true shows No phones yet. The
                        // loop below then emits nothing.
                        UiComponentsKt.Caption(phonesState.loaded ? "No phones yet" : "Loading", null, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-42093760);
                    Iterator deviceIterator = devices.iterator();
                    int index = 0;
                    while (deviceIterator.hasNext()) {
                        Object next = deviceIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            m_2.j0();
                            throw null;
                        }
                        DeviceRecord deviceRecord = (DeviceRecord) next;
                        String label = "Your phone";
                        // A device with any role other than PROTECTED keeps the label Your phone.
                        if (deviceRecord.role == Role.PROTECTED) {
                            String ownerName = phonesState.ownerName;
                            // For a protected device the label is ownerName followed by 's phone
                            // when ownerName is non-null and x6.i_2.o0 returns false for it; Dad,
                            // for example, gives Dad's phone. A null name or a true result falls
                            // back to Their phone.
                            label = ownerName != null ? x6.i_2.o0(ownerName) ? null : ownerName.concat("'s phone") : null;
                            if (label == null) {
                                label = "Their phone";
                            }
                        }
                        // The third argument is true for every row whose index differs from the
                        // value m_2.g0 returns for devices.
                        UiComponentsKt.KeyValueRow(label, deviceRecord.model, index != m_2.g0(devices), null, composer, 0, 8);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();
                    String errorMessage = phonesState.errorMessage;
                    composer.startReplaceGroup(-42079536);
                    // A non-null errorMessage is shown below the list. When it is null the group
                    // is still opened and closed, so slot positions stay the same.
                    if (errorMessage != null) {
                        TraceSupport.spacer(14, composer, 6);
                        UiComponentsKt.Notice(errorMessage, null, composer, 0);
                    }
                    composer.endReplaceGroup();
                    TraceSupport.spacer(24, composer, 6);
                    composer.startReplaceGroup(-42076004);
                    // The current code card appears only when a handoff code exists, after
                    // conversion by PairingScreens.toCodeState.
                    if (handoffCode != null) {
                        PairingScreens.codeCard(PairingScreens.toCodeState(handoffCode), composer, 0);
                        TraceSupport.spacer(14, composer, 6);
                    }
                    composer.endReplaceGroup();
                    boolean creating = phonesState.creatingCode;
                    // The label follows state. While creatingCode is true it reads MAKING A CODE…
                    // and the button is disabled. Otherwise it offers a first code when
                    // handoffCode is null, or a new code when one exists.
                    UiComponentsKt.TextButton(creating ? "MAKING A CODE…" : handoffCode == null ? "MAKE A SET-UP CODE" : "MAKE A NEW CODE", (Function0) second, null, !creating, 0L, 0L, 0.0f, composer, 0, 116);
                    TraceSupport.spacer(12, composer, 6);
                    boolean refreshing = phonesState.refreshing;
                    // Refresh is disabled while refreshing is true, so the button can't send
                    // another refresh until that flag clears.
                    UiComponentsKt.Button(refreshing ? "CHECKING…" : "REFRESH", (Function0) third, null, !refreshing, 0L, 0L, 0.0f, 0L, composer, 0, 244);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                MutableState showSilent = (MutableState) third;
                Context context = (Context) first;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TraceSupport.title("Diagnostics", null, 0, composer, 6, 6);
                    TraceSupport.spacer(10, composer, 6);
                    // The report holder is read on each composition. A null value shows only the
                    // scanning line.
                    ExplanationReport scanReport = (ExplanationReport) ((State) second).getValue();
                    composer.startReplaceGroup(584765108);
                    // Each branch ends this group itself. The else path closes it before
                    // ScanHelpers.summary and opens new groups after that.
                    if (scanReport == null) {
                        TraceSupport.body("Scanning every installed app. This takes a few seconds.", null, 0, composer, 6, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.endReplaceGroup();
                        ScanHelpers.summary(context, scanReport, composer, 0);
                        TraceSupport.spacer(18, composer, 6);
                        composer.startReplaceGroup(584774259);
                        // The copy and share actions both capture context and scanReport and are
                        // rebuilt when either of them changes. The last ReportAction argument is 0
                        // for copy and 1 for share.
                        boolean changedCopy = composer.changedInstance(context) | composer.changedInstance(scanReport);
                        Object copyAction = composer.rememberedValue();
                        if (changedCopy || copyAction == empty) {
                            copyAction = new ReportAction(context, scanReport, 0);
                            composer.updateRememberedValue(copyAction);
                        }
                        composer.endReplaceGroup();
                        UiComponentsKt.TextButton("Copy report", (Function0) copyAction, null, false, 0L, 0L, 0.0f, composer, 6, 124);
                        TraceSupport.spacer(10, composer, 6);
                        composer.startReplaceGroup(584783391);
                        boolean changedShare = composer.changedInstance(context) | composer.changedInstance(scanReport);
                        Object shareAction = composer.rememberedValue();
                        if (changedShare || shareAction == empty) {
                            shareAction = new ReportAction(context, scanReport, 1);
                            composer.updateRememberedValue(shareAction);
                        }
                        composer.endReplaceGroup();
                        UiComponentsKt.Button("Share report", (Function0) shareAction, null, false, 0L, 0L, 0.0f, 0L, composer, 6, 252);
                        TraceSupport.spacer(10, composer, 6);
                        // The label is worked out from showSilent on every pass, so changing that
                        // state recomposes this screen with the other wording.
                        String toggleLabel = ((Boolean) showSilent.getValue()).booleanValue() ? "Hide silent checks" : "Show silent checks";
                        composer.startReplaceGroup(584790432);
                        // This action is remembered with no change keys, so it is built once for
                        // this slot and keeps the showSilent holder it first captured.
                        Object toggleAction = composer.rememberedValue();
                        if (toggleAction == empty) {
                            toggleAction = new StateResetAction(showSilent, 2);
                            composer.updateRememberedValue(toggleAction);
                        }
                        composer.endReplaceGroup();
                        UiComponentsKt.Button(toggleLabel, (Function0) toggleAction, null, false, 0L, 0L, 0.0f, 0L, composer, 48, 252);
                        TraceSupport.spacer(22, composer, 6);
                        TraceSupport.body("Sorted by score, highest first. A score of 0 with nothing fired is the normal case for an ordinary app.", null, 0, composer, 6, 6);
                        TraceSupport.spacer(14, composer, 6);
                        // Every check in the report gets a row, in the order of scanReport.checks,
                        // followed by a 12-unit spacer. Each row is passed the current showSilent
                        // value.
                        Iterator checkIterator = scanReport.checks.iterator();
                        while (checkIterator.hasNext()) {
                            ScanHelpers.checkRow((Explanation) checkIterator.next(), (Boolean) showSilent.getValue(), composer, 0);
                            TraceSupport.spacer(12, composer, 6);
                        }
                    }
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                Context context = (Context) third;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TraceSupport.title("Privacy and terms", null, 0, composer, 6, 6);
                    TraceSupport.spacer(12, composer, 6);
                    TraceSupport.body("Both documents are stored inside the app, so you can read them any time, even with no connection.", null, 0, composer, 6, 6);
                    TraceSupport.spacer(24, composer, 6);
                    // The policy and terms entries use first and second directly, so their
                    // callbacks are whatever the caller passed.
                    UiComponentsKt.ListItem("Privacy policy", null, null, (Function0) first, 0L, false, composer, 390, 50);
                    UiComponentsKt.ListItem("Terms of use", null, null, (Function0) second, 0L, false, composer, 196998, 18);
                    TraceSupport.spacer(26, composer, 6);
                    // The summary panel gets null as its click action, and its content comes from
                    // PrivacySummaryCard.content.
                    UiComponentsKt.Panel(null, ColorPalette.primaryContainer, null, PrivacySummaryCard.content, composer, 24576, 13);
                    TraceSupport.spacer(22, composer, 6);
                    composer.startReplaceGroup(1643397866);
                    // The web action depends only on context. It is rebuilt as NavigationActions
                    // branch 5 when the Context instance changes.
                    boolean changedContext = composer.changedInstance(context);
                    Object openSite = composer.rememberedValue();
                    if (changedContext || openSite == empty) {
                        openSite = new NavigationActions(context, 5);
                        composer.updateRememberedValue(openSite);
                    }
                    composer.endReplaceGroup();
                    UiComponentsKt.ListItem("Read these on harbor.example", null, null, (Function0) openSite, 0L, false, composer, 196614, 22);
                    TraceSupport.body("Opens your web browser. Handy for sending a copy to someone.", null, 0, composer, 6, 6);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // billingState is read through getValue several times below. Each read returns the
                // current BillingState, and a change to it recomposes this screen.
                State billingState = (MutableState) third;
                Context context = (Context) second;
                BillingViewModel viewModel = (BillingViewModel) first;
                if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TraceSupport.title("Subscription", null, 0, composer, 6, 6);
                    TraceSupport.spacer(8, composer, 6);
                    // The entitled flag chooses between the manage-subscription layout and the
                    // plan picker. Both paths then share the restore link at the end.
                    if (((BillingState) billingState.getValue()).entitled) {
                        composer.startReplaceGroup(-1391017157);
                        PlanHelpers.activePlan((BillingState) billingState.getValue());
                        String planName = PlanHelpers.planName((BillingState) billingState.getValue());
                        // The plan row shows a fixed name when PlanHelpers.planName returns null.
                        UiComponentsKt.KeyValueRow("Plan", planName == null ? "Harbor protection" : planName, false, null, composer, 6, 12);
                        BillingState current = (BillingState) billingState.getValue();
                        Iterator planIterator = current.plans.iterator();
                        Object candidate;
                        // First plan whose period equals null; String.equals(null) never matches
                        do {
                            if (!planIterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = planIterator.next();
                        } while (!((SubscriptionPlan) candidate).billingPeriod.equals(null));
                        SubscriptionPlan plan = (SubscriptionPlan) candidate;
                        // The price text is the plan's formattedPrice plus a period suffix: a
                        // billingPeriod equal to annual adds a year, and any other value adds a
                        // month, so 4.99 with monthly gives 4.99 a month. With no plan, price
                        // stays null and the row is left out.
                        String price = plan != null ? plan.formattedPrice.concat(plan.billingPeriod.equals("annual") ? " a year" : " a month") : null;
                        composer.startReplaceGroup(232225603);
                        if (price != null) {
                            UiComponentsKt.KeyValueRow("Price", price, false, null, composer, 6, 12);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(232227273);
                        composer.endReplaceGroup();
                        TraceSupport.spacer(10, composer, 6);
                        ((BillingState) billingState.getValue()).getClass();
                        composer.startReplaceGroup(232255465);
                        // The four management actions each capture context and viewModel and
                        // differ only in the first ContextAction argument, 0 to 3, which must stay
                        // matched to its row label.
                        boolean changedPlan = composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object changePlan = composer.rememberedValue();
                        if (changedPlan || changePlan == empty) {
                            changePlan = new ContextAction(0, context, viewModel);
                            composer.updateRememberedValue(changePlan);
                        }
                        composer.endReplaceGroup();
                        UiComponentsKt.ListItem("Change plan", null, null, (Function0) changePlan, 0L, false, composer, 6, 50);
                        composer.startReplaceGroup(232260329);
                        boolean changedPayment = composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object updatePayment = composer.rememberedValue();
                        if (changedPayment || updatePayment == empty) {
                            updatePayment = new ContextAction(1, context, viewModel);
                            composer.updateRememberedValue(updatePayment);
                        }
                        composer.endReplaceGroup();
                        UiComponentsKt.ListItem("Update payment details", null, null, (Function0) updatePayment, 0L, false, composer, 6, 54);
                        composer.startReplaceGroup(232264965);
                        boolean changedHistory = composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object paymentHistory = composer.rememberedValue();
                        if (changedHistory || paymentHistory == empty) {
                            paymentHistory = new ContextAction(2, context, viewModel);
                            composer.updateRememberedValue(paymentHistory);
                        }
                        composer.endReplaceGroup();
                        UiComponentsKt.ListItem("Payment history", null, null, (Function0) paymentHistory, 0L, false, composer, 6, 54);
                        ((BillingState) billingState.getValue()).getClass();
                        // This outer group wraps the restart row and its inner remember group, and
                        // both are closed before the spacer.
                        composer.startReplaceGroup(-1389359742);
                        composer.startReplaceGroup(232280009);
                        boolean changedRestart = composer.changedInstance(viewModel) | composer.changedInstance(context);
                        Object restart = composer.rememberedValue();
                        if (changedRestart || restart == empty) {
                            restart = new ContextAction(3, context, viewModel);
                            composer.updateRememberedValue(restart);
                        }
                        composer.endReplaceGroup();
                        UiComponentsKt.ListItem("Restart my subscription", null, null, (Function0) restart, 0L, false, composer, 196614, 22);
                        composer.endReplaceGroup();
                        TraceSupport.spacer(14, composer, 6);
                        TraceSupport.body("Payments are handled by Stripe. You can change or cancel any time.", null, 0, composer, 0, 6);
                        composer.startReplaceGroup(232286301);
                        ((BillingState) billingState.getValue()).getClass();
                        composer.endReplaceGroup();
                        // Any error in the current BillingState is shown as a notice after the
                        // payment text, and the entitled group closes only after it.
                        String error = ((BillingState) billingState.getValue()).error;
                        if (error != null) {
                            TraceSupport.spacer(8, composer, 6);
                            UiComponentsKt.Notice(error, null, composer, 0);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1388505692);
                        TraceSupport.body("Harbor is free to download. A subscription keeps the checks running and the alerts coming.", null, 0, composer, 6, 6);
                        TraceSupport.spacer(20, composer, 6);
                        // The state is read once here and passed to renderPlanOptions. onPick is rebuilt
                        // only when context or viewModel changes.
                        BillingState state = (BillingState) billingState.getValue();
                        composer.startReplaceGroup(232310984);
                        boolean changedPicker = composer.changedInstance(context) | composer.changedInstance(viewModel);
                        Object onPick = composer.rememberedValue();
                        if (changedPicker || onPick == empty) {
                            onPick = new PlanClickHandler(1, context, viewModel);
                            composer.updateRememberedValue(onPick);
                        }
                        composer.endReplaceGroup();
                        // Each plan choice calls the remembered PlanClickHandler, which is built
                        // with 1 as its first argument.
                        AppUtils.renderPlanOptions(state, (Function1) onPick, composer, 8);
                        composer.endReplaceGroup();
                    }
                    TraceSupport.spacer(10, composer, 6);
                    composer.startReplaceGroup(232316439);
                    // The restore action depends only on viewModel, as BillingCallback branch 3,
                    // so a new Context does not rebuild it.
                    boolean changedRestore = composer.changedInstance(viewModel);
                    Object restore = composer.rememberedValue();
                    if (changedRestore || restore == empty) {
                        restore = new BillingCallback(viewModel, 3);
                        composer.updateRememberedValue(restore);
                    }
                    composer.endReplaceGroup();
                    UiComponentsKt.Link("Restore purchases", (Function0) restore, null, 0L, composer, 6, 12);
                    // restoreMessage is read after the link and shown only when it is non-null, so
                    // a restore result appears right under the link in either branch.
                    String notice = ((BillingState) billingState.getValue()).restoreMessage;
                    if (notice != null) {
                        TraceSupport.body(notice, null, 0, composer, 0, 6);
                    }
                }
                return unit;
            }
        }
    }
}
