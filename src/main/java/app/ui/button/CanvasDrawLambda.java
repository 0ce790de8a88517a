package app.ui.button;

import androidx.compose.ui.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawLambda implements o6.c_2 {
    public final Path brush;
    public final long color;
    public final IconKind style;

    public CanvasDrawLambda(Path brush, long color, IconKind iconSpec) {
        this.brush = brush;
        this.color = color;
        this.style = iconSpec;
    }

    /**
     * Draws the brush at the style's stroke width, with the drawing scaled to the canvas.
     */
    @Override
    public final Object k(Object scopeArg) {
        Path brush = this.brush;
        long color = this.color;
        IconKind style = this.style;
        i1.d_2 drawScope = (i1.d_2) scopeArg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // scale a 24-unit drawing to the canvas width
        float scale = f1.f_2.c(drawScope.e()) / 24.0f;

        // j() at entry is paired with i() in finally, and the size read here is written back. So
        // the scale never outlives this call, even if drawing throws.
        a5.m_2 drawContext = drawScope.A();
        long savedSize = drawContext.t();
        drawContext.l().j();
        try {
            ((a3.f_2) drawContext.a_3).B(scale, scale, 0L);
            drawScope.g0(brush, color, new i1.g_2(18, style.strokeWidth));
            return Unit.INSTANCE;
        } finally {
            drawContext.l().i();
            drawContext.H(savedSize);
        }
    }
}
