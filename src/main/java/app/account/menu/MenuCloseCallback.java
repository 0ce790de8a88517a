package app.account.menu;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A screen's "go back": the menu closes and the navigation returns to the screen before. */
@SuppressWarnings("rawtypes")
public final class MenuCloseCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final SignOutHandler handler;
    public final MutableState menuOpen;

    public MenuCloseCallback(SignOutHandler handler, MutableState menuOpen) {
        super(0, SignOutHandler.class, "back", "back()Z", 0);
        this.handler = handler;
        this.menuOpen = menuOpen;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        handler.back();
        return Unit.INSTANCE;
    }
}
