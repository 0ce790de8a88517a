package au.com.ixnero.core.data;

import coroutineimpl.ContinuationFrame;

import coroutines.Continuation;

import app.household.Ownership;
import app.household.Role;

/**
 * Each operation takes its continuation as the last argument and returns Object.
 */
public interface IxneroBackend {

    Object createHandoff(String deviceToken, ContinuationFrame continuation);

    Object createHousehold(String ownerEmail, String passwordHash, Ownership ownership, String setupIntent, String originDeviceId, Continuation continuation);

    Object deleteDevice(String deviceToken, Continuation continuation);

    Object findAccount(String email, Continuation continuation);

    Object loadState(Continuation continuation);

    Object redeemHandoff(String code, ContinuationFrame continuation);

    /**
     * originDevice is an int here, while createHousehold takes originDeviceId as a String.
     */
    Object registerDevice(String deviceToken, String phoneNumber, Role role, String protectedName, int originDevice, ContinuationFrame continuation);

    Object signIn(String email, String passwordHash, Continuation continuation);

    Object signOut(Continuation continuation);

    Object updateAccount(String email, String passwordHash, String householdId, Continuation continuation);
}
