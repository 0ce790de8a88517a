package androidx.compose.ui.layout;

import adapters.ReflectAdapters;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Placement calls in the forms R8 left in androidx.room.g_2's placement blocks: {@code place(placeable, position)} with
 * the zIndex default dropped, {@code placeWithLayer(placeable, 0, 0, layerBlock = block)} with the constants dropped,
 * and Placeable's private apparentToRealOffset (read where PlacementScope.place was inlined).
 */
public final class PlaceableAdapters {
    private PlaceableAdapters() {}

    private static MethodHandle place;
    private static final java.lang.reflect.Field APPARENT_TO_REAL_OFFSET = ReflectAdapters.field(Placeable.class, "apparentToRealOffset");

    public static void place(Placeable.PlacementScope scope, Placeable placeable, long position) {
        try {
            if (place == null)
                place = MethodHandles.publicLookup().findVirtual(Placeable.PlacementScope.class, "place-70tqf50",
                        MethodType.methodType(void.class, Placeable.class, long.class, float.class));
            place.invoke(scope, placeable, position, 0f);
        } catch (Throwable t) {
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error e) throw e;
            throw new IllegalStateException(t);
        }
    }

    public static void placeWithLayer(Placeable.PlacementScope scope, Placeable placeable,
            kotlin.jvm.functions.Function1 layerBlock) {
        scope.placeWithLayer(placeable, 0, 0, 0f, layerBlock);
    }

    public static long apparentToRealOffset(Placeable placeable) {
        return (Long) ReflectAdapters.read(APPARENT_TO_REAL_OFFSET, placeable);
    }
}
