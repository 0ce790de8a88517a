package androidx.core.view;

import adapters.ReflectAdapters;
import java.util.WeakHashMap;

/** ViewCompat's private static sViewPropertyAnimatorMap, read directly in the sources (R8 exposed it). */
public final class ViewCompatAdapters {
    private ViewCompatAdapters() {}

    @SuppressWarnings("unchecked")
    public static WeakHashMap<android.view.View, ViewPropertyAnimatorCompat> getViewPropertyAnimatorMap() {
        return (WeakHashMap<android.view.View, ViewPropertyAnimatorCompat>) ReflectAdapters.read(ViewCompat.class, null, "sViewPropertyAnimatorMap");
    }
}
