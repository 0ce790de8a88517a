/*
 * Gives callers the MutableState objects behind LegacyTextFieldState's delegated properties, so
 * they can read or set those states directly. The five Field objects are looked up by reflection
 * once, when this class loads. Each accessor reads one of them from the given instance and casts
 * the result.
 */
package androidx.compose.foundation.text;

import adapters.ReflectAdapters;
import androidx.compose.runtime.MutableState;
import java.lang.reflect.Field;

/**
 * LegacyTextFieldState's private state holders (the `by mutableStateOf` delegates), which the copies of foundation
 * internals in app/ui read directly as R8 left them.
 */
public final class TextFieldStateAdapters {
    private TextFieldStateAdapters() {}

    /**
     * Each name is a property name plus $delegate, the field Kotlin generates for a delegated
     * property.
     */
    private static final Field HANDLE_STATE = ReflectAdapters.field(LegacyTextFieldState.class, "handleState$delegate");
    private static final Field SHOW_FLOATING_TOOLBAR = ReflectAdapters.field(LegacyTextFieldState.class, "showFloatingToolbar$delegate");
    private static final Field SHOW_SELECTION_HANDLE_START = ReflectAdapters.field(LegacyTextFieldState.class, "showSelectionHandleStart$delegate");
    private static final Field SHOW_SELECTION_HANDLE_END = ReflectAdapters.field(LegacyTextFieldState.class, "showSelectionHandleEnd$delegate");
    private static final Field SHOW_CURSOR_HANDLE = ReflectAdapters.field(LegacyTextFieldState.class, "showCursorHandle$delegate");

    /**
     * Reading a field returns the reference the instance holds, so setting this state's value
     * changes the text field's own state.
     */
    public static MutableState handleState(LegacyTextFieldState state) { return (MutableState) ReflectAdapters.read(HANDLE_STATE, state); }

    public static MutableState showFloatingToolbar(LegacyTextFieldState state) { return (MutableState) ReflectAdapters.read(SHOW_FLOATING_TOOLBAR, state); }

    public static MutableState showSelectionHandleStart(LegacyTextFieldState state) { return (MutableState) ReflectAdapters.read(SHOW_SELECTION_HANDLE_START, state); }

    public static MutableState showSelectionHandleEnd(LegacyTextFieldState state) { return (MutableState) ReflectAdapters.read(SHOW_SELECTION_HANDLE_END, state); }

    public static MutableState showCursorHandle(LegacyTextFieldState state) { return (MutableState) ReflectAdapters.read(SHOW_CURSOR_HANDLE, state); }
}
