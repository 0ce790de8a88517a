package au.com.ixnero.core.data;

import delegates.StoreDelegate;

import format.Format;

import formatbuilder.Formats;

import lambdas.IndexedLambda;

import prefs.PreferenceKey;

import reflect.PropertyHandle;

import runtime.PropertyRef;

import storage.DataStores;

public final class LocalBackendKt {
    public static final PropertyHandle[] $$delegatedProperties = {new PropertyRef(LocalBackendKt.class, "backendStore", "getBackendStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
    /**
     * The store name and the key below locate the saved backend data. Changing either one makes
     * earlier data unreachable.
     */
    public static final StoreDelegate localBackendStore = DataStores.preferencesStore("ixnero_local_backend");
    public static final PreferenceKey stateKey = new PreferenceKey("state");
    public static final Format json = Formats.create(new IndexedLambda(2));
}
