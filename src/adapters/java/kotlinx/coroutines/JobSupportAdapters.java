package kotlinx.coroutines;

/** CompletableDeferredImpl.completeExceptionally, inlined by R8: JobSupport.makeCompleting on the deferred. */
public final class JobSupportAdapters {
    private JobSupportAdapters() {}

    public static boolean makeCompleting(CompletableDeferred<?> deferred, Object proposedUpdate) {
        return ((JobSupport) deferred).makeCompleting$kotlinx_coroutines_core(proposedUpdate);
    }
}
