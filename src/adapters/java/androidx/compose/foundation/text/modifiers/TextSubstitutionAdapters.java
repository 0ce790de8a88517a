package androidx.compose.foundation.text.modifiers;

import adapters.ReflectAdapters;

import java.lang.reflect.Field;

/**
 * TextStringSimpleNode's clearTextSubstitution semantics action (R8-merged into androidx.lifecycle.r0_2 kind 13): its
 * private textSubstitution field, which has no setter.
 */
public final class TextSubstitutionAdapters {
    private TextSubstitutionAdapters() {}

    private static final Field SIMPLE_SUBSTITUTION = ReflectAdapters.field(TextStringSimpleNode.class, "textSubstitution");

    /** TextStringSimpleNode.textSubstitution = value (private). */
    public static void setTextSubstitution(TextStringSimpleNode node, TextStringSimpleNode.TextSubstitutionValue value) {
        ReflectAdapters.write(SIMPLE_SUBSTITUTION, node, value);
    }
}
