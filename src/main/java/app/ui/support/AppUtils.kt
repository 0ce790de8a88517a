/*
 * Gathers stateless helpers and Compose screens in one companion object. The helpers cover intent
 * launching that falls back to a toast, context unwrapping, TLS name parsing, packed-bit and float
 * helpers, text-layout ellipsis padding, IME surrounding-text extras and JSON serializer guards.
 * Every screen reaches app services through getAppContainer, which casts the application context,
 * so the app must run under that application class. renderScanScreen picks the scanning, safe,
 * warning or help layout from view-model state and refreshes on each resume.
 * renderSubscriptionScreen loads plans, re-checks a pending purchase on resume and calls onDone
 * once subscribed. selectionHandle goes through handlePopup and defaultSelectionHandle to
 * createHandleImage, which keeps its bitmap, canvas and draw scope in shared static fields.
 */
package app.ui.support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

import app.protection.FlaggedApp
import app.protection.ProtectedViewModel

import au.com.ixnero.IxneroApplication

import components.Accent
import components.AppHeader
import components.AppSheet
import components.BackBar
import components.ErrorMessage
import components.HelpOptions
import components.Illustration
import components.LinkButton
import components.LoadingIndicator
import components.PlanOption
import components.PrimaryButton
import components.SafeIcon
import components.ScreenPadding
import components.SecondaryButton
import components.SheetContent
import components.TextPrimary
import components.TextSecondary

import container.AppContainer

import k2.q_2

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

import okhttp3.TlsVersion

import app.billing.BillingCallback
import app.billing.BillingState
import app.billing.SubscriptionPlan
import app.billing.billingState

import app.onboarding.ViewModelFactory
import scheduling.ScanScheduler

import widgets.Body
import widgets.ScreenContainer
import widgets.Title
import widgets.VerticalSpace

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * Subclasses answer lookup and contains for v1.g_2 keys, while all shared helpers sit in the
 * companion, so none of them needs an instance.
 */
abstract class AppUtils {

    abstract fun lookup(key: v1.g_2): Any?

    abstract fun contains(key: v1.g_2): Boolean

    companion object {
        /**
         * ACTION_SENDTO with a mailto URI matches only apps that handle that scheme. A null
         * subject is stored as a null extra. If no app can take it, startActivitySafely shows a
         * toast that gives the address instead.
         */
        @JvmStatic
        fun sendEmail(context: Context, subject: String?) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:hello@support.example"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
            startActivitySafely(context, intent, "No email app found. You can write to hello@support.example.")
        }

