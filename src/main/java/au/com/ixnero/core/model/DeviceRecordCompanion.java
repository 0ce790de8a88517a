/*
 * Exposes the generated kotlinx serializer for DeviceRecord through a companion-style accessor.
 */
package au.com.ixnero.core.model;

import kotlinx.serialization.KSerializer;

public final class DeviceRecordCompanion {
    public final KSerializer serializer() {
        return DeviceRecord.$serializer.INSTANCE;
    }
}
