package androidx.work.impl.constraints.trackers;

import adapters.ReflectAdapters;

/** ConstraintTracker's private currentState, read by setState's listener lambda (androidx/room/e0_2 kind 11). */
public final class TrackersAdapters {
    private TrackersAdapters() {}

    public static Object currentState(ConstraintTracker<?> tracker) {
        return ReflectAdapters.read(ConstraintTracker.class, tracker, "currentState");
    }
}
