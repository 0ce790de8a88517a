package androidx.fragment.app;

/** FragmentManager members the sources read directly (package-private in the library). */
public final class FragmentAdapters {
    private FragmentAdapters() {}

    /** The fragment this manager belongs to (null for an activity's manager). */
    public static Fragment parent(FragmentManager fragmentManager) {
        return fragmentManager.getParent();
    }
}