        /**
         * Builds a packed constraints value from constraints through the a5.f_2 and r2.a_2
         * helpers. Width may be bounded, and a finite width is capped. Height is limited only when
         * constraints gives a bounded one.
         */
        fun measureConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            // Width stays Int.MAX_VALUE unless softWrap is set or overflow is 2, and
            // r2.a_2.d(constraints) also holds; only then is it taken from r2.a_2.h(constraints).
            var maxWidth = if (!softWrap && overflow != 2 || !r2.a_2.d(constraints)) Int.MAX_VALUE else r2.a_2.h(constraints)
            if (r2.a_2.j(constraints) != maxWidth) {
                // When r2.a_2.j(constraints) differs from maxWidth, the value from
                // e0.y0_2.n(maxIntrinsicWidth) is clamped into [j(constraints), maxWidth]. coerceIn
                // requires j(constraints) not to exceed maxWidth.
                maxWidth = e0.y0_2.n(maxIntrinsicWidth).coerceIn(r2.a_2.j(constraints), maxWidth)
            }
            val maxHeight = r2.a_2.g(constraints)
            val minWidth = min(0, 262142)
            // Int.MAX_VALUE passes through as the unbounded marker, and finite widths are capped.
            // For example, 300000 becomes 262142 and 500 stays 500.
            val cappedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else min(maxWidth, 262142)
            val maxAllowed = a5.f_2.t(if (cappedMaxWidth == Int.MAX_VALUE) minWidth else cappedMaxWidth)
            // Only a bounded height is reduced, to the smaller of maxAllowed and maxHeight.
            val cappedMaxHeight = if (maxHeight != Int.MAX_VALUE) min(maxAllowed, maxHeight) else Int.MAX_VALUE
            return a5.f_2.e(minWidth, cappedMaxWidth, min(maxAllowed, 0), cappedMaxHeight)
        }

        /**
         * Shifts right by shift and keeps the low five bits. For example, value = 932 and shift = 2
         * give 233 after the shift and 9 after masking. shr uses only the low five bits of shift,
         * so shift = 34 acts like 2.
         */
        fun extractFiveBitField(value: Int, shift: Int): Int {
            return (value shr shift) and 31
        }

        /**
         * Matching is exact and case-sensitive, so names such as "tlsv1.2" or "TLSv1.0" throw
         * IllegalArgumentException.
         */
        fun parseTlsVersion(javaName: String): TlsVersion {
            return when (javaName) {
                "TLSv1.3" -> TlsVersion.TLS_1_3
                "TLSv1.2" -> TlsVersion.TLS_1_2
                "TLSv1.1" -> TlsVersion.TLS_1_1
                "TLSv1" -> TlsVersion.TLS_1_0
                "SSLv3" -> TlsVersion.SSL_3_0
                else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
            }
        }

        /**
         * Follows baseContext through the wrapper chain until it meets an Activity. It returns
         * null when the chain ends at a context that is not a wrapper, such as the application.
         */
        @JvmStatic
        fun findActivity(context: Context): Activity? {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. addFlags changes the
         * caller's intent object as well. Any throwable from startActivity, including no matching
         * app, is caught and shown as a long toast with the fallback text.
         */
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent, fallback: String) {
            runCatching {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }.onFailure {
                Toast.makeText(context, fallback, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Uses the same catch-and-toast path with a generic message. renderScanScreen uses it to
         * request an uninstall.
         */
        @JvmStatic
        fun openIntent(context: Context, intent: Intent) {
            startActivitySafely(context, intent, "Couldn't open that on this phone.")
        }

        /**
         * Throws ClassCastException if the application object is not this app's own Application
         * subclass. Every screen below reaches the container this way.
         */
        @JvmStatic
        fun getAppContainer(context: Context): AppContainer =
            (context.applicationContext as IxneroApplication).container

        // The all-ones NaN pattern marks an unspecified packed size
        fun isSpecifiedSize(size: Long) = (size and 9223372034707292159) != (9205357640488583168)
        /**
         * Exact complement of isSpecifiedSize: it masks the same bits and compares against the same
         * pattern.
         */
        fun isUnspecifiedSize(size: Long) = (size and 9223372034707292159) == (9205357640488583168)
        /**
         * Every method except GET and HEAD returns true. The comparison is case-sensitive, so
         * "get" also returns true.
         */
        fun permitsRequestBody(method: String) = method != "GET" && method != "HEAD"

        /**
         * Math.round on a float rounds halves upward, so 1.5 becomes 2 and -1.5 becomes -1.
         */
        fun Rect.toIntRect(): IntRect = IntRect(
            left = Math.round(left),
            top = Math.round(top),
            right = Math.round(right),
            bottom = Math.round(bottom)
        )

        /**
         * Only an ellipsized left-to-right line whose left edge sits below zero gets a non-zero
         * result. That result is the shift that places the visible text plus ellipsis as its
         * alignment asks.
         */
        fun ellipsizedLeftPadding(layout: Layout, lineIndex: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(lineIndex)
            if (layout.getEllipsisCount(lineIndex) > 0 &&
                layout.getParagraphDirection(lineIndex) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0.0f
            ) {
                // The ellipsis start is relative to the line, so adding the line start gives the
                // absolute character offset that getPrimaryHorizontal needs.
                val ellipsisOffset = layout.getEllipsisStart(lineIndex) + layout.getLineStart(lineIndex)
                // Visible width is the ellipsis glyph plus the distance from the line's left edge
                // to where the ellipsis begins.
                val textWidth = paint.measureText("\u2026") + (layout.getPrimaryHorizontal(ellipsisOffset) - lineLeft)
                // A centered line splits the leftover space evenly. Any other alignment puts all
                // of it before the text.
                val freeSpace = if (layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width - textWidth) / 2.0f
                } else {
                    layout.width - textWidth
                }
                // Worked example: layout width 200, lineLeft -30, ellipsis at x 150 and glyph
                // width 10. The text width is 10 + 180 = 190, the free space is 10, and the result
                // is 10 + 30 = 40.
                return freeSpace + abs(lineLeft)
            }
            return 0.0f
        }

        /**
         * Mirror of ellipsizedLeftPadding for right-to-left lines that run past the layout width.
         * It returns a negative shift, and 0 for every other line.
         */
        fun ellipsizedRightPadding(layout: Layout, lineIndex: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(lineIndex) > 0 &&
                layout.getParagraphDirection(lineIndex) == Layout.DIR_RIGHT_TO_LEFT &&
                layout.width < layout.getLineRight(lineIndex)
            ) {
                val ellipsisOffset = layout.getEllipsisStart(lineIndex) + layout.getLineStart(lineIndex)
                val primaryHorizontal = layout.getPrimaryHorizontal(ellipsisOffset)
                val textWidth = paint.measureText("\u2026") + (layout.getLineRight(lineIndex) - primaryHorizontal)
                val overflow = layout.width - layout.getLineRight(lineIndex)
                val freeSpace = if (layout.getParagraphAlignment(lineIndex) == Layout.Alignment.ALIGN_CENTER) {
                    (layout.width - textWidth) / 2.0f
                } else {
                    layout.width - textWidth
                }
                // Worked example: width 200, lineRight 230, ellipsis at x 50 and glyph width 10.
                // The text width is 10 + 180 = 190, the overflow is -30 and the free space is 10,
                // so the result is -40.
                return overflow - freeSpace
            }
            return 0.0f
        }

        /**
         * On API 30 and above the work goes to m3.a_2.a. Below that, the text is written into the
         * extras through putSurroundingTextExtras and cut to at most 2048 characters around the
         * selection.
         */
        fun setInitialSurroundingText(outAttrs: EditorInfo, text: CharSequence) {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 30) {
                m3.a_2.a(outAttrs, text)
                return
            }
            // Fields can report the selection reversed, so start and end are swapped into order
            // before use.
            val start = outAttrs.initialSelStart
            val end = outAttrs.initialSelEnd
            val selStart = if (start > end) end else start
            val selEnd = if (start <= end) end else start
            val length = text.length
            // A selection outside the text, such as -1 for no selection, clears the extras instead
            // of sending a window.
            if (selStart < 0 || selEnd > length) {
                outAttrs.putSurroundingTextExtras(null, 0, 0)
                return
            }
            // Text, web and number password fields never expose their content
            val variation = outAttrs.inputType and 0xfff
            if (variation == 129 || variation == 225 || variation == 18) {
                outAttrs.putSurroundingTextExtras(null, 0, 0)
                return
            }
            // Text of 2048 characters or fewer is sent whole with the selection unchanged.
            if (length <= 2048) {
                outAttrs.putSurroundingTextExtras(text, selStart, selEnd)
                return
            }

            val selLength = selEnd - selStart
            // A selection over 1024 characters is dropped from the window. Only text before and
            // after it is kept, and the rebased selection collapses to a single point.
            val keptSelLength = if (selLength > 1024) 0 else selLength
            val textAfter = text.length - selEnd
            val budget = 2048 - keptSelLength
            // The space left over splits roughly 80 percent before and 20 percent after. Example:
            // length 5000, selection 3000 to 3010, budget 2038. The before part is capped at 1630,
            // so afterLength is min(1990, 408) = 408, beforeLength is 1630 and the window starts
            // at 1370.
            var afterLength = min(textAfter, budget - min(selStart, (budget * 0.8).toInt()))
            var beforeLength = min(selStart, budget - afterLength)
            var beforeStart = selStart - beforeLength
            // A window that would start on the second half of a surrogate pair moves forward one
            // character, so no half pair is sent.
            if (Character.isLowSurrogate(text[beforeStart])) {
                beforeStart++
                beforeLength--
            }
            // Likewise, a high surrogate at the window's end is dropped so the pair is not split.
            if (Character.isHighSurrogate(text[selEnd + afterLength - 1])) {
                afterLength--
            }
            // Selection offsets are rebased to the window. The head lands at beforeLength, and the
            // end is the kept selection length after it.
            val newSelEnd = beforeLength + keptSelLength
            val totalLength = newSelEnd + afterLength
            // When the selection was dropped, the text before and after it are joined directly, so
            // head and end both equal beforeLength.
            val surrounding = if (keptSelLength != selLength) {
                TextUtils.concat(
                    text.subSequence(beforeStart, beforeStart + beforeLength),
                    text.subSequence(selEnd, afterLength + selEnd)
                )
            } else {
                text.subSequence(beforeStart, totalLength + beforeStart)
            }
            outAttrs.putSurroundingTextExtras(surrounding, beforeLength, newSelEnd)
        }

        /**
         * Only checks the format. asJsonDecoder also returns the cast decoder for the caller to
         * read JSON elements from.
         */
        fun requireJsonEncoder(encoder: Encoder) {
            if ((encoder as? JsonEncoder) == null) {
                throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${encoder::class}")
            }
        }

        fun asJsonDecoder(decoder: Decoder): JsonDecoder {
            return decoder as? JsonDecoder ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${decoder::class}")
        }

        /**
         * Bitmask s records which argument indexes were pushed, so each index is written once. A
         * repeat is reported through n0.d_2.U and then throws. index must be below 32 to get its own
         * bit, because shl uses only the low five bits.
         */
        fun o0.d0_2.putObjectArgument(index: Int, value: Any?) {
            val bit = 1 shl index
            if ((this.s and bit) != 0) {
                n0.d_2.U("Already pushed argument ${j0().c(index)}")
                throw NullPointerException()
            }

            this.s = bit or this.s
            // The slot is offset from q by j0().b, then indexed by index.
            this.p[this.q - j0().b + index] = value
        }

        /**
         * Int twin of putObjectArgument: it uses mask r, array n and base o less j0().a.
         */
        fun o0.d0_2.putIntArgument(index: Int, value: Int) {
            val bit = 1 shl index
            if ((this.r and bit) != 0) {
                n0.d_2.U("Already pushed argument ${j0().b(index)}")
                throw NullPointerException()
            }

            this.r = bit or this.r
            this.n[this.o - j0().a + index] = value
        }

        /**
         * A transform always wins. Otherwise null and CharSequence values are appended directly,
         * and a null appends "null". A Char is appended as a character rather than its numeric
         * code, and anything else goes through toString.
         */
        fun <T> appendValue(builder: StringBuilder, value: T, transform: ((T) -> CharSequence)?) {
            if (transform != null) {
                builder.append(transform(value))
                return
            }
            if (value == null || value is CharSequence) {
                builder.append(value as CharSequence?)
                return
            }
            if (value is Char) {
                builder.append(value)
                return
            }
            builder.append(value.toString())
        }

        /**
         * Passes the given shape with flag true and zeroed floats to
         * androidx.compose.ui.graphics.a_2.b. clipToBounds passes null in the shape's place
         * with a different trailing mask.
         */
        fun Modifier.clip(shape: Shape): Modifier =
            androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)

        /**
         * x's raw bits fill the high 32 bits and y's the low 32. Masking y stops a negative y from
         * sign-extending over x. For example, 1f and -2f pack to 0x3F800000C0000000.
         */
        fun packFloatPair(x: Float, y: Float): Long {
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        fun Modifier.clipToBounds(): Modifier =
            androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)

        /**
         * Throws only when toIndex is strictly greater than size; equal values pass.
         */
        fun requireValidRange(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Draws into a square bitmap cached in static fields of z7.l_2 and returns it. Every
         * caller shares this bitmap, so each call redraws the same object the previous caller
         * received.
         */
        fun createHandleImage(scope: d1.c_2, radius: Float): g1.h_2 {
            // Edge is twice the rounded-up radius. For example, radius 10.3 gives 22.
            val edge = ceil(radius).toInt() * 2

            var bitmap = z7.l_2.d
            var canvas = z7.l_2.e
            var drawScope = z7.l_2.f
            // The bitmap is reallocated only when it is missing or smaller than edge. A larger
            // cached bitmap is kept, so the image can exceed edge.
            if (bitmap == null || canvas == null || edge > bitmap.a.width || edge > bitmap.a.height) {
                bitmap = g1.g0_2.e(edge, edge, 1)
                z7.l_2.d = bitmap
                canvas = g1.d_2()
                canvas.a = Canvas(bitmap.a)
                z7.l_2.e = canvas
            }
            val image = bitmap.a

            if (drawScope == null) {
                drawScope = i1.b_2()
                z7.l_2.f = drawScope
            }
            val drawParams = drawScope.d
            val layoutDirection = scope.d.layoutDirection
            // Size comes from the actual bitmap dimensions, not from edge, so drawing covers any
            // larger cached bitmap.
            val size = a5.f_2.n(image.width, image.height)
            // The draw scope is shared, so its density, direction, canvas and size are saved here
            // and put back after drawing.
            val previousDensity = drawParams.a
            val previousLayoutDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            drawParams.a = scope
            drawParams.b = layoutDirection
            drawParams.c = canvas
            drawParams.d = size
            canvas.j()
            i1.d_2.e0(drawScope, g1.s_2.b, drawScope.e(), 58)
            i1.d_2.e0(drawScope, g1.g0_2.c(4278190080L), a5.f_2.n(radius, radius), 120)
            i1.d_2.j(drawScope, g1.g0_2.c(4278190080L), radius, packFloatPair(radius, radius), null, 120)
            canvas.i()
            drawParams.a = previousDensity
            drawParams.b = previousLayoutDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            return bitmap
        }

        /**
         * Returns true when current equals simpleName, or when current is one parenthesised group
         * around it after trimming. For example, "( Foo )" matches "Foo". Only one layer is
         * removed, so "((Foo))" does not match.
         */
        fun matchesWithoutOuterParens(current: String, simpleName: String?): Boolean {
            if (current == simpleName) return true
            if (current.isNotEmpty()) {
                var depth = 0
                for ((index, c) in current.withIndex()) {
                    if (index == 0 && c != '(')
                        return false
                    if (c == '(') {
                        depth++
                    } else if (c == ')') {
                        depth--
                        if (depth == 0 && index != current.length - 1)
                            return false
                    }
                }
                // Unbalanced input such as "((Foo)" ends with depth 1 and returns false.
                if (depth == 0)
                    return current.substring(1, current.length - 1).trim() == simpleName
            }
            return false
        }

        /**
         * Reflectively calls the class's declared no-argument constructor. A missing or
         * inaccessible constructor, or an abstract class, is rethrown as RuntimeException naming
         * the class.
         */
        fun createViewModel(modelClass: Class<*>): ViewModel = try {
            modelClass.getDeclaredConstructor().newInstance() as ViewModel
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }

        /**
         * Creates the Bundle if it is absent, then writes text, selection head and selection end
         * under EditorInfoCompat's extras keys. SpannableStringBuilder stores a copy of the text,
         * and null text stores null.
         */
        fun EditorInfo.putSurroundingTextExtras(text: CharSequence?, selStart: Int, selEnd: Int) {
            if (extras == null) {
                extras = Bundle()
            }
            extras.putCharSequence(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT",
                if (text == null) null else SpannableStringBuilder(text)
            )
            extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD",
                selStart
            )
            extras.putInt(
                "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END",
                selEnd
            )
        }

        fun createWeightSetting(value: Int): q_2 {
            // Range is inclusive, so 1 and 1000 pass, while 0 or 1001 throw
            // IllegalArgumentException.
            require(value in (1)..(1000)) {
                "'wght' value must be in [1, 1000]. Actual: $value"
            }
            return q_2(value)
        }

        @JvmStatic
        @Composable
        fun observeReturn(waiting: Boolean, onReturn: () -> Any?) {
            val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
            // rememberUpdatedState lets the observer call the newest onReturn without registering
            // again. Keying the effect on waiting rebuilds the observer whenever the flag changes.
            val currentOnReturn by rememberUpdatedState(onReturn)
            DisposableEffect(lifecycleOwner, waiting) {
                // Calls onReturn when the screen resumes while waiting
                val observer = LifecycleEventObserver { _, event ->
                    if (waiting && event == Lifecycle.Event.ON_RESUME) currentOnReturn()
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
        }

        @Composable
        fun contextMenu(
            state: w.k_2,
            onDismiss: () -> Unit,
            modifier: Modifier = Modifier,
            builder: androidx.room.g_2
        ) {
            // The cast throws if state.a holds anything other than a w.j. Anything other than a
            // w.i_2 composes nothing.
            val status = state.a.value as w.j
            if (status !is w.i_2) return
            // The position provider is rebuilt only when status changes, not on every
            // recomposition.
            val positionProvider = remember(status) { w.d_2(s4.u_2.J(status.a)) }
            w.m_2.c(positionProvider, onDismiss, builder, androidx.compose.runtime.currentComposer, 0)
        }

        @Composable
        fun contextMenuArea(
            state: w.k_2,
            onDismiss: () -> Unit,
            builder: androidx.room.g_2,
            modifier: Modifier = Modifier,
            enabled: Boolean,
            content: @Composable () -> Unit
        ) {
            val base: Modifier = Modifier
            // The extra modifier from q1.u_2.a applies only when enabled. propagateMinConstraints
            // passes the box's minimum size down to its children.
            val boxModifier = if (enabled) q1.u_2.a(base, w.c_2.a, c0.g_2(state, null, 28)) else base
            Box(boxModifier, propagateMinConstraints = true) {
                content()
                // Composed after content, so it draws on top of it.
                contextMenu(state, onDismiss, builder = builder)
            }
        }

        @JvmStatic
        @Composable
        fun showAdsWarning(
            app: FlaggedApp,
            appCount: Int,
            onTakeOff: () -> Unit,
            onKeep: () -> Unit,
            onHelp: () -> Unit
        ) {
            Column(
                androidx.compose.foundation.layout.b_2.d(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()), ScreenPadding, 28f
                )
            ) {
                // appCount chooses the headline wording. For example, 3 gives "3 apps are causing
                // the ads", while any count of 1 or less gives the singular line.
                Title(if (appCount > 1) "$appCount apps are causing the ads" else "One app is causing the ads")
                VerticalSpace(14)
                Text(
                    "\u201c" + app.label + "\u201d",
                    color = Accent,
                    style = MaterialTheme.typography.titleLarge
                )
                VerticalSpace(10)
                Body("Guardly can take it off your phone now. Nothing else will change.")
                VerticalSpace(30)
                PrimaryButton("TAKE IT OFF", onTakeOff, color = Accent)
                VerticalSpace(12)
                SecondaryButton("I NEED HELP", onHelp)
                VerticalSpace(4)
                LinkButton("Keep it", onKeep)
            }
        }

        @Composable
        fun handlePopup(offsetProvider: i0.k_2, alignment: Alignment, content: @Composable () -> Unit) {
            // The provider is rebuilt only when alignment or offsetProvider changes. Because
            // onDismissRequest is null, no dismiss callback runs.
            val positionProvider = remember(alignment, offsetProvider) { i0.j(alignment, offsetProvider) }
            Popup(
                popupPositionProvider = positionProvider,
                onDismissRequest = null,
                properties = u2.r_2(1, false, false) as androidx.compose.ui.window.PopupProperties,
                content = content
            )
        }

        @Composable
        fun infoSheet(illustration: Illustration, title: String, message: String, onDismiss: () -> Unit) {
            AppSheet(onDismiss = onDismiss) {
                SheetContent(illustration, title, message)
            }
        }

        @Composable
        fun helpScreen() {
            val context = LocalContext.current
            ScreenContainer {
                HelpOptions(context)
            }
        }

        @Composable
        fun renderWithProvider(content: @Composable (b0.t0_2) -> Unit) {
            // The holder is keyed on the parent registry and installed as the registry for
            // content, so state saved inside content goes through it. The cast throws if
            // rememberSaveable returns another type.
            val registry = LocalSaveableStateRegistry.current
            val holder = rememberSaveable(
                registry,
                saver = a5.e_2(b0.q0_2.e, b0.p0_2(registry, 1)),
                init = androidx.lifecycle.r0_2(2, registry) as () -> Any // r0_2 is a Function0<Any?>; rememberSaveable takes a non-null T
            ) as b0.t0_2
            CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
                content(holder)
            }
        }

        @JvmStatic
        @Composable
        fun renderSubscriptionScreen(onDone: () -> Any?, onUnavailable: () -> Any?) {
            val context = LocalContext.current
            // Read once when this enters composition, because remember has no keys.
            val controller = remember { getAppContainer(context).billingViewModel.value }
            val state = controller.billingState.collectAsState()
            // Plans load once per entry into composition, not on every state change.
            LaunchedEffect(Unit) {
                controller.observeBackend()
            }
            // When the screen resumes while a payment is pending, the purchase is checked again.
            observeReturn(state.value.purchasePending, { controller.refreshPlans() })
            // Keyed on entitled, so this reruns on each change. Only true calls onDone, while
            // null or false does nothing.
            LaunchedEffect(state.value.entitled) {
                if (state.value.entitled == true) onDone()
            }
            LaunchedEffect(Unit) {
                if (controller.billingState.value.plans.isEmpty()) onUnavailable()
            }
            // Back finishes the whole activity, if one is found in the context chain.
            BackHandler {
                findActivity(context)?.finish()
            }
            Column(Modifier.fillMaxSize()) {
                AppHeader()
                Column(
                    androidx.compose.foundation.layout.b_2.d(
                        Modifier.weight(1f).verticalScroll(rememberScrollState()), ScreenPadding, 20f
                    )
                ) {
                    Text(
                        "Keep the phone protected",
                        color = TextPrimary,
                        style = MaterialTheme.typography.headlineLarge
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "Guardly is free to download. A subscription keeps the checks running and the alerts coming.",
                        color = TextSecondary,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(Modifier.height(24.dp))
                    // Subscribing needs an Activity. If none is found in the context chain, the
                    // tap does nothing.
                    renderPlanOptions(state.value, { plan ->
                        findActivity(context)?.let { controller.purchasePlan(it, plan) }
                    })
                    Spacer(Modifier.height(18.dp))
                    LinkButton("I've already subscribed", { BillingCallback(controller, 1).invoke() }, Modifier.fillMaxWidth())
                    val notice = state.value.restoreMessage
                    if (notice != null) {
                        Spacer(Modifier.height(10.dp))
                        Text(
                            notice,
                            Modifier.fillMaxWidth(),
                            color = TextSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun renderPlanOptions(state: BillingState, onSubscribe: (SubscriptionPlan) -> Any?) {
            val awaitingPayment = state.purchasePending
            val error = state.error
            val annual = (state.plans as List<SubscriptionPlan>).firstOrNull { it.basePlanId == "annual" }
            val monthly = (state.plans as List<SubscriptionPlan>).firstOrNull { it.basePlanId == "monthly" }
            // Plain remember, so the choice starts at "annual" each time this enters composition.
            val selectedId = remember { mutableStateOf("annual") }
            // A chosen plan that is not loaded falls back to the other. For example, "monthly"
            // with only an annual plan picks annual, and "annual" with only monthly picks monthly.
            val selected = if (if (selectedId.value == "annual") annual != null else monthly == null) annual else monthly

            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                if (annual != null) {
                    PlanOption(
                        "Yearly",
                        selected?.basePlanId == annual.basePlanId,
                        { selectedId.value = "annual" },
                        subtitle = annual.formattedPrice + " a year \u2014 two months free",
                        badge = "BEST VALUE"
                    )
                }
                if (monthly != null) {
                    PlanOption(
                        "Monthly",
                        selected?.basePlanId == monthly.basePlanId,
                        { selectedId.value = "monthly" },
                        subtitle = monthly.formattedPrice + " a month"
                    )
                }
            }
            // The empty message shows only when no plan loaded and no error exists, so an error
            // replaces it.
            if (annual == null && monthly == null && error == null) {
                Text(
                    "Subscriptions are not available on this account yet.",
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            if (error != null) {
                Spacer(Modifier.height(12.dp))
                ErrorMessage(error)
            }
            if (selected != null) {
                Spacer(Modifier.height(20.dp))
                val period = if (selected.basePlanId == "annual") "A YEAR" else "A MONTH"
                // While a payment is pending, the button shows a waiting label and stays disabled.
                // Otherwise the label includes the price and period.
                val label = if (awaitingPayment) "WAITING FOR PAYMENT\u2026" else "SUBSCRIBE \u2014 " + selected.formattedPrice + " " + period
                PrimaryButton(label, { onSubscribe(selected) }, enabled = !awaitingPayment)
                Spacer(Modifier.height(10.dp))
                Text(
                    "Renews automatically. Cancel any time from Settings in the app.",
                    Modifier.fillMaxWidth(),
                    color = TextSecondary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        @JvmStatic
        @Composable
        fun renderScanScreen(alertId: String?, onAlertHandled: () -> Unit) {
            val context = LocalContext.current
            val container = remember { getAppContainer(context) }
            // The factory is rebuilt on each recomposition. viewModel only uses it when the owner
            // has no ProtectedViewModel yet.
            val factory = ViewModelFactory(container.database, ScanScheduler(context))
            val viewModel = viewModel<ProtectedViewModel>(factory = factory)
            val state = viewModel.uiState.collectAsState()
            val showHelp = rememberSaveable { mutableStateOf(false) }
            // Each distinct non-null alertId closes help and calls onAlertHandled once.
            LaunchedEffect(alertId) {
                if (alertId != null) {
                    showHelp.value = false
                    onAlertHandled()
                }
            }
            val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
            // The state is refreshed on every resume, including when the screen first starts.
            DisposableEffect(lifecycleOwner) {
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) viewModel.refresh(context)
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            // Enabled only while help is open, so otherwise back falls through to the next
            // handler.
            BackHandler(showHelp.value) {
                showHelp.value = false
            }
            Column(Modifier.fillMaxSize()) {
                if (showHelp.value) {
                    BackBar({ showHelp.value = false })
                    helpScreen()
                } else {
                    AppHeader()
                    val app = state.value.worstProblem()
                    // Scanning takes priority; when not scanning, a null worstProblem means the
                    // safe screen.
                    if (state.value.scanning) {
                        renderScanningScreen()
                    } else if (app == null) {
                        renderSafeScreen(viewModel::scanNow, { showHelp.value = true })
                    } else {
                        showAdsWarning(
                            app,
                            state.value.problems.size,
                            {
                                // Asks the system to uninstall the package through ACTION_DELETE.
                                // If nothing handles it, a toast appears instead.
                                openIntent(context, Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName)))
                            },
                            { viewModel.keep(app) },
                            { showHelp.value = true }
                        )
                    }
                }
            }
        }

        @Composable
        fun renderSafeScreen(onCheck: () -> Unit, onHelp: () -> Unit) {
            Column(
                androidx.compose.foundation.layout.b_2.d(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()), ScreenPadding, 28f
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SafeIcon()
                VerticalSpace(28)
                Title("Your phone is safe", textAlign = TextAlign.Center)
                VerticalSpace(10)
                Body("There is nothing you need to do.", textAlign = TextAlign.Center)
                VerticalSpace(32)
                PrimaryButton("CHECK MY PHONE", onCheck)
                VerticalSpace(12)
                SecondaryButton("I NEED HELP", onHelp)
            }
        }

        @Composable
        fun renderScanningScreen() {
            Column(
                androidx.compose.foundation.layout.b_2.c(Modifier.fillMaxSize(), ScreenPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LoadingIndicator()
                VerticalSpace(28)
                Title("Checking your phone\u2026", textAlign = TextAlign.Center)
                VerticalSpace(10)
                Body("This takes a few seconds.", textAlign = TextAlign.Center)
            }
        }

        @Composable
        fun selectionHandle(
            offsetProvider: i0.k_2,
            isStartHandle: Boolean,
            direction: androidx.compose.ui.text.style.ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: Long = 9205357640488583168L,
            modifier: Modifier
        ) {
            // Ltr with handles not crossed, or Rtl with them crossed, makes pointsLeft true. For
            // example, an end handle in Ltr uncrossed gets isLeft false.
            val pointsLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed || direction == ResolvedTextDirection.Rtl && handlesCrossed
            val isLeft = if (isStartHandle) pointsLeft else !pointsLeft
            val alignment = if (isLeft) z0.a_2.b else z0.a_2.a
            // The semantics modifier is rebuilt only when the provider, handle role or side
            // changes.
            val semanticsModifier = d2.j.a(
                modifier,
                remember(offsetProvider, isStartHandle, isLeft) { i0.e_2(offsetProvider, isStartHandle, isLeft) }
            )
            handlePopup(offsetProvider, alignment) {
                semanticsModifier.defaultSelectionHandle({ isSpecifiedSize(minTouchTargetSize) || true }, isLeft)
            }
        }

        @Composable
        fun Modifier.defaultSelectionHandle(iconVisible: () -> Boolean, isLeft: Boolean) {
            Spacer(
                androidx.compose.foundation.layout.b_2.i(this, i0.v_2.a, i0.v_2.b).composed {
                    // drawWithCache keeps the handle image until the size changes. The radius is
                    // half the width, so a 24-pixel-wide spacer asks for radius 12.
                    drawWithCache {
                        val image = createHandleImage(this as d1.c_2, size.width / 2f)
                        onDrawWithContent {
                            drawContent()
                            if (iconVisible()) {
                                // Scaling x by -1 mirrors the image for left-side handles.
                                scale(if (isLeft) -1f else 1f, 1f) {
                                    drawImage(image)
                                }
                            }
                        }
                    }
                }
            )
        }

        /** A help option (the help screen's rows): its icon, its title and what it does; tapping the row runs [onClick]. */
        @JvmStatic
        @Composable
        fun helpOption(icon: app.ui.button.IconKind, title: String, text: String, onClick: () -> Any?) {
            androidx.compose.foundation.layout.Row(
                Modifier.fillMaxWidth().clickable(onClickLabel = title) { onClick() },
                verticalAlignment = Alignment.Top,
            ) {
                app.ui.button.UiComponentsKt.Icon(icon, null, 24f, app.ui.button.ColorPalette.primary, androidx.compose.runtime.currentComposer, 0)
                Spacer(Modifier.width(14.dp))
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium, color = androidx.compose.ui.graphics.Color(app.ui.button.ColorPalette.textPrimary))
                    Text(text, style = MaterialTheme.typography.bodyMedium, color = androidx.compose.ui.graphics.Color(app.ui.button.ColorPalette.textSecondary))
                }
            }
        }
    }
}
