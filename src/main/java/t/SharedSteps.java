package t;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The app's own code, not a library class: an R8 outline holder (small repeated expressions moved here by R8; only
 * the package name is shared with animation's obfuscated classes). Behaviour worked out from the call sites:
 * - withLong, withBoolean: one step of a Kotlin data class hashCode(), (acc + hash(value)) * multiplier (BillingState,
 *   BehaviourProfile, ProtectedUiState, AuthUiState);
 * - setCompositeKeyHash: the body of Compose's inlined Updater.set for the composite key hash of a layout node
 *   ({@code if (inserting || rememberedValue() != hash) { updateRememberedValue(hash); apply(hash, SetCompositeKeyHash) }}),
 *   called after the caller's own test, as setCompositeKeyHash(hash, composer, hash, setter).
 */
public final class SharedSteps {
    private SharedSteps() {
    }

    public static int withLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int withBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    @SuppressWarnings("unchecked")
    public static void setCompositeKeyHash(int rememberedHash, Composer composer, int appliedHash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(appliedHash), setter);
    }
}
