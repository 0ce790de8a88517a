/*
 * Declares next and previous lookups for segment start and end boundaries around a text offset.
 */
package text.segment;

public interface BoundaryFinder {

  int nextEndBoundary(int offset);

  int nextStartBoundary(int offset);

  int previousEndBoundary(int offset);

  int previousStartBoundary(int offset);
}
