package androidx.appcompat.app;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * AppCompatDelegateImpl's package-private action-mode state, read and written directly in the sources (R8 merged
 * AppCompatDelegateImpl.ActionModeCallbackWrapperV9 into app/pairing/TypedHolder, kind 2, whose second slot is the
 * delegate).
 */
public final class AppCompatAdapters {
    private AppCompatAdapters() {}

    private static AppCompatDelegateImpl impl(AppCompatDelegate delegate) {
        return (AppCompatDelegateImpl) delegate;
    }

    public static ViewGroup subDecor(AppCompatDelegate delegate) {
        return impl(delegate).mSubDecor;
    }

    public static PopupWindow actionModePopup(AppCompatDelegate delegate) {
        return impl(delegate).mActionModePopup;
    }

    public static Window window(AppCompatDelegate delegate) {
        return impl(delegate).mWindow;
    }

    public static Runnable showActionModePopup(AppCompatDelegate delegate) {
        return impl(delegate).mShowActionModePopup;
    }

    public static ActionBarContextView actionModeView(AppCompatDelegate delegate) {
        return impl(delegate).mActionModeView;
    }

    public static ViewPropertyAnimatorCompat fadeAnim(AppCompatDelegate delegate) {
        return impl(delegate).mFadeAnim;
    }

    public static void setFadeAnim(AppCompatDelegate delegate, ViewPropertyAnimatorCompat animator) {
        impl(delegate).mFadeAnim = animator;
    }

    public static AppCompatCallback appCompatCallback(AppCompatDelegate delegate) {
        return impl(delegate).mAppCompatCallback;
    }

    public static ActionMode actionMode(AppCompatDelegate delegate) {
        return impl(delegate).mActionMode;
    }

    public static void setActionMode(AppCompatDelegate delegate, ActionMode mode) {
        impl(delegate).mActionMode = mode;
    }

    public static void updateBackInvokedCallbackState(AppCompatDelegate delegate) {
        impl(delegate).updateBackInvokedCallbackState();
    }

    /**
     * The listener of the action mode view's fade-out (R8 merged it into one class with other listeners; kind 2 is
     * ActionModeCallbackWrapperV9's, over the wrapper in owner): at the end it hides the view, dismisses the popup
     * (or asks the view's parent for insets), kills the mode, drops the fade and asks the sub-decor for insets.
     */
    public static ViewPropertyAnimatorListener fadeListener(int kind, Object owner) {
        if (kind != 2) throw new IllegalArgumentException("fade listener kind " + kind);
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) ((app.pairing.TypedHolder) owner).second;
        return new ViewPropertyAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.view.View view) {
                delegate.mActionModeView.setVisibility(android.view.View.GONE);
                if (delegate.mActionModePopup != null) {
                    delegate.mActionModePopup.dismiss();
                } else if (delegate.mActionModeView.getParent() instanceof android.view.View) {
                    ViewCompat.requestApplyInsets((android.view.View) delegate.mActionModeView.getParent());
                }
                delegate.mActionModeView.killMode();
                delegate.mFadeAnim.setListener(null);
                delegate.mFadeAnim = null;
                ViewCompat.requestApplyInsets(delegate.mSubDecor);
            }
        };
    }
}
