/*
 * Another two-slot holder: first and second take different objects per constructor, and each
 * method casts them for one role. Its roles are a SQL query (SQL text and bind arguments), a Saver
 * (save and restore functions), a text boundary finder (text and boundary iterator) and a
 * permission check (granted map and request function). It also gives Preference access over a Room
 * database and its DependencyDao, fragment lifecycle dispatch (listener list and fragment manager)
 * and a regex match range. The static dispatchOnPositioned walks a node tree, notifying the
 * position listeners of each settled node and then of its children.
 */
package app.pairing;

import android.app.Activity;
import android.database.Cursor;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.o_2;
import androidx.room.RoomDatabase;
import androidx.room.a0_2;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import app.enums.EnumEntriesList;

import collection.GrowableArray;

import common.Statements;

import core.IndexedIterator;

import database.QueryRunner;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import modifier.ElementNode;

import node.DelegateHolderNode;
import node.LayoutTracker;
import node.NodeTraversal;
import node.TreeNode;

import permission.PermissionKind;

import pointer.PointerIds;
import pointer.PointerInputData;

import text.segment.BoundaryFinder;
import text.segment.BoundaryIterator;

import util.Utils;

public final class WorkDataAccess implements BoundaryFinder, SupportSQLiteQuery, Saver {
    /**
     * first is final, so the role is fixed at construction; second is not final.
     */
    public final Object first;
    public Object second;

    public WorkDataAccess(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.first = matcher;
        this.second = input;
    }

    /**
     * Passes null arguments, so getArgCount reports 0.
     */
    public WorkDataAccess(String query) {
        this(query, null);
    }

