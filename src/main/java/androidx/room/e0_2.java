/*
 * Packs many small callbacks into one Runnable: the kind set at construction selects the branch of
 * run(), and the untyped fields first and second carry that branch's operands. Kinds 0 and 5 wrap
 * a task for the serial executor f0_2 and call its scheduleNext() afterwards, so its queued tasks
 * run one after another. The other kinds forward results or events to futures, execution and
 * constraint listeners, back-press handling, content capture, biometric callbacks or a font
 * callback.
 */
package androidx.room;

import android.graphics.Typeface;
import android.util.LongSparseArray;

import androidx.activity.OnBackPressedDispatcher;
import androidx.biometric.BiometricPrompt;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.core.content.res.ResourcesCompat;
import androidx.work.ListenableWorker;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Runnable whose work is selected by kind. */
public final class e0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always builds the kind 5 form, which runs the task and then calls scheduleNext() on the serial executor.
     */
    public e0_2(f0_2 serialExecutor, Runnable runnable) {
        this.kind = 5;
        // The argument order is swapped relative to the general constructor: the executor goes to
        // second and the task to first, which is what case 5 casts them to.
        this.second = serialExecutor;
        this.first = runnable;
    }

    /**
     * kind picks the case in run(); first and second must have the types that case casts them to, or run()
     * throws ClassCastException.
     */
    public e0_2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores its int argument and always yields kind 7, which passes charSequence to the callback
     * on host; kind 6 is reachable only through the general constructor.
     */
    public e0_2(p.m_2 host, int unused, CharSequence charSequence) {
        this.kind = 7;
        this.first = host;
        this.second = charSequence;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Cases 0 and 5 differ only in their null checks; both expect first to be the task
                // and second the f0_2 executor.
                Runnable runnable = (Runnable) this.first;
                f0_2 serialExecutor = (f0_2) this.second;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(serialExecutor, "this$0");
                // The finally calls scheduleNext() even when the task throws, so the queue keeps draining.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 1:
                b.p_2 component = (b.p_2) this.first;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.second;
                Intrinsics.checkNotNullParameter(component, "this$0");
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                b.p_2._access$addObserverForBackInvoker(component, dispatcher);
                return;
            case 2:
                b1.b_2.a((AndroidContentCaptureManager) this.first, (LongSparseArray) this.second);
                return;
            case 3:
                b5.u_2 task = (b5.u_2) this.first;
                c5.k_2 resultFuture = (c5.k_2) this.second;
                // If task.d.d is a c5.a_2, resultFuture is cancelled with interruption allowed;
                // otherwise it is completed through k() with whatever task.g.a() returns.
                if (!(task.d.d instanceof c5.a_2)) {
                    resultFuture.k(task.g.a());
                    return;
                } else {
                    resultFuture.cancel(true);
                    return;
                }
            case 4:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
                ListenableFuture innerFuture = (ListenableFuture) this.second;
                // Holding constraintTrackingWorker.i makes reading j and completing k a single
                // step with respect to other code that locks i.
                synchronized (constraintTrackingWorker.i) {
                    // When j is set, the worker future gets an ListenableWorker.Result.Retry instead of innerFuture.
                    if (constraintTrackingWorker.j) {
                        c5.k_2 workerFuture = constraintTrackingWorker.k;
                        Intrinsics.checkNotNullExpressionValue(workerFuture, "future");
                        String str = e5.a_2.a;
                        workerFuture.i(new ListenableWorker.Result.Retry());
                    } else {
                        constraintTrackingWorker.k.k(innerFuture);
                    }
                }
                return;
            case 5:
                f0_2 serialExecutor2 = (f0_2) this.second;
                Runnable runnable2 = (Runnable) this.first;
                // getClass() throws NullPointerException here if second is null, before the task
                // runs.
                serialExecutor2.getClass();
                try {
                    runnable2.run();
                    return;
                } finally {
                    serialExecutor2.scheduleNext();
                }
            case 6:
                p.m_2 host = (p.m_2) this.first;
                BiometricPrompt.AuthenticationResult result = (BiometricPrompt.AuthenticationResult) this.second;
                p.t_2 state = host.V;
                // The callback object in state.c is created on first use, so cases 6 and 7 can
                // deliver to it even when nothing set it earlier.
                if (state.c == null) {
                    state.c = new p.q_2();
                }
                // Case 6 hands the authentication result to U, while case 7 hands its text to T on
                // the same callback.
                state.c.U(result);
                return;
            case 7:
                p.m_2 host2 = (p.m_2) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                p.t_2 state2 = host2.V;
                if (state2.c == null) {
                    state2.c = new p.q_2();
                }
                state2.c.T(charSequence);
                return;
            case 8:
                s4.g_2 owner = (s4.g_2) this.first;
                WorkGenerationalId workId = (WorkGenerationalId) this.second;
                // Listeners are walked under owner.k with a size read once before the loop, so
                // each one present at the start receives onExecuted(workId, false) exactly once.
                synchronized (owner.k) {
                    ArrayList listeners = owner.j;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((ExecutionListener) listener).onExecuted(workId, false);
                    }
                }
                return;
            case 9:
                s4.w_2 wrapper = (s4.w_2) this.first;
                ListenableFuture future = (ListenableFuture) this.second;
                // Cancels future only when wrapper.s.d holds a c5.a_2, the same test case 3 makes;
                // otherwise this case does nothing.
                if (wrapper.s.d instanceof c5.a_2) {
                    future.cancel(true);
                    return;
                }
                return;
            case 10:
                t4.d_2 owner2 = (t4.d_2) this.first;
                StartStopToken token = (StartStopToken) this.second;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(token, "$token");
                owner2.b.e(token, 3);
                return;
            case 11:
                List<ConstraintListener> listenerList = (List) this.first;
                y4.e_2 tracker = (y4.e_2) this.second;
                Intrinsics.checkNotNullParameter(listenerList, "$listenersList");
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Every listener in the list receives tracker.e, read again on each pass; an empty
                // list makes this case do nothing.
                for (ConstraintListener listener : listenerList) {
                    listener.onConstraintChanged(tracker.e);
                }
                return;
            // Any kind outside 0 to 11 ends up here, so first must be an ResourcesCompat.FontCallback and second a Typeface.
            default:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
        }
    }
}
