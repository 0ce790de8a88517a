/*
 * Runs when a text field's layout coordinates arrive. It stores them on the InputState and its
 * layout holder. When $shouldHandle is set, it also updates handle visibility, calls
 * KeyEventUtils.update, and sends the current layout geometry to the input session. Handle work
 * depends on the handle state: Selection chooses between the manager's k() and o() and updates
 * both selection handles and the cursor flag, while Cursor updates the cursor flag only.
 */
package app.ui;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionUpdateLambda extends p6.j implements Function1<Object, Object> {
    public final OffsetMapping $offsetMapping;
    public final WindowInfo $windowInfo;
    public final i0.h0_2 $selectionManager;
    public final l2.y_2 $value;
    public final boolean $shouldHandle;
    public final InputState $state;

    public SelectionUpdateLambda(InputState inputState, boolean shouldHandle, WindowInfo windowInfo, i0.h0_2 selectionManager, l2.y_2 value, OffsetMapping offsetMapping) {
        super(1);
        this.$state = inputState;
        this.$shouldHandle = shouldHandle;
        this.$windowInfo = windowInfo;
        this.$selectionManager = selectionManager;
        this.$value = value;
        this.$offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object coordinatesArg) {
        LayoutCoordinates coordinates = (LayoutCoordinates) coordinatesArg;
        InputState inputState = this.$state;
        MutableState showCursorHandle = inputState.showCursorHandle;
        // The coordinates are stored before the $shouldHandle check, so they are kept even when no
        // handle work runs.
        inputState.layoutCoordinates = coordinates;
        TextLayoutHolder layoutHolder = inputState.layoutResult();
        if (layoutHolder != null) {
            layoutHolder.innerCoordinates = coordinates;
        }

        if (this.$shouldHandle) {

            OffsetMapping offsetMapping = this.$offsetMapping;
            i0.h0_2 manager = this.$selectionManager;
            if (inputState.handleState() == HandleState.Selection) {
                // If either the toolbar flag or $windowInfo.a() is false, k() runs. Only when both
                // are true does o() run instead.
                if (!((Boolean) inputState.showFloatingToolbar.getValue()).booleanValue() || !((WindowInfoImpl) this.$windowInfo).isWindowFocused()) {
                    manager.k();
                } else {
                    manager.o();
                }
                // s4.u_2.C is called with true for the start handle and false for the end handle,
                // and each result goes to the matching visibility state.
                boolean startVisible = s4.u_2.C(manager, true);
                inputState.showSelectionHandleStart.setValue(startVisible);
                boolean endVisible = s4.u_2.C(manager, false);
                inputState.showSelectionHandleEnd.setValue(endVisible);
                // In Selection state the cursor flag comes from f2.i0_2.b applied to $value.b, not
                // from the manager.
                showCursorHandle.setValue(f2.i0_2.b(this.$value.b));
            } else if (inputState.handleState() == HandleState.Cursor) {
                boolean cursorVisible = s4.u_2.C(manager, true);
                showCursorHandle.setValue(cursorVisible);
            }

            KeyEventUtils.update(inputState, this.$value, offsetMapping);

            TextLayoutHolder paragraph = inputState.layoutResult();
            if (paragraph != null) {
                l2.d0_2 session = inputState.inputSession;
                // Geometry is sent only when a session exists, the field has focus, the inner
                // coordinates are attached and the decoration coordinates are known. If any of
                // these is missing, nothing is sent.
                if (session != null && inputState.hasFocus()) {
                    LayoutCoordinates textCoordinates = paragraph.innerCoordinates;
                    if (textCoordinates != null && textCoordinates.isAttached()) {
                        LayoutCoordinates boxCoordinates = paragraph.decorationCoordinates;
                        if (boxCoordinates != null) {
                            TextLayoutResult layoutResult = paragraph.result;
                            a0.c0_2 transform = new a0.c0_2(11, textCoordinates);
                            Rect textBounds = r4.x_2.T(textCoordinates);
                            // The decoration box bounds are expressed in the inner text
                            // coordinates, so both rectangles share one coordinate space.
                            Rect boxBounds = textCoordinates.localBoundingBoxOf(boxCoordinates, false);
                            l2.d0_2 activeSession = (l2.d0_2) session.a.b.get();
                            // The update goes out only when the stored session equals the one held
                            // in session.a.b; otherwise nothing is sent.
                            if (Intrinsics.areEqual(activeSession, session)) {
                                session.b.b(this.$value, this.$offsetMapping, layoutResult, transform, textBounds, boxBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
