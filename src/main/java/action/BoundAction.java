package action;

import app.onboarding.OnboardingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged bound references to OnboardingViewModel's no-argument actions (vm::createAccount ...),
 * chosen by id.
 */
public final class BoundAction implements Function0 {
    public final Object receiver;
    public final int id;

    public BoundAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        // The reference data (arity, owner, name, signature, flags) names the view-model method the id calls.
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        OnboardingViewModel viewModel = (OnboardingViewModel) this.receiver;
        switch (this.id) {
            case 7:
                viewModel.createAccount();
                break;
            case 10:
                viewModel.signInWithCode();
                break;
            case 13:
                viewModel.signIn();
                break;
            case 14:
                viewModel.goToCodeEntry();
                break;
            case 15:
                viewModel.goToCreateAccount();
                break;
            default:
                // 8 and 11
                viewModel.goToSignIn();
                break;
        }
        return Unit.INSTANCE;
    }
}
