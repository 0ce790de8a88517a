/*
 * An abstract action tagged with a start and an end number, run against an SQLite database that
 * the caller supplies.
 */
package app.model;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class KeyedAction {

  public final int start;
  public final int end;

  public KeyedAction(final int start, final int end) {
    super();
    this.start = start;
    this.end = end;
  }

  public abstract void run(SupportSQLiteDatabase target);
}
