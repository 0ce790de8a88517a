package au.com.ixnero.core.data.db;

import d7.h_2;

import f6.d_2;

/** Scan history. */
public interface ScanDao {

  /**
   * Resolves to the row id of the inserted scan.
   */
  Object insert(ScanRecordEntity record, d_2 $completion);

  /** Latest scan, live. */
  h_2 observeLatest();

  h_2 observeRecent(int limit);

  /**
   * One-shot counterpart of observeRecent, with the same ordering and limit.
   */
  Object recent(int limit, d_2 $completion) throws Exception;

  /** Scans started at or after [sinceMillis]. */
  Object countSince(long sinceMillis, d_2 $completion) throws Exception;
}
