/*
 * Enumerates ten component kinds and pairs them with a companion whose serializer comes from a
 * lazy delegate built in the static initializer.
 */
package app.household;

import app.di.SerialDescriptorProvider;
import app.lazy.ResultsKt;
import kotlin.LazyThreadSafetyMode;

public enum ComponentType {
    INPUT_METHOD,
    APP_WIDGET,
    WALLPAPER,
    ACCESSIBILITY_SERVICE,
    DEVICE_ADMIN,
    PRINT_SERVICE,
    SYNC_ADAPTER,
    NOTIFICATION_LISTENER,
    AUTOFILL_SERVICE,
    QUICK_SETTINGS_TILE;

    public static final ComponentTypeCompanion Companion;
    public static final Object serializerLazy$delegate;

    static {
        Companion = new ComponentTypeCompanion();
        SerialDescriptorProvider initializer = new SerialDescriptorProvider(2);
        // The delegate is requested in PUBLICATION mode; the companion later casts it to Lazy and
        // its value to KSerializer.
        serializerLazy$delegate = ResultsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
