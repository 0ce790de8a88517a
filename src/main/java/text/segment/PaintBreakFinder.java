/*
 * Finds boundaries by calling g1.TextRunCursors with the stored TextPaint and text. It passes the
 * whole text length on each call.
 */
package text.segment;

import app.pairing.PairingScreens;

import android.text.TextPaint;

public final class PaintBreakFinder extends PairingScreens {
    public final CharSequence text;
    public final TextPaint paint;

    public PaintBreakFinder(final CharSequence text, final TextPaint paint) {
        super();
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int previousBoundary(final int offset) {
        // The text is held by reference, so edits to a mutable sequence change both the length
        // used here and the later results.
        return g1.TextRunCursors.before(paint, text, text.length(), offset);
    }

    @Override
    public final int nextBoundary(final int offset) {
        return g1.TextRunCursors.after(paint, text, text.length(), offset);
    }
}
