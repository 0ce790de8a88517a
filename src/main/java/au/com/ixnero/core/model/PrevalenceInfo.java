package au.com.ixnero.core.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.household.PrevalenceBand;

import codecs.GeneratedDescriptor;
import codecs.SerializerSupport;

import encoders.StructureEncoder;

public final class PrevalenceInfo {

    public static final PrevalenceInfoCompanion Companion = new PrevalenceInfoCompanion();
    public static final KSerializer[] fieldSerializers;

    public final String packageName;

    public final double fleetPrevalence;

    public final PrevalenceBand playInstallTier;

    public final boolean onPlayStore;

    static {
        fieldSerializers = new KSerializer[]{null, null, PrevalenceBand.Companion.serializer(), null};
    }

    // Used by the serializer: each bit of seen marks a field that was read; all four are required.
    public PrevalenceInfo(int seen, String packageName, double fleetPrevalence, PrevalenceBand playInstallTier, boolean onPlayStore) {
        if (15 != (seen & 0xf)) {
            SerializerSupport.reportMissingFields(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
        this.fleetPrevalence = fleetPrevalence;
        this.playInstallTier = playInstallTier;
        this.onPlayStore = onPlayStore;
    }

    public PrevalenceInfo(String packageName, double fleetPrevalence, PrevalenceBand playInstallTier, boolean onPlayStore) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.fleetPrevalence = fleetPrevalence;
        this.playInstallTier = playInstallTier;
        this.onPlayStore = onPlayStore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrevalenceInfo)) {
            return false;
        }
        PrevalenceInfo that = (PrevalenceInfo) other;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
            return false;
        }
        if (Double.compare(this.fleetPrevalence, that.fleetPrevalence) != 0) {
            return false;
        }
        if (this.playInstallTier != that.playInstallTier) {
            return false;
        }
        return this.onPlayStore == that.onPlayStore;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.onPlayStore) + ((this.playInstallTier.hashCode() + ((Double.hashCode(this.fleetPrevalence) + (this.packageName.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PrevalenceInfo(packageName=" + this.packageName + ", fleetPrevalence=" + this.fleetPrevalence + ", playInstallTier=" + this.playInstallTier + ", onPlayStore=" + this.onPlayStore + ")";
    }

    @annotations.Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            GeneratedDescriptor builder = new GeneratedDescriptor("au.com.ixnero.core.model.PrevalenceInfo", instance, 4);
            builder.addField("packageName", false);
            builder.addField("fleetPrevalence", false);
            builder.addField("playInstallTier", false);
            builder.addField("onPlayStore", false);
            descriptor = builder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE, PrevalenceInfo.fieldSerializers[2], BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PrevalenceInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder input = decoder.a(serialDesc);
            KSerializer[] fieldSerializers = PrevalenceInfo.fieldSerializers;
            String packageName = null;
            PrevalenceBand playInstallTier = null;
            double fleetPrevalence = 0.0d;
            boolean onPlayStore = false;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    packageName = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    fleetPrevalence = input.decodeDoubleElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    playInstallTier = (PrevalenceBand) input.decodeSerializableElement(serialDesc, 2, fieldSerializers[2], playInstallTier);
                    seen |= 4;
                } else if (index == 3) {
                    onPlayStore = input.decodeBooleanElement(serialDesc, 3);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new PrevalenceInfo(seen, packageName, fleetPrevalence, playInstallTier, onPlayStore);
        }

        public final void serialize(Encoder encoder, PrevalenceInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            StructureEncoder output = encoder.a(serialDesc);
            KSerializer[] fieldSerializers = PrevalenceInfo.fieldSerializers;
            output.writeString(serialDesc, 0, value.packageName);
            double fleetPrevalence = value.fleetPrevalence;
            output.beginElement(serialDesc, 1);
            output.writeDouble(fleetPrevalence);
            output.writeSerializable(serialDesc, 2, fieldSerializers[2], value.playInstallTier);
            output.writeBoolean(serialDesc, 3, value.onPlayStore);
            output.finish(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PrevalenceInfo) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}
