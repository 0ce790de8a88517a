package app.protection

import androidx.lifecycle.ViewModel
import au.com.ixnero.core.data.db.IxneroDatabase
import scheduling.ScanScheduler

/**
 * The protection of this phone (helper PROTECT writes the full class; this is the constructor the view-model
 * factory calls): the database the verdicts live in and the scheduler that runs the scans.
 */
class ProtectedViewModel(val database: IxneroDatabase, val scanScheduler: ScanScheduler) : ViewModel()
