package androidx.compose.ui.text.font;

import androidx.compose.ui.graphics.drawscope.DrawContext;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * FontFamilyResolverImpl.resolve's runCached block in the forms R8 left in the sources (androidx.room.g_2, kind 11):
 * FontListFontFamilyTypefaceAdapter.resolve and PlatformFontFamilyTypefaceAdapter.resolve inlined, with the private
 * members they reach (the adapter's launch scope, the platform typeface resolver, PlatformTypefacesApi/Api28's private
 * typeface factories, which R8 made static in its merged class a3.k_2) and the fields of R8's merged classes.
 */
public final class FontResolverAdapters {
    private FontResolverAdapters() {}

    private static final String API28 = "androidx.compose.ui.text.font.PlatformTypefacesApi28";
    private static final String API = "androidx.compose.ui.text.font.PlatformTypefacesApi";

    /** AsyncTypefaceCache.Key(font, platformFontLoader.cacheKey): R8 dropped the loader key (AndroidFontLoader's is null). */
    public static AsyncTypefaceCache.Key asyncTypefaceKey(Font font) {
        return new AsyncTypefaceCache.Key(font, null);
    }

    /** FontListFontFamilyTypefaceAdapter's private asyncLoadScope. */
    public static kotlinx.coroutines.CoroutineScope asyncLoadScope(FontListFontFamilyTypefaceAdapter adapter) {
        return (kotlinx.coroutines.CoroutineScope) read(FontListFontFamilyTypefaceAdapter.class, "asyncLoadScope", adapter);
    }

    /**
     * e0.m1_2 (R8's merged suspend lambdas), kind 1: FontListFontFamilyTypefaceAdapter.resolve's
     * `asyncLoadScope.launch(start = UNDISPATCHED) { asyncTypefaceResult.load() }` block (its package-private class).
     */
    @SuppressWarnings("rawtypes")
    public static Function2 mergedSuspendLambda(Object captured, Continuation completion, int kind) {
        if (kind != 1) throw new IllegalArgumentException("e0.m1_2 kind " + kind + " is not mapped");
        try {
            Constructor<?> c = Class.forName("androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter$resolve$1")
                    .getDeclaredConstructor(AsyncFontListLoader.class, Continuation.class);
            c.setAccessible(true);
            return (Function2) c.newInstance((AsyncFontListLoader) captured, completion);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("FontListFontFamilyTypefaceAdapter.resolve's load block", e);
        }
    }

    /**
     * Field e of R8's merged class a3.f_2: PlatformFontFamilyTypefaceAdapter's private platformTypefaceResolver, or the
     * TextFieldSelectionManager of its mouse-selection observer (a3.f_2 merges unrelated classes; a use on another
     * class adds its branch here).
     */
    public static Object mergedF2FieldE(Object owner) {
        if (owner instanceof PlatformFontFamilyTypefaceAdapter)
            return read(PlatformFontFamilyTypefaceAdapter.class, "platformTypefaceResolver", owner);
        if (owner.getClass().getName().endsWith("TextFieldSelectionManager$mouseSelectionObserver$1"))
            return androidx.compose.foundation.text.selection.TextFieldSelectionAdapters.observerManager(owner);
        throw new IllegalArgumentException("a3.f_2.e on " + owner.getClass().getName() + " is not mapped");
    }

    /** R8's kind (field d) of its merged class a3.k_2 for a PlatformTypefaces: 21 is PlatformTypefacesApi28; the
     *  sources' other branch is PlatformTypefacesApi, whose own kind the sources do not show (any other value). */
    public static int platformTypefacesKind(Object typefaces) {
        String name = typefaces.getClass().getName();
        if (name.equals(API28)) return 21;
        if (name.equals(API)) return 0;
        throw new IllegalArgumentException("a3.k_2.d on " + name + " is not mapped");
    }

    /** PlatformTypefacesApi28's private createAndroidTypefaceApi28(genericFontFamily, fontWeight, fontStyle). */
    public static android.graphics.Typeface createAndroidTypefaceApi28(String family, FontWeight weight, int style) {
        return typeface(API28, "createAndroidTypefaceApi28-RetOiIg", family, weight, style);
    }

    /** PlatformTypefacesApi's private createAndroidTypefaceUsingTypefaceStyle(genericFontFamily, fontWeight, fontStyle). */
    public static android.graphics.Typeface createAndroidTypefaceUsingTypefaceStyle(String family, FontWeight weight, int style) {
        return typeface(API, "createAndroidTypefaceUsingTypefaceStyle-RetOiIg", family, weight, style);
    }

    /**
     * Field a_3 of R8's merged class a5.m_2: CanvasDrawScope's DrawContext's transform, AsyncTypefaceCache's
     * resultCache, or ui's InputMethodManagerImpl's view (androidx/lifecycle/r0_2 kind 16); a use on another class adds
     * its branch here.
     */
    public static Object mergedM2FieldA(Object owner) {
        if (owner instanceof DrawContext) return ((DrawContext) owner).getTransform();
        if (owner instanceof AsyncTypefaceCache) return read(AsyncTypefaceCache.class, "resultCache", owner);
        if (owner instanceof androidx.compose.ui.text.input.InputMethodManagerImpl)
            return read(androidx.compose.ui.text.input.InputMethodManagerImpl.class, "view", owner);
        throw new IllegalArgumentException("a5.m_2.a_3 on " + owner.getClass().getName() + " is not mapped");
    }

    /** Field b of R8's merged class a5.m_2: AsyncTypefaceCache's permanentCache. */
    public static Object mergedM2FieldB(Object owner) {
        if (owner instanceof AsyncTypefaceCache) return read(AsyncTypefaceCache.class, "permanentCache", owner);
        throw new IllegalArgumentException("a5.m_2.b on " + owner.getClass().getName() + " is not mapped");
    }

    private static android.graphics.Typeface typeface(String owner, String name, String family, FontWeight weight, int style) {
        try {
            Class<?> c = Class.forName(owner);
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            Method m = c.getDeclaredMethod(name, String.class, FontWeight.class, int.class);
            m.setAccessible(true);
            return (android.graphics.Typeface) m.invoke(ctor.newInstance(), family, weight, style);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner + "." + name, e);
        }
    }

    private static Object read(Class<?> owner, String field, Object o) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + field, e);
        }
    }
}
