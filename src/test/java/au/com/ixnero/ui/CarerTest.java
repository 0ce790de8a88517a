package au.com.ixnero.ui;

import static org.junit.Assert.assertEquals;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F1, F2, B4, C4: a carer's account lists its phones and makes a set-up code; after signing out, the code signs this
 * phone in as the protected one; a wrong code shows the app's message. ServerCarerTest runs the same steps against the
 * server backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CarerTest {

    /** The six-digit code on the screen (shown with or without a space in the middle). */
    private static String codeOn(AppScreen screen) {
        Pattern six = Pattern.compile("^(\\d{3}) ?(\\d{3})$");
        for (String text : screen.texts()) {
            Matcher m = six.matcher(text.trim());
            if (m.matches()) {
                return m.group(1) + m.group(2);
            }
        }
        return null;
    }

    /**
     * A new carer's account (protecting Nan) on this phone; the paywall finds no subscription and the test goes behind
     * it; "Phones I protect" lists this phone and makes a set-up code, which is returned.
     */
    static String carerMakesASetUpCode(AppScreen screen, String email) {
        screen.click("Someone else").waitFor("What do you call them?");
        screen.type(0, "Nan").type(1, email).type(2, "long enough").click("CREATE MY ACCOUNT").waitFor("Whose phone is this?");
        screen.click("looking after").click("THAT'S RIGHT");
        screen.click("I've already subscribed").waitFor("We couldn't find a subscription for this account.");
        AppScreen.block(c -> AppScreen.container().getSessionStore().setPaywallSeen(c));

        // F2: nothing needs the carer yet.
        screen.waitFor("Nothing needs you right now");
        // F1: the household's phones, and a set-up code.
        screen.click("Settings").click("Phones I protect").waitFor("Every phone signed in to your account.");
        screen.waitFor("Your phone");
        screen.click("MAKE A SET-UP CODE");
        screen.waitUntil(() -> codeOn(screen) != null, "a six-digit code");
        String code = codeOn(screen);
        assertEquals(6, code.length());
        return code;
    }

    /** Signs out (C4), then a wrong code shows the app's message and the right one signs this phone in as Nan's (B4). */
    static void theCodeSignsThisPhoneIn(AppScreen screen, String code) {
        screen.activity().onBackPressed();
        screen.click("SIGN OUT").waitFor("Sign out of");
        screen.clickLast("SIGN OUT").waitFor("Who is this phone for?");

        screen.click("Use a set-up code instead").waitFor("Enter the set-up code");
        screen.type(0, code.equals("000000") ? "111111" : "000000").click("CONTINUE").waitFor("That code isn't right. Please check and try again.");
        screen.type(0, code).click("CONTINUE").waitFor("Whose phone is this?");
        screen.click("the one to protect").click("THAT'S RIGHT");
        screen.waitUntil(() -> {
            au.com.ixnero.core.data.Session session = (au.com.ixnero.core.data.Session) AppScreen.block(c ->
                    kotlinx.coroutines.flow.FlowKt.first(AppScreen.container().getSessionStore().getSession(), c));
            return session.onboardingComplete && session.role == app.household.Role.PROTECTED;
        }, "this phone signed in as the protected one");
    }

    /** A set-up code past its expiry (the stored code's expiry moved into the past) is refused with the app's message. */
    @Test
    @SuppressWarnings("unchecked")
    public void anExpiredSetUpCodeSaysSo() {
        AppScreen screen = AppScreen.start();
        String code = carerMakesASetUpCode(screen, "late@example.com");
        androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> store =
                (androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>) au.com.ixnero.core.data.LocalBackendKt.localBackendStore
                        .getValue(screen.activity().getApplicationContext(), au.com.ixnero.core.data.LocalBackendKt.$$delegatedProperties[0]);
        androidx.datastore.preferences.core.Preferences.Key<String> state =
                (androidx.datastore.preferences.core.Preferences.Key<String>) au.com.ixnero.core.data.LocalBackendKt.stateKey;
        AppScreen.block(c -> androidx.datastore.preferences.core.PreferencesKt.edit(store, (prefs, c2) -> {
            prefs.set(state, prefs.get(state).replaceAll("\"expiresAtMillis\":\\d+", "\"expiresAtMillis\":0"));
            return kotlin.Unit.INSTANCE;
        }, c));
        screen.activity().onBackPressed();
        screen.click("SIGN OUT").waitFor("Sign out of");
        screen.clickLast("SIGN OUT").waitFor("Who is this phone for?");
        screen.click("Use a set-up code instead").type(0, code).click("CONTINUE").waitFor("That code has expired. Please ask for a new one.");
    }

    @Test
    public void aCarersSetUpCodeSignsTheProtectedPhoneIn() {
        AppScreen screen = AppScreen.start();
        theCodeSignsThisPhoneIn(screen, carerMakesASetUpCode(screen, "carer@example.com"));
    }
}
