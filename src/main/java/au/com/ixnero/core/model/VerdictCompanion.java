package au.com.ixnero.core.model;

import kotlinx.serialization.KSerializer;

public final class VerdictCompanion {
    /**
     * Returns Verdict.$serializer.INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return Verdict.$serializer.INSTANCE;
    }
}
