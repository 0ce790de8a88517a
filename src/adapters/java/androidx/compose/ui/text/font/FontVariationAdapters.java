package androidx.compose.ui.text.font;

/** FontVariation.weight(value): R8 left {@code new SettingInt(value)} with the constant axis name "wght" removed. */
public final class FontVariationAdapters {
    private FontVariationAdapters() {}

    public static FontVariation.Setting weight(int value) {
        return FontVariation.INSTANCE.weight(value);
    }
}
