package callback;

import app.onboarding.OnboardingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged bound references to OnboardingViewModel's field setters (vm::onEmailChange ...), chosen
 * by id.
 */
public final class ValueCallback implements Function1 {
    public final Object receiver;
    public final int id;

    public ValueCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        // The reference data (arity, owner, name, signature, flags) names the view-model method the id calls.
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        OnboardingViewModel viewModel = (OnboardingViewModel) this.receiver;
        String text = (String) value;
        switch (this.id) {
            case 4:
                viewModel.onProtectedNameChange(text);
                break;
            case 5:
            case 8:
                viewModel.onEmailChange(text);
                break;
            case 7:
                viewModel.onHandoffCodeChange(text);
                break;
            default:
                // 6 and 9
                viewModel.onPasswordChange(text);
                break;
        }
        return Unit.INSTANCE;
    }
}
