package app.ui;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;

public final class CursorUpdateLambda extends p6.j implements o6.c_2 {
    public final boolean $canSelect;
    public final e1.n_2 $focusRequester;
    public final l2.r_2 $offsetMapping;
    public final i0.h0_2 $selectionManager;
    public final InputState $state;

    public CursorUpdateLambda(InputState inputState, e1.n_2 focusRequester, boolean canSelect, i0.h0_2 selectionManager, l2.r_2 offsetMapping) {
        super(1);
        this.$state = inputState;
        this.$focusRequester = focusRequester;
        this.$canSelect = canSelect;
        this.$selectionManager = selectionManager;
        this.$offsetMapping = offsetMapping;
    }

    @Override
    public final Object k(Object offsetArg) {
        long position = ((f1.c_2) offsetArg).a;
        InputState inputState = this.$state;
        if (inputState.hasFocus()) {
            SoftwareKeyboardController controller = inputState.keyboardController;
            if (controller != null) {
                x1.d1_2 keyboardController = (x1.d1_2) controller;
                keyboardController.b();
            }
        } else {
            e1.h_2 requestFocus = e1.h_2.i;
            this.$focusRequester.a(requestFocus);
        }
        if (inputState.hasFocus() && this.$canSelect) {
            HandleState handleState = inputState.handleState();
            if (handleState != HandleState.Selection) {
                TextLayoutHolder layoutResult = inputState.layoutResult();
                if (layoutResult != null) {
                    int cursorOffset = layoutResult.getOffsetForPosition(position, true);
                    a5.l_2 processor = inputState.processor;
                    l2.r_2 offsetMapping = this.$offsetMapping;
                    ValueChangeLambda onValueChange = inputState.onValueChange;
                    l2.y_2 value = (l2.y_2) processor.b;
                    int transformedOffset = offsetMapping.b(cursorOffset);
                    long selection = r6.a_2.t(transformedOffset, transformedOffset);
                    onValueChange.k(l2.y_2.a(value, null, selection, 5));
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
