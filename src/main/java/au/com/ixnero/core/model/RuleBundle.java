/*
 * Holds a versioned rule set and moves it through kotlinx.serialization: four string sets named
 * blockedCertSha256, blockedPackages, allowlistedPackages and protectedCategoryPackages, plus a
 * prevalence map from strings to doubles. The nested $serializer describes six elements, and only
 * version is required. deserialize gathers elements into locals and a seen bitmask, then hands
 * both to the bitmask constructor, which puts defaults in place of absent collections. serialize
 * always writes version, and writes each collection only when composite.y(descriptor) is true or
 * the value differs from its default. The static serializers array is shared by both directions
 * and by childSerializers, so its slots must match descriptor indices.
 */
package au.com.ixnero.core.model;

import c6.v_2;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import n7.p0_2;
import n7.r0_2;

import p7.o_2;

public final class RuleBundle {
    /**
     * Companion accessor whose serializer() returns $serializer.INSTANCE, the same final instance
     * that deserialize and serialize run on.
     */
    public static final RuleBundleCompanion Companion = new RuleBundleCompanion();
    /**
     * Element serializers indexed by descriptor position. Slot 0 is null because version, a long,
     * gets LongSerializer.INSTANCE from childSerializers instead. Slots 1 to 5 must stay in the same order as the
     * elements registered in $serializer.
     */
    public static final KSerializer[] serializers;

    /**
     * Required on the wire: the bitmask constructor rejects input without bit 1, and serialize
     * writes it on every call with no default check.
     */
    public final long version;
    /**
     * The four sets are decoded through LinkedHashSetSerializer of strings, so decoded sets keep
     * the element order of the input; a set absent from the input holds EmptySet.INSTANCE instead.
     */
    public final Set blockedCertSha256;
    public final Set blockedPackages;
    public final Set allowlistedPackages;
    public final Set protectedCategoryPackages;
    /**
     * String keys to double values, decoded through the LinkedHashMapSerializer in slot 5; when
     * absent it holds v_2.d, the same value serialize compares against before leaving it out.
     */
    public final Map prevalence;

    static {
        // One StringSerializer instance serves as the element serializer for all four set
        // serializers and as the map's key serializer, while each set slot gets its own
        // LinkedHashSetSerializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LinkedHashSetSerializer blockedCertSha256Serializer = new LinkedHashSetSerializer(stringSerializer);
        LinkedHashSetSerializer blockedPackagesSerializer = new LinkedHashSetSerializer(stringSerializer);
        LinkedHashSetSerializer allowlistedPackagesSerializer = new LinkedHashSetSerializer(stringSerializer);
        LinkedHashSetSerializer protectedCategoryPackagesSerializer = new LinkedHashSetSerializer(stringSerializer);
        DoubleSerializer prevalenceValueSerializer = DoubleSerializer.INSTANCE;
        // $serializer reads RuleBundle.serializers, and that static access runs this block first,
        // so every slot is filled before any encode or decode uses it.
        serializers = new KSerializer[]{null, blockedCertSha256Serializer, blockedPackagesSerializer,
                allowlistedPackagesSerializer, protectedCategoryPackagesSerializer,
                new LinkedHashMapSerializer(stringSerializer, prevalenceValueSerializer)};
        EmptySet emptySet = EmptySet.INSTANCE;
        v_2 emptyMap = v_2.d;
        new RuleBundle(0L, emptySet, emptySet, emptySet, emptySet, emptyMap);
    }

