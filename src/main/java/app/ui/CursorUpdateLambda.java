/*
 * Handles a pointer position in a text field. It first shows the keyboard if the field has focus,
 * or requests focus if not. Then, when the field is focused and $canSelect is set, it either moves
 * the cursor to the character at that position or passes the position to the selection manager.
 */
package app.ui;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorUpdateLambda extends p6.j implements Function1<Object, Object> {
    public final boolean $canSelect;
    public final e1.n_2 $focusRequester;
    public final OffsetMapping $offsetMapping;
    public final i0.h0_2 $selectionManager;
    public final InputState $state;

    public CursorUpdateLambda(InputState inputState, e1.n_2 focusRequester, boolean canSelect, i0.h0_2 selectionManager, OffsetMapping offsetMapping) {
        super(1);
        this.$state = inputState;
        this.$focusRequester = focusRequester;
        this.$canSelect = canSelect;
        this.$selectionManager = selectionManager;
        this.$offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object offsetArg) {
        // The argument is an f1.c_2 whose long field a carries the position.
        long position = ((f1.c_2) offsetArg).a;
        InputState inputState = this.$state;
        if (inputState.hasFocus()) {
            SoftwareKeyboardController controller = inputState.keyboardController;
            if (controller != null) {
                // The stored controller is cast to DelegatingSoftwareKeyboardController, so any
                // other implementation would fail here.
                DelegatingSoftwareKeyboardController keyboardController = (DelegatingSoftwareKeyboardController) controller;
                keyboardController.show();
            }
        } else {
            e1.h_2 requestFocus = e1.h_2.i;
            this.$focusRequester.a(requestFocus);
        }
        if (inputState.hasFocus() && this.$canSelect) {
            HandleState handleState = inputState.handleState();
            // Outside the Selection handle state the position collapses the selection to a caret;
            // in Selection state it goes to $selectionManager.e instead.
            if (handleState != HandleState.Selection) {
                TextLayoutHolder layoutResult = inputState.layoutResult();
                // Without a layout result nothing is placed, and only the focus handling above
                // takes effect.
                if (layoutResult != null) {
                    int cursorOffset = layoutResult.getOffsetForPosition(position, true);
                    a5.l_2 processor = inputState.processor;
                    OffsetMapping offsetMapping = this.$offsetMapping;
                    Function1 onValueChange = inputState.onValueChange;
                    l2.y_2 value = (l2.y_2) processor.b;
                    // The layout offset is in transformed text, so it is mapped back to the
                    // original before a collapsed range is built. For example, layout offset 7
                    // mapped to 5 gives start 5 and end 5.
                    int transformedOffset = offsetMapping.transformedToOriginal(cursorOffset);
                    long selection = r6.a_2.t(transformedOffset, transformedOffset);
                    onValueChange.invoke(l2.y_2.a(value, null, selection, 5));
                    // The Cursor handle state is set only for non-empty text, so an empty field
                    // keeps its current handle state.
                    if (inputState.textDelegate.a.d.length() > 0) {
                        inputState.handleStateHolder.setValue(HandleState.Cursor);
                    }
                }
            } else {
                f1.c_2 offset = new f1.c_2(position);
                this.$selectionManager.e(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
