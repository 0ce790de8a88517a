package androidx.compose.ui.node;

import java.util.Comparator;

import kotlin.jvm.functions.Function0;

/** DepthSortedSet's package-private parts the sources construct (R8 merged the set into app/pairing/TypedHolder, kind 6). */
public final class DepthSortedSetAdapters {
    private DepthSortedSetAdapters() {}

    /** The set's node order: by depth, then by identity (its DepthComparator; the kind only picked R8's merged body). */
    public static Comparator<LayoutNode> depthComparator(int kind) {
        return new DepthSortedSet$DepthComparator$1();
    }

    /** The initializer of the set's lazy map of original depths (an empty mutable map). */
    public static Function0<?> mapOfOriginalDepthFactory() {
        return DepthSortedSet$mapOfOriginalDepth$2.INSTANCE;
    }
}
