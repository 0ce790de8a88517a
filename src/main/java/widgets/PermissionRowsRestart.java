/*
 * Keeps one permissionRows call's access and changed flags so that the scope registered at the
 * call's end can run the same call again.
 */
package widgets;

import app.pairing.WorkDataAccess;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of PermissionRows.permissionRows. */
final class PermissionRowsRestart implements Function2 {
    private final WorkDataAccess access;
    private final int changed;

    PermissionRowsRestart(WorkDataAccess access, int changed) {
        this.access = access;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        PermissionRows.permissionRows(access, (runtime.Composer) composer, n0.d_2.V(changed | 1));
        return Unit.INSTANCE;
    }
}
