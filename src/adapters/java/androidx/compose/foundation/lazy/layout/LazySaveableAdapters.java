package androidx.compose.foundation.lazy.layout;

import java.lang.reflect.Constructor;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * LazySaveableStateHolderProvider's library lambdas (LazySaveableStateHolder is package-private): its Saver's save and
 * restore blocks, and the holder's keys.
 */
public final class LazySaveableAdapters {
    private LazySaveableAdapters() {}

    private static Constructor<?> constructor(String name, Class<?>... types) throws ReflectiveOperationException {
        Constructor<?> c = Class.forName("androidx.compose.foundation.lazy.layout." + name).getDeclaredConstructor(types);
        c.setAccessible(true);
        return c;
    }

    /** The Saver's save block: { it.performSave().ifEmpty { null } }. */
    public static kotlin.jvm.functions.Function2 saverSave() {
        try {
            java.lang.reflect.Field f = Class.forName("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder$Companion$saver$1")
                    .getDeclaredField("INSTANCE");
            f.setAccessible(true);
            return (kotlin.jvm.functions.Function2) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("LazySaveableStateHolder.saver's save block", e);
        }
    }

    /** The Saver's restore block: { restored -> LazySaveableStateHolder(parentRegistry, restored) }; tag unused. */
    public static kotlin.jvm.functions.Function1 saverRestore(SaveableStateRegistry parentRegistry, int tag) {
        try {
            return (kotlin.jvm.functions.Function1) constructor("LazySaveableStateHolder$Companion$saver$2",
                    SaveableStateRegistry.class).newInstance(parentRegistry);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("LazySaveableStateHolder.saver's restore block", e);
        }
    }

    /** androidx.room.g_2 tag 1 and b0.r0_2 kind 0: the holder's private previouslyComposedKeys. */
    public static java.util.Collection previouslyComposedKeys(SaveableStateRegistry holder) {
        try {
            java.lang.reflect.Field f = LazySaveableStateHolder.class.getDeclaredField("previouslyComposedKeys");
            f.setAccessible(true);
            return (java.util.Collection) f.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("LazySaveableStateHolder.previouslyComposedKeys", e);
        }
    }
}
