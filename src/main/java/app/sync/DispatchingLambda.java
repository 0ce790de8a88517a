/*
 * Packs several one-argument callbacks into one Function1 type. On each call, invoke casts the
 * captured value to the type its branch expects. A wrong pairing of id and captured type, or a
 * param of the wrong type, only shows up as a ClassCastException when invoke runs. Ids 1 and 4
 * return a String and the default branch returns a new v_2; every other branch returns Unit.
 */
package app.sync;

import a0.s_2;

import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.PinnableContainer;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.pairing.m_2;

import app.help.HelpItemContent;
import status.UpdateInfo;
import app.ui.button.ListEntry;
import app.help.HelpScreens;

import b0.v_2;

import d2.o_2;
import d2.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import n7.r0_2;

import app.ui.support.l_2;

/** Several small callbacks in one class: id picks the body, captured is its captured value. */
public final class DispatchingLambda implements Function1 {
    public final int id;
    public final Object captured;

    public DispatchingLambda(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    /**
     * Builds the id 0 callback with the lock as its captured value.
     */
    public DispatchingLambda(OwnedLock lock, DelegatingContinuation continuation) {
        id = 0;
        this.captured = lock;
    }

    @Override
    public final Object invoke(Object param) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        Object captured = this.captured;
        // Ids 0 to 6 have their own body. Any other id falls to default and expects an
        // PinnableContainer.
        switch (id) {
            case 0: {
                // Cancellation handler: releases the captured lock.
                OwnedLock lock = (OwnedLock) captured;
                // param is ignored here, and release is always called with null.
                lock.release(null);
                return unit;
            }
            case 1: {
                l7.e_2 descriptor = (l7.e_2) captured;
                // A null param throws NullPointerException on unboxing, and an index beyond e or f
                // throws ArrayIndexOutOfBoundsException. For index 2, the result is e[2], then ":
                // ", then f[2].b().
                int index = (Integer) param;
                return descriptor.e[index] + ": " + descriptor.f[index].b();
            }
            case 2: {
                String description = (String) captured;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) param;
                KProperty[] properties = q_2.a;
                // Writes the captured text to the receiver under o_2.a through l_2.I; case 3 does
                // the same with the entry's label.
                receiver.set(o_2.a, l_2.I(description));
                return unit;
            }
            case 3: {
                ListEntry entry = (ListEntry) captured;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) param;
                String label = entry.label;
                KProperty[] properties = q_2.a;
                receiver.set(o_2.a, l_2.I(label));
                return unit;
            }
            case 4: {
                r0_2 descriptor = (r0_2) captured;
                int index = (Integer) param;
                // Same format as id 1, except that the second part comes from j(index) rather than
                // from an array.
                return descriptor.e[index] + ": " + descriptor.j(index).b();
            }
            case 5: {
                UpdateInfo helpState = (UpdateInfo) captured;
                a0.i_2 scope = (a0.i_2) param;
                HelpScreens titleContent = new HelpScreens(2, helpState);
                v0.a_2 title = new v0.a_2(583806395, titleContent, true);
                MutableIntervalList intervals = scope.a;
                a0.g_2 key = new a0.g_2(0, "title");
                s_2 contentType = new s_2(1, 3);
                a0.h_2 itemContent = new a0.h_2(0, title);
                v0.a_2 item = new v0.a_2(-1010194746, itemContent, true);
                // The title interval is added to the intervals before the rows are handed on, so
                // it comes first in the scope.
                intervals.addInterval(1, new m_2(key, contentType, item));
                // The size is read once here, so the count passed to a0.i_2.a with the row content
                // is fixed for this call.
                int size = helpState.items.size();
                a7.NoOpAction itemKey = new a7.NoOpAction(10);
                HelpItemContent rowContent = new HelpItemContent(helpState);
                a0.i_2.a(scope, size, itemKey, new v0.a_2(-636270, rowContent, true));
                return unit;
            }
            case 6: {
                MutableIntState counter = (MutableIntState) captured;
                // Adds one per call, so 4 becomes 5; past Integer.MAX_VALUE, the int wraps to
                // Integer.MIN_VALUE.
                counter.setIntValue(counter.getIntValue() + 1);
                return unit;
            }
            default: {
                PinnableContainer owner = (PinnableContainer) captured;
                return new v_2(10, owner);
            }
        }
    }
}
