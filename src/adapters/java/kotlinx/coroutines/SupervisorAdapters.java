package kotlinx.coroutines;

/** SupervisorKt.SupervisorJob$default (synthetic, so not callable from Java) in the no-argument form R8 gave it. */
public final class SupervisorAdapters {
    private SupervisorAdapters() {}

    /** SupervisorJob() with no parent. */
    public static CompletableJob SupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
