/*
 * Emits Compose UI for three diagnostic views from one Function2. Its invoke takes a composer and
 * a changed mask, and kind decides which view is drawn and how the untyped report and context
 * fields are cast. Each view builds layout nodes by hand: it starts a reusable node, creates or
 * reuses it, sets measure policy, composition locals, compound key hash and modifier, emits
 * children, and closes the node with end(true). Optional parts sit in replace groups with constant
 * keys. Click handlers are cached as remembered values and rebuilt only when their inputs change.
 */
package app.diagnostics;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.datastore.preferences.protobuf.DataClassSteps;

import au.com.ixnero.core.model.Verdict;

import app.ui.button.ColorPalette;
import app.ui.button.IconKind;
import app.ui.button.UiComponentsKt;

import app.household.Explanation;
import app.household.SignalCheck;

import app.pairing.WorkDataAccess;

import app.di.DeferredAction;

import app.billing.NavigationActions;

import app.scan.ui.ScanHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import material.Locals;
import material.TextKt;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Updater;

import scanner.ExplanationReport;

import permission.PermissionKind;

import node.ComposeUiNode;

import keys.CompositeKeys;

import layout.ColumnKt;
import layout.Arrangements;
import layout.ModifierFactory;
import layout.RowKt;
import layout.SpacerKt;

import ui.Alignments;
import ui.ModifierHelpers;

/**
 * Composable content for the diagnostics screens; {@code kind} selects the verdict card (0),
 * the report summary (1) or a setup step row (any other value).
 */
public final class ReportScreen implements Function2 {
    /**
     * Read only in invoke and fixed at construction, so one instance always renders the same view.
     */
    public final int kind;
    /**
     * The types of context and report depend on kind: 0 takes a Verdict and an Explanation, 1 takes
     * a Context and an ExplanationReport, and any other value takes a WorkDataAccess and a PermissionKind. A
     * mismatch only fails in render, with a ClassCastException.
     */
    public final Object context;
    public final Object report;
    /**
     * This flag is reused per kind. It gates the SILENT list in 0 and the usage warning in 1, and
     * for other kinds it marks the setup step as done.
     */
    public final boolean flag;

    /**
     * The argument order is kind, report, context, flag, which differs from the field order.
     * Swapping report and context compiles, and then fails at render time on the cast.
     */
    public ReportScreen(int kind, Object report, Object context, boolean flag) {
        this.kind = kind;
        this.report = report;
        this.flag = flag;
        this.context = context;
    }

