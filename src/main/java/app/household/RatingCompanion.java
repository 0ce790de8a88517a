/*
 * Fetches the Rating serializer from the value of the enum's lazy delegate.
 */
package app.household;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class RatingCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Rating.serializerLazy$delegate).getValue();
    }
}
