package widgets;

import app.pairing.WorkDataAccess;
import kotlin.Unit;

/** SET THIS UP on a permission's row: hands the permission to the checklist's request callback. */
final class PermissionRequest implements o6.a_2 {
    private final WorkDataAccess access;
    private final Object kind;

    PermissionRequest(WorkDataAccess access, Object kind) {
        this.access = access;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        ((callbacks.AppCallback) access.second).invoke(kind);
        return Unit.INSTANCE;
    }
}
