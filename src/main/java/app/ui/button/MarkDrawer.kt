package app.ui.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws the brand mark filling the canvas: a disc in [primaryColor] holding a smaller disc in [secondaryColor].
 * Both colours are packed Color values (Mark passes ColorPalette.primary and primaryDark).
 */
class MarkDrawer(private val primaryColor: Long, private val secondaryColor: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val radius = scope.size.minDimension / 2f
        scope.drawCircle(Color(primaryColor.toULong()), radius)
        scope.drawCircle(Color(secondaryColor.toULong()), radius * 0.45f)
    }
}
