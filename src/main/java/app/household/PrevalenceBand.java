/*
 * Five bands from UNKNOWN up to OVER_50M. Scorer.prevalenceFor maps a fleet fraction to one of the
 * four known bands and uses UNKNOWN when there is no fraction.
 */
package app.household;

import app.di.SerialDescriptorProvider;
import app.lazy.ResultsKt;
import kotlin.LazyThreadSafetyMode;

public enum PrevalenceBand {
    UNKNOWN,
    UNDER_10K,
    UNDER_1M,
    UNDER_50M,
    OVER_50M;

    public static final PrevalenceBandCompanion Companion;
    public static final Object serializerLazy$delegate;

    static {
        Companion = new PrevalenceBandCompanion();
        SerialDescriptorProvider initializer = new SerialDescriptorProvider(4);
        serializerLazy$delegate = ResultsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
