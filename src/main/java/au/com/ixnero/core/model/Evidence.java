/*
 * Pairs a Signal with a free-text detail and moves the pair through kotlinx.serialization. Both
 * fields are required. The public constructor rejects null for either one, and the decoding
 * constructor refuses any seenMask lacking bits 1 and 2. Signal is encoded and decoded through the
 * serializer stored at fieldSerializers[0]; detail is a plain string element.
 */
package au.com.ixnero.core.model;

import app.household.Signal;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import n7.p0_2;
import n7.r0_2;

import p7.o_2;

public final class Evidence {

    public static final EvidenceCompanion Companion = new EvidenceCompanion();
    /**
     * Slot 0 holds Signal's serializer and is used by serialize, deserialize and childSerializers.
     * Slot 1 is null because detail is read with decodeStringElement.
     */
    public static final KSerializer[] fieldSerializers = new KSerializer[]{
        Signal.Companion.serializer(), null
    };
    public final Signal signal;
    public final String detail;

    public Evidence(Signal signal, String detail) {
        super();
        Intrinsics.checkNotNullParameter(signal, "signal");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.signal = signal;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Evidence(signal=");
        builder.append(this.signal);
        builder.append(", detail=");
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * signal + detail, with int overflow wrapping; equals
        // checks the same two fields.
        return this.signal.hashCode() * 31 + this.detail.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Evidence)) {
            return false;
        } else {
            Evidence evidence = (Evidence) other;
            // signal is compared with !=, so both records must hold the same instance; detail goes
            // through Intrinsics.areEqual.
            if (this.signal != evidence.signal) {
                return false;
            } else {
                return Intrinsics.areEqual(this.detail, evidence.detail);
            }
        }
    }

    /**
     * Used by $serializer.deserialize; no null checks here, the values come straight from the
     * decoder.
     */
    public Evidence(int seenMask, Signal signal, String detail) {
        // 3 is bits 1 and 2. Example: if only detail was read, seenMask is 2; 2 & 3 is 2, not 3,
        // so p0_2.f runs, and if it returns, throw null raises NullPointerException.
        if (3 == (seenMask & 3)) {
            this.signal = signal;
            this.detail = detail;
        } else {
            p0_2.f(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @b6.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two names in index order 0 and 1, both registered with false, matching mask 3.
            r0_2 generated = new r0_2("au.com.ixnero.core.model.Evidence", INSTANCE, 2);
            generated.l("signal", false);
            generated.l("detail", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the interface's Object signature; a value that is not an Evidence raises
            // ClassCastException.
            this.serialize(encoder, (Evidence) value);
        }

        public final void serialize(Encoder encoder, Evidence value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 composite = encoder.a(serialDescriptor);
            KSerializer[] serializers = Evidence.fieldSerializers;
            // signal is passed at index 0 through serializers[0], then detail at index 1; both are
            // passed on every call.
            composite.v(serialDescriptor, 0, serializers[0], value.signal);
            composite.w(serialDescriptor, 1, value.detail);
            composite.x(serialDescriptor);
        }

        @Override
        public final Evidence deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            KSerializer[] serializers = Evidence.fieldSerializers;
            // signal starts null and is handed back to decodeSerializableElement as the previous
            // value if index 0 repeats.
            Signal signal = null;
            int seenMask = 0;
            boolean reading = true;
            String detail = null;

            while (reading) {
                // -1 ends the loop, 0 reads signal and 1 reads detail. Any other index throws
                // UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        detail = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        signal = (Signal) composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], signal);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            // Reached only after -1; an UnknownFieldException leaves before it.
            composite.endStructure(serialDescriptor);
            // Missing fields are caught by the mask-3 check in the constructor.
            return new Evidence(seenMask, signal, detail);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the indices: Signal's serializer first, then the string serializer.
            return new KSerializer[]{Evidence.fieldSerializers[0], StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return p0_2.b;
        }
    }
}
