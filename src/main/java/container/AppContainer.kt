package container

import au.com.ixnero.IxneroApplication
import au.com.ixnero.core.data.IxneroBackend
import au.com.ixnero.core.data.LocalBackend
import au.com.ixnero.core.data.SessionStore
import au.com.ixnero.core.data.SupabaseBackend
import au.com.ixnero.core.data.SupabaseConfig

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
}
