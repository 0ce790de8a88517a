/*
 * Declares the verdict store. Upserts take one or many VerdictEntity values, lookups go by package
 * name or Rating band, and there are delete, cutoff-time pruning, time-stamped dismiss and removal
 * marks, and two Flow observers.
 */
package au.com.ixnero.core.data.db;

import f6.d_2;

import java.util.List;

import app.household.Rating;

import kotlinx.coroutines.flow.Flow;

public interface VerdictDao {

  Object upsert(VerdictEntity verdict, d_2 $completion);

  Object upsertAll(List<VerdictEntity> verdicts, d_2 $completion);

  Object byPackage(String packageName, d_2 $completion) throws Exception;

  Object ofBand(Rating band, d_2 $completion) throws Exception;

  Object deletePackage(String packageName, d_2 $completion);

  Object pruneOlderThan(long cutoffMillis, d_2 $completion);

  Flow observeHistory();

  Object dismiss(String packageName, long atMillis, d_2 $completion);

  Object markRemoved(String packageName, long atMillis, d_2 $completion);

  Flow observeActive();
}
