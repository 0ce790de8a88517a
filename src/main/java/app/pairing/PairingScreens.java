package app.pairing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.help.SetupScreenLambda;
import app.help.TextLambda;
import app.ui.button.UiComponentsKt;

import au.com.ixnero.core.model.HandoffCode;

import text.segment.BoundaryFinder;

/**
 * The set-up code card of "Phones I protect" (codeCard / CodeDisplay: "Their set-up code", the six digits and how
 * long they last, SetupScreenLambda 1 on a panel).
 *
 * The class is also the base the text segment finders (PaintBreakFinder, CharacterBreakFinder) extend: they give the
 * grapheme boundary before and after an offset, and the four BoundaryFinder queries are answered from those two.
 */
public abstract class PairingScreens implements BoundaryFinder {

    /** The grapheme boundary before offset, or -1 (BreakIterator.DONE) when there is none. */
    public abstract int previousBoundary(int offset);

    /** The grapheme boundary after offset, or -1 (BreakIterator.DONE) when there is none. */
    public abstract int nextBoundary(int offset);

    @Override
    public int previousStartBoundary(int offset) {
        return previousBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        if (offset == 0) {
            return -1;
        }
        int previous = previousBoundary(offset);
        if (previous == -1 || previousBoundary(previous) == -1) {
            return -1;
        }
        return previous;
    }

    @Override
    public int nextStartBoundary(int offset) {
        int next = nextBoundary(offset);
        if (next == -1 || nextBoundary(next) == -1) {
            return -1;
        }
        return next;
    }

    @Override
    public int nextEndBoundary(int offset) {
        return nextBoundary(offset);
    }

    /** What the code card shows for a set-up code: its six digits. */
    public static final String toCodeState(HandoffCode handoffCode) {
        return handoffCode.code;
    }

    /** The set-up code card (CodeDisplay). */
    public static final void codeCard(String code, Composer composer, int changed) {
        CodeDisplay(code, composer, changed);
    }

    /** A panel with "Their set-up code", the code in large type and how long it lasts. */
    public static final void CodeDisplay(String code, Composer composer, int changed) {
        composer.startRestartGroup(-1985384170);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(code) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiComponentsKt.Panel(null, app.ui.button.ColorPalette.primaryContainer, null,
                    v0.f_2.b(-744175951, new SetupScreenLambda(1, code), composer), composer, 24576, 9);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(changed, 1, code));
        }
    }
}
