/*
 * Holds four immutable lists, namely accounts, households, device records and handoff codes, as
 * one value that kotlinx.serialization can read and write. A shared static array of list
 * serializers, indexed 0 to 3 as accounts, households, devices, handoffCodes, serves the
 * descriptor's children and both the encode and decode paths. Every element is optional. Decoding
 * records in a bit mask which lists were present and puts the empty list in place of the rest, and
 * encoding leaves out empty lists unless the format asks for defaults. New states come from
 * copy$default, which keeps chosen lists from an existing state.
 */
package au.com.ixnero.core.data;

import au.com.ixnero.core.model.DeviceRecord;
import au.com.ixnero.core.model.HandoffCode;
import au.com.ixnero.core.model.Household;

import base.Obsolete;

import generated.PluginSupport;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import writing.StructureWriter;

final class BackendState {

    public static final Companion Companion = new Companion();
    public final List<Account> accounts;
    public final List<DeviceRecord> devices;
    public final List<HandoffCode> handoffCodes;
    public final List<Household> households;
    /**
     * The order here is the serial index order, not the field declaration order; deserialize,
     * serialize and childSerializers all index into this array, so reordering it sends each list
     * through the wrong serializer.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(Account.$serializer.INSTANCE), new ArrayListSerializer(Household.$serializer.INSTANCE), new ArrayListSerializer(DeviceRecord.$serializer.INSTANCE), new ArrayListSerializer(HandoffCode.$serializer.INSTANCE)};

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public BackendState() {
        // Every list starts as the shared empty list, the same value the serializer treats as a
        // default.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    @Obsolete
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("au.com.ixnero.core.data.BackendState", INSTANCE, 4);
            // The true flag marks each element optional, which lets the mask constructor fill a
            // missing list with the empty list instead of failing.
            generatedDescriptor.addElement("accounts", true);
            generatedDescriptor.addElement("households", true);
            generatedDescriptor.addElement("devices", true);
            generatedDescriptor.addElement("handoffCodes", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] elementSerializers = BackendState.serializers;
            // Copies the four entries into a new array, so a caller writing into the result cannot
            // alter the shared serializers array.
            return new KSerializer[]{elementSerializers[0], elementSerializers[1], elementSerializers[2], elementSerializers[3]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.a(desc);
            KSerializer[] elementSerializers = BackendState.serializers;
            int mask = 0;
            List accounts = null;
            List households = null;
            List devices = null;
            List handoffCodes = null;
            boolean reading = true;
            while (reading) {
                int index = reader.decodeElementIndex(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list already read for this index is passed back to the decoder; it is
                    // null the first time the element appears.
                    accounts = (List) reader.decodeSerializableElement(desc, 0, elementSerializers[0], accounts);
                    mask |= 1;
                } else if (index == 1) {
                    households = (List) reader.decodeSerializableElement(desc, 1, elementSerializers[1], households);
                    mask |= 2;
                } else if (index == 2) {
                    devices = (List) reader.decodeSerializableElement(desc, 2, elementSerializers[2], devices);
                    mask |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 raises an exception instead of being skipped.
                        throw new UnknownFieldException(index);
                    }
                    handoffCodes = (List) reader.decodeSerializableElement(desc, 3, elementSerializers[3], handoffCodes);
                    mask |= 8;
                }
            }
            reader.endStructure(desc);
            // Example: input holding only devices leaves the mask at 4, so the constructor keeps
            // devices and sets the other three lists to empty.
            return new BackendState(mask, accounts, households, devices, handoffCodes);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            BackendState backendState = (BackendState) obj;
            Intrinsics.checkNotNullParameter(backendState, "value");
            SerialDescriptor desc = descriptor;
            StructureWriter writer = encoder.a(desc);
            KSerializer[] elementSerializers = BackendState.serializers;
            // Empty lists are the defaults and are skipped unless the format asks for defaults.
            if (writer.shouldWriteDefaults(desc) || !Intrinsics.areEqual(backendState.accounts, EmptyList.INSTANCE)) {
                writer.writeSerializableElement(desc, 0, elementSerializers[0], backendState.accounts);
            }
            if (writer.shouldWriteDefaults(desc) || !Intrinsics.areEqual(backendState.households, EmptyList.INSTANCE)) {
                writer.writeSerializableElement(desc, 1, elementSerializers[1], backendState.households);
            }
            if (writer.shouldWriteDefaults(desc) || !Intrinsics.areEqual(backendState.devices, EmptyList.INSTANCE)) {
                writer.writeSerializableElement(desc, 2, elementSerializers[2], backendState.devices);
            }
            if (writer.shouldWriteDefaults(desc) || !Intrinsics.areEqual(backendState.handoffCodes, EmptyList.INSTANCE)) {
                writer.writeSerializableElement(desc, 3, elementSerializers[3], backendState.handoffCodes);
            }
            writer.finish(desc);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginSupport.EMPTY_SERIALIZERS;
        }
    }

    /**
     * Stores the given lists by reference, with no null checks and no copies.
     */
    public BackendState(List accounts, List households, List devices, List handoffCodes) {
        this.accounts = accounts;
        this.households = households;
        this.devices = devices;
        this.handoffCodes = handoffCodes;
    }

