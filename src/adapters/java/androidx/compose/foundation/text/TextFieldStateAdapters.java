package androidx.compose.foundation.text;

import androidx.compose.runtime.MutableState;
import java.lang.reflect.Field;

/**
 * LegacyTextFieldState's private state holders (the `by mutableStateOf` delegates), which the copies of foundation
 * internals in app/ui read directly as R8 left them.
 */
public final class TextFieldStateAdapters {
    private TextFieldStateAdapters() {}

    private static final Field HANDLE_STATE = field("handleState$delegate");
    private static final Field SHOW_FLOATING_TOOLBAR = field("showFloatingToolbar$delegate");
    private static final Field SHOW_SELECTION_HANDLE_START = field("showSelectionHandleStart$delegate");
    private static final Field SHOW_SELECTION_HANDLE_END = field("showSelectionHandleEnd$delegate");
    private static final Field SHOW_CURSOR_HANDLE = field("showCursorHandle$delegate");

    private static Field field(String name) {
        try {
            Field f = LegacyTextFieldState.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("LegacyTextFieldState." + name, e);
        }
    }

    private static MutableState get(Field f, LegacyTextFieldState state) {
        try {
            return (MutableState) f.get(state);
        } catch (IllegalAccessException e) {
            throw new LinkageError(f.getName(), e);
        }
    }

    public static MutableState handleState(LegacyTextFieldState state) { return get(HANDLE_STATE, state); }

    public static MutableState showFloatingToolbar(LegacyTextFieldState state) { return get(SHOW_FLOATING_TOOLBAR, state); }

    public static MutableState showSelectionHandleStart(LegacyTextFieldState state) { return get(SHOW_SELECTION_HANDLE_START, state); }

    public static MutableState showSelectionHandleEnd(LegacyTextFieldState state) { return get(SHOW_SELECTION_HANDLE_END, state); }

    public static MutableState showCursorHandle(LegacyTextFieldState state) { return get(SHOW_CURSOR_HANDLE, state); }
}
