package app.ui;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;

public final class CursorUpdateLambda extends p6.j implements o6.c_2 {
    public final boolean $canSelect;
    public final e1.n_2 $gestureHandler;
    public final l2.r_2 $offsetMapping;
    public final i0.h0_2 $selectionManager;
    public final InputState $viewModel;

    public CursorUpdateLambda(InputState inputState, e1.n_2 gestureHandler, boolean canSelect, i0.h0_2 textFieldState, l2.r_2 offsetMapping) {
        super(1);
        this.$viewModel = inputState;
        this.$gestureHandler = gestureHandler;
        this.$canSelect = canSelect;
        this.$selectionManager = textFieldState;
        this.$offsetMapping = offsetMapping;
    }

    @Override
    public final Object k(Object obj) {
        long position = ((f1.c_2) obj).a;
        InputState inputState = this.$viewModel;
        if (inputState.hasFocus()) {
            SoftwareKeyboardController controller = inputState.keyboardController;
            if (controller != null) {
                x1.d1_2 detailsRegistry = (x1.d1_2) controller;
                detailsRegistry.b();
            }
        } else {
            e1.h_2 direction = e1.h_2.i;
            this.$gestureHandler.a(direction);
        }
        if (inputState.hasFocus() && this.$canSelect) {
            HandleState mSelectionManager = inputState.handleState();
            if (mSelectionManager != HandleState.Selection) {
                TextLayoutHolder mCurrentParagraph = inputState.layoutResult();
                if (mCurrentParagraph != null) {
                    int mCursorOffset = mCurrentParagraph.getOffsetForPosition(position, true);
                    a5.l_2 mProcessor = inputState.processor;
                    l2.r_2 offsetMapping = this.$offsetMapping;
                    ValueChangeLambda mWriter = inputState.onValueChange;
                    l2.y_2 mMap = (l2.y_2) mProcessor.b;
                    int transformedOffset = offsetMapping.b(mCursorOffset);
                    long packed;
                    packed = r6.a_2.t(transformedOffset, transformedOffset);
                    mWriter.k(l2.y_2.a(mMap, null, packed, 5));
                    if (inputState.textDelegate.a.d.length() > 0) {
                        HandleState mSelectionManager2 = HandleState.Cursor;
                        inputState.handleStateHolder.setValue(mSelectionManager2);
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
