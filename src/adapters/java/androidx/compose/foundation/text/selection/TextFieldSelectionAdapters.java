package androidx.compose.foundation.text.selection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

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
        try {
            Field f = TextFieldSelectionManager.class.getDeclaredField("editable$delegate");
            f.setAccessible(true);
            return (MutableState) f.get(manager);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextFieldSelectionManager.editable", e);
        }
    }

    /** The mouseSelectionObserver's this$0. */
    public static TextFieldSelectionManager observerManager(Object observer) {
        try {
            Field f = Class.forName(OBSERVER).getDeclaredField("this$0");
            f.setAccessible(true);
            return (TextFieldSelectionManager) f.get(observer);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("mouseSelectionObserver.this$0", e);
        }
    }

    public static void updateMouseSelection(Object observer, TextFieldValue value, long position, boolean isStartOfSelection,
            SelectionAdjustment adjustment) {
        try {
            Method m = Class.forName(OBSERVER).getDeclaredMethod("updateMouseSelection", TextFieldValue.class, long.class,
                    boolean.class, SelectionAdjustment.class);
            m.setAccessible(true);
            m.invoke(observer, value, position, isStartOfSelection, adjustment);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error err) throw err;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("mouseSelectionObserver.updateMouseSelection", e);
        }
    }

    /** TextItem's label { label.resolvedString() } for item 1 Cut, 2 Copy, 3 Paste, 4 Select all. */
    public static kotlin.jvm.functions.Function2 contextMenuLabel(int item) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.foundation.text.ContextMenu_androidKt$TextItem$1")
                    .getDeclaredConstructor(androidx.compose.foundation.text.TextContextMenuItems.class);
            c.setAccessible(true);
            return (kotlin.jvm.functions.Function2) c.newInstance(androidx.compose.foundation.text.TextContextMenuItems.values()[item - 1]);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("TextItem label", e);
        }
    }

    /** contextMenuBuilder's onClick for item 0 Cut, 1 Copy, 2 Paste, 3 Select all (the operation, then state.close()). */
    public static kotlin.jvm.functions.Function0 contextMenuAction(ContextMenuState state, TextFieldSelectionManager manager, int item) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt"
                    + "$contextMenuBuilder$1$invoke$$inlined$TextItem$" + (item + 1))
                    .getDeclaredConstructor(ContextMenuState.class, TextFieldSelectionManager.class);
            c.setAccessible(true);
            return (kotlin.jvm.functions.Function0) c.newInstance(state, manager);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("contextMenuBuilder item " + item, e);
        }
    }
}
