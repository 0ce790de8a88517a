@file:JvmName("ScanComponents")

package components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.help.HelpScreens
import app.ui.button.ColorPalette
import app.ui.button.Dimens
import app.ui.button.IconKind
import app.ui.button.UiComponentsKt
import widgets.Body
import widgets.Title

/*
 * The scan screens' names for the app's shared UI pieces (beside Components.kt): each is the existing piece in
 * app.ui.button (UiComponentsKt, ColorPalette, IconKind) or the help screen's body, so there is one
 * implementation.
 */

/** The accent colour (ColorPalette.primary). */
val Accent: Color get() = Color(ColorPalette.primary.toULong())

/** What an info sheet shows at its top: one of the app's line icons (IconKind). */
typealias Illustration = IconKind

private val composer: Composer @Composable get() = currentComposer

/** The second button of a screen, outlined (UiComponentsKt.Button with its default colours). */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Defaults bits: 8 enabled, 0x10 border colour, 0x20 text colour, 0x40 height, 0x80 container colour.
    UiComponentsKt.Button(text, onClick, modifier, true, 0L, 0L, 0f, 0L, composer, 0, 0xF8)
}

/** A top bar with the back arrow (UiComponentsKt.BackButton). */
@Composable
fun BackBar(onBack: () -> Unit) {
    UiComponentsKt.BackButton(onBack, Modifier, composer, 0)
}

/** The app's busy indicator (UiComponentsKt.LoadingIndicator at its default size and colours). */
@Composable
fun LoadingIndicator() {
    UiComponentsKt.LoadingIndicator(0f, 0, 0L, 0L, composer, Modifier)
}

/** The app's mark, large, over "Your phone is safe" (UiComponentsKt.Mark draws the mark). */
@Composable
fun SafeIcon() {
    UiComponentsKt.Mark(96f, 0, 0L, 0L, composer, Modifier)
}

/** A dialog sheet on the surface colour; back or a tap outside calls onDismiss. */
@Composable
fun AppSheet(onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.background(Color(ColorPalette.surface.toULong()), RoundedCornerShape(Dimens.panelCorner.dp)).padding(24.dp),
            content = content,
        )
    }
}

/** An info sheet's body: the illustration, a title and the message. */
@Composable
fun SheetContent(illustration: Illustration, title: String, message: String) {
    UiComponentsKt.Icon(illustration, Modifier, 40f, ColorPalette.primary, composer, 0)
    Spacer(Modifier.height(16.dp))
    Title(title)
    Spacer(Modifier.height(10.dp))
    Body(message)
}

/** The help options (the help screen's body, HelpScreens 1): email support, "my phone is stuck", the guide. */
@Composable
fun ColumnScope.HelpOptions(context: Context) {
    @Suppress("UNCHECKED_CAST")
    (HelpScreens(1, context) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
}
