package app.data

import androidx.compose.runtime.MutableState
import app.account.menu.endSession
import container.AppContainer

/**
 * The signed-in account's removal: the backend deletes the account (the household [deleteAccount] is given), then
 * this phone's session ends (its stored data with it), which returns the app to onboarding.
 */
class AccountRepository(private val container: AppContainer) {

    /** Deletes the account at the backend and, when that worked, signs this phone out. */
    suspend fun deleteAccount(householdId: String): Result<Unit> {
        val result = container.backend.deleteAccount(householdId)
        if (result.isSuccess) endSession(container)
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
