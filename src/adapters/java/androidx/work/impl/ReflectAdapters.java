package androidx.work.impl;

import java.lang.reflect.Field;

/** Reads a private field by reflection (WorkManager's Kotlin and Java privates that R8 exposed to androidx/room/e0_2). */
public final class ReflectAdapters {
    private ReflectAdapters() {}

    public static Object read(Class<?> owner, Object target, String name) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
