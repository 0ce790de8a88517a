package t

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The app's own code, not a library class: R8's merge of the offset lambdas slideIn/OutHorizontally and
 * slideIn/OutVertically hand to Slide (`{ IntOffset(offsetX(it.width), 0) }` and the vertical one). Even kinds
 * (0 in, 2 out) slide horizontally, odd kinds vertically.
 */
class SlideOffsetOnAxis(private val offset: (Any?) -> Any?, private val kind: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset =
        if (kind % 2 == 0) IntOffset(offset(size.width) as Int, 0) else IntOffset(0, offset(size.height) as Int)
}
