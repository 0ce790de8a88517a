package text.segment;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The grapheme boundaries around an offset: the previous one lies before it, the next one after it. */
public class CharacterBreakFinderTest {
    @Test
    public void previousLooksBackAndNextLooksAhead() {
        BoundaryFinder finder = new CharacterBreakFinder("abc");
        assertEquals(1, finder.previousStartBoundary(2));
        assertEquals(3, finder.nextEndBoundary(2));
        assertEquals(-1, finder.previousStartBoundary(0));
    }
}
