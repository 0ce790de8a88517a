/*
 * Exposes the generated kotlinx serializer for InstalledApp through a companion-style accessor.
 */
package au.com.ixnero.core.model;

import kotlinx.serialization.KSerializer;

public final class InstalledAppCompanion {
    public final KSerializer serializer() {
        return InstalledApp.$serializer.INSTANCE;
    }
}
