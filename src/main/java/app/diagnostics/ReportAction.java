/*
 * Turns a scan report into diagnostics text, then either puts it on the clipboard or offers it to
 * other apps through a share chooser. An instance is a zero-argument function, so a click handler
 * can hold it and call invoke later. The kind field picks the branch, and the text is rebuilt from
 * context and report on every call.
 */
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

/** Copies the diagnostics report to the clipboard ({@code kind} 0) or shares it (any other value). */
public final class ReportAction implements Function0 {
    public final int kind;
    public final Context context;
    public final ExplanationReport report;

    /**
     * The argument order is context, report, kind.
     */
    public ReportAction(Context context, ExplanationReport scanReport, int kind) {
        this.kind = kind;
        this.context = context;
        this.report = scanReport;
    }

    @Override
    public final Object invoke() {
        // Each branch builds the text with ScanHelpers.buildDiagnosticsReport when invoke runs.
        // The result reflects the report object's state at that moment, not when the action was
        // built.
        switch (this.kind) {
            case 0:
                {
                    ExplanationReport scanReport = this.report;
                    Context context = this.context;
                    String reportText = ScanHelpers.buildDiagnosticsReport(context, scanReport);
                    // getSystemService may return null. Setting the clip is then skipped.
                    ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Warden diagnostics", reportText));
                    }
                    Toast.makeText(context, "Report copied", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ExplanationReport scanReport = this.report;
                    Context context = this.context;
                    String reportText = ScanHelpers.buildDiagnosticsReport(context, scanReport);
                    // Sends the same text as the clipboard branch, as a plain-text body with a
                    // fixed subject extra.
                    Intent send = new Intent("android.intent.action.SEND").setType("text/plain")
                            .putExtra("android.intent.extra.SUBJECT", "Warden diagnostics")
                            .putExtra("android.intent.extra.TEXT", reportText);
                    // Kotlin's intrinsic check throws if the builder chain returned null, before
                    // the chooser is made.
                    Intrinsics.checkNotNullExpressionValue(send, "putExtra(...)");
                    // The chooser lets the user pick which app receives the text, instead of going
                    // straight to a default handler.
                    Intent chooser = Intent.createChooser(send, "Send report");
                    Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
                    // Launching goes through AppUtils.startActivitySafely, which is given a
                    // user-facing message string, rather than through context.startActivity
                    // directly.
                    AppUtils.startActivitySafely(context, chooser, "Couldn't open that on this phone.");
                    return Unit.INSTANCE;
                }
        }
    }
}
