package app.onboarding;

/** Where an account sits in the flow. */
public enum AuthStep {
    /**
     * A fresh AuthUiState starts at this step.
     */
    CHOOSE_PURPOSE,
    CREATE_ACCOUNT,
    SIGN_IN,
    ENTER_CODE,
    CONFIRM_ROLE,
    DONE
}
