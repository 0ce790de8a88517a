package au.com.ixnero.ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H2 with F1, B4, C5: the carer's steps of CarerTest against the stand-in server (devices, entitlement, set-up codes;
 * the phone signed in with the code registers itself under its device token); then the carer signs in again with
 * email and password and deletes the account, after which the server no longer knows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCarerTest {
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void theCarerFlowRunsAgainstTheServer() {
        AppScreen screen = AppScreen.start();
        CarerTest.theCodeSignsThisPhoneIn(screen, CarerTest.carerMakesASetUpCode(screen, "carer@example.com"));

        AppScreen.block(c -> AppScreen.container().getSessionStore().setPaywallSeen(c));
        screen.click("Settings").click("SIGN OUT").waitFor("Sign out of");
        screen.clickLast("SIGN OUT").waitFor("Who is this phone for?");
        screen.click("I already have an account").waitFor("SIGN IN");
        screen.type(0, "carer@example.com").type(1, "long enough").click("SIGN IN").waitFor("Whose phone is this?");
        screen.click("looking after").click("THAT'S RIGHT");
        AppScreen.block(c -> AppScreen.container().getSessionStore().setPaywallSeen(c));
        screen.click("Settings").click("Delete my account").waitFor("Delete your account?");
        screen.click("DELETE MY ACCOUNT").waitFor("Who is this phone for?");
        screen.click("I already have an account").waitFor("SIGN IN");
        screen.type(0, "carer@example.com").type(1, "long enough").click("SIGN IN").waitFor("That email or password isn't right.");
    }

    /**
     * The server's refusals are shown, not taken for success (here it no longer knows the account's access token: 401
     * with an error body): THAT'S RIGHT does not register the phone, and the account is not deleted.
     */
    @Test
    public void theServersRefusalsAreShown() {
        AppScreen screen = AppScreen.start();
        au.com.ixnero.core.data.SessionStore store = AppScreen.container().getSessionStore();
        screen.click("Someone else").waitFor("What do you call them?");
        screen.type(0, "Nan").type(1, "carer@example.com").type(2, "long enough").click("CREATE MY ACCOUNT").waitFor("Whose phone is this?");
        Object known = AppScreen.block(store::getAccessToken);
        String unknown = "x." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("{\"exp\":4102444800}".getBytes()) + ".y";
        AppScreen.block(c -> store.saveAccessToken(unknown, c));
        screen.click("looking after").click("THAT'S RIGHT").waitFor("Device not registered");
        AppScreen.block(c -> store.saveAccessToken((String) known, c));
        screen.click("THAT'S RIGHT");
        AppScreen.block(store::setPaywallSeen);
        AppScreen.block(c -> store.saveAccessToken(unknown, c));
        screen.click("Settings").click("Delete my account").waitFor("Delete your account?");
        screen.click("DELETE MY ACCOUNT").waitFor("Your account couldn't be deleted. Check your connection and try again.");
    }
}
