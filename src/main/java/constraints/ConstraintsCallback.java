/*
 * Callback that reports a new ConstraintsState for the given work argument.
 */
package constraints;

import androidx.work.impl.constraints.ConstraintsState;
import app.pairing.o_2;

public interface ConstraintsCallback {
    void onStateChanged(o_2 work, ConstraintsState constraintState);
}
