package app.account.menu;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The menu's and the screens' "open this route" (a function reference to SignOutHandler.navigate): the navigation opens it and the menu closes. */
@SuppressWarnings("rawtypes")
public final class MenuItemCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final SignOutHandler handler;
    public final MutableState menuOpen;

    public MenuItemCallback(SignOutHandler handler, MutableState menuOpen) {
        super(1, SignOutHandler.class, "navigate", "navigate(Ljava/lang/String;)V", 0);
        this.handler = handler;
        this.menuOpen = menuOpen;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Object invoke(Object route) {
        menuOpen.setValue(Boolean.FALSE);
        handler.navigate((String) route);
        return Unit.INSTANCE;
    }
}
