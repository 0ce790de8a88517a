package androidx.compose.foundation.lazy.layout;

import adapters.ReflectAdapters;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * LazySaveableStateHolderProvider's library lambdas (LazySaveableStateHolder is package-private): its Saver's save and
 * restore blocks, and the holder's keys.
 */
public final class LazySaveableAdapters {
    private LazySaveableAdapters() {}

    /** The Saver's save block: { it.performSave().ifEmpty { null } }. */
    public static kotlin.jvm.functions.Function2 saverSave() {
        return (kotlin.jvm.functions.Function2) ReflectAdapters.read(
                ReflectAdapters.type("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder$Companion$saver$1"), null, "INSTANCE");
    }

    /** The Saver's restore block: { restored -> LazySaveableStateHolder(parentRegistry, restored) }; tag unused. */
    public static kotlin.jvm.functions.Function1 saverRestore(SaveableStateRegistry parentRegistry, int tag) {
        return (kotlin.jvm.functions.Function1) ReflectAdapters.create(ReflectAdapters.constructor(
                "androidx.compose.foundation.lazy.layout.LazySaveableStateHolder$Companion$saver$2", SaveableStateRegistry.class),
                parentRegistry);
    }

    /** androidx.room.g_2 tag 1 and b0.r0_2 kind 0: the holder's private previouslyComposedKeys. */
    public static java.util.Collection previouslyComposedKeys(SaveableStateRegistry holder) {
        return (java.util.Collection) ReflectAdapters.read(LazySaveableStateHolder.class, holder, "previouslyComposedKeys");
    }
}
