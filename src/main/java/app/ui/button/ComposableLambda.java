/*
 * Stores the arguments of one composable call and replays that call when Compose invokes it with a
 * composer. kind picks the target: 0 is StatusMessage, 1 is SelectionList, 2 is ScanStatusScreen,
 * 3 is FoundProblemsView, and any other value is FlaggedAppRow.render. The three Object fields are
 * cast to different types for each kind, so each kind must be built with matching values or invoke
 * throws ClassCastException.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.protection.FlaggedApp;
import app.protection.ProtectedUiState;
import app.scan.ui.ScanHelpers;
import app.ui.list.FlaggedAppRow;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final Object items;
    public final Object onAction;
    public final Object modifier;
    public final int flags;

    public ComposableLambda(Object items, Object onAction, Object modifier, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Builds a kind-1 instance; flags holds the selected index passed to SelectionList, not change
     * bits.
     */
    public ComposableLambda(List list, int index, Function1 callback, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.items = list;
        this.flags = index;
        this.onAction = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Kinds other than 1 pass the stored flags with bit 0 set through n0.d_2.V as the
                // final argument.
                UiComponentsKt.StatusMessage((String) this.items, (MessageType) this.onAction, (Modifier) this.modifier, (Composer) composerArg, n0.d_2.V(this.flags | 1));
                break;
            case 1:
                List items = (List) this.items;
                Modifier modifier = (Modifier) this.modifier;
                // Uses a literal 1 here because in this kind flags carries the list index.
                int updateChangedFlags = n0.d_2.V(1);
                UiComponentsKt.SelectionList(items, this.flags, (Function1) this.onAction, modifier, (Composer) composerArg, updateChangedFlags);
                break;
            case 2:
                ProtectedUiState protectedUiState = (ProtectedUiState) this.items;
                ScanHelpers.ScanStatusScreen(protectedUiState, (Function0) this.onAction, (Function0) this.modifier, (Composer) composerArg, n0.d_2.V(this.flags | 1));
                break;
            case 3:
                ProtectedUiState protectedUiState2 = (ProtectedUiState) this.items;
                ScanHelpers.FoundProblemsView(protectedUiState2, (FlaggedApp) this.onAction, (Function0) this.modifier, (Composer) composerArg, n0.d_2.V(this.flags | 1));
                break;
            // Any kind outside 0 to 3 arrives here; items must be the flagged app, onAction the
            // one-argument callback and modifier the dismiss callback.
            default:
                FlaggedApp flaggedApp = (FlaggedApp) this.items;
                Function0 onDismiss = (Function0) this.modifier;
                FlaggedAppRow.render(flaggedApp, (Function1) this.onAction, onDismiss, (Composer) composerArg, n0.d_2.V(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
