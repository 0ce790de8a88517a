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
}
