package animation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The app's own code, not a library class: the same R8 outline as t.SharedSteps.setCompositeKeyHash under a made-up name. It is the body of
 * Compose's inlined Updater.set for a layout node's composite key hash, called after the caller's own test
 * ({@code if (inserting || rememberedValue() != hash)}) as apply(hash, composer, hash, SetCompositeKeyHash).
 */
public final class GroupHashes {
    private GroupHashes() {
    }

    @SuppressWarnings("unchecked")
    public static void apply(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }
}
