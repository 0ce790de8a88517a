/*
 * Declares an abstract CoroutineContext element with one shared static a3.k_2 instance, d.
 */
package androidx.room;

import kotlin.coroutines.CoroutineContext;

public abstract class d0_2 implements CoroutineContext.Element {
    public static final a3.k_2 d = new a3.k_2(6);
}
