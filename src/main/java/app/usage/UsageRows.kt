@file:JvmName("UsageRows")

package app.usage

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.PackageManager

/** The span the background-usage list covers. */
const val USAGE_WINDOW_MILLIS: Long = 24L * 60 * 60 * 1000

/**
 * Each app's share of the time apps were on screen in the last 24 hours (UsageStatsManager), most used first
 * (LongValueComparator), as the rows of "Running in the background". Apps with no time on screen, and this app,
 * are left out; no usage access (or no usage yet) gives an empty list.
 */
fun loadUsageRows(context: Context, nowMillis: Long = System.currentTimeMillis()): List<UsageRow> {
    val manager = context.getSystemService(UsageStatsManager::class.java) ?: return emptyList()
    val stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, nowMillis - USAGE_WINDOW_MILLIS, nowMillis).orEmpty()
    val onScreen = LinkedHashMap<String, Long>()
    for (stat in stats) {
        if (stat.packageName == context.packageName || stat.totalTimeInForeground <= 0L) continue
        onScreen[stat.packageName] = (onScreen[stat.packageName] ?: 0L) + stat.totalTimeInForeground
    }
    val total = onScreen.values.sum()
    if (total <= 0L) return emptyList()
    @Suppress("UNCHECKED_CAST")
    val mostUsedFirst = onScreen.entries.sortedWith(LongValueComparator() as Comparator<Map.Entry<String, Long>>)
    val packageManager = context.packageManager
    return mostUsedFirst.map { (packageName, millis) ->
        UsageRow((millis * 100 / total).toInt(), packageName, labelOf(packageManager, packageName))
    }
}

/** The app's name as the launcher shows it; the package name when the app is gone. */
private fun labelOf(packageManager: PackageManager, packageName: String): String =
    try {
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }
