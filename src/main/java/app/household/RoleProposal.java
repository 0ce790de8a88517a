/*
 * An immutable value holding a proposed role, a confidence level and a reason string, with
 * field-by-field equality, hashing and a readable toString. Two proposals are equal only when all
 * three fields match.
 */
package app.household;

import androidx.datastore.preferences.protobuf.DataClassSteps;
import kotlin.jvm.internal.Intrinsics;

public final class RoleProposal {
    public final Role role;
    public final Confidence confidence;
    public final String reason;

    public RoleProposal(Role role, Confidence confidence, String reason) {
        this.role = role;
        this.confidence = confidence;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (!(this == other)) {
            if (!(other instanceof RoleProposal)) {
                equal = false;
            }
            else if (this.role != ((RoleProposal) other).role) {
                equal = false;
            }
            else if (this.confidence != ((RoleProposal) other).confidence) {
                equal = false;
            }
            else if (!Intrinsics.areEqual((Object) this.reason, (Object) ((RoleProposal) other).reason)) {
                equal = false;
            }
            else {
                equal = true;
            }
        }
        else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // A null role hashes as 0, but confidence and reason are dereferenced, so hashing needs
        // both to be non-null.
        int hash = (this.role == null ? 0 : this.role.hashCode()) * 31;
        hash = (this.confidence.hashCode() + hash) * 31;
        return this.reason.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return DataClassSteps.closeWith(new StringBuilder("RoleProposal(role=").append(this.role).append(", confidence=").append(this.confidence)
                .append(", reason="), this.reason, ")");
    }
}
