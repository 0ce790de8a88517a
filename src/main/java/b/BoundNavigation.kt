package b

import app.onboarding.OnboardingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8-merged bound references taking no argument, chosen by id: 4 vm::goToSignIn, 5
 * vm::goToCodeEntry. (Kotlin: SetupScreenContent casts them to FunctionReferenceImpl, and javac refuses
 * a Java subclass that is also a Function0<Object>.)
 */
class BoundNavigation(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") unused: Int, private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val viewModel = receiver as OnboardingViewModel
        if (id == 4) {
            viewModel.goToSignIn()
        } else {
            viewModel.goToCodeEntry()
        }
        return Unit
    }
}
