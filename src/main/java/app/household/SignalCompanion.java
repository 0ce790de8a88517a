/*
 * Returns the Signal serializer stored in Signal's lazy delegate.
 */
package app.household;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SignalCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Signal.serializerLazy$delegate).getValue();
    }
}
