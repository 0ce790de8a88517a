/*
 * With the server rule running, the container's backend must be the server kind, and sign-up and
 * sign-in go through it. A first sign-up succeeds and a second one with the same email fails. The
 * right password signs in to the same household id and a wrong one fails.
 */
package au.com.ixnero.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.household.Ownership;
import au.com.ixnero.IxneroApplication;
import au.com.ixnero.core.model.Household;
import au.com.ixnero.ui.StandInServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H2: with ixnero.server.url set, the container's backend signs up and signs in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerBackendTest {
    /**
     * JUnit wraps each test method in the rule, so its server lasts for that test only.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void anAccountMadeOnTheServerSignsInWithItsPassword() throws Exception {
        IxneroBackend backend = au.com.ixnero.ui.AppScreen.container().getBackend();
        assertTrue(backend instanceof SupabaseBackend);
        Household made = ((AuthResult.Success) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signUp("ann@example.com", "correct horse", Ownership.SELF, null, "device-1", c))).household;
        // The repeat sign-up uses a new device id but the same email, and it must still fail.
        AuthResult again = (AuthResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signUp("ann@example.com", "correct horse", Ownership.SELF, null, "device-2", c));
        AuthResult.Success signedIn = (AuthResult.Success) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signIn("ann@example.com", "correct horse", "device-1", c));
        AuthResult wrong = (AuthResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                backend.signIn("ann@example.com", "wrong horse", "device-1", c));
        assertEquals("ann@example.com", made.ownerEmail);
        // Only ids are compared here. The local test compares whole households.
        assertEquals(made.id, signedIn.household.id);
        assertTrue(again instanceof AuthResult.Failure);
        assertTrue(wrong instanceof AuthResult.Failure);
    }
}
