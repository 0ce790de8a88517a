package kotlinx.coroutines.channels;

/** BufferedChannel's protected closeOrCancelImpl, which R8 inlined from close(cause) into the app. */
public final class BufferedChannelAdapters {
    private BufferedChannelAdapters() {}

    public static boolean closeOrCancelImpl(BufferedChannel<?> channel, Throwable cause, boolean cancel) {
        return channel.closeOrCancelImpl(cause, cancel);
    }
}
