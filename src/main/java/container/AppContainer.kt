package container

import androidx.room.Room
import app.billing.BillingViewModel
import app.household.Scorer
import app.pairing.InstalledAppRepository
import app.pairing.UsageStatsReader
import au.com.ixnero.IxneroApplication
import au.com.ixnero.core.data.IxneroBackend
import au.com.ixnero.core.data.LocalBackend
import au.com.ixnero.core.data.SessionStore
import au.com.ixnero.core.data.SupabaseBackend
import au.com.ixnero.core.data.SupabaseConfig
import au.com.ixnero.core.data.SeedRuleBundle
import au.com.ixnero.core.data.db.IxneroDatabase
import scanner.ScanContext

/**
 * The app's services, made once per process by [IxneroApplication].
 *
 * The backend is the on-device [LocalBackend] while no server URL is set (the setting
 * `ixnero.server.url`, empty by default), else [SupabaseBackend] against that server.
 */
class AppContainer(private val application: IxneroApplication) {

    val sessionStore: SessionStore = SessionStore(application)

    val supabaseConfig: SupabaseConfig =
        SupabaseConfig(System.getProperty("ixnero.server.url").orEmpty(), System.getProperty("ixnero.server.anon_key").orEmpty(), "play")

    val backend: IxneroBackend =
        if (supabaseConfig.url.isBlank()) LocalBackend(application) else SupabaseBackend(supabaseConfig, sessionStore)

    /** The verdicts, scans and outbox (Room, through the given IxneroDatabase_Impl). */
    val database: IxneroDatabase by lazy {
        Room.databaseBuilder(application, IxneroDatabase::class.java, "ixnero.db").build()
    }

    /** The subscription (paywall and settings): follows the session and the backend's entitlement from its first use. */
    @JvmField
    val billingViewModel: Lazy<BillingViewModel> = lazy {
        BillingViewModel(application, backend, sessionStore).also { it.observeBackend() }
    }

    /** The scanner over this phone's apps, with the default rule bundle. */
    val scanner: Lazy<ScanContext> = lazy {
        ScanContext(
            InstalledAppRepository(application),
            UsageStatsReader(application),
            Scorer(SeedRuleBundle.defaultBundle, 1),
            SeedRuleBundle.defaultBundle,
        )
    }
}
