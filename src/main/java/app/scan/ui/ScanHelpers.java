package app.scan.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.diagnostics.ReportScreen;
import app.help.ScreenContentLambda;
import app.help.ScreenLambda;
import app.help.TextLambda;
import app.household.Explanation;
import app.household.SignalCheck;
import app.protection.FlaggedApp;
import app.protection.ProtectedUiState;
import app.screens.Screens;
import app.ui.button.ColorPalette;
import app.ui.button.ComposableLambda;
import app.ui.button.UiComponentsKt;
import app.ui.text.TraceSupport;
import app.usage.AppFacts;

import au.com.ixnero.core.model.Verdict;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import scanner.ExplanationReport;

/**
 * The protection and diagnostics composables (compiled form: composer and changed flags last): the scan status and
 * found-problems screens, the alerts list, the app's install facts, the diagnostics summary and check cards with
 * their text rows, and the diagnostics report as text. Each draws into its caller's column.
 */
public final class ScanHelpers {
    private ScanHelpers() {}

    /** Text in style and color (no modifier, default alignment). */
    private static void text(String text, long color, f2.j0_2 style, Composer composer) {
        k0.w_2.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
    }

    private static k0.x_2 typography(Composer composer) {
        return (k0.x_2) composer.consume(k0.y_2.a);
    }

