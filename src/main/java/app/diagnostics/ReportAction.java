package app.diagnostics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.scan.ui.ScanHelpers;

import app.ui.support.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import scanner.ExplanationReport;

/** Copies the diagnostics report to the clipboard ({@code $id} 0) or shares it (any other value). */
public final class ReportAction implements Function0 {
    /**
     * 0 copies the report to the clipboard; any other value shares it.
     */
    public final int $id;
    public final Context context;
    public final ExplanationReport report;

    /**
     * The argument order is context, report, id.
     */
    public ReportAction(Context context, ExplanationReport scanReport, int id) {
        this.$id = id;
        this.context = context;
        this.report = scanReport;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                {
                    ExplanationReport scanReport = this.report;
                    Context context = this.context;
                    // The report text is rebuilt on every run, not held between runs.
                    String strBuildDiagnosticsReport = ScanHelpers.buildDiagnosticsReport(context, scanReport);
                    ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                    // A null clipboard service skips the copy, and the toast below still shows.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Warden diagnostics", strBuildDiagnosticsReport));
                    }
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, "Report copied", 0).show();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ExplanationReport scanReport = this.report;
                    Context context2 = this.context;
                    String strBuildDiagnosticsReport = ScanHelpers.buildDiagnosticsReport(context2, scanReport);
                    Intent intentPutExtra = new Intent("android.intent.action.SEND").setType("text/plain")
                            .putExtra("android.intent.extra.SUBJECT", "Warden diagnostics")
                            .putExtra("android.intent.extra.TEXT", strBuildDiagnosticsReport);
                    Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                    // The chooser offers apps that accept plain text; the extras carry the subject
                    // and the report text.
                    Intent intentCreateChooser = Intent.createChooser(intentPutExtra, "Send report");
                    Intrinsics.checkNotNullExpressionValue(intentCreateChooser, "createChooser(...)");
                    AppUtils.startActivitySafely(context2, intentCreateChooser, "Couldn't open that on this phone.");
                    return Unit.INSTANCE;
                }
        }
    }
}
