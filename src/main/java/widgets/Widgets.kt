@file:JvmName("Widgets")

package widgets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.screens.Screens

/**
 * The screen text helpers as Kotlin screens call them (Title, Body, VerticalSpace) and the scrolling screen column
 * (ScreenContainer). One implementation: app.ui.text.TraceSupport and Screens.ScreenScroll.
 */

/** A screen heading. */
@Composable
fun Title(text: String, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start) {
    app.ui.text.TraceSupport.Heading(text, modifier, alignCode(textAlign), currentComposer, 0, 0)
}

/** A body paragraph. */
@Composable
fun Body(text: String, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start) {
    app.ui.text.TraceSupport.Body(text, modifier, alignCode(textAlign), currentComposer, 0, 0)
}

/** Empty space of height dp. */
@Composable
fun VerticalSpace(height: Int) {
    app.ui.text.TraceSupport.Gap(height, currentComposer, 0)
}

/** A screen's scrolling column (Screens.ScreenScroll). */
@Composable
fun ScreenContainer(content: @Composable ColumnScope.() -> Unit) {
    Screens.ScreenScroll(content)
}

/** TextAlign's number as the Java text helpers take it (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6). */
private fun alignCode(textAlign: TextAlign): Int = when (textAlign) {
    TextAlign.Left -> 1
    TextAlign.Right -> 2
    TextAlign.Center -> 3
    TextAlign.Justify -> 4
    TextAlign.End -> 6
    else -> 5
}
