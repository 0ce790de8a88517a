/*
 * Holds a handoff code, the household it belongs to and an expiry time in milliseconds, and moves
 * the three through kotlinx.serialization. Nothing in the class compares expiresAtMillis to a
 * clock; it is stored, compared and hashed as a plain long. All three fields are required.
 * $serializer passes each one on every encode, and the decoding constructor refuses any seenMask
 * lacking bits 1, 2 and 4. equals and hashCode cover all three fields.
 */
package au.com.ixnero.core.model;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import n7.p0_2;
import n7.r0_2;

import p7.o_2;

/**
 * Household handoff code with its expiry time.
 */
public final class HandoffCode {

    public static final HandoffCodeCompanion Companion = new HandoffCodeCompanion();
    public final String code;
    public final String householdId;
    /**
     * Stored as given with no range or sign check, so a negative or already-past value is
     * accepted.
     */
    public final long expiresAtMillis;

    public HandoffCode(String code, String householdId, long expiresAtMillis) {
        super();
        // Only the two strings are null-checked.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(householdId, "householdId");
        this.code = code;
        this.householdId = householdId;
        this.expiresAtMillis = expiresAtMillis;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HandoffCode(code=");
        builder.append(this.code);
        builder.append(", householdId=");
        builder.append(this.householdId);
        builder.append(", expiresAtMillis=");
        builder.append(this.expiresAtMillis);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds code's hash times 31 with householdId through DataClassSteps.combine, then adds
        // Long.hashCode(expiresAtMillis), which is the high and low 32 bits XORed.
        int codeHash = this.code.hashCode();
        return Long.hashCode(this.expiresAtMillis)
                + DataClassSteps.combine(codeHash * 31, 31, this.householdId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HandoffCode)) {
            return false;
        } else {
            HandoffCode handoff = (HandoffCode) other;
            // Both strings go through Intrinsics.areEqual, and the expiry is compared by == below.
            if (!Intrinsics.areEqual(this.code, handoff.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.householdId, handoff.householdId)) {
                return false;
            } else {
                return this.expiresAtMillis == handoff.expiresAtMillis;
            }
        }
    }

    /**
     * Used by $serializer.deserialize; no null checks here, the values come straight from the
     * decoder.
     */
    public HandoffCode(int seenMask, String code, String householdId, long expiresAtMillis) {
        // 7 is bits 1, 2 and 4. Unlike BehaviourProfile, a missing expiresAtMillis is not
        // defaulted. For example, seenMask 3 (code and householdId only) gives 3 & 7 = 3, not 7,
        // so p0_2.f runs, and if it returns, throw null raises NullPointerException.
        if (7 == (seenMask & 7)) {
            this.code = code;
            this.householdId = householdId;
            this.expiresAtMillis = expiresAtMillis;
        } else {
            p0_2.f(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @b6.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Three names in index order 0 to 2, all registered with false, matching mask 7.
            r0_2 generated = new r0_2("au.com.ixnero.core.model.HandoffCode", INSTANCE, 3);
            generated.l("code", false);
            generated.l("householdId", false);
            generated.l("expiresAtMillis", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the interface's Object signature; a value that is not a HandoffCode
            // raises ClassCastException.
            this.serialize(encoder, (HandoffCode) value);
        }

        public final void serialize(Encoder encoder, HandoffCode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 composite = encoder.a(serialDescriptor);
            // code, householdId and expiresAtMillis are passed in index order on every call, with
            // no skipping of zero or empty values.
            composite.w(serialDescriptor, 0, value.code);
            composite.w(serialDescriptor, 1, value.householdId);
            composite.t(serialDescriptor, 2, value.expiresAtMillis);
            composite.x(serialDescriptor);
        }

        @Override
        public final HandoffCode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            boolean reading = true;
            String code = null;
            int seenMask = 0;
            // These start values reach the constructor only when a bit stays clear, and then the
            // mask check fails before they are stored.
            long expiresAtMillis = 0L;
            String householdId = null;

            while (reading) {
                // -1 ends the loop, and indices 0, 1 and 2 each set their own bit. Any other index
                // throws UnknownFieldException. A repeated index overwrites the earlier value.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }

                            expiresAtMillis = composite.decodeLongElement(serialDescriptor, 2);
                            seenMask |= 4;
                        } else {
                            householdId = composite.decodeStringElement(serialDescriptor, 1);
                            seenMask |= 2;
                        }
                    } else {
                        code = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            // Reached only after -1; an UnknownFieldException leaves before it.
            composite.endStructure(serialDescriptor);
            return new HandoffCode(seenMask, code, householdId, expiresAtMillis);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches indices 0 to 2: two strings, then a long.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return p0_2.b;
        }
    }
}
