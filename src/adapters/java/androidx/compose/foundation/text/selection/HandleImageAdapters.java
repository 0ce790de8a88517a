package androidx.compose.foundation.text.selection;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

/** HandleImageCache (package-private): the selection handle's shared bitmap, canvas and draw scope. */
public final class HandleImageAdapters {
    private HandleImageAdapters() {}

    public static ImageBitmap getImageBitmap() {
        return HandleImageCache.INSTANCE.getImageBitmap();
    }

    public static void setImageBitmap(ImageBitmap bitmap) {
        HandleImageCache.INSTANCE.setImageBitmap(bitmap);
    }

    /** The cache holds a Canvas; createHandleImage only ever stores an AndroidCanvas there. */
    public static AndroidCanvas getCanvas() {
        return (AndroidCanvas) HandleImageCache.INSTANCE.getCanvas();
    }

    public static void setCanvas(AndroidCanvas canvas) {
        HandleImageCache.INSTANCE.setCanvas(canvas);
    }

    public static CanvasDrawScope getCanvasDrawScope() {
        return HandleImageCache.INSTANCE.getCanvasDrawScope();
    }

    public static void setCanvasDrawScope(CanvasDrawScope scope) {
        HandleImageCache.INSTANCE.setCanvasDrawScope(scope);
    }
}
