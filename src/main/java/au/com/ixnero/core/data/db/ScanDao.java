package au.com.ixnero.core.data.db;

import f6.d_2;
import kotlinx.coroutines.flow.Flow;

/** Scan history. */
public interface ScanDao {

  /**
   * Resolves to the row id of the inserted scan.
   */
  Object insert(ScanRecordEntity record, d_2 $completion);

  /** Latest scan, live. */
  Flow observeLatest();

  Flow observeRecent(int limit);

  /**
   * One-shot counterpart of observeRecent, with the same ordering and limit.
   */
  Object recent(int limit, d_2 $completion) throws Exception;

  /** Scans started at or after [sinceMillis]. */
  Object countSince(long sinceMillis, d_2 $completion) throws Exception;
}
