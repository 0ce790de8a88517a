/*
 * Carries two untyped slots, first and second, whose contents depend on which constructor ran, and
 * each method casts them to the objects its role needs. As an action mode callback it forwards to
 * the wrapped callback in first and updates the CompatDelegate in second. Type 6 keeps a
 * depth-ordered TreeSet of attached nodes, and type 7 uses a scratch matrix and a two-int array to
 * build a view-to-window matrix. applyCommands treats first as the current FieldState and second
 * as the TextBuffer it edits. Calling a method on a holder built for another role fails with a
 * cast or null error.
 */
package app.pairing;


import android.graphics.Matrix;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.compose.ui.node.TreeSet;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.work.impl.WorkDatabase_Impl;

import app.scan.ui.ScanHelpers;

import collect.CollectionUtils;

import compat.CompatDelegate;
import compat.FadeListener;

import core.LazyValues;

import editing.FieldState;
import editing.TextBuffer;
import editing.TextEdit;

import graphics.AndroidMatrices;
import graphics.MatrixOps;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

import node.DepthOrder;
import node.EmptyMapFactory;
import node.TreeNode;

import platform.MatrixMath;
import platform.WindowMatrixCalculator;

import support.CommandFormatter;

import text.StyledText;
import text.TextUtils2;

import util.Utils;

import viewcompat.InsetsCompat;
import viewcompat.ViewCompatHelper;

public final class TypedHolder implements ActionMode.Callback, WindowMatrixCalculator {
    public int type;
    /**
     * Contents vary by role: callback, scratch matrix, FieldState, database, table names or lazy
     * map in first; delegate, location array, TextBuffer, DependencyDao, listener or node set in
     * second.
     */
    public Object first;
    public Object second;

    /**
     * Only type 6 fills the slots here: a lazily built map from EmptyMapFactory with no
     * thread-safety locking, and a TreeSet ordered by DepthOrder. Any other type leaves both slots
     * null.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 6:
                this.first = LazyValues.lazy(LazyThreadSafetyMode.NONE, EmptyMapFactory.INSTANCE);
                DepthOrder depthOrder = new DepthOrder(1);
                this.second = new TreeSet(depthOrder);
                break;
        }
    }

    /**
     * Note the argument order: the callback lands in first and the delegate in second.
     */
    public TypedHolder(CompatDelegate delegate, ActionMode.Callback callback) {
        this.type = 2;
        this.second = delegate;
        this.first = callback;
    }

    public TypedHolder(WorkDatabase_Impl database) {
        this.type = 0;
        this.first = database;
        this.second = new DependencyDao(database, 3);
    }

