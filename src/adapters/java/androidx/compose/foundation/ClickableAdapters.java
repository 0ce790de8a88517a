/*
 * Resolves two Modifier.clickable default-argument entry points on ClickableKt when the class
 * initializes, failing with LinkageError if either is absent. Its wrappers call them by
 * invokeExact with the caller's mask and a null marker, and unchecked failures pass through
 * unchanged.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;

/** Modifier.clickable `$default` bridges in the forms R8 left in the sources (constant arguments removed). */
public final class ClickableAdapters {
    private ClickableAdapters() {}

    /**
     * The MethodType must match the static method's declared parameters exactly, including the
     * trailing int mask and Object marker.
     */
    private static final MethodHandle CLICKABLE = find("clickable-XHw0xAI$default", MethodType.methodType(Modifier.class,
            Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class));
    private static final MethodHandle CLICKABLE_SOURCE = find("clickable-O2vRcR0$default", MethodType.methodType(Modifier.class,
            Modifier.class, MutableInteractionSource.class, Indication.class, boolean.class, String.class, Role.class,
            Function0.class, int.class, Object.class));

    private static MethodHandle find(String name, MethodType type) {
        try {
            // publicLookup only finds public members, so the lookup fails if these statics are not
            // public.
            return MethodHandles.publicLookup().findStatic(ClickableKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ClickableKt." + name, e);
        }
    }

    /**
     * Returns a type only so callers can throw its result; checked failures from the handle are
     * wrapped in RuntimeException.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) throw r;
        if (t instanceof Error e) throw e;
        throw new RuntimeException(t);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick) with its default mask. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        try {
            // The (Modifier) cast and (Object) null are part of the exact call type invokeExact
            // checks; a missing cast would throw WrongMethodTypeException.
            return (Modifier) CLICKABLE.invokeExact(modifier, enabled, onClickLabel, role, onClick, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Modifier.clickable(interactionSource, indication = null, enabled, onClickLabel, role, onClick) with its default
     * mask; R8 removed the constant null indication (the label is always defaulted, mask bit 3).
     */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource interactionSource, boolean enabled, Role role,
            Function0 onClick, int mask) {
        try {
            // Both nulls are cast to their declared types, Indication and String, so the call type
            // matches the handle. With mask bit 3 (value 8) set, the callee replaces the null
            // label with its default.
            return (Modifier) CLICKABLE_SOURCE.invokeExact(modifier, interactionSource, (Indication) null, enabled, (String) null,
                    role, onClick, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
