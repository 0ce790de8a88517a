/*
 * ConstraintsState that carries an int reason and compares as a value: two instances are equal
 * exactly when their reasons match, and the hash depends on the reason alone.
 */
package constraints;

import androidx.datastore.preferences.protobuf.DataClassSteps;
import androidx.work.impl.constraints.ConstraintsState;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and every other ConstraintsState subtype fail this instanceof test, so they are
        // never equal to this one.
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return DataClassSteps.closeWithInt(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
