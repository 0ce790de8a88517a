/*
 * Defines a package-private record of three strings and its kotlinx.serialization serializer. The
 * serializer maps the fields to three required elements in the order email, passwordHash,
 * householdId, which is not the order the fields are declared in. Decoding takes elements in
 * whatever order the input holds them and sets one mask bit per element. It then hands the mask to
 * a second constructor that rejects any record missing an element. Encoding writes all three
 * elements in index order every time.
 */
package au.com.ixnero.core.data;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import base.Obsolete;

import generated.PluginSupport;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import writing.StructureWriter;

final class Account {

    public static final Companion Companion = new Companion();

    public final String email;
    public final String householdId;
    public final String passwordHash;

    @Obsolete
    public static final class $serializer implements GeneratedSerializer {

        /**
         * Declared before the static block so INSTANCE is already set when the block passes it to
         * the descriptor, since Java runs static initializers in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("au.com.ixnero.core.data.Account", INSTANCE, 3);
            // The false flag makes each element required, and the order of these calls fixes the
            // indexes 0 to 2 used by deserialize, serialize and childSerializers.
            generatedDescriptor.addElement("email", false);
            generatedDescriptor.addElement("passwordHash", false);
            generatedDescriptor.addElement("householdId", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer per element, in descriptor index order, so this array must
            // stay aligned with the addElement calls.
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            return new KSerializer[]{stringCodec, stringCodec, stringCodec};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.a(desc);
            String email = null;
            String passwordHash = null;
            String householdId = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // Indexes arrive in input order, not necessarily 0, 1, 2, and -1 means no elements
                // remain.
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    email = reader.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    passwordHash = reader.decodeStringElement(desc, 1);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than 0 to 2 ends decoding with an exception instead of
                        // skipping the element.
                        throw new UnknownFieldException(index);
                    }
                    householdId = reader.decodeStringElement(desc, 2);
                    mask |= 4;
                }
            }
            reader.endStructure(desc);
            return new Account(mask, email, passwordHash, householdId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Account account = (Account) obj;
            Intrinsics.checkNotNullParameter(account, "value");
            SerialDescriptor desc = descriptor;
            StructureWriter writer = encoder.a(desc);
            // Indexes 0, 1 and 2 here must match the descriptor, whatever order the fields are
            // declared in.
            writer.writeStringElement(desc, 0, account.email);
            writer.writeStringElement(desc, 1, account.passwordHash);
            writer.writeStringElement(desc, 2, account.householdId);
            writer.finish(desc);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // Account has no type parameters, so there are no serializers to supply.
            return PluginSupport.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public Account(String email, String passwordHash, String householdId) {
        // Only householdId is null-checked, and email and passwordHash are stored as given.
        Intrinsics.checkNotNullParameter(householdId, "householdId");
        this.email = email;
        this.passwordHash = passwordHash;
        this.householdId = householdId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Account)) {
            return false;
        }
        Account account = (Account) other;
        // Null-aware comparison of each field, so two records are equal only when all three
        // strings match.
        return Intrinsics.areEqual(this.email, account.email) && Intrinsics.areEqual(this.passwordHash, account.passwordHash) && Intrinsics.areEqual(this.householdId, account.householdId);
    }

    @Override
    public final int hashCode() {
        return this.householdId.hashCode() + DataClassSteps.combine(this.email.hashCode() * 31, 31, this.passwordHash);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Account(email=");
        sb.append(this.email);
        sb.append(", passwordHash=");
        sb.append(this.passwordHash);
        sb.append(", householdId=");
        return DataClassSteps.closeWith(sb, this.householdId, ")");
    }

    // Used by the generated serializer; each bit of the mask marks a field that was read.
    public Account(int mask, String email, String passwordHash, String householdId) {
        // Example: a mask of 3 means email and passwordHash were read but householdId was not; 3 &
        // 7 is 3, not 7, so the missing-field error is raised with the descriptor.
        if (7 != (mask & 7)) {
            PluginSupport.throwMissingFields(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.email = email;
        this.passwordHash = passwordHash;
        this.householdId = householdId;
    }
}
