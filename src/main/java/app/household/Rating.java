/*
 * Five verdict ratings. Scorer gives PROTECTED_CATEGORY and KNOWN_BAD from list lookups, and
 * KNOWN_BAD, SUSPICIOUS, UNKNOWN or CLEAN from score thresholds.
 */
package app.household;

import app.di.SerialDescriptorProvider;
import app.lazy.ResultsKt;
import kotlin.LazyThreadSafetyMode;

public enum Rating {
    KNOWN_BAD,
    SUSPICIOUS,
    UNKNOWN,
    CLEAN,
    PROTECTED_CATEGORY;

    public static final RatingCompanion Companion;
    public static final Object serializerLazy$delegate;

    static {
        Companion = new RatingCompanion();
        SerialDescriptorProvider initializer = new SerialDescriptorProvider(9);
        serializerLazy$delegate = ResultsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
