package androidx.compose.ui.contentcapture;

import adapters.ReflectAdapters;

import android.util.LongSparseArray;

/**
 * AndroidContentCaptureManager.ViewTranslationHelperMethods.doTranslation (private, on a package-private object), which
 * R8 made static and calls from onVirtualViewTranslationResponses' posted lambda (androidx/room/e0_2 kind 2).
 */
public final class ContentCaptureAdapters {
    private ContentCaptureAdapters() {}

    public static void doTranslation(AndroidContentCaptureManager manager, LongSparseArray<?> response) {
        Class<?> c = ReflectAdapters.type("androidx.compose.ui.contentcapture.AndroidContentCaptureManager$ViewTranslationHelperMethods");
        ReflectAdapters.call(ReflectAdapters.method(c, "doTranslation", AndroidContentCaptureManager.class, LongSparseArray.class),
                ReflectAdapters.read(c, null, "INSTANCE"), manager, response);
    }
}
