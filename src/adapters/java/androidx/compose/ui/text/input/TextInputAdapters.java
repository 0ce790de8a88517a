/*
 * Reads three private fields by reflection, with the Field objects resolved once when the class
 * loads: a session's owning service and platform service, and the service's atomic reference to
 * its current session.
 */
package androidx.compose.ui.text.input;

import adapters.ReflectAdapters;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/** Private fields of TextInputSession and TextInputService that R8 exposed (read directly by inlined code). */
public final class TextInputAdapters {
    private TextInputAdapters() {}

    private static final Field SESSION_SERVICE = ReflectAdapters.field(TextInputSession.class, "textInputService");
    private static final Field SESSION_PLATFORM = ReflectAdapters.field(TextInputSession.class, "platformTextInputService");
    /**
     * Each getter casts the raw read, so a field holding another type fails with
     * ClassCastException.
     */
    private static final Field SERVICE_CURRENT = ReflectAdapters.field(TextInputService.class, "_currentInputSession");

    public static TextInputService getTextInputService(TextInputSession session) { return (TextInputService) ReflectAdapters.read(SESSION_SERVICE, session); }
    public static PlatformTextInputService getPlatformTextInputService(TextInputSession session) { return (PlatformTextInputService) ReflectAdapters.read(SESSION_PLATFORM, session); }
    /**
     * The unchecked cast cannot verify the reference's type argument.
     */
    @SuppressWarnings("unchecked")
    public static AtomicReference<TextInputSession> getCurrentInputSession(TextInputService service) { return (AtomicReference<TextInputSession>) ReflectAdapters.read(SERVICE_CURRENT, service); }
}
