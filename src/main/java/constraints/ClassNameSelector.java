package constraints;

import androidx.work.impl.constraints.controllers.ConstraintController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import p6.j;

/**
 * Maps an ConstraintController to its simple class name; other arguments fail the cast. INSTANCE is built with
 * arity 1, matching k's single argument.
 */
public final class ClassNameSelector extends j implements Function1<Object, Object> {

  public static final ClassNameSelector INSTANCE = new ClassNameSelector(1);
  public ClassNameSelector(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object controller) {
    ConstraintController it = (ConstraintController) controller;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getClass().getSimpleName();
  }
}
