/*
 * Drives the container's local backend with no server configured, bridging each suspend call
 * through runBlocking. The first test checks that sign-up normalises the email and records the
 * device and protected name. It also checks that sign-in accepts the right password and rejects a
 * wrong one. The second reads the backend's preferences store to see how the password hash is
 * kept. It then puts an unsalted SHA-256 hash in its place and checks that sign-in still works and
 * writes a salted hash back.
 */
package au.com.ixnero.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.household.Ownership;
import au.com.ixnero.IxneroApplication;
import au.com.ixnero.core.model.Household;
import container.AppContainer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H1: with no server set, the app's container signs up and signs in on the phone itself. */
@RunWith(RobolectricTestRunner.class)
public class LocalBackendTest {
    @Test
    public void anAccountMadeOnThePhoneSignsInWithItsPassword() throws Exception {
        AppContainer container = au.com.ixnero.ui.AppScreen.container();
        IxneroBackend backend = container.getBackend();
        String deviceId = container.getSessionStore().deviceId();
        assertTrue(backend instanceof LocalBackend);
        // The email has a leading space and capitals. The assertions below show it is kept trimmed
        // and lower-cased, the form the later sign-ins use.
        Household made = ((AuthResult.Success) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signUp(" Ann@Example.com", "correct horse", Ownership.SOMEONE_ELSE, "Nan", deviceId, c))).household;
        AuthResult.Success signedIn = (AuthResult.Success) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signIn("ann@example.com", "correct horse", deviceId, c));
        AuthResult.Failure wrong = (AuthResult.Failure) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signIn("ann@example.com", "wrong horse", deviceId, c));
        // Sign-in must return a household equal to the one sign-up made, not merely one with the
        // same id.
        assertEquals(made, signedIn.household);
        assertEquals("ann@example.com", made.ownerEmail);
        assertEquals(deviceId, made.originDeviceId);
        assertEquals("Nan", made.protectedName);
        assertEquals("That password doesn't match.", wrong.reason);
    }

    /** Passwords are kept salted, never as SHA-256 of "email:password"; an account an older version kept that way still signs in. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPasswordIsKeptSaltedAndAnOlderHashStillSignsIn() throws Exception {
        AppContainer container = au.com.ixnero.ui.AppScreen.container();
        IxneroBackend backend = container.getBackend();
        // The store is reached through the file's Kotlin property delegate, with its first
        // delegated property as the key for getValue.
        androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> store =
                (androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>) LocalBackendKt.localBackendStore
                        .getValue(RuntimeEnvironment.getApplication(), LocalBackendKt.$$delegatedProperties[0]);
        androidx.datastore.preferences.core.Preferences.Key<String> key = (androidx.datastore.preferences.core.Preferences.Key<String>) LocalBackendKt.stateKey;
        StringBuilder legacy = new StringBuilder();
        // The unsalted form is SHA-256 of email, colon and password in the platform's default
        // charset, as 64 lower-case hex digits.
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest("ann@example.com:correct horse".getBytes())) {
            legacy.append(String.format("%02x", b));
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signUp("ann@example.com", "correct horse", Ownership.SELF, null, "device-1", c));
        String stored = ((androidx.datastore.preferences.core.Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                kotlinx.coroutines.flow.FlowKt.first(store.getData(), c))).get(key);
        // The whole state is one JSON string. A new account's hash must start with pbkdf2$ and
        // must not equal the unsalted hex.
        assertTrue(stored.contains("\"passwordHash\":\"pbkdf2$") && !stored.contains(legacy));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(store, (prefs, c2) -> {
            // The regex swaps each passwordHash value for the unsalted hex and leaves the rest of
            // the state unchanged.
            prefs.set(key, stored.replaceAll("\"passwordHash\":\"[^\"]*\"", "\"passwordHash\":\"" + legacy + "\""));
            return kotlin.Unit.INSTANCE;
        }, c));
        assertTrue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signIn("ann@example.com", "correct horse", "device-1", c)) instanceof AuthResult.Success);
        String upgraded = ((androidx.datastore.preferences.core.Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                kotlinx.coroutines.flow.FlowKt.first(store.getData(), c))).get(key);
        // A successful sign-in against the unsalted hash must leave a salted hash stored in its
        // place.
        assertTrue(upgraded.contains("\"passwordHash\":\"pbkdf2$") && !upgraded.contains(legacy));
    }
}
