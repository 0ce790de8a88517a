/*
 * Holds one device's household membership: its ids, role, model, OS version and when the role was
 * set, and moves it through kotlinx.serialization. Unlike BehaviourProfile, all six fields are
 * required. $serializer passes every one on each encode, and the decoding constructor refuses any
 * seenMask without all six bits (mask 63). role is the only field with its own serializer. That
 * serializer is held in the static fieldSerializers array at slot 2 and read by serialize,
 * deserialize and childSerializers alike. equals and hashCode cover all six fields.
 */
package au.com.ixnero.core.model;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import app.household.Role;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import n7.p0_2;
import n7.r0_2;

import p7.o_2;

public final class DeviceRecord {
    public static final DeviceRecordCompanion Companion = new DeviceRecordCompanion();
    /**
     * Indexed by element position. Only slot 2 is filled, with Role's serializer; the other fields
     * are decoded with decodeStringElement, decodeIntElement and decodeLongElement.
     */
    public static final KSerializer[] fieldSerializers;
    public final String deviceId;
    public final String householdId;
    /**
     * Compared by reference in equals, so two records match only when they hold the same Role
     * instance.
     */
    public final Role role;
    public final String model;
    public final int osVersion;
    public final long roleSetAtMillis;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceRecord(deviceId=");
        builder.append(this.deviceId);
        builder.append(", householdId=");
        builder.append(this.householdId);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", osVersion=");
        builder.append(this.osVersion);
        builder.append(", roleSetAtMillis=");
        builder.append(this.roleSetAtMillis);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds deviceId, householdId, role and model in that order, each step starting from the
        // running value times 31. osVersion then goes through u.HashStep.withInt, and
        // Long.hashCode(roleSetAtMillis) is added last, which is the long's high and low 32 bits
        // XORed.
        int idsHash = DataClassSteps.combine(this.deviceId.hashCode() * 31, 31, this.householdId);
        int modelHash = DataClassSteps.combine((this.role.hashCode() + idsHash) * 31, 31, this.model);
        return Long.hashCode(this.roleSetAtMillis) + u.HashStep.withInt(this.osVersion, modelHash, 31);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same six fields that hashCode reads: the strings through
        // Intrinsics.areEqual and role by reference.
        if (this == other) {
            return true;
        } else if (!(other instanceof DeviceRecord)) {
            return false;
        } else {
            DeviceRecord record = (DeviceRecord)other;
            if (!Intrinsics.areEqual(this.deviceId, record.deviceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.householdId, record.householdId)) {
                return false;
            } else if (this.role != record.role) {
                return false;
            } else if (!Intrinsics.areEqual(this.model, record.model)) {
                return false;
            } else if (this.osVersion != record.osVersion) {
                return false;
            } else {
                return this.roleSetAtMillis == record.roleSetAtMillis;
            }
        }
    }

    static {
        // Role.Companion.serializer() runs here, when DeviceRecord is first initialised, before
        // any $serializer call can read slot 2.
        fieldSerializers = new KSerializer[]{null, null, Role.Companion.serializer(), null, null, null};
    }

    /**
     * Used by $serializer.deserialize; unlike the public constructor it does no null checks,
     * taking values straight from the decoder.
     */
    public DeviceRecord(int seenMask, String deviceId, String householdId, Role role, String model, int osVersion, long roleSetAtMillis) {
        // 63 has one bit per element (1 through 32), so all six must have been read. Example: a
        // record whose model was never read has seenMask 55 (63 minus 8). Since 55 & 63 is 55, not
        // 63, p0_2.f is called, and if it returns, throw null raises NullPointerException.
        if (63 == (seenMask & 63)) {
            this.deviceId = deviceId;
            this.householdId = householdId;
            this.role = role;
            this.model = model;
            this.osVersion = osVersion;
            this.roleSetAtMillis = roleSetAtMillis;
        } else {
            p0_2.f(seenMask, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /**
     * This constructor checks the four reference arguments with Intrinsics.checkNotNullParameter. osVersion and
     * roleSetAtMillis are accepted as given, with no range check.
     */
    public DeviceRecord(String deviceId, String householdId, Role role, String model, int osVersion, long roleSetAtMillis) {
        super();
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(householdId, "householdId");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(model, "model");
        this.deviceId = deviceId;
        this.householdId = householdId;
        this.role = role;
        this.model = model;
        this.osVersion = osVersion;
        this.roleSetAtMillis = roleSetAtMillis;
    }

    @b6.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Six names in index order 0 to 5, each registered with false, matching the all-six
            // mask the decoding constructor requires.
            r0_2 generated = new r0_2("au.com.ixnero.core.model.DeviceRecord", INSTANCE, 6);
            generated.l("deviceId", false);
            generated.l("householdId", false);
            generated.l("role", false);
            generated.l("model", false);
            generated.l("osVersion", false);
            generated.l("roleSetAtMillis", false);
            descriptor = generated;
        }

        private $serializer() {}

        public final void serialize(Encoder encoder, DeviceRecord value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 composite = encoder.a(serialDescriptor);
            KSerializer[] serializers = DeviceRecord.fieldSerializers;
            // Every field is passed on every call, in index order; unlike BehaviourProfile,
            // nothing skips a zero or default value.
            composite.w(serialDescriptor, 0, value.deviceId);
            composite.w(serialDescriptor, 1, value.householdId);
            // role goes through v with serializers[2]; the strings use w, osVersion uses s and the
            // timestamp uses t.
            composite.v(serialDescriptor, 2, serializers[2], value.role);
            composite.w(serialDescriptor, 3, value.model);
            composite.s(4, value.osVersion, serialDescriptor);
            composite.t(serialDescriptor, 5, value.roleSetAtMillis);
            composite.x(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the interface's Object signature; a value that is not a DeviceRecord
            // raises ClassCastException.
            serialize(encoder, (DeviceRecord) value);
        }

        @Override
        public final DeviceRecord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            KSerializer[] serializers = DeviceRecord.fieldSerializers;
            boolean reading = true;
            int seenMask = 0;
            String deviceId = null;
            String householdId = null;
            // role starts null and is passed back to decodeSerializableElement as the previous
            // value, so a repeated index 2 receives the role decoded before it.
            Role role = null;
            String model = null;
            int osVersion = 0;
            long roleSetAtMillis = 0L;

            while (reading) {
                // -1 ends the loop. Each other index sets bit 1 << index, and any index above 5
                // throws UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        deviceId = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        householdId = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        role = (Role)composite.decodeSerializableElement(serialDescriptor, 2, serializers[2], role);
                        seenMask |= 4;
                        break;
                    case 3:
                        model = composite.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        osVersion = composite.decodeIntElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        roleSetAtMillis = composite.decodeLongElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Runs only after -1; an UnknownFieldException leaves before it.
            composite.endStructure(serialDescriptor);
            // A missing field fails inside the constructor through the mask-63 check.
            return new DeviceRecord(seenMask, deviceId, householdId, role, model, osVersion, roleSetAtMillis);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Taken from fieldSerializers so the role entry is the same object that serialize and
            // deserialize use. The order string, string, role, string, int, long matches indices 0
            // to 5.
            KSerializer roleSerializer = DeviceRecord.fieldSerializers[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{
                stringSerializer, stringSerializer, roleSerializer, stringSerializer, intSerializer, longSerializer,
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return p0_2.b;
        }
    }
}
