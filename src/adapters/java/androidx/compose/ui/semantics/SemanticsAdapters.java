package androidx.compose.ui.semantics;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** {@code Modifier.semantics { ... }} with mergeDescendants = false, which R8 folded into the call. */
public final class SemanticsAdapters {
    private SemanticsAdapters() {}

    public static Modifier semantics(Modifier modifier, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }
}
