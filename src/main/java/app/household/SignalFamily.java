/*
 * Four signal families. Scorer tests only for STATIC, which decides whether the recognition-gap
 * check runs at all.
 */
package app.household;

import app.di.SerialDescriptorProvider;
import app.lazy.ResultsKt;
import kotlin.LazyThreadSafetyMode;

public enum SignalFamily {
    STATIC,
    BEHAVIOURAL,
    RECOGNITION,
    REPUTATION;

    public static final SignalFamilyCompanion Companion;
    public static final Object serializerLazy$delegate;

    static {
        Companion = new SignalFamilyCompanion();
        SerialDescriptorProvider initializer = new SerialDescriptorProvider(8);
        serializerLazy$delegate = ResultsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
