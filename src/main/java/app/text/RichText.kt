package app.text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/** The help guide's inline markup: text between double stars is bold (the stars are not shown); the rest is plain. */
object RichText {

    /** markup as styled text. An unpaired "**" stays as it is. */
    @JvmStatic
    fun parse(markup: String): f2.f_2 {
        val text = buildAnnotatedString {
            var at = 0
            while (at < markup.length) {
                val open = markup.indexOf("**", at)
                val close = if (open < 0) -1 else markup.indexOf("**", open + 2)
                if (open < 0 || close < 0) {
                    append(markup.substring(at))
                    break
                }
                append(markup.substring(at, open))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(markup.substring(open + 2, close)) }
                at = close + 2
            }
        }
        @Suppress("CAST_NEVER_SUCCEEDS")
        return text as f2.f_2
    }
}
