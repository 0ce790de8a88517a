/*
 * Returns the Confidence serializer by reading the value of the enum's lazy delegate.
 */
package app.household;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ConfidenceCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Confidence.serializerLazy$delegate).getValue();
    }
}
