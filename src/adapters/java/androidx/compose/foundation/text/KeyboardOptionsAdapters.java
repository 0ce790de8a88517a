/*
 * Builds KeyboardOptions through its synthetic defaults constructor. That constructor takes every
 * parameter, then a bit mask of defaulted parameters, then a trailing marker. The handle is
 * resolved once when the class loads. create passes only keyboardType and the mask, and fills
 * every other slot with zero or null.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.text.input.PlatformImeOptions;
import androidx.compose.ui.text.intl.LocaleList;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** KeyboardOptions(keyboardType = ...) as R8 left it: the `$default` constructor with only keyboardType and the mask. */
public final class KeyboardOptionsAdapters {
    private KeyboardOptionsAdapters() {}

    private static final MethodHandle DEFAULTS_CONSTRUCTOR;

    static {
        try {
            Class<?> marker = Class.forName("kotlin.jvm.internal.DefaultConstructorMarker");
            // asType retypes the marker slot as Object so that invokeExact can pass a null Object.
            // invokeExact needs the call's static types to match this retyped signature exactly,
            // which is why each null argument below is cast.
            DEFAULTS_CONSTRUCTOR = MethodHandles.publicLookup().findConstructor(KeyboardOptions.class, MethodType.methodType(void.class,
                    int.class, Boolean.class, int.class, int.class, PlatformImeOptions.class, Boolean.class, LocaleList.class, int.class,
                    marker)).asType(MethodType.methodType(KeyboardOptions.class, int.class, Boolean.class, int.class, int.class,
                    PlatformImeOptions.class, Boolean.class, LocaleList.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            // Failing here fails class initialization, so any later use of this class fails as
            // well.
            throw new LinkageError("KeyboardOptions(..., int, DefaultConstructorMarker)", e);
        }
    }

    /** keyboardType (a KeyboardType value) and the default mask (123: every parameter but keyboardType defaulted). */
    public static KeyboardOptions create(int keyboardType, int mask) {
        try {
            // The zeros and nulls passed here only fill slots whose mask bit asks the constructor
            // to use that parameter's default.
            return (KeyboardOptions) DEFAULTS_CONSTRUCTOR.invokeExact(0, (Boolean) null, keyboardType, 0, (PlatformImeOptions) null,
                    (Boolean) null, (LocaleList) null, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables from the handle are wrapped here, while unchecked ones are
            // rethrown above unchanged.
            throw new RuntimeException(t);
        }
    }
}
