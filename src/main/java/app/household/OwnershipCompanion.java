/*
 * Returns the Ownership serializer from the value of the enum's lazy delegate.
 */
package app.household;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class OwnershipCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Ownership.serializerLazy$delegate).getValue();
    }
}
