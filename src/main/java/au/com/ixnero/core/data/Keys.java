/*
 * Names sixteen preference keys shared within the package. Each key is identified by its string
 * name, so a stored entry is found by that text, and renaming a key leaves values saved under the
 * old name unread.
 */
package au.com.ixnero.core.data;

import androidx.datastore.preferences.core.Preferences;

final class Keys {
    public static final Preferences.Key householdId = new Preferences.Key("household_id");
    public static final Preferences.Key ownerEmail = new Preferences.Key("owner_email");
    public static final Preferences.Key setupIntent = new Preferences.Key("setup_intent");
    public static final Preferences.Key originDeviceId = new Preferences.Key("origin_device_id");
    public static final Preferences.Key protectedName = new Preferences.Key("protected_name");
    public static final Preferences.Key deviceRole = new Preferences.Key("device_role");
    public static final Preferences.Key deviceToken = new Preferences.Key("device_token");
    public static final Preferences.Key accessToken = new Preferences.Key("access_token");
    public static final Preferences.Key refreshToken = new Preferences.Key("refresh_token");
    public static final Preferences.Key roleConfirmed = new Preferences.Key("role_confirmed");
    public static final Preferences.Key onboardingDone = new Preferences.Key("onboarding_done");
    public static final Preferences.Key carerPhoneNumber = new Preferences.Key("carer_phone_number");
    public static final Preferences.Key paywallSeen = new Preferences.Key("paywall_seen");
    /**
     * The three pending_ names repeat setup_intent, protected_name and origin_device_id with a
     * prefix, so they address separate entries from those three.
     */
    public static final Preferences.Key pendingSetupIntent = new Preferences.Key("pending_setup_intent");
    public static final Preferences.Key pendingProtectedName = new Preferences.Key("pending_protected_name");
    public static final Preferences.Key pendingOriginDeviceId = new Preferences.Key("pending_origin_device_id");
}
