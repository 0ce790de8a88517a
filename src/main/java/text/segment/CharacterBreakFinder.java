/*
 * Finds character boundaries with a java.text BreakIterator, serving the previousBoundary and
 * nextBoundary overrides of its PairingScreens base class.
 */
package text.segment;

import app.pairing.PairingScreens;

import java.text.BreakIterator;

public final class CharacterBreakFinder extends PairingScreens {
    public final BreakIterator iterator;

    public CharacterBreakFinder(final CharSequence sequence) {
        super();
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The iterator reads a String copy of the sequence, so later edits to a mutable
        // CharSequence are not seen.
        characterInstance.setText(sequence.toString());
        iterator = characterInstance;
    }

    @Override
    public final int previousBoundary(final int offset) {
        // Returns BreakIterator.DONE when no boundary lies before the offset.
        return iterator.preceding(offset);
    }

    @Override
    public final int nextBoundary(final int offset) {
        return iterator.following(offset);
    }
}
