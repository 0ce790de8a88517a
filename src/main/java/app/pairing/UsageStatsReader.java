package app.pairing;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import au.com.ixnero.core.model.BehaviourProfile;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the last 24 hours of usage events into a behaviour profile per package. Without usage
 * access the events are empty, and so is the map.
 */
public final class UsageStatsReader {
    public final Context context;

    public UsageStatsReader(Context context) {
        this.context = context;
    }

    /**
     * Foreground-service seconds, activity resumes, and self-launches (resumes while the screen
     * is off or locked). Notifications and abnormal exits of other apps are not reported by the
     * platform, so they stay 0.
     */
    public static Map<String, BehaviourProfile> profilesByPackage(UsageStatsReader reader) {
        Map<String, BehaviourProfile> profiles = new LinkedHashMap<>();
        UsageStatsManager usm = reader.context.getSystemService(UsageStatsManager.class);
        long end = System.currentTimeMillis();
        long start = end - 24L * 60 * 60 * 1000;
        UsageEvents events = usm == null ? null : usm.queryEvents(start, end);
        if (events == null) {
            return profiles;
        }
        Map<String, long[]> counts = new LinkedHashMap<>();
        Map<String, Long> runningServices = new HashMap<>();
        boolean away = false;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.getNextEvent(event)) {
            String pkg = event.getPackageName();
            long[] c = counts.get(pkg);
            switch (event.getEventType()) {
                case UsageEvents.Event.SCREEN_NON_INTERACTIVE:
                case UsageEvents.Event.KEYGUARD_SHOWN:
                    away = true;
                    continue;
                case UsageEvents.Event.SCREEN_INTERACTIVE:
                case UsageEvents.Event.KEYGUARD_HIDDEN:
                    away = false;
                    continue;
                case UsageEvents.Event.ACTIVITY_RESUMED:
                    if (c == null) counts.put(pkg, c = new long[3]);
                    c[1]++;
                    if (away) c[2]++;
                    continue;
                case UsageEvents.Event.FOREGROUND_SERVICE_START:
                    runningServices.put(pkg + "/" + event.getClassName(), event.getTimeStamp());
                    continue;
                case UsageEvents.Event.FOREGROUND_SERVICE_STOP:
                    Long since = runningServices.remove(pkg + "/" + event.getClassName());
                    if (c == null) counts.put(pkg, c = new long[3]);
                    c[0] += (event.getTimeStamp() - (since != null ? since : start)) / 1000;
                    continue;
                default:
            }
        }
        // Services still running at the end of the window count up to now.
        for (Map.Entry<String, Long> running : runningServices.entrySet()) {
            String pkg = running.getKey().substring(0, running.getKey().indexOf('/'));
            long[] c = counts.get(pkg);
            if (c == null) counts.put(pkg, c = new long[3]);
            c[0] += (end - running.getValue()) / 1000;
        }
        for (Map.Entry<String, long[]> entry : counts.entrySet()) {
            long[] c = entry.getValue();
            profiles.put(entry.getKey(), new BehaviourProfile(entry.getKey(), c[0], (int) c[1], (int) c[2], 0, 0));
        }
        return profiles;
    }
}
