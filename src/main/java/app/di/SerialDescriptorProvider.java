/*
 * Builds the kotlinx.serialization serializer for one of nine household enums, picked by the int
 * the instance was made with. Signal's static block wraps selector 7 in a lazy holder, so that
 * serializer is made only when first asked for.
 */
package app.di;

import app.household.ComponentType;
import app.household.Confidence;
import app.household.InstallSource;
import app.household.Ownership;
import app.household.PrevalenceBand;
import app.household.Rating;
import app.household.Role;
import app.household.Signal;
import app.household.SignalFamily;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

/**
 * The enums' lazy serializer initializers, one per selector: each gives the plain enum serializer
 * of one enum. 0 is not used.
 */
public final class SerialDescriptorProvider implements Function0 {
    /**
     * Set once at construction and switched on at each call, so one instance always yields the
     * same enum's serializer.
     */
    public final int selector;

    public SerialDescriptorProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 1:
                // Each case passes the enum's qualified name as the serial name, along with all
                // its constants in declaration order.
                return EnumsKt.createSimpleEnumSerializer("app.household.Role", Role.values());
            case 2:
                return EnumsKt.createSimpleEnumSerializer("app.household.ComponentType", ComponentType.values());
            case 3:
                return EnumsKt.createSimpleEnumSerializer("app.household.InstallSource", InstallSource.values());
            case 4:
                return EnumsKt.createSimpleEnumSerializer("app.household.PrevalenceBand", PrevalenceBand.values());
            case 5:
                return EnumsKt.createSimpleEnumSerializer("app.household.Confidence", Confidence.values());
            case 6:
                return EnumsKt.createSimpleEnumSerializer("app.household.Ownership", Ownership.values());
            case 7:
                return EnumsKt.createSimpleEnumSerializer("app.household.Signal", Signal.values());
            case 8:
                return EnumsKt.createSimpleEnumSerializer("app.household.SignalFamily", SignalFamily.values());
            default:
                // Any selector outside 1 to 8, 0 included, lands here and yields the Rating
                // serializer.
                return EnumsKt.createSimpleEnumSerializer("app.household.Rating", Rating.values());
        }
    }
}
