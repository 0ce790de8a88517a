/*
 * Three confidence levels, HIGH, MEDIUM and NONE, whose serializer is built lazily and reached
 * through the companion.
 */
package app.household;

import app.di.SerialDescriptorProvider;
import app.lazy.ResultsKt;
import kotlin.LazyThreadSafetyMode;

public enum Confidence {
    HIGH,
    MEDIUM,
    NONE;

    public static final ConfidenceCompanion Companion;
    public static final Object serializerLazy$delegate;

    static {
        Companion = new ConfidenceCompanion();
        SerialDescriptorProvider initializer = new SerialDescriptorProvider(5);
        // PUBLICATION mode is requested for the serializer delegate.
        serializerLazy$delegate = ResultsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
