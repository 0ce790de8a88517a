package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The app's own code: R8 merged several one-argument lambdas of the app into this class; kind picks the body.
 * Only kind 2 has a caller left.
 */
public final class IndexedLambda implements Function1<Object, Object> {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 2) {
            // The Json of LocalBackendKt: state saved by another version of the app may carry other fields.
            ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("IndexedLambda kind " + this.kind);
    }
}
