package n7

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A ChoiceList row's tap (SetupScreenContent mode 1): scrolls the picker's list to that row. The
 * scope and list state come typed as Any: the Java caller holds them under their obfuscated names
 * (f7.c_2, LazyListState), whose stubs do not extend the final real classes.
 */
class ScrollToRow(private val scope: Any, private val listState: Any, private val index: Int) : () -> Unit {
    override fun invoke() {
        (scope as CoroutineScope).launch { (listState as LazyListState).animateScrollToItem(index) }
    }
}
