package scanner;

import java.util.List;

/**
 * The diagnostics report: every app's explanation, highest score first, with the rule bundle
 * version and the number of apps that had usage data.
 */
public final class ExplanationReport {
    public final long generatedAtMillis;
    public final long ruleBundleVersion;
    public final int appsScanned;
    public final int behaviourDataCount;
    public final List checks;

    public ExplanationReport(long generatedAtMillis, long ruleBundleVersion, int appsScanned, int behaviourDataCount, List checks) {
        this.generatedAtMillis = generatedAtMillis;
        this.ruleBundleVersion = ruleBundleVersion;
        this.appsScanned = appsScanned;
        this.behaviourDataCount = behaviourDataCount;
        this.checks = checks;
    }
}
