package g1;

import android.text.TextPaint;

/**
 * The app's own code, not a library class: an R8 API outline holder (the TextPaint call of text.segment.PaintBreakFinder,
 * which is API 29, moved here by R8; only the package name is shared with graphics' obfuscated classes).
 * before and after are the grapheme boundary before and after an offset over the whole text (Paint.CURSOR_BEFORE and
 * CURSOR_AFTER, left to right), -1 when there is none.
 */
public final class TextRunCursors {
    private TextRunCursors() {
    }

    public static int before(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, TextPaint.CURSOR_BEFORE);
    }

    public static int after(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, TextPaint.CURSOR_AFTER);
    }
}
