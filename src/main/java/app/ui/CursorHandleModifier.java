/*
 * Adds the tinted handle drawing to a modifier: defaultCursorHandle passes this shared instance
 * with its sized modifier. Each call reads the current colour, reuses or replaces the remembered
 * drawing lambda, and returns the input modifier followed by one built from that lambda.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CursorHandleModifier extends p6.j implements Function3<Object, Object, Object, Object> {
    /**
     * Arity 3 matches the modifier, composer and flags that invoke takes.
     */
    public static final CursorHandleModifier INSTANCE = new CursorHandleModifier(3);

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        // Every path reaches endReplaceGroup before returning, which keeps the groups balanced.
        composer.startReplaceGroup(-2126899193);
        // A new draw block is built only when this colour changes or the slot is empty; otherwise
        // recomposition reuses the cached lambda.
        long color = ((i0.n0_2) composer.consume(i0.o0_2.a)).a;

        boolean changed = composer.changed(color);
        Object nextSlot = composer.rememberedValue();
        if (changed || nextSlot == n0.l_2.a) {
            nextSlot = new CursorHandleLambda(color, 0);
            composer.updateRememberedValue(nextSlot);
        }
        Function1 drawBlock = (Function1) nextSlot;
        // The new element goes after the caller's elements, so sizing set earlier applies first.
        Modifier resultModifier = modifier.then(androidx.compose.ui.draw.a_2.b(Modifier.Companion, drawBlock));

        composer.endReplaceGroup();
        return resultModifier;
    }

    public CursorHandleModifier(int arity) {
        super(arity);
    }
}
