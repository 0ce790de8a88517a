package androidx.compose.foundation.text.selection;

import adapters.ReflectAdapters;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * TextFieldSelectionManager's members as androidx.room.g_2 tags 9 and 10 reach them: the editable state (private), the
 * mouse-selection observer's manager and updateMouseSelection (an anonymous class), and the context menu's item lambdas.
 */
public final class TextFieldSelectionAdapters {
    private TextFieldSelectionAdapters() {}

    private static final String OBSERVER = "androidx.compose.foundation.text.selection.TextFieldSelectionManager$mouseSelectionObserver$1";

    public static MutableState editableState(TextFieldSelectionManager manager) {
        return (MutableState) ReflectAdapters.read(TextFieldSelectionManager.class, manager, "editable$delegate");
    }

    /** The mouseSelectionObserver's this$0. */
    public static TextFieldSelectionManager observerManager(Object observer) {
        return (TextFieldSelectionManager) ReflectAdapters.read(ReflectAdapters.type(OBSERVER), observer, "this$0");
    }

    public static void updateMouseSelection(Object observer, TextFieldValue value, long position, boolean isStartOfSelection,
            SelectionAdjustment adjustment) {
        ReflectAdapters.call(ReflectAdapters.method(ReflectAdapters.type(OBSERVER), "updateMouseSelection", TextFieldValue.class,
                long.class, boolean.class, SelectionAdjustment.class), observer, value, position, isStartOfSelection, adjustment);
    }

    /** TextItem's label { label.resolvedString() } for item 1 Cut, 2 Copy, 3 Paste, 4 Select all. */
    public static kotlin.jvm.functions.Function2 contextMenuLabel(int item) {
        return (kotlin.jvm.functions.Function2) ReflectAdapters.create(ReflectAdapters.constructor(
                "androidx.compose.foundation.text.ContextMenu_androidKt$TextItem$1",
                androidx.compose.foundation.text.TextContextMenuItems.class),
                androidx.compose.foundation.text.TextContextMenuItems.values()[item - 1]);
    }

    /** contextMenuBuilder's onClick for item 0 Cut, 1 Copy, 2 Paste, 3 Select all (the operation, then state.close()). */
    public static kotlin.jvm.functions.Function0 contextMenuAction(ContextMenuState state, TextFieldSelectionManager manager, int item) {
        return (kotlin.jvm.functions.Function0) ReflectAdapters.create(ReflectAdapters.constructor(
                "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt"
                + "$contextMenuBuilder$1$invoke$$inlined$TextItem$" + (item + 1), ContextMenuState.class, TextFieldSelectionManager.class),
                state, manager);
    }
}
