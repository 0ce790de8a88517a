/*
 * A suspending three-argument function that merges verdicts and scan records into one history
 * list. invoke copies both lists into a fresh instance and runs invokeSuspend at once.
 * invokeSuspend maps each verdict to a Removed or Kept item and turns only the scans that found no
 * problems into all-clear items. It then passes the joined lists through further helpers, together
 * with an ItemComparator and the number 12, before returning.
 */
package app.protection;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import au.com.ixnero.core.data.db.ScanRecordEntity;
import au.com.ixnero.core.data.db.VerdictEntity;

import c6.l_2;
import c6.n_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import sorting.ItemComparator;

/** Turns removed and kept verdicts plus all-clear scans into history items. */
public final class HistoryLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke just before invokeSuspend reads it. Its elements are cast to VerdictEntity.
     */
    public List verdicts;
    public List scanRecords;

    @Override
    public final Object invoke(final Object verdictsArg, final Object scanRecordsArg, final Object continuation) {
        final List verdicts = (List) verdictsArg;
        final List scanRecords = (List) scanRecordsArg;
        // Builds a new instance for each call instead of reusing this one, so every pair of lists
        // gets its own fields.
        final HistoryLoader historyLoader = new HistoryLoader(3, (Continuation) continuation);
        historyLoader.verdicts = verdicts;
        historyLoader.scanRecords = scanRecords;
        return historyLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final List verdicts = this.verdicts;
        final List scanRecords = this.scanRecords;
        final ArrayList verdictItems = new ArrayList(n_2.k0(verdicts, 10));
        for (final Object item : verdicts) {
            final VerdictEntity verdict = (VerdictEntity) item;
            final Long removedAtMillis = verdict.getRemovedAtMillis();
            final Long dismissedAtMillis;
            // A removal time takes priority. Otherwise the item is a Kept entry timed at
            // dismissal, or at scan time if the app was never dismissed. For example, removedAt
            // null, dismissedAt null and scannedAt 500 give a Kept item at 500.
            final HistoryItem historyItem = (removedAtMillis != null) ? new HistoryItem(DataClassSteps.concat("Removed “", verdict.getLabel(), "”"), removedAtMillis) : new HistoryItem(DataClassSteps.concat("Kept “", verdict.getLabel(), "”"), ((dismissedAtMillis = verdict.getDismissedAtMillis()) == null) ? verdict.getScannedAtMillis() : dismissedAtMillis);
            verdictItems.add(historyItem);
        }
        final ArrayList clearScans = new ArrayList<Object>();
        for (final Object record : scanRecords) {
            // Only scans with zero problems found become items. A scan that found 2 problems adds
            // nothing to the trail.
            if (((ScanRecordEntity) record).getProblemsFound() == 0) {
                clearScans.add(record);
            }
        }
        final ArrayList scanItems = new ArrayList(n_2.k0(clearScans, 10));
        for (final Object record : clearScans) {
            final ScanRecordEntity scanRecord = (ScanRecordEntity) record;
            scanItems.add(new HistoryItem("Checked your phone — all clear", scanRecord.getStartedAtMillis()));
        }
        return l_2.C0(12, l_2.B0(l_2.z0(verdictItems, scanItems), new ItemComparator(2)));
    }

    public HistoryLoader(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
