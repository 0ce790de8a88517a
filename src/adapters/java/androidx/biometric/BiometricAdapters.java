package androidx.biometric;

/** BiometricFragment's client-callback runnables (androidx/room/e0_2 kinds 6, 7) in the form R8 left them. */
public final class BiometricAdapters {
    private BiometricAdapters() {}

    public static BiometricViewModel viewModel(BiometricFragment fragment) {
        return fragment.mViewModel;
    }

    /** The view model's client callback; getClientCallback() makes the default one when none is set, as the inlined code does. */
    public static BiometricPrompt.AuthenticationCallback clientCallback(BiometricViewModel viewModel) {
        return viewModel.getClientCallback();
    }

    public static void setClientCallback(BiometricViewModel viewModel, BiometricPrompt.AuthenticationCallback callback) {
        viewModel.setClientCallback(callback);
    }

    /** The view model's default callback (BiometricViewModel$1): does nothing. */
    public static BiometricPrompt.AuthenticationCallback defaultCallback() {
        return new BiometricPrompt.AuthenticationCallback() {
        };
    }

    /** onAuthenticationError without its code: R8 dropped it because no callback in the app reads it. */
    public static void onAuthenticationError(BiometricPrompt.AuthenticationCallback callback, CharSequence errString) {
        callback.onAuthenticationError(0, errString);
    }
}
