/*
 * A lifecycle observer that acts on each ON_RESUME event. It fetches the context's PackageManager
 * and launches a coroutine in the view model's scope, built from the view model and that
 * PackageManager. Both variant branches do the same work, so the variant changes only which branch
 * runs, not the outcome. Every other lifecycle event is ignored. ScanLifecycleEffect creates these
 * observers and attaches them to a lifecycle owner.
 */
package app.protection;

import a7.b0_2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

/** Starts a scan in the view model's scope each time the owner resumes. */
public final class ResumeScanObserver implements LifecycleEventObserver {

    public final int variant;
    public final ProtectedViewModel viewModel;
    public final Context context;

    public ResumeScanObserver(final ProtectedViewModel viewModel, final Context context, final int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        switch (this.variant) {
            case 0: {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Read at each resume rather than at construction, so every launch gets the
                    // context's current PackageManager.
                    final PackageManager packageManager = this.context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                    final ProtectedViewModel viewModel = this.viewModel;
                    // A new coroutine object is built on every resume, so repeated resumes each
                    // start their own launch.
                    b0_2.p(ViewModelKt.getViewModelScope(viewModel), null, null, new androidx.room.c_2(viewModel, packageManager, null), 3);
                }
                return;
            }
            default: {
                if (event == Lifecycle.Event.ON_RESUME) {
                    final PackageManager packageManager = this.context.getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                    final ProtectedViewModel viewModel = this.viewModel;
                    b0_2.p(ViewModelKt.getViewModelScope(viewModel), null, null, new androidx.room.c_2(viewModel, packageManager, null), 3);
                }
                return;
            }
        }
    }
}
