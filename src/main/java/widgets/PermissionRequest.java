package widgets;

import app.pairing.WorkDataAccess;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** SET THIS UP on a permission's row: hands the permission to the checklist's request callback. */
final class PermissionRequest implements Function0 {
    private final WorkDataAccess access;
    private final Object kind;

    PermissionRequest(WorkDataAccess access, Object kind) {
        this.access = access;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function1) access.second).invoke(kind);
        return Unit.INSTANCE;
    }
}
