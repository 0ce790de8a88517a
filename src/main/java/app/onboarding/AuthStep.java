package app.onboarding;

/** Where an account sits in the flow. */
public enum AuthStep {
    /**
     * A fresh AuthUiState starts at this step.
     */
    CHOOSE_PURPOSE,
    // The screens switch on these ordinals (SetupScreenContent): 1 the code form, 2 sign-in, 3 the account form.
    ENTER_CODE,
    SIGN_IN,
    CREATE_ACCOUNT,
    CONFIRM_ROLE,
    DONE
}
