package views;

import kotlin.collections.builders.MapBuilder;

/**
 * Declares no members of its own; everything comes from MapBuilder.Itr.
 */
public final class ScreenPlaceholder extends MapBuilder.Itr {
}
