/*
 * Holds top-level values for a preferences store named ixnero_local_backend: the store delegate, a
 * key named state, and one shared Json instance.
 */
package au.com.ixnero.core.data;

import androidx.datastore.preferences.core.Preferences;

import delegates.StoreDelegate;

import formatbuilder.Formats;

import kotlin.reflect.KProperty;

import kotlinx.serialization.json.Json;

import lambdas.IndexedLambda;

import runtime.PropertyRef;

import storage.DataStores;

public final class LocalBackendKt {
    public static final KProperty[] $$delegatedProperties = {new PropertyRef(LocalBackendKt.class, "backendStore", "getBackendStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    public static final StoreDelegate localBackendStore = DataStores.preferencesStore("ixnero_local_backend");
    /**
     * The key is read inside the ixnero_local_backend store, so it cannot clash with a state key
     * in another store.
     */
    public static final Preferences.Key stateKey = new Preferences.Key("state");
    public static final Json json = Formats.create(new IndexedLambda(2));
}
