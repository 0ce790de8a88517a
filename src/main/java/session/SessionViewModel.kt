package session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.ixnero.core.data.IxneroBackend
import au.com.ixnero.core.data.Session
import au.com.ixnero.core.data.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import phones.PhonesState

/**
 * The signed-in session: the account and household SessionStore keeps, the carer's "Phones I protect" (the
 * household's devices and a set-up code: make one, make a new one, refresh), signing out and deleting the account.
 */
class SessionViewModel(private val backend: IxneroBackend, private val sessionStore: SessionStore) : ViewModel() {

    /** The stored session; null until it has been read. */
    val session: StateFlow<Session?> = sessionStore.session.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val phonesState = MutableStateFlow(PhonesState())

    /** What "Phones I protect" shows. */
    val phones: StateFlow<PhonesState> = phonesState.asStateFlow()

    /** Reads the household's devices again (REFRESH, and on opening the screen). */
    fun refreshPhones() {
        if (phonesState.value.refreshing) return
        phonesState.update { it.copy(refreshing = true, errorMessage = null) }
        viewModelScope.launch {
            val household = sessionStore.session.first().household
            if (household == null) {
                phonesState.update { it.copy(refreshing = false, loaded = true, errorMessage = "This phone is not signed in.") }
                return@launch
            }
            val devices = runCatching { backend.devicesIn(household.id) }
            phonesState.update {
                it.copy(
                    devices = devices.getOrDefault(it.devices),
                    ownerName = household.protectedName,
                    loaded = true,
                    refreshing = false,
                    errorMessage = devices.exceptionOrNull()?.let { "Couldn't load your phones. Check the connection and try again." },
                )
            }
        }
    }

    /** MAKE A SET-UP CODE / MAKE A NEW CODE: a new six-digit code for the household (it replaces the last one). */
    fun makeSetupCode() {
        if (phonesState.value.creatingCode) return
        phonesState.update { it.copy(creatingCode = true, errorMessage = null) }
        viewModelScope.launch {
            val household = sessionStore.session.first().household
            val result = if (household == null) Result.failure(IllegalStateException("not signed in")) else runCatching { backend.createHandoffCode(household.id) }.getOrElse { Result.failure(it) }
            phonesState.update {
                it.copy(
                    creatingCode = false,
                    handoffCode = result.getOrNull() ?: it.handoffCode,
                    errorMessage = result.exceptionOrNull()?.let { "Couldn't make a set-up code. Check the connection and try again." },
                )
            }
        }
    }

    /** Signs this phone out: the stored session is cleared, so the app returns to onboarding. */
    fun signOut() {
        phonesState.value = PhonesState()
        viewModelScope.launch { sessionStore.signOut() }
    }

    /**
     * Deletes the account and its household on the backend, then signs out. [onResult] gets null on success, else
     * the message to show.
     */
    fun deleteAccount(onResult: (String?) -> Unit) {
        viewModelScope.launch {
            val household = sessionStore.session.first().household
            val result = if (household == null) Result.failure(IllegalStateException("not signed in")) else runCatching { backend.deleteAccount(household.id) }.getOrElse { Result.failure(it) }
            if (result.isSuccess) {
                phonesState.value = PhonesState()
                sessionStore.signOut()
                onResult(null)
            } else {
                onResult("Couldn't delete your account. Check the connection and try again.")
            }
        }
    }
}
