package kotlinx.serialization.json.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * StreamingJsonEncoder members in the forms R8 gave them in the app: encodeIntElement with its parameters reordered,
 * shouldEncodeElementDefault without its index (StreamingJsonEncoder does not read it: the answer is the
 * configuration's encodeDefaults).
 */
public final class StreamingJsonEncoderAdapters {
    private StreamingJsonEncoderAdapters() {}

    public static void encodeIntElement(StreamingJsonEncoder encoder, int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public static boolean shouldEncodeElementDefault(StreamingJsonEncoder encoder, SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }
}
