package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

/** ComposableLambdaImpl in R8's forms. */
public final class ComposableLambdaAdapters {
    private ComposableLambdaAdapters() {
    }

    /** The remembered lambda is a ComposableLambdaImpl. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** The constructor, with R8's argument order (key, block, tracked). */
    public static ComposableLambdaImpl create(int key, Object block, boolean tracked) {
        return new ComposableLambdaImpl(key, tracked, block);
    }
}
