/*
 * Exposes a BoundaryFinder as an android.text.SegmentFinder. It forwards each of the four boundary
 * queries to the wrapped finder with the same offset and returns that finder's result.
 */
package text.segment;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
  /**
   * Not checked at construction, so a null finder gives a NullPointerException on the first query.
   */
  public final BoundaryFinder finder;

  public SegmentFinderAdapter(final BoundaryFinder finder) {
    super();
    this.finder = finder;
  }

  @Override
  public final int nextEndBoundary(final int offset) {
    return finder.nextEndBoundary(offset);
  }

  @Override
  public final int nextStartBoundary(final int offset) {
    return finder.nextStartBoundary(offset);
  }

  @Override
  public final int previousEndBoundary(final int offset) {
    return finder.previousEndBoundary(offset);
  }

  @Override
  public final int previousStartBoundary(final int offset) {
    return finder.previousStartBoundary(offset);
  }
}
