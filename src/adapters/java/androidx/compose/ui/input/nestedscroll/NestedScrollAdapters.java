package androidx.compose.ui.input.nestedscroll;

import adapters.ReflectAdapters;

import androidx.compose.ui.text.font.AsyncTypefaceCache;

/**
 * NestedScrollDispatcher's default calculateNestedScrollScope { scope } (R8-merged into androidx.lifecycle.r0_2 kind 22).
 * R8 merged NestedScrollDispatcher horizontally with other classes under one name (a5.m_2), whose field c is also
 * AsyncTypefaceCache's cacheLock (androidx.room.g_2): the read is dispatched on the receiver's class.
 */
public final class NestedScrollAdapters {
    private NestedScrollAdapters() {}

    private static final java.lang.reflect.Field CACHE_LOCK = ReflectAdapters.field(AsyncTypefaceCache.class, "cacheLock");

    /** a5.m_2's field c: NestedScrollDispatcher.scope, or AsyncTypefaceCache.cacheLock (private). */
    public static Object mergedFieldC(Object receiver) {
        if (receiver instanceof NestedScrollDispatcher dispatcher) return dispatcher.getScope$ui_release();
        if (receiver instanceof AsyncTypefaceCache cache) return ReflectAdapters.read(CACHE_LOCK, cache);
        throw new IllegalArgumentException("a5.m_2.c on " + receiver.getClass().getName());
    }
}
