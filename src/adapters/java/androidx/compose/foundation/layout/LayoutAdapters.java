package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * foundation-layout members in the forms R8 left in the sources: SizeKt's private fill elements
 * (FillElement is package-private), the `$default` bridges without their trailing marker argument,
 * Arrangement's getters read as static fields, and calls whose constant arguments R8 removed.
 */
public final class LayoutAdapters {
    private LayoutAdapters() {}

    // Kotlin-mangled names (value-class parameters) cannot be written in Java: bound once here.
    private static final MethodHandle PADDING_HV = find(PaddingKt.class, "padding-VpY3zN4$default",
            MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, int.class, Object.class));
    private static final MethodHandle SPACED_BY = findVirtual(Arrangement.class, "spacedBy-0680j_4",
            MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
    private static final MethodHandle PADDING_STEB = find(PaddingKt.class, "padding-qDBjuR0$default",
            MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class));

    static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    static MethodHandle findVirtual(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException r) throw r;
        if (t instanceof Error e) throw e;
        throw new RuntimeException(t);
    }

    /** SizeKt.FillWholeMaxWidth: Modifier.fillMaxWidth() on the empty modifier is that element. */
    public static FillElement fillWholeMaxWidth() { return (FillElement) SizeKt.fillMaxWidth(Modifier.Companion, 1f); }

    /** SizeKt.FillWholeMaxHeight. */
    public static FillElement fillWholeMaxHeight() { return (FillElement) SizeKt.fillMaxHeight(Modifier.Companion, 1f); }

    /** SizeKt.FillWholeMaxSize. */
    public static FillElement fillWholeMaxSize() { return (FillElement) SizeKt.fillMaxSize(Modifier.Companion, 1f); }

    /** Modifier.padding(horizontal, vertical) with default mask (bit 0 horizontal, bit 1 vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        try {
            return (Modifier) PADDING_HV.invokeExact(modifier, horizontal, vertical, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Modifier.padding(start, top, end, bottom) with default mask. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        try {
            return (Modifier) PADDING_STEB.invokeExact(modifier, start, top, end, bottom, mask, (Object) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Spacer(modifier) with the changed flags R8 folded to 0. */
    public static void spacer(Composer composer, Modifier modifier) { SpacerKt.Spacer(modifier, composer, 0); }

    /** RowScope.weight(1f) on the empty modifier (fill = true). */
    public static Modifier weightOne() { return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true); }

    /** BoxScope.align on the empty modifier. */
    public static Modifier align(BoxScopeInstance scope, Alignment alignment) { return scope.align(Modifier.Companion, alignment); }

    /** Arrangement.spacedBy(space): R8 inlined it to the SpacedAligned constructor (rtlMirror = true, no alignment). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, space);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static Arrangement.Horizontal start() { return Arrangement.INSTANCE.getStart(); }

    public static Arrangement.Vertical top() { return Arrangement.INSTANCE.getTop(); }

    public static Arrangement.HorizontalOrVertical spaceBetween() { return Arrangement.INSTANCE.getSpaceBetween(); }
}