    public TypedHolder(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public TypedHolder(String[] tables, Channel listener) {
        this.type = 1;
        this.second = listener;
        Intrinsics.checkNotNullParameter(tables, "tables");
        this.first = tables;
    }

    /**
     * The array passed in becomes the scratch matrix reused by transformToAncestor, and the
     * two-int array receives window locations.
     */
    public TypedHolder(float[] matrix) {
        this.type = 7;
        this.first = matrix;
        this.second = new int[2];
    }

    @Override
    public void calculateMatrixToWindow(View view, float[] matrix) {
        MatrixOps.reset(matrix);
        transformToAncestor(view, matrix);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        return ((ActionMode.Callback) this.first).onActionItemClicked(mode, menuItem);
    }

    public void add(TreeNode node) {
        // Only attached nodes may enter the set; the throw after Utils.fail makes the method end
        // abruptly even if fail returns.
        if (node.isAttached()) {
            ((TreeSet) this.second).add(node);
        } else {
            Utils.fail("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) this.first).onCreateActionMode(mode, menu);
    }

    /**
     * Applies a batch of TextEdit commands in order to the TextBuffer in second. It then snapshots
     * the buffer into a new FieldState, which replaces first so the next batch compares against
     * it.
     */
    public FieldState applyCommands(List commands) {
        TextUtils2 keptSelection = null;
        TextEdit edit = null;
        try {
            int size = commands.size();
            edit = null;
            for (int i = 0; i < size; i++) {
                // edit keeps the command being applied, so the formatter in the error message
                // receives the one that was running when the failure happened.
                edit = (TextEdit) commands.get(i);
                edit.applyTo((TextBuffer) this.second);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = ((TextBuffer) this.second).buffer.length();
            String composition = String.valueOf(((TextBuffer) this.second).getComposition());
            TextBuffer editBuffer = (TextBuffer) this.second;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextUtils2.describe(ScanHelpers.packRange(editBuffer.selectionStart, editBuffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionUtils.joinTo(commands, sb, new CommandFormatter(edit, this), 60);
            String message = sb.toString();
            Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(message, e);
        }
        TextBuffer buffer = (TextBuffer) this.second;
        StyledText text = new StyledText(buffer.buffer.toString(), null, 6);
        TextBuffer current = (TextBuffer) this.second;
        long packedSelection = ScanHelpers.packRange(current.selectionStart, current.selectionEnd);
        TextUtils2 bufferSelection = new TextUtils2(packedSelection);
        // Keeps the selection direction of the previous state: if that selection was reversed, the
        // new start and end are swapped. For example, a buffer selection of start 2, end 7 becomes
        // start 7, end 2.
        if (!TextUtils2.isReversed(((FieldState) this.first).selection)) {
            keptSelection = bufferSelection;
        }
        long selection = keptSelection != null ? keptSelection.packedValue : ScanHelpers.packRange(TextUtils2.getEnd(packedSelection), TextUtils2.getStart(packedSelection));
        TextUtils2 composition = ((TextBuffer) this.second).getComposition();
        FieldState fieldState = new FieldState(text, selection, composition);
        this.first = fieldState;
        return fieldState;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ViewGroup group = ((CompatDelegate) this.second).subDecor;
        WeakHashMap animators = ViewCompatHelper.animatorMap;
        InsetsCompat.requestApplyInsets(group);
        return ((ActionMode.Callback) this.first).onPrepareActionMode(mode, menu);
    }

    /**
     * Same attachment rule as add; returns the set's remove result.
     */
    public boolean remove(TreeNode node) {
        if (node.isAttached()) {
            return ((TreeSet) this.second).remove(node);
        }
        Utils.fail("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    /**
     * Builds the parent's transform first by recursion, so composition runs from the top view down
     * to this one. A view inside another View adds its negated scroll and then its left and top
     * offsets. At the top, where the parent is not a View, the window location replaces left and
     * top. For example, a root at window (0, 50) holding a child at left 10, top 20, with no
     * scroll and identity matrices, gives a translation of (10, 70).
     */
    public void transformToAncestor(View view, float[] matrix) {
        float[] scratch = (float[]) this.first;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            transformToAncestor((View) parent, matrix);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            // The scratch matrix is shared between steps, so it is reset before each new
            // translation.
            MatrixOps.reset(scratch);
            MatrixOps.translate(scratch, scrollX, scrollY);
            MatrixMath.preTransform(matrix, scratch);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixOps.reset(scratch);
            MatrixOps.translate(scratch, left, top);
            MatrixMath.preTransform(matrix, scratch);
        } else {
            int[] location = (int[]) this.second;
            view.getLocationInWindow(location);
            float scrollX2 = -(float) view.getScrollX();
            float scrollY2 = -(float) view.getScrollY();
            MatrixOps.reset(scratch);
            MatrixOps.translate(scratch, scrollX2, scrollY2);
            MatrixMath.preTransform(matrix, scratch);
            float windowX = location[0];
            float windowY = location[1];
            MatrixOps.reset(scratch);
            MatrixOps.translate(scratch, windowX, windowY);
            MatrixMath.preTransform(matrix, scratch);
        }
        // Folds in the view's own matrix, such as scale or rotation, and skips it when it is the
        // identity.
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            AndroidMatrices.setFrom(viewMatrix, scratch);
            MatrixMath.preTransform(matrix, scratch);
        }
    }

    /**
     * Lets the wrapped callback finish first, then removes any pending popup show and fades the
     * action mode view to transparent. The activity is told the mode finished before actionMode is
     * cleared. appCompatCallback must be an AppCompatActivity for the cast to succeed.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionMode.Callback) this.first).onDestroyActionMode(mode);
        CompatDelegate delegate = (CompatDelegate) this.second;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewPropertyAnimatorCompat fadeAnim = delegate.fadeAnim;
            if (fadeAnim != null) {
                fadeAnim.cancel();
            }
            ViewPropertyAnimatorCompat animator = ViewCompatHelper.animate(delegate.actionModeView);
            animator.alpha(0.0f);
            delegate.fadeAnim = animator;
            animator.setListener(new FadeListener(2, this));
        }
        ((AppCompatActivity) delegate.appCompatCallback).onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        ViewGroup group = delegate.subDecor;
        WeakHashMap animators = ViewCompatHelper.animatorMap;
        InsetsCompat.requestApplyInsets(group);
        delegate.updateBackCallbackState();
    }

    /**
     * Only the type 6 node set has its own text; other roles use the default Object form.
     */
    public String toString() {
        switch (this.type) {
            case 6:
                return ((TreeSet) this.second).toString();
            default:
                return super.toString();
        }
    }
}
