package app.protection

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.household.Rating
import au.com.ixnero.core.data.db.IxneroDatabase
import au.com.ixnero.core.data.db.IxneroDatabaseKt
import au.com.ixnero.core.data.db.ScanRecordEntity
import au.com.ixnero.core.data.db.VerdictEntity
import au.com.ixnero.core.data.db.insert
import au.com.ixnero.core.data.db.markRemoved
import au.com.ixnero.core.data.db.upsertAll
import di.appContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import mapping.toEntity
import scanner.ExplanationReport
import scanner.IconlessCandidate
import scanner.ScanContext
import scheduling.ScanScheduler

/**
 * The protection of this phone: the flagged apps, the last scan and the "Earlier" trail
 * ([ProtectedUiState]) read live from the database, and the scans that fill it, run through the
 * container's scanner ([ScanContext]). Without a scanner (the 2-argument form the view-model
 * factory uses, until a screen hands over its context) a scan is left to the scheduler's deep scan.
 */
class ProtectedViewModel @JvmOverloads constructor(
    val database: IxneroDatabase,
    val scanScheduler: ScanScheduler,
    private var scanner: Lazy<ScanContext>? = null,
) : ViewModel() {

    private val scanning = MutableStateFlow(false)
    private val scanLock = Mutex()

    @Suppress("UNCHECKED_CAST")
    private val history: Flow<List<HistoryItem>> = combine(
        database.verdictDao().observeHistory() as Flow<List<VerdictEntity>>,
        database.scanDao().observeRecent(HISTORY_SCANS) as Flow<List<ScanRecordEntity>>,
        HistoryLoader(3, null) as suspend (List<VerdictEntity>, List<ScanRecordEntity>) -> List<HistoryItem>,
    )

    /** What the protection screens draw; loaded once the database has answered. */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<ProtectedUiState> = combine(
        database.verdictDao().observeActive() as Flow<List<VerdictEntity>>,
        database.scanDao().observeLatest() as Flow<ScanRecordEntity?>,
        history,
        scanning,
    ) { active, latest, trail, busy ->
        // Stored verdicts with a score but a mild band stay off the alerts: only KNOWN_BAD and SUSPICIOUS need the user.
        val flagged = active.filter { it.band == Rating.KNOWN_BAD || it.band == Rating.SUSPICIOUS }
        ProtectedUiState(true, busy, latest, flagged.map { it.toFlaggedApp() }, trail)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ProtectedUiState())

    /** Scans from now on through the container's scanner (from [context]), unless one was given. */
    fun useScanner(context: Context) {
        if (scanner != null) return
        scanner = context.appContainer.scanner
        // From the first protection screen on, the background scans are scheduled and the install watcher runs
        // (androidx.room.f_2 kind 1 starts it).
        scanScheduler.schedule()
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = androidx.room.f_2(context.applicationContext, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /** On resume: takes the container's scanner from [context] and checks the phone again. */
    fun refresh(context: Context) {
        useScanner(context)
        val packageManager = context.packageManager
        viewModelScope.launch { recheck(packageManager) }
    }

    /** "CHECK MY PHONE": a scan now. */
    fun scanNow() {
        viewModelScope.launch { scan("manual") }
    }

    /** "Keep it": the app's verdict is dismissed; it leaves the alerts and shows in the trail as kept. */
    fun keep(app: FlaggedApp) {
        viewModelScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                database.verdictDao().dismiss(app.packageName, System.currentTimeMillis(), it as f6.d_2)
            }
        }
    }

    /**
     * The re-check on resume: flagged apps no longer on the phone are marked removed (they go to
     * the trail as removed), then the phone is scanned again.
     */
    suspend fun recheck(packageManager: PackageManager) {
        val now = System.currentTimeMillis()
        for (app in uiState.value.problems) {
            val packageName = (app as FlaggedApp).packageName
            val installed = withContext(Dispatchers.IO) {
                try {
                    packageManager.getPackageInfo(packageName, 0)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }
            if (!installed) database.verdictDao().markRemoved(packageName, now)
        }
        scan("resume")
    }

    /**
     * One full scan through the scanner: the verdicts are stored (an app the user kept stays
     * kept) with a scan record. At most one scan runs at a time.
     */
    suspend fun scan(trigger: String) {
        val ops = scanner
        if (ops == null) {
            runCatching { scanScheduler.scanNow(trigger) }
            return
        }
        if (!scanLock.tryLock()) return
        scanning.value = true
        try {
            val report = withContext(Dispatchers.IO) { ops.value.assessAll() }
            // The DAO's upsert keeps a stored row's dismissal: an app the user kept stays kept.
            database.verdictDao().upsertAll(report.verdicts.map { it.toEntity() })
            database.scanDao().insert(
                ScanRecordEntity(
                    startedAtMillis = report.startedAtMillis,
                    appsScanned = report.appsScanned,
                    problemsFound = report.flagged().size,
                    trigger = trigger,
                ),
            )
        } finally {
            scanning.value = false
            scanLock.unlock()
        }
    }

    /** The diagnostics report (every app's checks), from the scanner (the container's, taken from context if none yet). */
    suspend fun explain(context: Context): ExplanationReport {
        val ops = scanner ?: context.appContainer.scanner.also { scanner = it }
        return withContext(Dispatchers.IO) { ops.value.explainAll() }
    }

    /** The apps that hide their launcher icon, from the scanner's third scan. */
    suspend fun hiddenApps(context: Context): List<IconlessCandidate> {
        val ops = scanner ?: context.appContainer.scanner.also { scanner = it }
        return withContext(Dispatchers.IO) { ops.value.findIconless() }
    }

    private companion object {
        /** How many recent scans the trail looks at for all-clear checks. */
        const val HISTORY_SCANS = 20
    }
}

/** A stored verdict as the alerts show it. */
@Suppress("UNCHECKED_CAST")
fun VerdictEntity.toFlaggedApp(): FlaggedApp =
    FlaggedApp(packageName, label, band, score, IxneroDatabaseKt.toEvidenceList(evidenceJson), scannedAtMillis)

/**
 * The body ResumeScanObserver launches on each resume (the sources construct it as the merged
 * suspend lambda androidx.room.c_2(viewModel, packageManager, null)): the view model's re-check.
 */
@Suppress("UNCHECKED_CAST")
fun resumeScan(viewModel: ProtectedViewModel, packageManager: PackageManager, completion: Continuation<*>?):
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { viewModel.recheck(packageManager) }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
