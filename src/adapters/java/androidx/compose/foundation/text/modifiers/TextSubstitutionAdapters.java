package androidx.compose.foundation.text.modifiers;

import java.lang.reflect.Field;

/**
 * TextStringSimpleNode's clearTextSubstitution semantics action (R8-merged into androidx.lifecycle.r0_2 kind 13): its
 * private textSubstitution field, which has no setter.
 */
public final class TextSubstitutionAdapters {
    private TextSubstitutionAdapters() {}

    private static final Field SIMPLE_SUBSTITUTION;
    static {
        try {
            SIMPLE_SUBSTITUTION = TextStringSimpleNode.class.getDeclaredField("textSubstitution");
            SIMPLE_SUBSTITUTION.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** TextStringSimpleNode.textSubstitution = value (private). */
    public static void setTextSubstitution(TextStringSimpleNode node, TextStringSimpleNode.TextSubstitutionValue value) {
        try {
            SIMPLE_SUBSTITUTION.set(node, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
