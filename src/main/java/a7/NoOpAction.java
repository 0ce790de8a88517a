package a7;

import kotlin.Unit;

/**
 * R8-merged lambda class, chosen by kind. Kind 6 is the do-nothing completion SetupStepAction hands
 * to the role confirmation.
 */
public final class NoOpAction implements o6.a_2 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return Unit.INSTANCE;
    }
}
