package androidx.datastore.preferences;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.preferences.core.Preferences;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** preferencesDataStore(name) with every other argument at its default (R8 inlined the defaults at the call sites). */
public final class DataStoreAdapters {
    private DataStoreAdapters() {}

    public static PreferenceDataStoreSingletonDelegate preferencesDataStore(String name) {
        // The defaults of preferencesDataStore: no corruption handler, no migrations, Dispatchers.IO + SupervisorJob().
        Function1<Context, List<DataMigration<Preferences>>> noMigrations = context -> Collections.emptyList();
        return (PreferenceDataStoreSingletonDelegate) PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, noMigrations,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}
