package androidx.compose.ui.text.font;

import adapters.ReflectAdapters;

import androidx.compose.ui.graphics.drawscope.DrawContext;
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
        return (kotlinx.coroutines.CoroutineScope) ReflectAdapters.read(FontListFontFamilyTypefaceAdapter.class, adapter, "asyncLoadScope");
    }

    /**
     * e0.m1_2 (R8's merged suspend lambdas), kind 1: FontListFontFamilyTypefaceAdapter.resolve's
     * `asyncLoadScope.launch(start = UNDISPATCHED) { asyncTypefaceResult.load() }` block (its package-private class).
     */
    @SuppressWarnings("rawtypes")
    public static Function2 mergedSuspendLambda(Object captured, Continuation completion, int kind) {
        if (kind != 1) throw new IllegalArgumentException("e0.m1_2 kind " + kind + " is not mapped");
        return (Function2) ReflectAdapters.create(ReflectAdapters.constructor(
                "androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter$resolve$1", AsyncFontListLoader.class, Continuation.class),
                (AsyncFontListLoader) captured, completion);
    }

    /**
     * Field e of R8's merged class a3.f_2: PlatformFontFamilyTypefaceAdapter's private platformTypefaceResolver, or the
     * TextFieldSelectionManager of its mouse-selection observer (a3.f_2 merges unrelated classes; a use on another
     * class adds its branch here).
     */
    public static Object mergedF2FieldE(Object owner) {
        if (owner instanceof PlatformFontFamilyTypefaceAdapter)
            return ReflectAdapters.read(PlatformFontFamilyTypefaceAdapter.class, owner, "platformTypefaceResolver");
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
        if (owner instanceof AsyncTypefaceCache) return ReflectAdapters.read(AsyncTypefaceCache.class, owner, "resultCache");
        if (owner instanceof androidx.compose.ui.text.input.InputMethodManagerImpl)
            return ReflectAdapters.read(androidx.compose.ui.text.input.InputMethodManagerImpl.class, owner, "view");
        throw new IllegalArgumentException("a5.m_2.a_3 on " + owner.getClass().getName() + " is not mapped");
    }

    /** Field b of R8's merged class a5.m_2: AsyncTypefaceCache's permanentCache. */
    public static Object mergedM2FieldB(Object owner) {
        if (owner instanceof AsyncTypefaceCache) return ReflectAdapters.read(AsyncTypefaceCache.class, owner, "permanentCache");
        throw new IllegalArgumentException("a5.m_2.b on " + owner.getClass().getName() + " is not mapped");
    }

    private static android.graphics.Typeface typeface(String owner, String name, String family, FontWeight weight, int style) {
        Class<?> c = ReflectAdapters.type(owner);
        return (android.graphics.Typeface) ReflectAdapters.call(ReflectAdapters.method(c, name, String.class, FontWeight.class, int.class),
                ReflectAdapters.create(ReflectAdapters.constructor(c)), family, weight, style);
    }
}
