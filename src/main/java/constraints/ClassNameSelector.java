package constraints;

import p6.i_2;
import p6.j;

/**
 * Maps an x4.c_2 to its simple class name; other arguments fail the cast. INSTANCE is built with
 * arity 1, matching k's single argument.
 */
public final class ClassNameSelector extends j implements o6.c_2 {

  public static final ClassNameSelector INSTANCE = new ClassNameSelector(1);
  public ClassNameSelector(int arity) {
    super(arity);
  }

  @Override
  public final Object k(Object obj) {
    x4.c_2 it = (x4.c_2) obj;
    i_2.e(it, "it");
    return it.getClass().getSimpleName();
  }
}
