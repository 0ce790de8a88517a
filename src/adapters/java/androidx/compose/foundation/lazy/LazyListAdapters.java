package androidx.compose.foundation.lazy;

import adapters.ReflectAdapters;

/**
 * LazyListScope.item and items as R8 inlined them into app code (LazyListIntervalContent's package-private lambdas
 * built directly): the item's key, content-type and content blocks, and items with its defaulted content type.
 */
public final class LazyListAdapters {
    private LazyListAdapters() {}

    private static Object create(String lambda, Class<?> type, Object captured) {
        return ReflectAdapters.create(ReflectAdapters.constructor("androidx.compose.foundation.lazy.LazyListIntervalContent$" + lambda,
                type), captured);
    }

    /** item()'s key block { _ -> key } (LazyListIntervalContent$item$1); tag unused. */
    public static kotlin.jvm.functions.Function1 itemKey(int tag, Object key) {
        return (kotlin.jvm.functions.Function1) create("item$1", Object.class, key);
    }

    /**
     * item()'s content-type block { contentType } (LazyListIntervalContent$item$2). R8 left two constant ints in its
     * place; the item() calls it comes from pass no content type, so the block answers null (item()'s default).
     */
    public static kotlin.jvm.functions.Function1 itemContentType(int tag, int kind) {
        return (kotlin.jvm.functions.Function1) create("item$2", Object.class, null);
    }

    /** item()'s content block { content() } (LazyListIntervalContent$item$3); tag unused. */
    public static kotlin.jvm.functions.Function4 itemContent(int tag, Object content) {
        return (kotlin.jvm.functions.Function4) create("item$3", kotlin.jvm.functions.Function3.class, content);
    }

    /**
     * items(count, itemContent) with key and content type at their defaults (null, { null }); the block R8 passed in the
     * defaulted slot is not used.
     */
    public static void items(LazyListScope scope, int count, Object defaulted,
            kotlin.jvm.functions.Function4 itemContent) {
        scope.items(count, null, index -> null, itemContent);
    }
}
