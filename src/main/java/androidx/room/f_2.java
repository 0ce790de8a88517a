package androidx.room;


import android.content.Context;

import au.com.ixnero.scan.PackageWatchService;

import container.AppContainer;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

/** Suspend lambda body whose work is selected by kind. */
public final class f_2 extends h6.i_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object subject;

    /**
     * kind picks the body; subject must be a Callable for 0, a Context for 1, the AppContainer for 2 and an
     * Job otherwise.
     */
    public f_2(Object subject, f6.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final f6.d_2 q(f6.d_2 continuation, Object value) {
        switch (this.kind) {
            case 0:
                return new f_2((Callable) this.subject, continuation, 0);
            case 1:
                return new f_2((Context) this.subject, continuation, 1);
            case 2:
                return new f_2((AppContainer) this.subject, continuation, 2);
            default:
                return new f_2((Job) this.subject, continuation, 3);
        }
    }

    @Override
    public final Object s(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    b6.a_2.e(result);
                    // Only this branch returns a computed value; the others return Unit.INSTANCE.
                    return ((Callable) this.subject).call();
                case 1:
                    b6.a_2.e(result);
                    PackageWatchService.Companion.getClass();
                    PackageWatchService.Companion.start((Context) this.subject);
                    return Unit.INSTANCE;
                case 2:
                    b6.a_2.e(result);
                    ((AppContainer) this.subject).getDatabase().clearAllTables();
                    return Unit.INSTANCE;
                default:
                    b6.a_2.e(result);
                    ((Job) this.subject).start();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable, checked ones included, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Callable.call() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                // scope is cast only for its type and is then unused; every branch builds a fresh
                // instance and runs s with Unit.INSTANCE.
                return ((f_2) q((f6.d_2) continuation, (CoroutineScope) scope)).s(Unit.INSTANCE);
            case 1:
                return ((f_2) q((f6.d_2) continuation, (CoroutineScope) scope)).s(Unit.INSTANCE);
            case 2:
                return ((f_2) q((f6.d_2) continuation, (CoroutineScope) scope)).s(Unit.INSTANCE);
            default:
                return ((f_2) q((f6.d_2) continuation, (FlowCollector) scope)).s(Unit.INSTANCE);
        }
    }
}
