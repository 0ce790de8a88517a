package views;

import d6.f_2;

/**
 * Declares no members of its own; everything comes from f_2.
 */
public final class ScreenPlaceholderAlt extends f_2 {
}
