package app.protection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The protection screens' state holder (SHARED: the smallest version; PROTECT owns this class and its state). */
open class ProtectionModel : ViewModel() {
    val uiState: StateFlow<ProtectedUiState> = MutableStateFlow(ProtectedUiState())
}
