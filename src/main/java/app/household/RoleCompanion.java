/*
 * Returns the Role serializer from the enum's lazy delegate.
 */
package app.household;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class RoleCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Role.serializerLazy$delegate).getValue();
    }
}
