/*
 * Returns the SignalFamily serializer held in the enum's lazy delegate.
 */
package app.household;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SignalFamilyCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SignalFamily.serializerLazy$delegate).getValue();
    }
}
