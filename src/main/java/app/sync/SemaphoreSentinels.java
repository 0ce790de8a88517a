package app.sync;

import f7.s_2;

/** Marker for a lock that has no owner. */
public abstract class SemaphoreSentinels {
    public static final s_2 noOwner;
    static {
        // One shared instance, created once when the class loads.
        noOwner = new s_2("NO_OWNER", 0);
    }
}
