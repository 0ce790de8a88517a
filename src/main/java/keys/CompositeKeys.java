package keys;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The app's own code, not a library class: the same R8 outline as t.SharedSteps.setCompositeKeyHash under a made-up name. It is the body of
 * Compose's inlined Updater.set for a layout node's composite key hash, called after the caller's own test
 * ({@code if (inserting || rememberedValue() != hash)}) as update(hash, composer, hash, SetCompositeKeyHash).
 */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    @SuppressWarnings("unchecked")
    public static void update(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }
}
