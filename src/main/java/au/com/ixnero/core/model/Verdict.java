/*
 * Holds per-package data with kotlinx.serialization support: packageName, label, a Rating band, an
 * int score, a list of Evidence and a long scannedAtMillis. The nested $serializer marks all six
 * elements required. deserialize collects them into locals and a seen bitmask, and the bitmask
 * constructor refuses anything short of all six bits. serialize writes every element in index
 * order and skips none. The static serializers array holds only the Rating and Evidence-list
 * serializers, and childSerializers fills the string, int and long slots itself.
 */
package au.com.ixnero.core.model;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.household.Rating;

import n7.p0_2;
import n7.r0_2;

import p7.o_2;

public final class Verdict {
    /**
     * Companion accessor whose serializer() returns $serializer.INSTANCE.
     */
    public static final VerdictCompanion Companion = new VerdictCompanion();
    /**
     * Array position equals descriptor index. Only slot 2 (band) and slot 4 (evidence) need
     * serializers here, because the strings, the int and the long are read and written with
     * dedicated element calls. Evidence lists decode through ArrayListSerializer.
     */
    public static final KSerializer[] serializers = {null, null, Rating.Companion.serializer(), null, new ArrayListSerializer(Evidence.$serializer.INSTANCE), null};

    public final String packageName;
    public final String label;
    public final Rating band;
    public final int score;
    public final List<Evidence> evidence;
    public final long scannedAtMillis;

