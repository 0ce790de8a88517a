package au.com.ixnero.core.model;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.household.Ownership;

import codecs.GeneratedDescriptor;
import codecs.SerializerSupport;

import encoders.StructureEncoder;

public final class Household {

    public static final HouseholdCompanion Companion = new HouseholdCompanion();
    public static final KSerializer[] fieldSerializers;

    public final String id;

    public final String ownerEmail;

    public final Ownership setupIntent;

    public final String originDeviceId;

    public final String protectedName;

    public final boolean entitlementActive;

    static {
        fieldSerializers = new KSerializer[]{null, null, Ownership.Companion.serializer(), null, null, null};
    }

    // Used by the serializer: each bit of seen marks a field that was read; the first four are required.
    public Household(int seen, String id, String ownerEmail, Ownership setupIntent, String originDeviceId, String protectedName, boolean entitlementActive) {
        if (15 != (seen & 0xf)) {
            SerializerSupport.reportMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.ownerEmail = ownerEmail;
        this.setupIntent = setupIntent;
        this.originDeviceId = originDeviceId;
        if ((seen & 0x10) == 0) {
            this.protectedName = null;
        } else {
            this.protectedName = protectedName;
        }
        if ((seen & 0x20) == 0) {
            this.entitlementActive = false;
        } else {
            this.entitlementActive = entitlementActive;
        }
    }

    public Household(String id, String ownerEmail, Ownership setupIntent, String originDeviceId, String protectedName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(ownerEmail, "ownerEmail");
        Intrinsics.checkNotNullParameter(setupIntent, "setupIntent");
        Intrinsics.checkNotNullParameter(originDeviceId, "originDeviceId");
        this.id = id;
        this.ownerEmail = ownerEmail;
        this.setupIntent = setupIntent;
        this.originDeviceId = originDeviceId;
        this.protectedName = protectedName;
        this.entitlementActive = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Household)) {
            return false;
        }
        Household that = (Household) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerEmail, that.ownerEmail)) {
            return false;
        }
        if (this.setupIntent != that.setupIntent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originDeviceId, that.originDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protectedName, that.protectedName)) {
            return false;
        }
        return this.entitlementActive == that.entitlementActive;
    }

    @Override
    public final int hashCode() {
        int result = DataClassSteps.combine(this.id.hashCode() * 31, 31, this.ownerEmail);
        int result2 = DataClassSteps.combine((this.setupIntent.hashCode() + result) * 31, 31, this.originDeviceId);
        String protectedName = this.protectedName;
        return Boolean.hashCode(this.entitlementActive) + ((result2 + (protectedName == null ? 0 : protectedName.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Household(id=" + this.id + ", ownerEmail=" + this.ownerEmail + ", setupIntent=" + this.setupIntent + ", originDeviceId=" + this.originDeviceId + ", protectedName=" + this.protectedName + ", entitlementActive=" + this.entitlementActive + ")";
    }

    @annotations.Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            GeneratedDescriptor builder = new GeneratedDescriptor("au.com.ixnero.core.model.Household", instance, 6);
            builder.addField("id", false);
            builder.addField("ownerEmail", false);
            builder.addField("setupIntent", false);
            builder.addField("originDeviceId", false);
            builder.addField("protectedName", true);
            builder.addField("entitlementActive", true);
            descriptor = builder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = Household.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, fieldSerializers[2], stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Household deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder input = decoder.a(serialDesc);
            KSerializer[] fieldSerializers = Household.fieldSerializers;
            String id = null;
            String ownerEmail = null;
            String originDeviceId = null;
            Ownership setupIntent = null;
            String protectedName = null;
            boolean reading = true;
            int seen = 0;
            boolean entitlementActive = false;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        ownerEmail = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        setupIntent = (Ownership) input.decodeSerializableElement(serialDesc, 2, fieldSerializers[2], setupIntent);
                        seen |= 4;
                        break;
                    case 3:
                        originDeviceId = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        protectedName = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, protectedName);
                        seen |= 16;
                        break;
                    case 5:
                        entitlementActive = input.decodeBooleanElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new Household(seen, id, ownerEmail, setupIntent, originDeviceId, protectedName, entitlementActive);
        }

        public final void serialize(Encoder encoder, Household value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            StructureEncoder output = encoder.a(serialDesc);
            KSerializer[] fieldSerializers = Household.fieldSerializers;
            String id = value.id;
            boolean entitlementActive = value.entitlementActive;
            String protectedName = value.protectedName;
            output.writeString(serialDesc, 0, id);
            output.writeString(serialDesc, 1, value.ownerEmail);
            output.writeSerializable(serialDesc, 2, fieldSerializers[2], value.setupIntent);
            output.writeString(serialDesc, 3, value.originDeviceId);
            // Optional fields are written only when they differ from the default or defaults are requested.
            if (output.encodesDefaults(serialDesc) || protectedName != null) {
                output.writeNullable(serialDesc, 4, StringSerializer.INSTANCE, protectedName);
            }
            if (output.encodesDefaults(serialDesc) || entitlementActive) {
                output.writeBoolean(serialDesc, 5, entitlementActive);
            }
            output.finish(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Household) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}
