/*
 * Gives code outside TimeLimiter access to its launcher field, read by name through
 * ReflectAdapters and cast to WorkLauncher.
 */
package androidx.work.impl.background.greedy;

import adapters.ReflectAdapters;
import androidx.work.impl.WorkLauncher;

/** TimeLimiter's private launcher (androidx/room/e0_2 kind 10). */
public final class GreedyAdapters {
    private GreedyAdapters() {}

    public static WorkLauncher launcher(TimeLimiter limiter) {
        return (WorkLauncher) ReflectAdapters.read(TimeLimiter.class, limiter, "launcher");
    }
}