    /**
     * Only packageName and label go through Intrinsics.checkNotNullParameter. band and evidence are stored without that
     * call, and the evidence list is kept as given.
     */
    public Verdict(String packageName, String label, Rating band, int score, List evidence, long scannedAtMillis) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.label = label;
        this.band = band;
        this.score = score;
        this.evidence = evidence;
        this.scannedAtMillis = scannedAtMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Identity shortcut first. After that, packageName, label and evidence are compared with
        // equals, band with == (reference), and score and scannedAtMillis by value. Two verdicts
        // differing only in scannedAtMillis are therefore not equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Verdict)) {
            return false;
        }
        Verdict verdict = (Verdict) obj;
        return Intrinsics.areEqual(this.packageName, verdict.packageName) && Intrinsics.areEqual(this.label, verdict.label) && this.band == verdict.band && this.score == verdict.score && Intrinsics.areEqual(this.evidence, verdict.evidence) && this.scannedAtMillis == verdict.scannedAtMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields from packageName outward through label, band, score and evidence,
        // and adds Long.hashCode(scannedAtMillis) last without a multiplier. It covers the same
        // six fields as equals, so equal verdicts hash alike.
        return Long.hashCode(this.scannedAtMillis) + ((this.evidence.hashCode() + u.HashStep.withInt(this.score, (this.band.hashCode() + DataClassSteps.combine(this.packageName.hashCode() * 31, 31, this.label)) * 31, 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Example: packageName a.b, label Demo and score 40 give Verdict(packageName=a.b,
        // label=Demo, band=, then band's own toString, followed by score=40, the evidence list's
        // toString, scannedAtMillis and a closing parenthesis.
        String packageName = this.packageName;
        String label = this.label;
        Rating band = this.band;
        int score = this.score;
        List evidence = this.evidence;
        long scannedAtMillis = this.scannedAtMillis;
        StringBuilder sb = new StringBuilder("Verdict(packageName=");
        sb.append(packageName);
        sb.append(", label=");
        sb.append(label);
        sb.append(", band=");
        sb.append(band);
        sb.append(", score=");
        sb.append(score);
        sb.append(", evidence=");
        sb.append(evidence);
        sb.append(", scannedAtMillis=");
        sb.append(scannedAtMillis);
        sb.append(")");
        return sb.toString();
    }

    public Verdict(int seen, String packageName, String label, Rating band, int score, List evidence, long scannedAtMillis) {
        // Every field is required: all six presence bits must be set.
        if (63 != (seen & 63)) {
            // Example: a payload missing only evidence gives seen = 0x2F, or 47, and 47 & 63 = 47,
            // which is not 63, so p0_2.f receives 47, 63 and the descriptor. The throw null that
            // follows ends construction even if that call returns.
            p0_2.f(seen, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // This path has no Intrinsics null checks; the values come straight from deserialize's
        // locals after the seen check.
        this.packageName = packageName;
        this.label = label;
        this.band = band;
        this.score = score;
        this.evidence = evidence;
        this.scannedAtMillis = scannedAtMillis;
    }

    @b6.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registration order fixes indices 0 to 5 used by deserialize, serialize and the
            // serializers array. Every element is passed false, which matches the required mask 63
            // in the bitmask constructor.
            r0_2 generatedDescriptor = new r0_2("au.com.ixnero.core.model.Verdict", INSTANCE, 6);
            generatedDescriptor.l("packageName", false);
            generatedDescriptor.l("label", false);
            generatedDescriptor.l("band", false);
            generatedDescriptor.l("score", false);
            generatedDescriptor.l("evidence", false);
            generatedDescriptor.l("scannedAtMillis", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Stops when the decoder returns -1, and an unknown index throws UnknownFieldException. score and
         * scannedAtMillis start at 0, but the seen check keeps an unread value from reaching the
         * result.
         */
        @Override
        public final Verdict deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.a(descriptor);
            KSerializer[] serializers = Verdict.serializers;
            int seen = 0;
            int score = 0;
            String packageName = null;
            String label = null;
            Rating band = null;
            List evidence = null;
            long scannedAtMillis = 0L;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // Strings are read with decodeStringElement, which is why their slots in
                        // serializers stay null.
                        packageName = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        label = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The current local is passed as the previous value, so if band or
                        // evidence appears twice the second read receives the first result; the
                        // bit is simply set again.
                        band = (Rating) composite.decodeSerializableElement(descriptor, 2, serializers[2], band);
                        seen |= 4;
                        continue;
                    case 3:
                        // A repeated score overwrites the earlier one, since decodeIntElement
                        // takes no previous value.
                        score = composite.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        evidence = (List) composite.decodeSerializableElement(descriptor, 4, serializers[4], evidence);
                        seen |= 0x10;
                        continue;
                    case 5:
                        scannedAtMillis = composite.decodeLongElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before the constructor, so the whole structure is consumed before
            // a missing-field failure can be raised.
            composite.endStructure(descriptor);
            return new Verdict(seen, packageName, label, band, score, evidence, scannedAtMillis);
        }

        public final void serialize(Encoder encoder, Verdict value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            o_2 composite = encoder.a(descriptor);
            KSerializer[] serializers = Verdict.serializers;
            // All six elements are written unconditionally in index order 0 to 5, with no default
            // check, because none of them is optional.
            composite.w(descriptor, 0, value.packageName);
            composite.w(descriptor, 1, value.label);
            composite.v(descriptor, 2, serializers[2], value.band);
            // composite.s takes the index first and the descriptor last, unlike the calls around
            // it; keep that order when editing.
            composite.s(3, value.score, descriptor);
            composite.v(descriptor, 4, serializers[4], value.evidence);
            composite.t(descriptor, 5, value.scannedAtMillis);
            composite.x(descriptor);
        }

        /**
         * Bridge for the untyped interface method; passing anything other than a Verdict fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Verdict) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Verdict.serializers;
            KSerializer bandSerializer = serializers[2];
            KSerializer evidenceSerializer = serializers[4];
            // Builds a fresh array on each call. Slots 2 and 4 come from the shared static array,
            // so they are the same instances serialize and deserialize use.
            KSerializer[] result = new KSerializer[6];
            // Elements 0 and 1, both strings, share StringSerializer.INSTANCE. Element 3, the int, uses IntSerializer.INSTANCE and
            // element 5, the long, uses LongSerializer.INSTANCE.
            result[1] = result[0] = StringSerializer.INSTANCE;
            result[2] = bandSerializer;
            result[3] = IntSerializer.INSTANCE;
            result[4] = evidenceSerializer;
            result[5] = LongSerializer.INSTANCE;
            return result;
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
