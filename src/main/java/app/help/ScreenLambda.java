/*
 * Wraps one screen call as a two-argument Compose function that takes a composer and a change
 * mask, and holds the screen's arguments in three untyped fields. The selector, fixed at
 * construction, decides how first, second and third are cast and which screen receives them: a
 * problems list, a message screen, an onboarding screen or the purpose-choice screen. Arguments of
 * the wrong type for the selector fail with ClassCastException only when invoke runs, not when the
 * object is built.
 */
package app.help;

import androidx.compose.runtime.Composer;

import app.onboarding.OnboardingViewModel;

import app.scan.ui.ScanHelpers;

import app.screens.Screens;
import app.screens.SetupScreens;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ScreenLambda implements Function2 {

    // Picks which screen the lambda renders.
    public final int selector;
    public final Object first;
    public final Object second;
    public final Function third;

    /**
     * Always builds the purpose-choice variant with selector 3. The callback goes into third and
     * the two actions into first and second, which matches the casts in the default branch of
     * invoke.
     */
    public ScreenLambda(Function1 callback, Function0 firstAction, Function0 secondAction, int changed) {
        super();
        this.selector = 3;
        this.third = callback;
        this.first = firstAction;
        this.second = secondAction;
    }

    /**
     * The changed argument is not stored, and invoke ignores its own changed argument as well.
     */
    public ScreenLambda(Object first, Object second, Function third, int changed, int selector) {
        super();
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case casts composer to Composer. Any selector other than 0, 1 or 2 renders ChoiceScreen.
        switch (this.selector) {
            case 0: {
                List firstList = (List) first;
                List secondList = (List) second;
                Function1 callback = (Function1) third;
                // Each branch passes a fixed value through n0.d_2.V instead of the incoming mask:
                // 1 here and for purpose choice, 55 for the message screen and 9 for onboarding.
                ScanHelpers.ProblemsList(firstList, secondList, callback, (Composer) composer, n0.d_2.V(1));
                break;
            }
            case 1: {
                String firstText = (String) first;
                String secondText = (String) second;
                Function0 action = (Function0) third;
                Screens.MessageScreen(firstText, secondText, action, (Composer) composer, n0.d_2.V(55));
                break;
            }
            case 2: {
                OnboardingViewModel viewModel = (OnboardingViewModel) first;
                String text = (String) second;
                Function0 action = (Function0) third;
                Screens.OnboardingScreen(viewModel, text, action, (Composer) composer, n0.d_2.V(9));
                break;
            }
            default: {
                Function1 callback = (Function1) third;
                Function0 firstAction = (Function0) first;
                SetupScreens.renderPurposeChoice(callback, firstAction, (Function0) second, (Composer) composer, n0.d_2.V(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
