/*
 * Immutable key made of a work spec id and its generation, with value equality, a hash and a
 * readable form.
 */
package app.pairing;

import androidx.datastore.preferences.protobuf.DataClassSteps;
import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    /**
     * The id is rejected when null, so hashCode can call its hashCode without a check.
     */
    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (!Intrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId)) {
            return false;
        }
        // Two keys are equal only when both the id string and the generation match.
        return this.generation == workGenerationalId.generation;
    }

    public final int hashCode() {
        // The id hash times 31, plus the generation; an id hashing to 10 with generation 2 gives
        // 312.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return DataClassSteps.closeWithInt(sb, this.generation, ')');
    }
}
