package androidx.compose.foundation.contextmenu;

import adapters.ReflectAdapters;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

/**
 * The context-menu internals ContextMenu and ContextMenuArea use (inlined into the app by R8): ContextMenuState's status
 * state, the popup position provider, the popup, and the right-click gesture's key and lambda.
 */
public final class ContextMenuAdapters {
    private ContextMenuAdapters() {}

    private static final Field STATUS = ReflectAdapters.field(ContextMenuState.class, "status$delegate");
    private static final Constructor<?> POSITION_PROVIDER = ReflectAdapters.constructor(ContextMenuPopupPositionProvider.class,
            long.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
    private static final Constructor<?> GESTURES = ReflectAdapters.constructor(
            "androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt$contextMenuGestures$1", ContextMenuState.class,
            kotlin.coroutines.Continuation.class);

    /** The MutableState behind ContextMenuState.status (its private delegate field). */
    public static MutableState statusState(ContextMenuState state) {
        return (MutableState) ReflectAdapters.read(STATUS, state);
    }

    /** ContextMenuPopupPositionProvider(localPosition): its constructor takes a value class, so javac cannot see it. */
    public static ContextMenuPopupPositionProvider positionProvider(long localPosition) {
        return (ContextMenuPopupPositionProvider) ReflectAdapters.create(POSITION_PROVIDER, localPosition, null);
    }

    /** ContextMenuPopup(popupPositionProvider, onDismiss, modifier = Modifier, contextMenuBuilderBlock). */
    public static void contextMenuPopup(PopupPositionProvider positionProvider, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 builder, Composer composer, int changed) {
        ContextMenuUi_androidKt.ContextMenuPopup(positionProvider, onDismiss, Modifier.Companion, builder, composer, changed, 4);
    }

    /** ContextMenuKey, the pointerInput key of contextMenuGestures. */
    public static Object contextMenuKey() {
        return ContextMenuKey.INSTANCE;
    }

    /**
     * contextMenuGestures' pointer-input block (opens the menu at a right click), R8-merged under a made-up name with a
     * tag.
     */
    public static kotlin.jvm.functions.Function2 gestures(ContextMenuState state, kotlin.coroutines.Continuation completion,
            int tag) {
        return (kotlin.jvm.functions.Function2) ReflectAdapters.create(GESTURES, state, completion);
    }

    /** androidx.room.g_2 tag 10: {@code item(label, enabled = enabled, onClick = onClick)}, modifier and icon defaulted. */
    public static void item(ContextMenuScope scope, kotlin.jvm.functions.Function2 label, boolean enabled,
            kotlin.jvm.functions.Function0 onClick) {
        scope.item(label, androidx.compose.ui.Modifier.Companion, enabled, null, onClick);
    }
}
