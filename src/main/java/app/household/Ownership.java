/*
 * Two ownership values, SELF and SOMEONE_ELSE, with a serializer built lazily in PUBLICATION mode
 * and read through the companion.
 */
package app.household;

import app.di.SerialDescriptorProvider;
import app.lazy.ResultsKt;
import kotlin.LazyThreadSafetyMode;

public enum Ownership {
    SELF,
    SOMEONE_ELSE;

    public static final OwnershipCompanion Companion;
    public static final Object serializerLazy$delegate;

    static {
        Companion = new OwnershipCompanion();
        SerialDescriptorProvider provider = new SerialDescriptorProvider(6);
        serializerLazy$delegate = ResultsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }
}
