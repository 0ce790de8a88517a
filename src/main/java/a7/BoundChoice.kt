package a7

import app.household.Ownership
import app.household.Role
import app.onboarding.OnboardingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8-merged bound references taking one argument, chosen by id: 2 vm::choosePurpose, 3
 * vm::selectRole. (Kotlin: SetupScreenContent casts them to FunctionReferenceImpl, and javac refuses a
 * Java subclass that is also a Function1<Object, Object>.)
 */
class BoundChoice(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") unused: Int, private val id: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val viewModel = receiver as OnboardingViewModel
        if (id == 2) {
            viewModel.choosePurpose(value as Ownership)
        } else {
            viewModel.selectRole(value as Role)
        }
        return Unit
    }
}
