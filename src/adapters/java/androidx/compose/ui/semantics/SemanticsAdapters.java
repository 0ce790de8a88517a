/*
 * Three static entry points into ui semantics: one builds a non-merging semantics modifier, one
 * returns the content-description key, and one reads a private static array by reflection.
 */
package androidx.compose.ui.semantics;

import adapters.ReflectAdapters;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/** Semantics calls R8 reshaped: semantics with mergeDescendants = false folded in, SemanticsProperties' property and
 * SemanticsPropertiesKt's private $$delegatedProperties read directly. */
public final class SemanticsAdapters {
    private SemanticsAdapters() {}

    public static Modifier semantics(Modifier modifier, Function1<? super SemanticsPropertyReceiver, Unit> properties) {
        return SemanticsModifierKt.semantics(modifier, false, properties);
    }

    public static SemanticsPropertyKey<java.util.List<String>> getContentDescription() {
        return SemanticsProperties.INSTANCE.getContentDescription();
    }

    public static KProperty<?>[] getDelegatedProperties() {
        // The owner is null because the array is a static field of the class, not of an instance.
        return (KProperty<?>[]) ReflectAdapters.read(SemanticsPropertiesKt.class, null, "$$delegatedProperties");
    }
}
