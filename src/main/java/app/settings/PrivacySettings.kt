package app.settings

import android.content.Context
import au.com.ixnero.direct.R

/** The privacy policy and the terms of use, the two documents that ship inside the app (res/raw). */
class PrivacySettings(val privacyPolicy: String, val termsOfUse: String) {
    companion object {
        /** Reads both documents from the app's resources. */
        @JvmStatic
        fun load(context: Context): PrivacySettings = PrivacySettings(
            context.resources.openRawResource(R.raw.privacy_policy).bufferedReader().use { it.readText() },
            context.resources.openRawResource(R.raw.terms_of_use).bufferedReader().use { it.readText() },
        )
    }
}
