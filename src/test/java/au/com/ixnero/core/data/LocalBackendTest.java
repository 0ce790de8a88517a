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
        Household made = ((AuthResult.Success) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signUp(" Ann@Example.com", "correct horse", Ownership.SOMEONE_ELSE, "Nan", deviceId, c))).household;
        AuthResult.Success signedIn = (AuthResult.Success) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signIn("ann@example.com", "correct horse", deviceId, c));
        AuthResult.Failure wrong = (AuthResult.Failure) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signIn("ann@example.com", "wrong horse", deviceId, c));
        assertEquals(made, signedIn.household);
        assertEquals("ann@example.com", made.ownerEmail);
        assertEquals(deviceId, made.originDeviceId);
        assertEquals("Nan", made.protectedName);
        assertEquals("That password doesn't match.", wrong.reason);
    }
}
