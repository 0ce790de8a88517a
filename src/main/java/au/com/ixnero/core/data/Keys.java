package au.com.ixnero.core.data;

import prefs.PreferenceKey;

/**
 * Preference keys. The string names are what is persisted, so renaming one orphans any value
 * already saved under the old name.
 */
final class Keys {
    public static final PreferenceKey householdId = new PreferenceKey("household_id");
    public static final PreferenceKey ownerEmail = new PreferenceKey("owner_email");
    public static final PreferenceKey setupIntent = new PreferenceKey("setup_intent");
    public static final PreferenceKey originDeviceId = new PreferenceKey("origin_device_id");
    public static final PreferenceKey protectedName = new PreferenceKey("protected_name");
    public static final PreferenceKey deviceRole = new PreferenceKey("device_role");
    public static final PreferenceKey deviceToken = new PreferenceKey("device_token");
    public static final PreferenceKey accessToken = new PreferenceKey("access_token");
    public static final PreferenceKey refreshToken = new PreferenceKey("refresh_token");
    public static final PreferenceKey roleConfirmed = new PreferenceKey("role_confirmed");
    public static final PreferenceKey onboardingDone = new PreferenceKey("onboarding_done");
    public static final PreferenceKey carerPhoneNumber = new PreferenceKey("carer_phone_number");
    public static final PreferenceKey paywallSeen = new PreferenceKey("paywall_seen");
    /**
     * The pending_ keys are distinct from setup_intent, protected_name and origin_device_id, so
     * writing one never changes its counterpart.
     */
    public static final PreferenceKey pendingSetupIntent = new PreferenceKey("pending_setup_intent");
    public static final PreferenceKey pendingProtectedName = new PreferenceKey("pending_protected_name");
    public static final PreferenceKey pendingOriginDeviceId = new PreferenceKey("pending_origin_device_id");
}
