/*
 * Carries a result as one of two immutable value types. One holds only a text reason, and the
 * other holds a household, a list of devices, an optional handoff code and a device token. Callers
 * tell the cases apart by type, and each case defines equality, hashing and text form over all of
 * its fields.
 */
package au.com.ixnero.core.data;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import au.com.ixnero.core.model.HandoffCode;
import au.com.ixnero.core.model.Household;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface AuthResult {

    public final class Failure implements AuthResult {
        public final String reason;

        public Failure(String reason) {
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two failures are equal exactly when their reason strings are equal, with null
            // handled by the comparison.
            return (other instanceof Failure) && Intrinsics.areEqual(this.reason, ((Failure) other).reason);
        }

        @Override
        public final int hashCode() {
            return this.reason.hashCode();
        }

        @Override
        public final String toString() {
            return DataClassSteps.concat("Failure(reason=", this.reason, ")");
        }
    }

    public final class Success implements AuthResult {
        public final String deviceToken;
        public final List devices;
        public final Household household;
        public final HandoffCode redeemedHandoff;

        public Success(Household household, List devices, HandoffCode redeemedHandoff, String deviceToken) {
            // redeemedHandoff is the one field left unchecked, so it may be null; equals and
            // hashCode both accept that.
            Intrinsics.checkNotNullParameter(household, "household");
            Intrinsics.checkNotNullParameter(devices, "devices");
            Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");
            this.household = household;
            this.devices = devices;
            this.redeemedHandoff = redeemedHandoff;
            this.deviceToken = deviceToken;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            return Intrinsics.areEqual(this.household, success.household) && Intrinsics.areEqual(this.devices, success.devices) && Intrinsics.areEqual(this.redeemedHandoff, success.redeemedHandoff) && Intrinsics.areEqual(this.deviceToken, success.deviceToken);
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier hash over household, devices, redeemedHandoff and deviceToken in
            // that order, with a null handoff counted as 0, matching the fields compared in
            // equals.
            int hash = (this.devices.hashCode() + (this.household.hashCode() * 31)) * 31;
            HandoffCode handoffCode = this.redeemedHandoff;
            return this.deviceToken.hashCode() + ((hash + (handoffCode == null ? 0 : handoffCode.hashCode())) * 31);
        }

        @Override
        public final String toString() {
            return "Success(household=" + this.household + ", devices=" + this.devices + ", redeemedHandoff=" + this.redeemedHandoff + ", deviceToken=" + this.deviceToken + ")";
        }
    }
}