    // Bits of the mask pick which arguments are replaced by this state's current lists.
    public static BackendState copy$default(BackendState backendState, ArrayList accounts, ArrayList households, ArrayList devices, ArrayList handoffCodes, int mask) {
        List newAccounts = accounts;
        List newHouseholds = households;
        List newDevices = devices;
        List newHandoffCodes = handoffCodes;
        // Example: mask 13 (bits 1, 4 and 8) with a new households list keeps this state's
        // accounts, devices and handoffCodes and swaps in the new households; any argument whose
        // bit is set is ignored, so it may be null.
        if ((mask & 1) != 0) {
            newAccounts = backendState.accounts;
        }
        if ((mask & 2) != 0) {
            newHouseholds = backendState.households;
        }
        if ((mask & 4) != 0) {
            newDevices = backendState.devices;
        }
        if ((mask & 8) != 0) {
            newHandoffCodes = backendState.handoffCodes;
        }
        // The null checks run after the swap, so a null argument fails here only when its bit was
        // clear.
        Intrinsics.checkNotNullParameter(newAccounts, "accounts");
        Intrinsics.checkNotNullParameter(newHouseholds, "households");
        Intrinsics.checkNotNullParameter(newDevices, "devices");
        Intrinsics.checkNotNullParameter(newHandoffCodes, "handoffCodes");
        return new BackendState(newAccounts, newHouseholds, newDevices, newHandoffCodes);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackendState)) {
            return false;
        }
        BackendState backendState = (BackendState) other;
        return Intrinsics.areEqual(this.accounts, backendState.accounts) && Intrinsics.areEqual(this.households, backendState.households) && Intrinsics.areEqual(this.devices, backendState.devices) && Intrinsics.areEqual(this.handoffCodes, backendState.handoffCodes);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the lists in serial order, matching equals, which compares all
        // four.
        return this.handoffCodes.hashCode() + ((this.devices.hashCode() + ((this.households.hashCode() + (this.accounts.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BackendState(accounts=" + this.accounts + ", households=" + this.households + ", devices=" + this.devices + ", handoffCodes=" + this.handoffCodes + ")";
    }

    // Used by the generated serializer; lists missing from the mask fall back to the empty list.
    public BackendState(int mask, List accounts, List households, List devices, List handoffCodes) {
        List empty = EmptyList.INSTANCE; // A raw List, so the typed list fields accept it
        // A clear bit means the element was absent from the input and its argument is null, so an
        // absent list becomes empty rather than null.
        this.accounts = (mask & 1) == 0 ? empty : accounts;
        if ((mask & 2) == 0) {
            this.households = empty;
        } else {
            this.households = households;
        }
        if ((mask & 4) == 0) {
            this.devices = empty;
        } else {
            this.devices = devices;
        }
        if ((mask & 8) == 0) {
            this.handoffCodes = empty;
        } else {
            this.handoffCodes = handoffCodes;
        }
    }
}
