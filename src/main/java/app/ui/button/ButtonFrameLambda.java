/*
 * When called with a ButtonFrame scope, a composer and change flags, it either skips the group or
 * hands the stored text and color, a style read from the composition and a fixed q2.g_2(3)
 * alignment to k0.w_2.b. A null scope throws at the null check before the composer is touched.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import f2.j0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonFrameLambda implements Function3 {
    public final int kind;
    public final String text;
    public final long color;

    public ButtonFrameLambda(String text, long color, int kind) {
        this.kind = kind;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Both the case-0 branch and the default branch run the same steps, so editing one leaves
        // the other as it is.
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.a_2 buttonFrame = (androidx.compose.foundation.layout.a_2) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonFrame, "$this$ButtonFrame");
                // Skips only when bit 0 of changed is clear, bit 4 is set and the composer is
                // skipping: changed 16 gives 16 and may skip, while 17 or 0 never equals 16 and
                // always renders.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // Takes the m field of the value consumed from k0.y_2.a, so the style depends
                    // on the surrounding composition.
                    j0_2 textStyle = ((k0.x_2) composer.consume(k0.y_2.a)).m;
                    q2.g_2 textAlign = new q2.g_2(3);
                    k0.w_2.b(this.text, null, this.color, 0L, null, 0L, null, textAlign, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65018);
                    return Unit.INSTANCE;
                }
            default:
                androidx.compose.foundation.layout.a_2 buttonFrame2 = (androidx.compose.foundation.layout.a_2) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonFrame2, "$this$ButtonFrame");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                j0_2 textStyle2 = ((k0.x_2) composer2.consume(k0.y_2.a)).m;
                q2.g_2 textAlign2 = new q2.g_2(3);
                k0.w_2.b(this.text, null, this.color, 0L, null, 0L, null, textAlign2, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 65018);
                return Unit.INSTANCE;
        }
    }
}
