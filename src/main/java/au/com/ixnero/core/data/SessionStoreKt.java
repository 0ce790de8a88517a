/*
 * Exposes the session preferences store for an Android Context through a shared property delegate.
 */
package au.com.ixnero.core.data;

import android.content.Context;

import androidx.datastore.core.DataStore;

import delegates.StoreDelegate;

import kotlin.reflect.KProperty;

import runtime.PropertyRef;

import storage.DataStores;

public final class SessionStoreKt {
    public static final KProperty[] $$delegatedProperties = {new PropertyRef(SessionStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    /**
     * Named ixnero_session, separate from the ixnero_local_backend store. Renaming it makes saved
     * session data unreachable.
     */
    public static final StoreDelegate sessionStore = DataStores.preferencesStore("ixnero_session");

    public static final DataStore getDataStore(Context context) {
        // Passes the reflected property at index 0, the only entry in $$delegatedProperties, as
        // the delegate's property argument.
        return sessionStore.getValue(context, $$delegatedProperties[0]);
    }
}
