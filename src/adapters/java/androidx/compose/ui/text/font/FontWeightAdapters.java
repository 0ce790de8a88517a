package androidx.compose.ui.text.font;

/** FontWeight.Companion's properties, which R8 turned into static fields of FontWeight. */
public final class FontWeightAdapters {
    private FontWeightAdapters() {}

    public static FontWeight getW400() { return FontWeight.Companion.getW400(); }
    public static FontWeight getW500() { return FontWeight.Companion.getW500(); }
    public static FontWeight getMedium() { return FontWeight.Companion.getMedium(); }
    public static FontWeight getSemiBold() { return FontWeight.Companion.getSemiBold(); }
}