    /**
     * The first argument is cast to Composer and the second to Number without checks. Each branch
     * returns Unit.INSTANCE whether it drew or skipped.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the changed mask's low two bits equal 2 and the composer reports it may
                    // skip, skipToGroupEnd keeps last pass's output and nothing below runs.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 0 reads report as the Explanation and context as the Verdict,
                        // following the constructor's argument order.
                        Explanation explanation = (Explanation) this.report;
                        Verdict verdict = (Verdict) this.context;
                        Arrangement.Vertical vertical = Arrangements.vertical;
                        Alignment.Horizontal start = Alignments.start;
                        // The measure policy, compound key, current locals and composed modifier
                        // are all gathered first. They are applied right after the node is created
                        // or reused, through the Updater calls that follow.
                        ColumnMeasurePolicy outerPolicy = ColumnKt.Column(vertical, start, composer, 0);
                        int outerKey = composer.compoundKeyHash;
                        CompositionLocalMap outerLocals = composer.getCurrentLocalMap();
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier outerModifier = ModifierHelpers.compose(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        // On the first composition at this position, inserting is true and a fresh
                        // node is built from the constructor. On later passes the existing node is
                        // reused and only its properties are refreshed.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        Updater.set(outerPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.SetCompositionLocals;
                        Updater.set(outerLocals, composer, setLocals);
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        // The key hash is written only for a new node or when the remembered value
                        // differs. For example, with 1234 remembered and outerKey 1234 again, no
                        // update is issued.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKey)) {
                            CompositeKeys.update(outerKey, composer, outerKey, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        Updater.set(outerModifier, composer, setModifier);
                        Alignment.Vertical centerVertically = Alignments.centerVertically;
                        // The header row holds the title column, a spacer and the score column,
                        // aligned on the vertical centre. The same node steps repeat for each
                        // nested layout.
                        RowMeasurePolicy headerPolicy = RowKt.Row(Arrangements.horizontal, centerVertically, composer, 48);
                        int headerKey = composer.compoundKeyHash;
                        CompositionLocalMap headerLocals = composer.getCurrentLocalMap();
                        Modifier headerModifier = ModifierHelpers.compose(composer, b_2.a);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(headerPolicy, composer, setMeasurePolicy);
                        Updater.set(headerLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                            CompositeKeys.update(headerKey, composer, headerKey, setKeyHash);
                        }
                        Updater.set(headerModifier, composer, setModifier);
                        // The title column gets ModifierFactory.weighted(), while the score column
                        // below uses the plain Modifier.
                        Modifier weighted = ModifierFactory.weighted();
                        ColumnMeasurePolicy titlePolicy = ColumnKt.Column(vertical, start, composer, 0);
                        int titleKey = composer.compoundKeyHash;
                        CompositionLocalMap titleLocals = composer.getCurrentLocalMap();
                        Modifier titleModifier = ModifierHelpers.compose(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(titlePolicy, composer, setMeasurePolicy);
                        Updater.set(titleLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKey)) {
                            CompositeKeys.update(titleKey, composer, titleKey, setKeyHash);
                        }
                        Updater.set(titleModifier, composer, setModifier);
                        String label = verdict.label;
                        CompositionLocal typographyLocal = Locals.typography;
                        // Typography is read from the Locals.typography composition local at each
                        // use, so the current theme's styles apply.
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
                        long titleInk = ColorPalette.textPrimary;
                        TextKt.Text(label, null, titleInk, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                        // The package name goes under the label as a secondary line, drawn through
                        // ScanHelpers.InfoText.
                        ScanHelpers.InfoText(verdict.packageName, 0L, composer, 0, 2);
                        // Closes the title column. The spacer and score column that follow are
                        // therefore its siblings inside the header row.
                        composer.end(true);
                        float gap = 10;
                        SpacerKt.Spacer(composer, b_2.l(modifier, gap));
                        ColumnMeasurePolicy scorePolicy = ColumnKt.Column(vertical, start, composer, 0);
                        int scoreKey = composer.compoundKeyHash;
                        CompositionLocalMap scoreLocals = composer.getCurrentLocalMap();
                        Modifier scoreModifier = ModifierHelpers.compose(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(scorePolicy, composer, setMeasurePolicy);
                        Updater.set(scoreLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scoreKey)) {
                            CompositeKeys.update(scoreKey, composer, scoreKey, setKeyHash);
                        }
                        Updater.set(scoreModifier, composer, setModifier);
                        // The score is drawn as decimal text in titleLarge with the band's enum
                        // name below. For example, a score of 72 shows the text 72 above the band
                        // constant's name.
                        TextKt.Text(String.valueOf(verdict.score), null, titleInk, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyLocal)).getTitleLarge(), composer, 0, 0, 65530);
                        ScanHelpers.InfoText(verdict.band.name(), 0L, composer, 0, 2);
                        composer.end(true);
                        // The second consecutive end(true) closes the header row. Everything after
                        // it is placed in the outer column.
                        composer.end(true);
                        String shortCircuit = explanation.shortCircuit;
                        // Each optional section has its own replace group with a constant key. The
                        // group is opened and closed even when its content is absent, which keeps
                        // the slot layout aligned between passes.
                        composer.startReplaceGroup(-829029079);
                        // A null shortCircuit leaves the section empty. Otherwise the line reads
                        // the prefix followed by the value, e.g. "SHORT CIRCUIT: allowlisted" for
                        // the value allowlisted.
                        if (shortCircuit != null) {
                            SpacerKt.Spacer(composer, b_2.a(modifier, 8));
                            ScanHelpers.InfoText("SHORT CIRCUIT: ".concat(shortCircuit), 0L, composer, 0, 2);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(-829024910);
                        // The suppression note uses the warning colour and bodySmall, which sets
                        // it apart from the plain InfoText lines.
                        if (explanation.gapSuppressed) {
                            SpacerKt.Spacer(composer, b_2.a(modifier, 8));
                            TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            TextKt.Text("Recognition gap was over threshold and discarded for want of static evidence.", null,
                                    ColorPalette.warning, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
                        }
                        composer.end(false);
                        // firedChecks() is called once per composition. The FIRED heading and its
                        // rows appear only when it returns at least one entry.
                        ArrayList fired = explanation.firedChecks();
                        composer.startReplaceGroup(-829011200);
                        if (!fired.isEmpty()) {
                            SpacerKt.Spacer(composer, b_2.a(modifier, gap));
                            ScanHelpers.InfoText("FIRED", 0L, composer, 6, 2);
                            int size = fired.size();
                            int index = 0;
                            // Iterates by index up to the size read before the loop. Each element
                            // is cast to SignalCheck as it is rendered.
                            while (index < size) {
                                Object item = fired.get(index);
                                index++;
                                ScanHelpers.SignalRow((SignalCheck) item, composer, 0);
                            }
                        }
                        composer.end(false);
                        composer.startReplaceGroup(-829005524);
                        // SILENT depends on the flag (show silent checks), not on list size. When
                        // it is set the heading shows even for an empty list; otherwise the
                        // section is absent.
                        if (this.flag) {
                            SpacerKt.Spacer(composer, b_2.a(modifier, gap));
                            ScanHelpers.InfoText("SILENT", 0L, composer, 6, 2);
                            // unfiredChecks() is only called when the flag is set.
                            ArrayList silent = explanation.unfiredChecks();
                            int size = silent.size();
                            int index = 0;
                            while (index < size) {
                                Object item = silent.get(index);
                                index++;
                                ScanHelpers.SignalRow((SignalCheck) item, composer, 0);
                            }
                        }
                        composer.end(false);
                        // Closes the outer column, after all optional groups have been closed in
                        // the order they were opened.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 1 reads report as the ExplanationReport and context as the Android
                        // Context.
                        ExplanationReport scanReport = (ExplanationReport) this.report;
                        Context context = (Context) this.context;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.Column(Arrangements.vertical, Alignments.start, composer, 0);
                        int key = composer.compoundKeyHash;
                        CompositionLocalMap locals = composer.getCurrentLocalMap();
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier columnModifier = ModifierHelpers.compose(composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy);
                        Updater.set(locals, composer, ComposeUiNode.SetCompositionLocals);
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), key)) {
                            CompositeKeys.update(key, composer, key, setKeyHash);
                        }
                        Updater.set(columnModifier, composer, ComposeUiNode.SetModifier);
                        long generatedAtMillis = scanReport.generatedAtMillis;
                        int behaviourDataCount = scanReport.behaviourDataCount;
                        // Formats the timestamp in the default time zone with a UK-locale pattern.
                        // For example, 0 millis in a UTC zone prints 1970-01-01 00:00:00. A new
                        // formatter is created on every composition.
                        String generatedAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK).format(new Date(generatedAtMillis));
                        Intrinsics.checkNotNullExpressionValue(generatedAt, "format(...)");
                        // Each label is padded with spaces to 15 characters, so in a monospaced
                        // font the values start in one column.
                        ScanHelpers.InfoText("generated      ".concat(generatedAt), 0L, composer, 0, 2);
                        ScanHelpers.InfoText(DataClassSteps.appendInt("apps scanned   ", scanReport.appsScanned), 0L, composer, 0, 2);
                        boolean granted = this.flag;
                        // For this kind the flag means usage access is granted, and it picks
                        // between GRANTED and NOT GRANTED.
                        ScanHelpers.InfoText("usage access   ".concat(granted ? "GRANTED" : "NOT GRANTED"), 0L, composer, 0, 2);
                        ScanHelpers.InfoText(DataClassSteps.wrapNumber(behaviourDataCount, "behaviour data ", " apps"), 0L, composer, 0, 2);
                        ScanHelpers.InfoText(DataClassSteps.appendLong("rule bundle    v", scanReport.ruleBundleVersion), 0L, composer, 0, 2);
                        composer.startReplaceGroup(1015298678);
                        // The warning and settings button appear when access is missing or when no
                        // app has behaviour data. For example, access granted with
                        // behaviourDataCount 0 still shows both.
                        if (!granted || behaviourDataCount == 0) {
                            SpacerKt.Spacer(composer, b_2.a(modifier, 10));
                            TextStyle hintStyle = ((Typography) composer.consume(Locals.typography)).getBodySmall();
                            TextKt.Text("Without usage data every behavioural signal is silent, so only static checks can fire. Fix this before reading anything below.",
                                    null, ColorPalette.warning, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
                            SpacerKt.Spacer(composer, b_2.a(modifier, 8));
                            composer.startReplaceGroup(1015317400);
                            // The settings handler is rebuilt only when the context instance has
                            // changed or nothing is stored yet. ComposerEmpty.EMPTY marks the
                            // empty slot. Otherwise the same handler object is reused across
                            // recompositions.
                            boolean contextChanged = composer.changedInstance(context);
                            Object remembered = composer.rememberedValue();
                            if (contextChanged || remembered == ComposerEmpty.EMPTY) {
                                remembered = new NavigationActions(context, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 openSettings = (Function0) remembered;
                            composer.end(false);
                            // The button receives the remembered handler. Its inner replace group
                            // was already closed above, so this call sits directly in the warning
                            // group.
                            UiComponentsKt.Button("Open usage access settings", (Function0) openSettings, null, false, 0L, 0L, 0.0F, 0L, (androidx.compose.runtime.Composer) composer, 6, 252);
                        }
                        composer.end(false);
                        // Closes the summary column.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind other than 0 or 1 renders a setup step.
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float padding = 16;
                        Modifier paddedModifier = (Modifier) b_2.c(b_2.a, padding);
                        // Here report holds the PermissionKind whose title and description are
                        // shown. context holds the WorkDataAccess passed to the set-up action.
                        PermissionKind setupState = (PermissionKind) this.report;
                        WorkDataAccess workDataAccess = (WorkDataAccess) this.context;
                        ColumnMeasurePolicy columnPolicy = ColumnKt.Column(Arrangements.vertical, Alignments.start, composer, 0);
                        int columnKey = composer.compoundKeyHash;
                        CompositionLocalMap columnLocals = composer.getCurrentLocalMap();
                        Modifier columnModifier = ModifierHelpers.compose(composer, paddedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        Updater.set(columnPolicy, composer, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.SetCompositionLocals;
                        Updater.set(columnLocals, composer, setLocals);
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            CompositeKeys.update(columnKey, composer, columnKey, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        Updater.set(columnModifier, composer, setModifier);
                        Alignment.Vertical centerVertically = Alignments.centerVertically;
                        // The row holds the step title and, when done, the check icon, spacer and
                        // Done label.
                        RowMeasurePolicy rowPolicy = RowKt.Row(Arrangements.horizontal, centerVertically, composer, 48);
                        int rowKey = composer.compoundKeyHash;
                        CompositionLocalMap rowLocals = composer.getCurrentLocalMap();
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier rowModifier = ModifierHelpers.compose(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(rowPolicy, composer, setMeasurePolicy);
                        Updater.set(rowLocals, composer, setLocals);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            CompositeKeys.update(rowKey, composer, rowKey, setKeyHash);
                        }
                        Updater.set(rowModifier, composer, setModifier);
                        String title = setupState.title;
                        CompositionLocal typographyLocal = Locals.typography;
                        // bodyLarge and textPrimary match the title styling used in the verdict
                        // card.
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyLarge();
                        long titleInk = ColorPalette.textPrimary;
                        TextKt.Text(title, ModifierFactory.weighted(), titleInk, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65528);
                        composer.startReplaceGroup(-622902738);
                        // done comes from the flag. When true, the row shows the check icon and
                        // Done label, and the set-up button below is left out, so only one of them
                        // appears.
                        boolean done = this.flag;
                        if (done) {
                            long successGreen = ColorPalette.primary;
                            UiComponentsKt.Icon(IconKind.Check, null, 22, successGreen, (androidx.compose.runtime.Composer) composer, 390);
                            SpacerKt.Spacer(composer, b_2.l(modifier, 6));
                            TextKt.Text("Done", null, successGreen, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(typographyLocal)).getLabelLarge(), composer, 6, 0, 65530);
                        }
                        composer.end(false);
                        // Closes the row. The description and button that follow are stacked in
                        // the padded column.
                        composer.end(true);
                        // A null description leaves the group empty, with no spacer or note text.
                        String note = setupState.description;
                        composer.startReplaceGroup(-1797606689);
                        if (note != null) {
                            SpacerKt.Spacer(composer, b_2.a(modifier, 4));
                            TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                            TextKt.Text(note, null, ColorPalette.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(-1797599747);
                        if (!done) {
                            SpacerKt.Spacer(composer, b_2.a(modifier, 12));
                            composer.startReplaceGroup(-1797593609);
                            // Uses | rather than || so both change checks run on every pass. Each
                            // check records its input in the composer's slots, and
                            // short-circuiting would skip one of those records.
                            boolean inputsChanged = composer.changedInstance(workDataAccess) | composer.changed(setupState);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == ComposerEmpty.EMPTY) {
                                // DeferredAction is built from the access object, the constant 7
                                // and the step. It is stored as the remembered value and reused
                                // until either input changes.
                                remembered = new DeferredAction(workDataAccess, 7, setupState);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 setUp = (Function0) remembered;
                            composer.end(false);
                            // Pressing SET THIS UP invokes the remembered action. The button only
                            // exists while the step is not done.
                            UiComponentsKt.Button("SET THIS UP", (Function0) setUp, null, false, 0L, 0L, 56, 0L, (androidx.compose.runtime.Composer) composer, 1572870, 188);
                        }
                        composer.end(false);
                        // Closes the padded column opened at the start of this branch. This
                        // balances its startReusableNode after all replace groups are closed.
                        composer.end(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