    /**
     * The scan screen while nothing needs the user: "Checking your phone…" while a scan runs (or before the first
     * state arrives), otherwise "Your phone is safe" with CHECK MY PHONE (onScan) and I NEED HELP (onHelp).
     */
    public static final void ScanStatusScreen(ProtectedUiState state, Function0 onScan, Function0 onHelp, Composer composer, int changed) {
        composer.startRestartGroup(-1020393845);
        if (state.scanning || !state.loaded) {
            composer.startReplaceGroup(-1020393001);
            UiComponentsKt.LoadingIndicator(0.0F, 0, 0L, 0L, composer, Modifier.Companion);
            TraceSupport.Gap(28, composer, 6);
            TraceSupport.Heading("Checking your phone…", null, 0, composer, 6, 6);
            TraceSupport.Gap(10, composer, 6);
            TraceSupport.Body("This takes a few seconds.", null, 0, composer, 6, 6);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1020392002);
            TraceSupport.Heading("Your phone is safe", null, 0, composer, 6, 6);
            TraceSupport.Gap(10, composer, 6);
            TraceSupport.Body("There is nothing you need to do.", null, 0, composer, 6, 6);
            TraceSupport.Gap(32, composer, 6);
            UiComponentsKt.TextButton("CHECK MY PHONE", onScan, null, false, 0L, 0L, 0.0F, composer, 6, 124);
            TraceSupport.Gap(12, composer, 6);
            UiComponentsKt.Button("I NEED HELP", onHelp, null, false, 0L, 0L, 0.0F, 0L, composer, 6, 252);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda(state, onScan, onHelp, changed, 2));
        }
    }

    /**
     * The scan screen when apps need the user: how many, the warning about the worst one (app) and LOOK INTO IT
     * (onOpen).
     */
    public static final void FoundProblemsView(ProtectedUiState state, FlaggedApp app, Function0 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(1404914178);
        int count = state.problems.size();
        TraceSupport.Heading(count > 1 ? count + " apps need you" : "One app needs you", null, 0, composer, 0, 6);
        TraceSupport.Gap(14, composer, 6);
        text("“" + app.label + "”", ColorPalette.primary, typography(composer).g, composer);
        TraceSupport.Gap(10, composer, 6);
        TraceSupport.Body(app.warningMessage(), null, 0, composer, 0, 6);
        TraceSupport.Gap(30, composer, 6);
        UiComponentsKt.TextButton("LOOK INTO IT", onOpen, null, false, 0L, 0L, 0.0F, composer, 6, 124);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda(state, app, onOpen, changed, 3));
        }
    }

    /** A small heading over a group of rows. */
    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1591707530);
        text(title, ColorPalette.textSecondary, typography(composer).m, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(changed, 0, title));
        }
    }

    /**
     * The install facts of packageName (AppInstallInfoLoader's app mode, worked out off the main thread): when it was
     * installed, where it came from and whether it hides its icon.
     */
    public static final void InstallInfoSection(String packageName, Composer composer, int changed) {
        composer.startRestartGroup(-262128315);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        composer.startReplaceGroup(-262128001);
        // The key is compared before the remembered state is read (each takes the next slot, in this order).
        boolean changedName = composer.changed(packageName);
        Object remembered = composer.rememberedValue();
        if (changedName || remembered == n0.l_2.a) {
            remembered = n0.d_2.K(null, n0.s0_2.i);
            composer.updateRememberedValue(remembered);
        }
        MutableState facts = (MutableState) remembered;
        composer.endReplaceGroup();
        n0.d_2.g(packageName, composer, ScanEffects.installFactsEffect(context, packageName, facts));
        AppFacts loaded = (AppFacts) facts.getValue();
        SectionTitle("About this app", composer, 6);
        UiComponentsKt.KeyValueRow("Installed", loaded == null ? "…" : loaded.installed, true, null, composer, 6, 4);
        UiComponentsKt.KeyValueRow("Came from", loaded == null ? "…" : loaded.cameFrom, true, null, composer, 6, 4);
        UiComponentsKt.KeyValueRow("Hides its icon", loaded == null ? "…" : loaded.hidesIcon, true, null, composer, 6, 4);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(changed, 2, packageName));
        }
    }

    /**
     * The alerts screen: a card per flagged app (problems; a tap calls onOpen with the app) and the "Earlier"
     * history, in a scrolling column.
     */
    public static final void ProblemsList(List problems, List history, Function1 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-2118032187);
        Screens.INSTANCE.ScreenScroll((kotlin.jvm.functions.Function3) (Object) v0.f_2.b(-2118031001, new ScreenContentLambda(problems, history, onOpen, 0), composer),
                composer, 6);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(problems, history, onOpen, changed, 0));
        }
    }

    /** The diagnostics summary card (ReportScreen 1), with the usage-access state of this phone. */
    public static final void summary(Context context, ExplanationReport report, Composer composer, int changed) {
        composer.startReplaceGroup(-1441225963);
        boolean granted = system.UsageAccessKt.hasUsageStatsAccess(context);
        UiComponentsKt.Panel(null, 0L, null, v0.f_2.b(-1441225001, new ReportScreen(1, report, context, granted), composer), composer, 0, 10);
        composer.endReplaceGroup();
    }

    /** One app's check card (ReportScreen 0); the checks that did not fire show when showSilent is true. */
    public static final void checkRow(Explanation explanation, Boolean showSilent, Composer composer, int changed) {
        composer.startReplaceGroup(1827063110);
        UiComponentsKt.Panel(null, 0L, null,
                v0.f_2.b(1827063001, new ReportScreen(0, explanation, explanation.verdict, showSilent.booleanValue()), composer), composer, 0, 10);
        composer.endReplaceGroup();
    }

    /** A line of small report text; defaults bit 2 gives textSecondary as the color. */
    public static final void InfoText(String line, long color, runtime.Composer composer, int changed, int defaults) {
        Composer composer2 = (Composer) composer;
        composer2.startReplaceGroup(-700420346);
        text(line, (defaults & 2) != 0 ? ColorPalette.textSecondary : color, typography(composer2).l, composer2);
        composer2.endReplaceGroup();
    }

    /** One check of an app: the signal, and its note when it has one. */
    public static final void SignalRow(SignalCheck check, runtime.Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startReplaceGroup(1290772563);
        text(signalLine(check), check.fired ? ColorPalette.textPrimary : ColorPalette.textSecondary, typography(composer2).l, composer2);
        composer2.endReplaceGroup();
    }

    private static String signalLine(SignalCheck check) {
        String line = "  " + check.signal.name() + "  +" + check.signal.weight;
        return check.note == null ? line : line + "  " + check.note;
    }

    /** The diagnostics report as plain text (copied or shared): the summary, then each app's checks. */
    public static final String buildDiagnosticsReport(Context context, ExplanationReport report) {
        StringBuilder sb = new StringBuilder();
        boolean granted = system.UsageAccessKt.hasUsageStatsAccess(context);
        sb.append("Warden diagnostics\n");
        sb.append("generated      ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.UK).format(new Date(report.generatedAtMillis))).append('\n');
        sb.append("apps scanned   ").append(report.appsScanned).append('\n');
        sb.append("usage access   ").append(granted ? "GRANTED" : "NOT GRANTED").append('\n');
        sb.append("behaviour data ").append(report.behaviourDataCount).append(" apps\n");
        sb.append("rule bundle    v").append(report.ruleBundleVersion).append('\n');
        for (Object item : report.checks) {
            Explanation explanation = (Explanation) item;
            Verdict verdict = explanation.verdict;
            sb.append('\n').append(verdict.label).append(" (").append(verdict.packageName).append(")  score ").append(verdict.score)
                    .append("  ").append(verdict.band.name()).append('\n');
            if (explanation.shortCircuit != null) {
                sb.append("  SHORT CIRCUIT: ").append(explanation.shortCircuit).append('\n');
            }
            if (explanation.gapSuppressed) {
                sb.append("  recognition gap discarded\n");
            }
            for (Object check : explanation.firedChecks()) {
                sb.append("  FIRED ").append(signalLine((SignalCheck) check)).append('\n');
            }
            for (Object check : explanation.unfiredChecks()) {
                sb.append("  SILENT").append(signalLine((SignalCheck) check)).append('\n');
            }
        }
        return sb.toString();
    }

    /** A text range (start, end) packed into one long, as TextRange holds it. */
    public static final long packRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