    public WorkDataAccess(String query, Object[] bindArgs) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.first = query;
        this.second = bindArgs;
    }

    public WorkDataAccess(h0_2 fragmentManager) {
        this.first = new CopyOnWriteArrayList();
        this.second = fragmentManager;
    }

    /**
     * first maps each PermissionKind to whether it is granted; second is the request function.
     */
    public WorkDataAccess(Map map, Function1 request) {
        Intrinsics.checkNotNullParameter(map, "granted");
        Intrinsics.checkNotNullParameter(request, "request");
        this.first = map;
        this.second = request;
    }

    public WorkDataAccess(WorkDatabase workDatabase) {
        this.first = workDatabase;
        this.second = new DependencyDao(workDatabase);
    }

    public WorkDataAccess(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The only constructor that leaves second null; first is a growable array backed by a 16-slot
     * TreeNode array.
     */
    public WorkDataAccess() {
        this.first = new GrowableArray(new TreeNode[16]);
    }

    /** Notifies the position listeners of a settled, placed node, then does the same for its children. */
    public static void dispatchOnPositioned(TreeNode node) {
        LayoutTracker tracker = node.layoutTracker;
        int state = tracker.state;
        int index = 0;
        // Dispatches only when the tracker state is 5, no measure or layout is pending, and the
        // node is active and placed. Otherwise this node's listeners are skipped, but its children
        // are still visited.
        if (state == 5 && !tracker.measurePending && !tracker.layoutPending && !node.deactivated && node.isPlaced()) {
            ElementNode head = (ElementNode) node.nodeChain.head;
            // 0x100 is the kind bit of nodes that listen for position changes
            if ((head.aggregateChildKindSet & 0x100) != 0) {
                for (; head != null; head = head.child) {
                    if ((head.kindSet & 0x100) != 0) {
                        ElementNode next = head;
                        GrowableArray pending = null;
                        // Walks one element and its delegates. Listeners are called with their
                        // coordinator, where 256 is the same 0x100 bit, and a delegate holder is
                        // opened to find matching delegates.
                        while (next != null) {
                            if (next instanceof GlobalPositionAwareModifierNode) {
                                GlobalPositionAwareModifierNode listener = (GlobalPositionAwareModifierNode) next;
                                listener.onGloballyPositioned(NodeTraversal.requireCoordinator(listener, 256));
                            } else if ((next.kindSet & 0x100) != 0 && (Object) next instanceof DelegateHolderNode) {
                                ElementNode delegate = ((DelegateHolderNode) (Object) next).delegate;
                                // A single matching delegate becomes next directly; from the
                                // second match on, matches go to pending. For example, matches A
                                // then B give next = A after A, then pending [A, B] and next null
                                // after B, so the walk goes on from popNext(pending).
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x100) != 0) {
                                        if (++matches == 1) {
                                            next = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new GrowableArray(new ElementNode[16]);
                                            }
                                            if (next != null) {
                                                pending.add(next);
                                                next = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, next is already that delegate, so the
                                // loop continues without popping.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            next = NodeTraversal.popNext(pending);
                        }
                    }
                    // Stops scanning once no element further down the chain carries the listener
                    // bit.
                    if ((head.aggregateChildKindSet & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // The flag is cleared whether or not listeners ran, and the recursion then visits every
        // child in order.
        node.needsPositionDispatch = false;
        GrowableArray children = node.getChildren();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            do {
                dispatchOnPositioned((TreeNode) content[index]);
            } while (++index < size);
        }
    }

    /**
     * True only when every required PermissionKind maps to Boolean.TRUE; a missing entry or false
     * fails the check. With no required kinds, the answer is true.
     */
    public boolean allRequiredGranted() {
        ArrayList requiredKinds = new ArrayList();
        EnumEntriesList entries = PermissionKind.entries;
        entries.getClass();
        IndexedIterator iterator = new IndexedIterator(4, entries);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((PermissionKind) next).required) {
                requiredKinds.add(next);
            }
        }
        if (!requiredKinds.isEmpty()) {
            Iterator it = requiredKinds.iterator();
            while (it.hasNext()) {
                PermissionKind kind = (PermissionKind) it.next();
                Intrinsics.checkNotNullParameter(kind, "kind");
                if (!Intrinsics.areEqual(((Map) this.first).get(kind), Boolean.TRUE)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Runs the insert in a transaction, marked successful only if insert returns; endTransaction
     * in finally then commits, or rolls back after an exception.
     */
    public void insertPreference(Preference preference) {
        RoomDatabase roomDatabase = (RoomDatabase) this.first;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            ((DependencyDao) this.second).insert(preference);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return ((Function2) this.first).invoke(scope, value);
    }

    @Override
    public String getSql() {
        // Query role: first holds the SQL text and second the bind arguments.
        return (String) this.first;
    }

    /** Query mode: how many arguments bindTo binds (none when the arguments are null). */
    @Override
    public int getArgCount() {
        Object[] bindArgs = (Object[]) this.second;
        return bindArgs == null ? 0 : bindArgs.length;
    }

    @Override
    public int previousStartBoundary(int offset) {
        // Steps back through breaks until one lands on a non-whitespace character, so starts
        // inside runs of spaces are skipped; returns -1 when none is left. With breaks 0, 2, 4, 6
        // in "ab  cd", offset 4 moves to 2, a space, and then to 0, giving 0.
        do {
            BoundaryIterator boundaryIterator = (BoundaryIterator) this.second;
            // checkOffset runs on each step's offset before the iterator moves.
            boundaryIterator.checkOffset(offset);
            offset = ((BreakIterator) boundaryIterator.breakIterator).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset)));
        return offset;
    }

    @Override
    public int nextEndBoundary(int offset) {
        // Moves forward until the character just before the break is not whitespace, so ends that
        // follow spaces are skipped. With the same breaks, offset 2 moves to 4, which is preceded
        // by a space, and then to 6, giving 6.
        do {
            BoundaryIterator boundaryIterator = (BoundaryIterator) this.second;
            boundaryIterator.checkOffset(offset);
            offset = ((BreakIterator) boundaryIterator.breakIterator).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    @Override
    public Object restore(Object value) {
        return ((Function1) this.second).invoke(value);
    }

    @Override
    public int nextStartBoundary(int offset) {
        CharSequence text = (CharSequence) this.first;
        do {
            BoundaryIterator boundaryIterator = (BoundaryIterator) this.second;
            boundaryIterator.checkOffset(offset);
            offset = ((BreakIterator) boundaryIterator.breakIterator).following(offset);
            // The text end counts as no start because no character begins there; this also keeps
            // charAt within range.
            if (offset == -1 || offset == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(offset)));
        return offset;
    }

    @Override
    public int previousEndBoundary(int offset) {
        do {
            BoundaryIterator boundaryIterator = (BoundaryIterator) this.second;
            boundaryIterator.checkOffset(offset);
            offset = ((BreakIterator) boundaryIterator.breakIterator).preceding(offset);
            // Offset 0 counts as no end because no character precedes it, which keeps
            // charAt(offset - 1) within range.
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    /**
     * Pointer role: second is a TypedHolder whose first is a list of PointerInputData. A linear
     * search finds the first entry with the given id and returns its flag; an unknown id gives
     * false.
     */
    public boolean issuesEnterExitEvent(long pointerId) {
        List changes = (List) ((TypedHolder) this.second).first;
        int size = changes.size();
        int index = 0;
        Object found;
        while (true) {
            if (index >= size) {
                found = null;
                break;
            }
            found = changes.get(index);
            if (PointerIds.areEqual(((PointerInputData) found).id, pointerId)) {
                break;
            }
            index++;
        }
        PointerInputData data = (PointerInputData) found;
        if (data != null) {
            return data.issuesEnterExit;
        }
        return false;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        Statements.bind(program, (Object[]) this.second);
    }

    /**
     * When the manager's v is set, the event is first forwarded through v.f().l with recursive
     * true, before this manager's listener list is walked. Each dispatch method below follows this
     * same order.
     */
    public void dispatchActivityCreated(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchAttached(boolean recursive) {
        h0_2 fragmentManager = (h0_2) this.second;
        Activity host = fragmentManager.t.m;
        o_2 parent = fragmentManager.v;
        if (parent != null) {
            parent.f().l.dispatchAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchCreated(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchDestroyed(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchDetached(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchPaused(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchPreAttached(boolean recursive) {
        h0_2 fragmentManager = (h0_2) this.second;
        Activity host = fragmentManager.t.m;
        o_2 parent = fragmentManager.v;
        if (parent != null) {
            parent.f().l.dispatchPreAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchPreCreated(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchPreCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchResumed(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchSaveInstanceState(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchSaveInstanceState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchStarted(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchStopped(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchViewCreated(boolean recursive) {
        o_2 parent = ((h0_2) this.second).v;
        if (parent != null) {
            parent.f().l.dispatchViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.first).iterator();
        if (it.hasNext()) {
            if (it.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Counts values equal to true, and an empty map returns 0 at once. Values must be non-null
     * since each is unboxed, and a count passing Integer.MAX_VALUE throws ArithmeticException.
     */
    public int grantedCount() {
        Iterable iterableValues = (Iterable) ((Map) this.first).values();
        boolean isCollection = iterableValues instanceof Collection;
        int count = 0;
        if (isCollection && ((Collection) iterableValues).isEmpty()) {
            return 0;
        }
        for (Boolean granted : (Iterable<Boolean>) iterableValues) {
            if (granted && ++count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return count;
    }

    /**
     * Returns long_value from the Preference row whose key matches, or null when no row exists or
     * the column is SQL NULL. The key is bound as the first parameter. The cursor is closed and
     * the statement's m is called in finally, even when reading fails.
     */
    public Long getLongValue(String key) {
        RoomDatabase roomDatabase = (RoomDatabase) this.first;
        a0_2 statement = a0_2.c("SELECT long_value FROM Preference where `key`=?", 1);
        statement.K(key, 1);
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = QueryRunner.query(roomDatabase, statement);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            statement.m();
        }
    }

    /**
     * Match role: first must be a Matcher with a current match, or start() throws
     * IllegalStateException. The range runs from the match start toward its end.
     */
    public IntRange range() {
        Matcher matcher = (Matcher) this.first;
        return Utils.until(matcher.start(), matcher.end());
    }
}
