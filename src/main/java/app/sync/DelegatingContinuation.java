/*
 * Wraps an a7.h_2 delegate for an OwnedLock: b, g, l and p pass straight to the delegate, and f
 * returns the delegate's h field. In a, the value goes to the delegate together with an a7.g_2
 * built from the lock and this wrapper. The lock's OWNER entry is then cleared through
 * OwnedLock.OWNER, but only when the delegate returns a non-null token.
 */
package app.sync;

import a7.u1_2;

import f7.q_2;
import f7.s_2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/** Continuation that forwards to its delegate and clears the lock's owner once resumed. */
public final class DelegatingContinuation implements a7.f_2, u1_2 {
    public final OwnedLock lock;
    public final a7.h_2 delegate;
    public DelegatingContinuation(OwnedLock lock, a7.h_2 delegate) {
        this.lock = lock;
        this.delegate = delegate;
    }
    @Override
    public final s_2 a(Object value, Function3 onCancellation) {
        // The resumed value must be a Unit. Anything else throws ClassCastException.
        Unit unit = (Unit) value;
        OwnedLock lock = this.lock;
        a7.g_2 handler = new a7.g_2(lock, this);
        s_2 token = delegate.a(unit, handler);
        // A null token leaves OWNER as it is and is returned unchanged.
        if (token != null) {
            OwnedLock.OWNER.set(lock, null);
        }
        return token;
    }
    @Override
    public final void b(q_2 segment, int index) {
        delegate.b(segment, index);
    }
    @Override
    public final CoroutineContext f() {
        return delegate.h;
    }
    @Override
    public final void g(Object result) {
        delegate.g(result);
    }
    @Override
    public final boolean l(Throwable cause) {
        return delegate.l(cause);
    }
    @Override
    public final void p(Object token) {
        delegate.p(token);
    }
}
