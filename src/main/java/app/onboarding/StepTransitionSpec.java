package app.onboarding;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.TweenSpec;

import app.ui.button.UiComponentsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import t.SlideOffsetOnAxis;
import t.c0_2;
import t.h0_2;
import t.i0_2;
import t.o0_2;
import t.q0_2;
import t.v_2;

/**
 * Builds the enter and exit transitions for a step change inside AnimatedContent.
 */
public final class StepTransitionSpec implements Function1 {
    public final boolean reduceMotion;

    public StepTransitionSpec(boolean reduceMotion) {
        this.reduceMotion = reduceMotion;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        h0_2 enter;
        i0_2 exit;
        t.n_2 scope = (t.n_2) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        // When reduceMotion is true, the fixed h0_2.b and i0_2.b pair is used and no slide runs.
        // Otherwise equal ordinals give sign 1, the same as a later step.
        if (this.reduceMotion) {
            enter = h0_2.b;
            exit = i0_2.b;
        } else {
            // Slide towards the end when moving to a later step, towards the start otherwise.
            int sign = ((AuthStep) scope.c()).ordinal() >= ((AuthStep) scope.a()).ordinal() ? 1 : -1;
            CubicBezierEasing easing = UiComponentsKt.EASE_OUT_CUBIC;
            TweenSpec slideIn = u.d_2.j(280, 2, easing);
            g0.p_2 defaultSpec = c0_2.a;
            enter = new h0_2(new q0_2(null, new o0_2(new SlideOffsetOnAxis(new SlideOffset(sign, 0), 0), slideIn), null, null, null, 61)).a(c0_2.a(u.d_2.j(280, 6, null), 2));
            TweenSpec slideOut = u.d_2.j(280, 2, easing);
            exit = new i0_2(new q0_2(null, new o0_2(new SlideOffsetOnAxis(new SlideOffset(sign, 1), 2), slideOut), null, null, null, 61)).a(c0_2.b(u.d_2.j(140, 6, null), 2));
        }
        return new v_2(enter, exit);
    }
}
