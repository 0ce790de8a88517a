/*
 * Two-argument composable lambda that passes the stored auth state, label and three callbacks
 * unchanged to SetupScreens.renderSetupCard, ignoring the incoming change flags.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import app.screens.SetupScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetupCardContent implements Function2 {
    public final AuthUiState state;
    public final String label;
    public final Function1 onSelected;
    public final Function0 onTap;

    /**
     * flags is not stored. onSkip is declared after the constructor but is assigned here like the
     * other fields.
     */
    public SetupCardContent(AuthUiState authUiState, String label, Function1 onSelected, Function0 onTap, Function0 onSkip, int flags) {
        this.state = authUiState;
        this.label = label;
        this.onSelected = onSelected;
        this.onTap = onTap;
        this.onSkip = onSkip;
    }

    public final Function0 onSkip;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        SetupScreens.renderSetupCard(this.state, this.label, this.onSelected, this.onTap, this.onSkip, composer, n0.d_2.V(1));
        return Unit.INSTANCE;
    }
}
