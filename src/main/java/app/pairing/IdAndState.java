/*
 * Holds a work spec id and an int state in mutable public fields, with value equality over both, a
 * matching hash and a readable form.
 */
package app.pairing;

import androidx.datastore.preferences.protobuf.DataClassSteps;
import hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

public final class IdAndState {
    public String workSpecId;
    public int state;

    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        if ((obj instanceof IdAndState) && Intrinsics.areEqual(this.workSpecId, ((IdAndState) obj).workSpecId) && this.state == ((IdAndState) obj).state) {
            equal = true;
        }
        return equal;
    }

    public final int hashCode() {
        // workSpecId must be set before hashing: a null id throws here, though equals accepts it.
        return Hashes.stateHash(this.state) + (this.workSpecId.hashCode() * 31);
    }

    public final String toString() {
        return "IdAndState(id=" + this.workSpecId + ", state=" + DataClassSteps.workStateName(this.state) + ")";
    }
}
