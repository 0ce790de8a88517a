/*
 * Holds the app's color values as static longs, each computed once, in declaration order, when the
 * class is initialized, by passing a long literal to g0_2.c.
 */
package app.ui.button;

import g1.g0_2;

public abstract class ColorPalette {
    public static final long background;
    public static final long surface;
    public static final long textPrimary;
    public static final long textSecondary;
    public static final long divider;
    public static final long outline;
    public static final long primary;
    public static final long primaryDark;
    public static final long primaryContainer;
    public static final long primaryLight;
    public static final long warning;
    public static final long warningContainer;
    public static final long warningSurface;
    public static final long alert;
    public static final long onAlert;
    public static final long scrim;

    static {
        // Because the values come from a method call, they are not compile-time constants, so the
        // first read of any field runs this initializer.
        background = g0_2.c(4294441464L);
        // surface and onAlert come from the same literal and hold the same value; changing one
        // leaves the other as it is.
        surface = g0_2.c(4294967295L);
        textPrimary = g0_2.c(4279112978L);
        textSecondary = g0_2.c(4284115816L);
        divider = g0_2.c(4293192167L);
        outline = g0_2.c(4291416783L);
        primary = g0_2.c(4278871126L);
        primaryDark = g0_2.c(4278668354L);
        primaryContainer = g0_2.c(4292669675L);
        primaryLight = g0_2.c(4293784818L);
        g0_2.c(4291815136L);
        warning = g0_2.c(4287250962L);
        warningContainer = g0_2.c(4294698710L);
        warningSurface = g0_2.c(4294701288L);
        g0_2.c(4294699740L);
        alert = g0_2.c(4290929722L);
        onAlert = g0_2.c(4294967295L);
        scrim = g0_2.c(2348810240L);
    }
}
