package androidx.compose.foundation.text.input.internal;

import adapters.ReflectAdapters;

/**
 * InputMethodManagerImpl's imm lazy (R8-merged into androidx.lifecycle.r0_2 kind 10). R8 merged InputMethodManagerImpl
 * horizontally with animation-core's TwoWayConverterImpl under one name (g0.p_2, mapped to TwoWayConverter), so the
 * receiver arrives typed as Object.
 */
public final class InputMethodAdapters {
    private InputMethodAdapters() {}

    private static final java.lang.reflect.Field VIEW = ReflectAdapters.field(InputMethodManagerImpl.class, "view");

    /** InputMethodManagerImpl.view (private; javac cannot call its synthetic access$ accessor). */
    public static android.view.View view(Object inputMethodManager) {
        return (android.view.View) ReflectAdapters.read(VIEW, (InputMethodManagerImpl) inputMethodManager);
    }
}
