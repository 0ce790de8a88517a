package lambdas;

import au.com.ixnero.core.data.db.IxneroDatabaseKt;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose body is picked by kind, as the callers construct it: 3 formats a digest byte
 * as two hex digits (DeviceProbe), 4 configures the Json of the backend replies (SupabaseBackendKt: unknown
 * keys are ignored, as its parsers skip what they do not read), 5 the Json of the evidence column (IxneroDatabaseKt).
 */
public final class IdLambda implements Function1 {
    public final int kind;

    public IdLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
                return String.format("%02x", (Byte) obj);
            case 4:
                ((json.JsonBuilder) obj).ignoreUnknownKeys = true;
                return kotlin.Unit.INSTANCE;
            case 5:
                return IxneroDatabaseKt.configureJson((json.JsonBuilder) obj);
            default:
                throw new IllegalStateException("IdLambda kind " + this.kind);
        }
    }
}
