package au.com.ixnero.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.billing.BillingState;
import app.billing.BillingViewModel;
import java.time.Duration;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * G1, G2 with the server backend (H2: entitlement, checkout and portal links): the paywall after onboarding offers
 * both plans; a checkout opens the stand-in's payment page and, nothing paid, ends in the app's not-seen-yet message;
 * the entitlement check stays in force. Subscription settings show the status and open the manage page.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @Rule
    public final StandInServer server = new StandInServer();

    /** The page the app opened last, waited for (the app opens it from a background call). */
    private static Intent pageOpened(AppScreen screen) {
        Intent[] page = new Intent[1];
        screen.waitUntil(() -> (page[0] = AppScreen.nextStarted()) != null, "a page opened");
        assertEquals(Intent.ACTION_VIEW, page[0].getAction());
        return page[0];
    }

    @Test
    public void thePaywallOffersBothPlansAndAnUnpaidCheckoutLeavesItInForce() {
        AppScreen screen = AppScreen.start().click("My own phone").waitFor("Create your account");
        screen.type(0, "payer@example.com").type(1, "long enough").click("CREATE MY ACCOUNT").waitFor("Whose phone is this?");
        screen.click("THAT'S RIGHT").waitFor("Keep the phone protected");
        assertTrue(screen.texts().toString(), screen.shows("A$39.99 a year") && screen.shows("A$3.99 a month"));
        screen.waitFor("SUBSCRIBE \u2014 A$39.99 A YEAR");

        screen.click("Monthly").click("SUBSCRIBE \u2014 A$3.99 A MONTH").waitFor("WAITING FOR PAYMENT");
        assertTrue(pageOpened(screen).getDataString().endsWith("/standin/checkout?plan=monthly"));
        // The app polls for the payment for 20 s of real time.
        screen.waitFor("We haven't seen the payment yet.", Duration.ofSeconds(40));

        screen.click("I've already subscribed").waitFor("We couldn't find a subscription for this account.");
        au.com.ixnero.core.data.Session session = (au.com.ixnero.core.data.Session) AppScreen.block(c ->
                kotlinx.coroutines.flow.FlowKt.first(AppScreen.container().getSessionStore().getSession(), c));
        assertTrue(screen.shows("Keep the phone protected") && !session.paywallSeen);
    }

    @Test
    public void subscriptionSettingsShowTheStatusAndOpenTheManagePage() {
        AppScreen screen = AppScreen.signedInOnOwnPhone("subscribed@example.com");
        screen.click("Settings").waitFor("Not subscribed");

        // Only test code marks the account paid: the stand-in's billing answers unpaid.
        BillingViewModel billing = AppScreen.container().billingViewModel.getValue();
        @SuppressWarnings("unchecked")
        MutableStateFlow<Object> state = (MutableStateFlow<Object>) (Object) billing.state;
        BillingState unpaid = (BillingState) state.getValue();
        state.setValue(new BillingState(unpaid.plans, true, false, null, null));
        screen.click("Active, A$3.99").waitFor("Change plan");
        screen.click("Change plan");
        assertTrue(pageOpened(screen).getDataString().endsWith("/standin/portal"));

        // Restoring asks the backend again, which finds no subscription.
        screen.click("Restore purchases").waitFor("We couldn't find a subscription for this account.");
        screen.waitFor("SUBSCRIBE");
    }
}
