package kotlinx.coroutines.flow;

/** StateFlowImpl's private updateState, which R8 let the app call. */
public final class StateFlowAdapters {
    private StateFlowAdapters() {}

    /** updateState(expected, update): with expected null it sets the value unconditionally (as setValue does). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean updateState(MutableStateFlow flow, Object expected, Object update) {
        if (expected == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expected, update);
    }
}
