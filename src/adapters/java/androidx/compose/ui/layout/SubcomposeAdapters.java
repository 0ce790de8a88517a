package androidx.compose.ui.layout;

import adapters.ReflectAdapters;

import java.lang.reflect.Field;
import java.util.HashMap;

import androidx.compose.ui.node.LayoutNode;

/**
 * LayoutNodeSubcompositionsState.forceRecomposeChildren(), inlined into SubcomposeLayout's SideEffect lambda (R8-merged
 * into androidx.lifecycle.r0_2 kind 28): its private nodeToNodeState map, and the root's requestRemeasure with R8's
 * shortened default-argument call.
 */
public final class SubcomposeAdapters {
    private SubcomposeAdapters() {}

    private static final Field NODE_TO_NODE_STATE = ReflectAdapters.field(LayoutNodeSubcompositionsState.class, "nodeToNodeState");

    /** LayoutNodeSubcompositionsState.nodeToNodeState (private). */
    public static HashMap nodeToNodeState(LayoutNodeSubcompositionsState state) {
        return (HashMap) ReflectAdapters.read(NODE_TO_NODE_STATE, state);
    }

    /**
     * LayoutNode.requestRemeasure(forceRequest, scheduleMeasureAndLayout, invalidateIntrinsics) as its default-argument
     * bridge runs it (javac cannot call the synthetic bridge): R8 kept the first argument and the mask (7: all three
     * defaulted; the defaults are false, true, true).
     */
    public static void requestRemeasure(LayoutNode node, boolean forceRequest, int mask) {
        node.requestRemeasure$ui_release((mask & 1) != 0 ? false : forceRequest, true, true);
    }
}
