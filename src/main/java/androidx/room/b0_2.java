package androidx.room;

/**
 * Abstract base that implements k4.d_2 and adds no members of its own.
 */
public abstract class b0_2 implements k4.d_2 {
}
