/*
 * Three household roles with a lazily built serializer and a predicate that separates CARER from
 * the other two.
 */
package app.household;

import app.di.SerialDescriptorProvider;
import app.lazy.ResultsKt;
import kotlin.LazyThreadSafetyMode;

public enum Role {
    CARER,
    PROTECTED,
    SOLO;

    public static final RoleCompanion Companion;
    public static final Object serializerLazy$delegate;

    static {
        Companion = new RoleCompanion();
        SerialDescriptorProvider initializer = new SerialDescriptorProvider(1);
        serializerLazy$delegate = ResultsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    /**
     * True for PROTECTED and SOLO, false for CARER.
     */
    public final boolean isPersonal() {
        return this == PROTECTED || this == SOLO;
    }
}
