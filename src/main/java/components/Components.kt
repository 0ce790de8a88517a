package components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.button.ColorPalette
import app.ui.button.Dimens
import app.ui.button.UiComponentsKt

/*
 * The Kotlin screens' names for the app's shared UI pieces. Each one is the existing piece in
 * app.ui.button (UiComponentsKt, ColorPalette, Dimens), so there is one implementation.
 */

/** Side padding of a screen's content, in dp (Dimens.horizontalPadding). */
val ScreenPadding: Float get() = Dimens.horizontalPadding

/** Main text colour (ColorPalette.textPrimary). */
val TextPrimary: Color get() = Color(ColorPalette.textPrimary.toULong())

/** Secondary text colour (ColorPalette.textSecondary). */
val TextSecondary: Color get() = Color(ColorPalette.textSecondary.toULong())

private val composer: Composer @Composable get() = currentComposer

/** The app's logo at the top of a screen (UiComponentsKt.Logo). */
@Composable
fun AppHeader() {
    UiComponentsKt.Logo(Modifier.padding(start = ScreenPadding.dp, top = 16.dp), 26f, 0, composer, 0)
}

/** A selectable plan tile with an optional subtitle and badge (UiComponentsKt.Tile). */
@Composable
fun PlanOption(title: String, selected: Boolean, onClick: () -> Unit, subtitle: String? = null, badge: String? = null) {
    UiComponentsKt.Tile(title, selected, onClick, Modifier, subtitle, badge, composer, 0, 0)
}

/** The screen's main button (UiComponentsKt.Button); color, when given, fills it. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, color: Color = Color.Unspecified) {
    // Defaults bits: 0x10 border colour, 0x20 text colour, 0x40 height, 0x80 container colour.
    val defaults = if (color == Color.Unspecified) 0xF0 else 0x70
    UiComponentsKt.Button(text, onClick, modifier, enabled, 0L, 0L, 0f, color.value.toLong(), composer, 0, defaults)
}

/** A text link (UiComponentsKt.Link). */
@Composable
fun LinkButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Defaults bit 8: the link colour.
    UiComponentsKt.Link(text, onClick, modifier, 0L, composer, 0, 8)
}

/** An error shown with the alert icon in the alert colour (UiComponentsKt.Notice). */
@Composable
fun ErrorMessage(text: String) {
    UiComponentsKt.Notice(text, Modifier, composer, 0)
}
