/*
 * Hands back the InstallSource serializer held in the enum's lazy delegate.
 */
package app.household;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class InstallSourceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) InstallSource.serializerLazy$delegate).getValue();
    }
}
