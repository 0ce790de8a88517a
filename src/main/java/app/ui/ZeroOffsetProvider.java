/*
 * Returns a new r2.h_2 built from 0L on each call. The shared INSTANCE is created with arity 0,
 * matching Function0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroOffsetProvider extends p6.j implements Function0<Object> {
    public static final ZeroOffsetProvider INSTANCE = new ZeroOffsetProvider(0);

    @Override
    public final Object invoke() {
        return new r2.h_2(0L);
    }

    public ZeroOffsetProvider(int arity) {
        super(arity);
    }
}
