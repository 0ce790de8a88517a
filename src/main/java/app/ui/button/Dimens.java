/*
 * Plain float constants, all in dp, with no unit attached; callers apply it.
 */
package app.ui.button;

/**
 * Shared sizes in dp.
 */
public abstract class Dimens {
    public static final float horizontalPadding = 20.0F;
    public static final float buttonCorner = 12.0F;
    public static final float smallCorner = 8.0F;
    public static final float panelCorner = 16.0F;
    public static final float topBarHeight = 56.0F;
    public static final float bottomBarHeight = 64.0F;
    public static final float rowMinHeight = 56.0F;
    public static final float iconButtonSize = 48.0F;
    /**
     * buttonHeight and minFieldSize both equal 52, and topBarHeight and rowMinHeight both equal
     * 56, yet each is its own constant, so changing one leaves the other as it is.
     */
    public static final float buttonHeight = 52.0F;
    public static final float minFieldSize = 52.0F;
    public static final float loaderSize = 40.0F;
    public static final float logoBadgeSize = 64.0F;
    public static final float dividerThickness = 1.0F;
}
