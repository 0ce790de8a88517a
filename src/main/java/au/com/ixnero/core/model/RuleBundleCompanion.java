package au.com.ixnero.core.model;

import kotlinx.serialization.KSerializer;

public final class RuleBundleCompanion {
    /**
     * Returns RuleBundle.$serializer.INSTANCE, the same object on every call.
     */
    public final KSerializer serializer() {
        return RuleBundle.$serializer.INSTANCE;
    }
}
