package androidx.fragment.app;

/** FragmentManager members the sources read directly (package-private in the library). */
public final class FragmentAdapters {
    private FragmentAdapters() {}

    /**
     * The manager's fragment lifecycle-callbacks dispatcher as the app's copy of that class (R8 merged
     * FragmentLifecycleCallbacksDispatcher into app.pairing.WorkDataAccess): the app registers no fragment lifecycle
     * callbacks, so a dispatcher over this manager with an empty callback list.
     */
    public static app.pairing.WorkDataAccess lifecycleCallbacksDispatcher(FragmentManager fragmentManager) {
        return new app.pairing.WorkDataAccess(new java.util.concurrent.CopyOnWriteArrayList<Object>(), fragmentManager);
    }

    /** The fragment this manager belongs to (null for an activity's manager). */
    public static Fragment parent(FragmentManager fragmentManager) {
        return fragmentManager.getParent();
    }
}
