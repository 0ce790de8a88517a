/*
 * Static getters for the Alignment constants held by Alignment.Companion and the AbsoluteAlignment
 * singleton, so callers reach them as plain static calls. Each one forwards to the library
 * property and returns its object; nothing is cached here.
 */
package androidx.compose.ui;

/** Alignment.Companion's and AbsoluteAlignment's properties, which R8 turned into static fields. */
public final class AlignmentAdapters {
    private AlignmentAdapters() {}

    /**
     * Start-based alignments follow layout direction, so TopStart is the top-right corner in a
     * right-to-left layout.
     */
    public static Alignment getTopStart() { return Alignment.Companion.getTopStart(); }
    public static Alignment getTopCenter() { return Alignment.Companion.getTopCenter(); }
    public static Alignment getCenterStart() { return Alignment.Companion.getCenterStart(); }
    public static Alignment getCenter() { return Alignment.Companion.getCenter(); }
    public static Alignment.Vertical getTop() { return Alignment.Companion.getTop(); }
    public static Alignment.Vertical getCenterVertically() { return Alignment.Companion.getCenterVertically(); }
    public static Alignment.Vertical getBottom() { return Alignment.Companion.getBottom(); }
    public static Alignment.Horizontal getStart() { return Alignment.Companion.getStart(); }
    public static Alignment.Horizontal getCenterHorizontally() { return Alignment.Companion.getCenterHorizontally(); }
    /**
     * Absolute alignments ignore layout direction: TopLeft stays on the left even in right-to-left
     * layouts.
     */
    public static Alignment getAbsoluteTopLeft() { return AbsoluteAlignment.INSTANCE.getTopLeft(); }
    public static Alignment getAbsoluteTopRight() { return AbsoluteAlignment.INSTANCE.getTopRight(); }
}
