package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The app's own code: R8 merged several one-argument lambdas of the app into this class; kind picks the body.
 * Kinds 0 to 2 have no caller left.
 */
public final class IdLambda implements Function1<Object, Object> {
    public final int kind;

    public IdLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 3:
                // One byte of the device id's digest as two hex digits (SessionStore's device id).
                return String.format("%02x", arg);
            case 4:
                // The Json of SupabaseBackendKt: server replies may carry fields the app does not read.
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 5:
                // The Json of IxneroDatabaseKt: the body of IxneroDatabaseKt.configureJson.
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IdLambda kind " + this.kind);
        }
    }
}
