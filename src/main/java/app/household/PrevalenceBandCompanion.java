/*
 * Returns the PrevalenceBand serializer stored in the enum's lazy delegate.
 */
package app.household;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class PrevalenceBandCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PrevalenceBand.serializerLazy$delegate).getValue();
    }
}
