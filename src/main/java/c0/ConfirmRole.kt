package c0

import android.os.Build
import app.household.Role
import app.onboarding.AuthStep
import app.onboarding.AuthUiState
import app.onboarding.OnboardingViewModel
import app.onboarding.uiStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * R8-merged coroutine bodies, chosen by kind. Kind 5 (SetupStepAction, THAT'S RIGHT) confirms the
 * role picked for this phone: it registers the phone in the household with that role, stores the
 * confirmed role and marks onboarding complete (the signed-in home follows), then runs
 * [completion]. A refusal clears busy and shows the backend's message.
 */
class ConfirmRole(
    private val first: Any?,
    private val second: Any?,
    private val completion: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = first as OnboardingViewModel
        val role = second as Role
        val store = viewModel.sessionStore
        val householdId = store.session.first().household?.id.orEmpty()
        viewModel.backend.registerDeviceRole(householdId, store.deviceId(), role, Build.MODEL, Build.VERSION.SDK_INT)
            .onSuccess {
                store.confirmRole(role)
                store.setOnboardingComplete()
                viewModel.uiStateFlow().update {
                    AuthUiState.copy(it, AuthStep.DONE, null, null, null, null, null, false, null, null, null, null, 0x7BE)
                }
                (completion as? Function0<*>)?.invoke()
            }
            .onFailure { error ->
                viewModel.uiStateFlow().update {
                    AuthUiState.copy(it, null, null, null, null, null, null, false, error.message ?: error.toString(), null, null, null, 0x73F)
                }
            }
    }
}
