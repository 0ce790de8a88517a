package androidx.compose.ui.text.input;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/** Private fields of TextInputSession and TextInputService that R8 exposed (read directly by inlined code). */
public final class TextInputAdapters {
    private TextInputAdapters() {}

    private static final Field SESSION_SERVICE, SESSION_PLATFORM, SERVICE_CURRENT;
    static {
        try {
            SESSION_SERVICE = TextInputSession.class.getDeclaredField("textInputService");
            SESSION_PLATFORM = TextInputSession.class.getDeclaredField("platformTextInputService");
            SERVICE_CURRENT = TextInputService.class.getDeclaredField("_currentInputSession");
            SESSION_SERVICE.setAccessible(true);
            SESSION_PLATFORM.setAccessible(true);
            SERVICE_CURRENT.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static TextInputService getTextInputService(TextInputSession session) { return (TextInputService) get(SESSION_SERVICE, session); }
    public static PlatformTextInputService getPlatformTextInputService(TextInputSession session) { return (PlatformTextInputService) get(SESSION_PLATFORM, session); }
    @SuppressWarnings("unchecked")
    public static AtomicReference<TextInputSession> getCurrentInputSession(TextInputService service) { return (AtomicReference<TextInputSession>) get(SERVICE_CURRENT, service); }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
