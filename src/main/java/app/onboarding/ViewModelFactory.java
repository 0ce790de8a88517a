/*
 * Builds one of three view models from two objects captured at construction, with kind choosing
 * which. Kind 0 gives OnboardingViewModel and kind 1 gives SessionViewModel, both from a backend
 * and a session store. Kind 2, set only by the database constructor, gives ProtectedViewModel.
 * create ignores the requested class and returns a new instance on every call.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.protection.ProtectedViewModel;

import au.com.ixnero.core.data.IxneroBackend;
import au.com.ixnero.core.data.SessionStore;
import au.com.ixnero.core.data.db.IxneroDatabase;

import kotlin.jvm.internal.Intrinsics;

import scheduling.ScanScheduler;

import session.SessionViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Fixed for the factory's lifetime: 2 from the database constructor, the caller's value from
     * the other one.
     */
    public final int kind;
    public final Object second;
    /**
     * Holds the backend or the database, which create casts back according to kind.
     */
    public final Object first;
    public ViewModelFactory(IxneroDatabase database, ScanScheduler scanScheduler) {
        kind = 2;
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(scanScheduler, "scanScheduler");
        first = database;
        second = scanScheduler;
    }

    /**
     * Both branches store the same pair. Pass only 0 or 1 here: any other kind makes b cast the
     * backend to IxneroDatabase and throw ClassCastException.
     */
    public ViewModelFactory(IxneroBackend backend, SessionStore sessionStore, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(backend, "backend");
                Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
                first = backend;
                second = sessionStore;
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(backend, "backend");
                Intrinsics.checkNotNullParameter(sessionStore, "sessionStore");
                first = backend;
                second = sessionStore;
            }
        }

    }

    // The view models extend androidx.lifecycle.ViewModel, the real class ViewModel stands for.
    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is never read, so the returned type depends only on kind, whatever class was
        // requested.
        switch (kind) {
            case 0: {
                return (ViewModel) (androidx.lifecycle.ViewModel) new OnboardingViewModel((IxneroBackend) first, (SessionStore) second);
            }
            case 1: {
                return (ViewModel) (androidx.lifecycle.ViewModel) new SessionViewModel((IxneroBackend) first, (SessionStore) second);
            }
            default: {
                return (ViewModel) (androidx.lifecycle.ViewModel) new ProtectedViewModel((IxneroDatabase) first, (ScanScheduler) second);
            }
        }
    }
}
