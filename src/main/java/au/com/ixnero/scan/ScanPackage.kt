package au.com.ixnero.scan

import app.pairing.UsageStatsReader
import au.com.ixnero.core.model.Verdict
import scanner.ScanContext

/**
 * Assesses one installed package the way the full scan does. Null when the package is not
 * installed (any more).
 */
fun scanPackage(ops: ScanContext, packageName: String): Verdict? {
    val app = ops.installedApps.loadPackage(packageName) ?: return null
    val profile = UsageStatsReader.profilesByPackage(ops.usageStats)[packageName]
    return ops.behaviourScorer.evaluate(app, profile, ops.prevalence.prevalenceFor(packageName), System.currentTimeMillis())
}
