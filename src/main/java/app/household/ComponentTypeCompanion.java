/*
 * Fetches the ComponentType serializer from the enum's lazy delegate on every call.
 */
package app.household;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ComponentTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ComponentType.serializerLazy$delegate).getValue();
    }
}
