package app.settings

import android.content.Context

/** What the about screen shows of this build: its version name. */
class AboutInfo(val version: String) {
    companion object {
        /** This app's installed version name ("unknown" when the package manager has none). */
        @JvmStatic
        fun load(context: Context): AboutInfo = AboutInfo(
            runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "unknown",
        )
    }
}
