package androidx.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

/** {@code Modifier.composed { ... }} with no inspector info, which R8 folded into the call. */
public final class ComposedModifierAdapters {
    private ComposedModifierAdapters() {}

    public static Modifier composed(Modifier modifier, Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
