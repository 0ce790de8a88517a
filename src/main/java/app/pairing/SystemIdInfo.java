/*
 * Immutable record of a work spec id, a generation and a system id, compared and hashed over all
 * three fields.
 */
package app.pairing;

import androidx.datastore.preferences.protobuf.DataClassSteps;
import hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    /**
     * Arguments come as generation, systemId, workSpecId, which is not the field order, so callers
     * must not swap the two ints; only the id is checked non-null.
     */
    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        // Compares the id first, then the generation, then the system id; the first mismatch ends
        // the check.
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        return this.systemId == systemIdInfo.systemId;
    }

    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances always hash alike.
        return Integer.hashCode(this.systemId) + Hashes.combine(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return DataClassSteps.closeWithInt(sb, this.systemId, ')');
    }
}
