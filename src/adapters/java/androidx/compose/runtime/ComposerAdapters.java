package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Composer members the minified code reaches in R8's forms (private members, an outline). */
public final class ComposerAdapters {
    private ComposerAdapters() {
    }

    /** ComposerImpl's private end(isNode): endNode() is end(true), endReplaceGroup() is end(false). */
    public static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /** Composer.Empty, the marker rememberedValue() returns for an empty slot. */
    public static Object getEmpty() {
        return Composer.Companion.getEmpty();
    }

    /** Updater.set(value, block) (inline in Kotlin; its body), with R8's argument order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Object value, Composer composer, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
