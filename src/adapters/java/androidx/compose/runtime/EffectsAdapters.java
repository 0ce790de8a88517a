package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Effect and state composables in R8's forms: arguments reordered and the unused $changed dropped
 * (it only feeds composition tracing, so 0 is passed).
 */
public final class EffectsAdapters {
    private EffectsAdapters() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void LaunchedEffect(Object key1, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void DisposableEffect(Object key1, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    /** rememberUpdatedState: its value is the remembered mutableStateOf(..), a MutableState. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static MutableState rememberUpdatedState(Object newValue, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(newValue, composer, 0);
    }
}
