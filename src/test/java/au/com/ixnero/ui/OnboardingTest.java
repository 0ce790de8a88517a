/*
 * Robolectric UI tests for the app's start and onboarding, driven through the launcher activity
 * with AppScreen. existingAccount makes an account straight through the backend before the screens
 * start, so the tests can hit the duplicate-email and sign-in paths. The first test walks account
 * creation through each validation message, then starts the app again to show the session is kept.
 * The second checks the sign-in errors, the back route to the first choice and a successful
 * sign-in.
 */
package au.com.ixnero.ui;

import static org.junit.Assert.assertTrue;

import app.household.Ownership;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A1, B1–B6: the app's start and onboarding, through the launcher activity as a user goes. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /** An account made on this phone's backend before the test, as if made earlier. */
    private static void existingAccount(String email, String password) {
        // Runs the backend's suspend signUp to its end through AppScreen.block, so the account
        // exists before any screen opens.
        AppScreen.block(c -> AppScreen.container().getBackend().signUp(email, password, Ownership.SELF, null, "elsewhere", c));
    }

    @Test
    public void createsAnAccountConfirmsTheRoleAndKeepsTheSession() {
        existingAccount("taken@example.com", "long enough");
        AppScreen screen = AppScreen.start().waitFor("Who is this phone for?");
        // The first screen must also offer the other three routes.
        assertTrue(screen.shows("Someone else") && screen.shows("I already have an account") && screen.shows("Use a set-up code instead"));

        screen.click("My own phone").waitFor("Create your account");
        // Each invalid submit must show its own message and stay on the form.
        screen.type(0, "not an email").type(1, "long enough").click("CREATE MY ACCOUNT").waitFor("Please enter a valid email address.");
        screen.type(0, "me@example.com").type(1, "short").click("CREATE MY ACCOUNT").waitFor("Please use a password of at least 8 characters.");
        screen.type(0, "taken@example.com").type(1, "long enough").click("CREATE MY ACCOUNT").waitFor("There is already an account with that email.");
        // Only the email field is retyped; the password field still holds "long enough".
        screen.type(0, "me@example.com").click("CREATE MY ACCOUNT").waitFor("Whose phone is this?");

        // The paywall follows; the test begins behind it, as a subscribed account would.
        screen.click("THAT'S RIGHT");
        // Marks the paywall as seen directly, skipping the purchase screens.
        AppScreen.block(c -> AppScreen.container().getSessionStore().setPaywallSeen(c));
        screen.waitFor("Settings");

        // A second start in the same test keeps the stores, since forgetEarlierApps returns early
        // for the same application; landing on the home therefore shows the session persisted.
        AppScreen again = AppScreen.start();
        again.waitFor("Settings");
        assertTrue(!again.shows("Who is this phone for?"));
    }

    @Test
    public void signsInWithEmailAndPasswordAndBackReturnsToTheChoice() {
        existingAccount("ann@example.com", "correct horse");
        AppScreen screen = AppScreen.start().click("I already have an account").waitFor("SIGN IN");
        // An unknown email and a wrong password give different messages.
        screen.type(0, "nobody@example.com").type(1, "correct horse").click("SIGN IN").waitFor("We couldn't find an account with that email.");
        screen.type(0, "ann@example.com").type(1, "wrong horse").click("SIGN IN").waitFor("That password doesn't match.");

        ((androidx.activity.ComponentActivity) screen.activity()).getOnBackPressedDispatcher().onBackPressed();
        // Back through the dispatcher must return to the first choice.
        screen.waitFor("Who is this phone for?");

        screen.click("I already have an account").waitFor("SIGN IN");
        // Correct credentials lead on to confirming whose phone this is.
        screen.type(0, "ann@example.com").type(1, "correct horse").click("SIGN IN").waitFor("Whose phone is this?");
    }
}
