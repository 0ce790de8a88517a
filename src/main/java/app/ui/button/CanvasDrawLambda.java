package app.ui.button;

import androidx.compose.ui.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasDrawLambda implements Function1 {
    public final Path path;
    public final long color;
    public final IconKind kind;

    public CanvasDrawLambda(Path path, long color, IconKind kind) {
        this.path = path;
        this.color = color;
        this.kind = kind;
    }

    /**
     * Draws the path at the icon kind's stroke width, with the drawing scaled to the canvas.
     */
    @Override
    public final Object invoke(Object scopeArg) {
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
            drawScope.g0(this.path, this.color, new i1.g_2(18, this.kind.strokeWidth));
            return Unit.INSTANCE;
        } finally {
            drawContext.l().i();
            drawContext.H(savedSize);
        }
    }
}
