package app.data

import androidx.compose.runtime.MutableState
import au.com.ixnero.core.data.IxneroBackend
import au.com.ixnero.core.data.SessionStore

/**
 * The signed-in account's removal: the backend deletes the account (the household [deleteAccount] is given), then
 * this phone's session is cleared, which returns the app to onboarding.
 */
class AccountRepository(private val backend: IxneroBackend, private val sessionStore: SessionStore) {

    /** Deletes the account at the backend and, when that worked, signs this phone out. */
    suspend fun deleteAccount(householdId: String): Result<Unit> {
        val result = backend.deleteAccount(householdId)
        if (result.isSuccess) sessionStore.signOut()
        return result
    }

    /**
     * The delete-account screen's deletion (DeleteAccountAction has already set [isDeleting] and cleared [error]):
     * on failure the screen shows the error and its buttons act again; on success the session is gone.
     */
    suspend fun deleteAccount(householdId: String, isDeleting: MutableState<Any?>, error: MutableState<Any?>) {
        val result = try {
            deleteAccount(householdId)
        } catch (e: java.io.IOException) {
            Result.failure(e)
        }
        if (result.isFailure) {
            error.value = "Your account couldn't be deleted. Check your connection and try again."
            isDeleting.value = false
        }
    }
}
