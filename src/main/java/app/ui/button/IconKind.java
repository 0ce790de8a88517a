package app.ui.button;

/**
 * Line icons drawn by Icon. pathData is SVG path syntax in a 24-unit box (commands MmLlHhVvCcSsQqTtAaZz);
 * each is drawn as a stroke of strokeWidth.
 */
public enum IconKind {
    Back("M15 5 L8 12 L15 19", 2.0F),
    Menu("M4 7 H20 M4 12 H20 M4 17 H20", 2.0F),
    Close("M6 6 L18 18 M18 6 L6 18", 2.0F),
    Chevron("M9 5 L16 12 L9 19", 2.0F),
    Check("M5 12.5 L10 17.5 L19 7", 2.0F),
    Alert("M12 3 A9 9 0 1 1 12 21 A9 9 0 1 1 12 3 Z M12 7.5 V13 M12 16.5 V16.6", 2.0F),
    Email("M3 6 H21 V18 H3 Z M3 6 L12 13 L21 6", 2.0F);

    public final String pathData;
    public final float strokeWidth;

    IconKind(String pathData, float strokeWidth) {
        this.pathData = pathData;
        this.strokeWidth = strokeWidth;
    }
}
