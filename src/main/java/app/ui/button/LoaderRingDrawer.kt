package app.ui.button

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * LoadingIndicator's animated ring: for a progress of 0..1 (one 2400 ms cycle) a ring grows from the core's edge (radius
 * [size] dp) to the edge of the 2.6 * size box, fading out as it goes.
 */
class LoaderRingDrawer(private val size: Float, private val ringColor: Long, private val progress: State<*>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val p = (progress.value as Number).toFloat()
        val core = size * scope.density
        val outer = scope.size.minDimension / 2f
        val stroke = 2f * scope.density
        val radius = core + (outer - core - stroke / 2f) * p
        scope.drawCircle(Color(ringColor.toULong()).copy(alpha = 1f - p), radius, style = Stroke(stroke))
    }
}
