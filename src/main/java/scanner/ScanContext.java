package scanner;

import app.household.Scorer;

import app.pairing.InstalledAppRepository;
import app.pairing.UsageStatsReader;

import au.com.ixnero.core.model.RuleBundle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class ScanContext {

  public final InstalledAppRepository installedApps;
  public final UsageStatsReader usageStats;
  public final Scorer prevalence;
  public final RuleBundle ruleBundle;
  public final Scorer behaviourScorer;

  public ScanContext(
    InstalledAppRepository installedApps,
    UsageStatsReader usageStats,
    Scorer prevalence,
    RuleBundle ruleBundle
  ) {
    Intrinsics.checkNotNullParameter(ruleBundle, "ruleBundle");
    this.installedApps = installedApps;
    this.usageStats = usageStats;
    this.prevalence = prevalence;
    this.ruleBundle = ruleBundle;
    // The scorer is built from the same ruleBundle the context holds, so every scan through this
    // context scores with that bundle.
    this.behaviourScorer = new Scorer(ruleBundle, 0);
  }

  /**
   * The full scan: every installed app scored, the reported verdicts and the recognition-gap
   * ranking. Runs on the calling thread; callers move it off the main thread.
   */
  public final ScanResult assessAll() throws InterruptedException {
    return (ScanResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ScanCoroutine(this, null, 0));
  }

  /**
   * The diagnostics report: every app's explanation, highest recognition gap first, with the rule
   * bundle version and how many apps had usage data. Runs on the calling thread, like assessAll.
   */
  public final ExplanationReport explainAll() throws InterruptedException {
    return (ExplanationReport) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ScanCoroutine(this, null, 1));
  }

  /**
   * The apps without a launcher icon, each with its verdict and the role that explains the missing
   * icon (if any), highest score first. Runs on the calling thread, like assessAll.
   */
  public final java.util.List<IconlessCandidate> findIconless() throws InterruptedException {
    return (java.util.List<IconlessCandidate>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ScanCoroutine(this, null, 2));
  }
}
