package app.onboarding

import au.com.ixnero.core.data.AuthResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The submission OnboardingViewModel.submit launches: runs [onResult] (the backend call), then on
 * success keeps the household and this phone's token and moves on to the role confirmation
 * (assignRole); on failure clears busy and shows the backend's message.
 */
class SubmitTask(
    private val onResult: suspend () -> AuthResult,
    private val viewModel: OnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = onResult()) {
            is AuthResult.Success -> {
                viewModel.sessionStore.saveHousehold(result.household)
                viewModel.sessionStore.saveDeviceToken(result.deviceToken)
                OnboardingViewModel.assignRole(viewModel, result)
            }
            is AuthResult.Failure -> viewModel.uiStateFlow().update {
                AuthUiState.copy(it, null, null, null, null, null, null, false, result.reason, null, null, null, 0x73F)
            }
        }
    }
}

/** The view model's state under its real type (the Java field names it by the flow's obfuscated name). */
@Suppress("UNCHECKED_CAST")
internal fun OnboardingViewModel.uiStateFlow() = state as MutableStateFlow<AuthUiState>
