package androidx.compose.ui.contentcapture;

import android.util.LongSparseArray;

import java.lang.reflect.Method;

/**
 * AndroidContentCaptureManager.ViewTranslationHelperMethods.doTranslation (private, on a package-private object), which
 * R8 made static and calls from onVirtualViewTranslationResponses' posted lambda (androidx/room/e0_2 kind 2).
 */
public final class ContentCaptureAdapters {
    private ContentCaptureAdapters() {}

    public static void doTranslation(AndroidContentCaptureManager manager, LongSparseArray<?> response) {
        try {
            Class<?> c = Class.forName("androidx.compose.ui.contentcapture.AndroidContentCaptureManager$ViewTranslationHelperMethods");
            Method m = c.getDeclaredMethod("doTranslation", AndroidContentCaptureManager.class, LongSparseArray.class);
            m.setAccessible(true);
            m.invoke(c.getField("INSTANCE").get(null), manager, response);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
