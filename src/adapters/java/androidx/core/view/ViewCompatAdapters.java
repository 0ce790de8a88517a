package androidx.core.view;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

/** ViewCompat's private static sViewPropertyAnimatorMap, read directly in the sources (R8 exposed it). */
public final class ViewCompatAdapters {
    private ViewCompatAdapters() {}

    @SuppressWarnings("unchecked")
    public static WeakHashMap<android.view.View, ViewPropertyAnimatorCompat> getViewPropertyAnimatorMap() {
        try {
            Field f = ViewCompat.class.getDeclaredField("sViewPropertyAnimatorMap");
            f.setAccessible(true);
            return (WeakHashMap<android.view.View, ViewPropertyAnimatorCompat>) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
