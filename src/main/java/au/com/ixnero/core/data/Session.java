/*
 * Holds one immutable snapshot of a household, a role, a carer phone number and three boolean
 * flags, with equality, hashing and text form over all six fields. household, role and
 * carerPhoneNumber may be null, and the constructor stores every value without checks.
 */
package au.com.ixnero.core.data;

import au.com.ixnero.core.model.Household;

import hashing.Hashes;

import app.household.Role;

import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public final String carerPhoneNumber;
    public final Household household;
    public final boolean onboardingComplete;
    public final boolean paywallSeen;
    public final Role role;
    public final boolean roleConfirmed;

    public Session(Household household, Role role, boolean roleConfirmed, boolean onboardingComplete, String carerPhoneNumber, boolean paywallSeen) {
        this.household = household;
        this.role = role;
        this.roleConfirmed = roleConfirmed;
        this.onboardingComplete = onboardingComplete;
        this.carerPhoneNumber = carerPhoneNumber;
        this.paywallSeen = paywallSeen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session session = (Session) other;
        // Roles compare by reference with ==, while household and phone number use a null-aware
        // equals.
        return Intrinsics.areEqual(this.household, session.household) && this.role == session.role && this.roleConfirmed == session.roleConfirmed && this.onboardingComplete == session.onboardingComplete && Intrinsics.areEqual(this.carerPhoneNumber, session.carerPhoneNumber) && this.paywallSeen == session.paywallSeen;
    }

    @Override
    public final int hashCode() {
        Household household = this.household;
        int hash = (household == null ? 0 : household.hashCode()) * 31;
        Role role = this.role;
        // A 31-multiplier hash in field order household, role, roleConfirmed, onboardingComplete,
        // carerPhoneNumber, paywallSeen, with each null field counted as 0, so a session with no
        // household still hashes.
        int mixed = Hashes.mixBoolean(Hashes.mixBoolean((hash + (role == null ? 0 : role.hashCode())) * 31, 31, this.roleConfirmed), 31, this.onboardingComplete);
        String phoneNumber = this.carerPhoneNumber;
        return Boolean.hashCode(this.paywallSeen) + ((mixed + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Session(household=" + this.household + ", role=" + this.role + ", roleConfirmed=" + this.roleConfirmed + ", onboardingComplete=" + this.onboardingComplete + ", carerPhoneNumber=" + this.carerPhoneNumber + ", paywallSeen=" + this.paywallSeen + ")";
    }
}