    /**
     * Each collection argument goes through Intrinsics.checkNotNullParameter with its field name before any field is
     * assigned.
     */
    public RuleBundle(long version, Set blockedCertSha256, Set blockedPackages, Set allowlistedPackages, Set protectedCategoryPackages, Map prevalence) {
        Intrinsics.checkNotNullParameter(blockedCertSha256, "blockedCertSha256");
        Intrinsics.checkNotNullParameter(blockedPackages, "blockedPackages");
        Intrinsics.checkNotNullParameter(allowlistedPackages, "allowlistedPackages");
        Intrinsics.checkNotNullParameter(protectedCategoryPackages, "protectedCategoryPackages");
        Intrinsics.checkNotNullParameter(prevalence, "prevalence");
        this.version = version;
        this.blockedCertSha256 = blockedCertSha256;
        this.blockedPackages = blockedPackages;
        this.allowlistedPackages = allowlistedPackages;
        this.protectedCategoryPackages = protectedCategoryPackages;
        this.prevalence = prevalence;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity shortcut first. After that, version is compared by value and each collection by
        // equals, so an empty LinkedHashSet in one bundle and EmptySet.INSTANCE in the same field
        // of another still count as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleBundle)) {
            return false;
        }
        RuleBundle ruleBundle = (RuleBundle) obj;
        return this.version == ruleBundle.version && Intrinsics.areEqual(this.blockedCertSha256, ruleBundle.blockedCertSha256) && Intrinsics.areEqual(this.blockedPackages, ruleBundle.blockedPackages) && Intrinsics.areEqual(this.allowlistedPackages, ruleBundle.allowlistedPackages) && Intrinsics.areEqual(this.protectedCategoryPackages, ruleBundle.protectedCategoryPackages) && Intrinsics.areEqual(this.prevalence, ruleBundle.prevalence);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the six fields in declared order with a multiplier of 31, using wrapping int
        // arithmetic; with version 1 (Long.hashCode 1) and every collection hashing to 0, the
        // result is 1 × 31^5 = 28629151. It uses the same fields as equals, so equal bundles hash
        // alike.
        return this.prevalence.hashCode() + ((this.protectedCategoryPackages.hashCode() + ((this.allowlistedPackages.hashCode() + ((this.blockedPackages.hashCode() + ((this.blockedCertSha256.hashCode() + (Long.hashCode(this.version) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // With version 3 and four empty sets, the text begins RuleBundle(version=3,
        // blockedCertSha256=[], blockedPackages=[] and ends with prevalence= followed by the map's
        // own toString and a closing parenthesis.
        long version = this.version;
        Set blockedCertSha256 = this.blockedCertSha256;
        Set blockedPackages = this.blockedPackages;
        Set allowlistedPackages = this.allowlistedPackages;
        Set protectedCategoryPackages = this.protectedCategoryPackages;
        Map prevalence = this.prevalence;
        StringBuilder sb = new StringBuilder("RuleBundle(version=");
        sb.append(version);
        sb.append(", blockedCertSha256=");
        sb.append(blockedCertSha256);
        sb.append(", blockedPackages=");
        sb.append(blockedPackages);
        sb.append(", allowlistedPackages=");
        sb.append(allowlistedPackages);
        sb.append(", protectedCategoryPackages=");
        sb.append(protectedCategoryPackages);
        sb.append(", prevalence=");
        sb.append(prevalence);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Constructor used by deserialize. seen has one bit per element read: 1 version, 2
     * blockedCertSha256, 4 blockedPackages, 8 allowlistedPackages, 0x10 protectedCategoryPackages,
     * 0x20 prevalence. Example: a payload with only version and prevalence gives seen = 0x21, so
     * the four sets take EmptySet.INSTANCE.
     */
    public RuleBundle(int seen, long version, Set blockedCertSha256, Set blockedPackages, Set allowlistedPackages, Set protectedCategoryPackages, Map prevalence) {
        // Only the version (bit 0) is required; absent collections fall back to empty ones.
        if (1 != (seen & 1)) {
            // A missing version reaches p0_2.f with the seen mask, the required mask 1 and the
            // descriptor. Example: a payload holding all five collections but no version gives
            // seen = 0x3E, and 0x3E & 1 is 0. The throw null after the call ends construction even
            // if p0_2.f returns, so no instance is built without a version.
            p0_2.f(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.version = version;
        // Each bit is tested on its own, so once version is present any mix of present and absent
        // collections is accepted; a collection whose bit is set is stored exactly as decoded.
        if ((seen & 2) == 0) {
            this.blockedCertSha256 = EmptySet.INSTANCE;
        } else {
            this.blockedCertSha256 = blockedCertSha256;
        }
        if ((seen & 4) == 0) {
            this.blockedPackages = EmptySet.INSTANCE;
        } else {
            this.blockedPackages = blockedPackages;
        }
        if ((seen & 8) == 0) {
            this.allowlistedPackages = EmptySet.INSTANCE;
        } else {
            this.allowlistedPackages = allowlistedPackages;
        }
        if ((seen & 0x10) == 0) {
            this.protectedCategoryPackages = EmptySet.INSTANCE;
        } else {
            this.protectedCategoryPackages = protectedCategoryPackages;
        }
        if ((seen & 0x20) == 0) {
            this.prevalence = v_2.d;
        } else {
            this.prevalence = prevalence;
        }
    }

    @b6.c_2
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already assigned when it is
         * passed to r0_2 below.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and returned by getDescriptor; deserialize and serialize
         * read it directly.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Names are registered in the order that defines indices 0 to 5 for deserialize,
            // serialize and the serializers array, so a new element must be added in the same
            // position everywhere. Only version is passed false, which matches the single bit the
            // bitmask constructor demands.
            r0_2 generatedDescriptor = new r0_2("au.com.ixnero.core.model.RuleBundle", INSTANCE, 6);
            generatedDescriptor.l("version", false);
            generatedDescriptor.l("blockedCertSha256", true);
            generatedDescriptor.l("blockedPackages", true);
            generatedDescriptor.l("allowlistedPackages", true);
            generatedDescriptor.l("protectedCategoryPackages", true);
            generatedDescriptor.l("prevalence", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Reads elements in whatever order the decoder yields them until it returns -1. An index
         * outside 0 to 5 throws UnknownFieldException. A repeated element is read again with the earlier value
         * handed to composite.t, and its bit stays set.
         */
        @Override
        public final RuleBundle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.a(descriptor);
            KSerializer[] serializers = RuleBundle.serializers;
            // The collection locals start as null. If an element never arrives, its bit stays
            // clear and the bitmask constructor puts in a default, so the null never reaches a
            // field. version starts at 0 but is guarded by bit 1 in the same way.
            Map prevalence = null;
            int seen = 0;
            long version = 0L;
            Set blockedCertSha256 = null;
            Set blockedPackages = null;
            Set allowlistedPackages = null;
            Set protectedCategoryPackages = null;
            int reading = 1;
            // The loop ends only when decodeElementIndex returns -1; every case uses continue to
            // go straight back for the next index.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        version = composite.decodeLongElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        blockedCertSha256 = (Set) composite.decodeSerializableElement(descriptor, 1, serializers[1], blockedCertSha256);
                        seen |= 2;
                        continue;
                    case 2:
                        blockedPackages = (Set) composite.decodeSerializableElement(descriptor, 2, serializers[2], blockedPackages);
                        seen |= 4;
                        continue;
                    case 3:
                        allowlistedPackages = (Set) composite.decodeSerializableElement(descriptor, 3, serializers[3], allowlistedPackages);
                        seen |= 8;
                        continue;
                    case 4:
                        protectedCategoryPackages = (Set) composite.decodeSerializableElement(descriptor, 4, serializers[4], protectedCategoryPackages);
                        seen |= 0x10;
                        continue;
                    case 5:
                        prevalence = (Map) composite.decodeSerializableElement(descriptor, 5, serializers[5], prevalence);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // seen travels with the values so the constructor can tell an absent element from a
            // decoded one; a missing version fails there, after endStructure has already run.
            return new RuleBundle(seen, version, blockedCertSha256, blockedPackages, allowlistedPackages, protectedCategoryPackages, prevalence);
        }

        public final void serialize(Encoder encoder, RuleBundle value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            o_2 composite = encoder.a(descriptor);
            KSerializer[] serializers = RuleBundle.serializers;
            // Fields are read into locals up front, but the writes below still go by index from 0
            // to 5 whatever order these reads are in.
            long version = value.version;
            Map prevalence = value.prevalence;
            Set protectedCategoryPackages = value.protectedCategoryPackages;
            Set allowlistedPackages = value.allowlistedPackages;
            Set blockedPackages = value.blockedPackages;
            Set blockedCertSha256 = value.blockedCertSha256;
            composite.t(descriptor, 0, version);
            // This flag covers only the first set; each later field calls composite.y(descriptor)
            // again rather than reusing it.
            boolean encodeDefaults = composite.y(descriptor);
            EmptySet emptySet = EmptySet.INSTANCE;
            // Optional fields are written only when they differ from their defaults.
            if (encodeDefaults || !Intrinsics.areEqual(blockedCertSha256, emptySet)) {
                composite.v(descriptor, 1, serializers[1], blockedCertSha256);
            }
            if (composite.y(descriptor) || !Intrinsics.areEqual(blockedPackages, emptySet)) {
                composite.v(descriptor, 2, serializers[2], blockedPackages);
            }
            if (composite.y(descriptor) || !Intrinsics.areEqual(allowlistedPackages, emptySet)) {
                composite.v(descriptor, 3, serializers[3], allowlistedPackages);
            }
            if (composite.y(descriptor) || !Intrinsics.areEqual(protectedCategoryPackages, emptySet)) {
                composite.v(descriptor, 4, serializers[4], protectedCategoryPackages);
            }
            // prevalence is compared with v_2.d, the value the bitmask constructor puts in when
            // bit 0x20 is clear, so a map left out here reads back as an equal field.
            if (composite.y(descriptor) || !Intrinsics.areEqual(prevalence, v_2.d)) {
                composite.v(descriptor, 5, serializers[5], prevalence);
            }
            composite.x(descriptor);
        }

        /**
         * Bridge for the untyped interface method; passing anything other than a RuleBundle fails
         * the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (RuleBundle) o);
        }

        /**
         * Private, so INSTANCE is the only instance created in this code.
         */
        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns a fresh array on each call in descriptor order, reusing the shared
            // collection serializers so their instances match the ones deserialize and serialize
            // use.
            KSerializer[] serializers = RuleBundle.serializers;
            KSerializer blockedCertSha256Serializer = serializers[1];
            KSerializer blockedPackagesSerializer = serializers[2];
            KSerializer allowlistedPackagesSerializer = serializers[3];
            KSerializer protectedCategoryPackagesSerializer = serializers[4];
            KSerializer prevalenceSerializer = serializers[5];
            return new KSerializer[]{LongSerializer.INSTANCE, blockedCertSha256Serializer, blockedPackagesSerializer,
                    allowlistedPackagesSerializer, protectedCategoryPackagesSerializer, prevalenceSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return p0_2.b;
        }
    }
}
