/*
 * Static accessors for the node constructor and the four setter functions held by
 * ComposeUiNode.Companion, so callers can read them without going through the companion instance.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's properties, which R8 turned into static fields. */
public final class ComposeUiNodeAdapters {
    private ComposeUiNodeAdapters() {}

    /**
     * Each getter forwards to the companion on every call and caches nothing, so it returns
     * whatever object the companion holds at that moment.
     */
    public static Function0<ComposeUiNode> getConstructor() { return ComposeUiNode.Companion.getConstructor(); }
    public static Function2<ComposeUiNode, Modifier, Unit> getSetModifier() { return ComposeUiNode.Companion.getSetModifier(); }
    public static Function2<ComposeUiNode, CompositionLocalMap, Unit> getSetResolvedCompositionLocals() { return ComposeUiNode.Companion.getSetResolvedCompositionLocals(); }
    public static Function2<ComposeUiNode, MeasurePolicy, Unit> getSetMeasurePolicy() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }
    /**
     * The Integer type argument means the hash reaches the setter boxed.
     */
    public static Function2<ComposeUiNode, Integer, Unit> getSetCompositeKeyHash() { return ComposeUiNode.Companion.getSetCompositeKeyHash(); }
}
