/*
 * Five install origins with a lazily built serializer and two predicates. isSideloaded is true
 * only for SIDELOADED, so OTHER_STORE, PREINSTALLED and UNKNOWN do not count, and Scorer relies on
 * it to add its sideload signals.
 */
package app.household;

import app.di.SerialDescriptorProvider;
import app.lazy.ResultsKt;
import kotlin.LazyThreadSafetyMode;

public enum InstallSource {
    PLAY_STORE,
    OTHER_STORE,
    SIDELOADED,
    PREINSTALLED,
    UNKNOWN;

    public static final InstallSourceCompanion Companion;
    public static final Object serializerLazy$delegate;

    static {
        Companion = new InstallSourceCompanion();
        SerialDescriptorProvider initializer = new SerialDescriptorProvider(3);
        serializerLazy$delegate = ResultsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    public final boolean isSideloaded() {
        return this == SIDELOADED;
    }

    /**
     * Every source but the Play Store.
     */
    public final boolean isOutsidePlayStore() {
        return this != PLAY_STORE;
    }
}
