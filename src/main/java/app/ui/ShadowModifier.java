package app.ui;

public final class ShadowModifier extends p6.j implements o6.f_2 {
    public static final ShadowModifier INSTANCE = new ShadowModifier(3);

    @Override
    public final Object h(Object modifierArg, Object composerArg, Object changedArg) {
        z0.o_2 modifier = (z0.o_2) modifierArg;
        n0.p_2 composer = (n0.p_2) composerArg;
        ((Number) changedArg).intValue();

        composer.Q(-2126899193);
        // A new layer block is built only when this colour changes or the slot is empty; otherwise
        // recomposition reuses the cached lambda.
        long color = ((i0.n0_2) composer.k(i0.o0_2.a)).a;

        boolean changed = composer.e(color);
        Object nextSlot = composer.G();
        if (changed || nextSlot == n0.l_2.a) {
            nextSlot = new ShadowLayerLambda(color, 0);
            composer.a0(nextSlot);
        }
        o6.c_2 layerBlock = (o6.c_2) nextSlot;
        z0.o_2 resultModifier = modifier.f(androidx.compose.ui.draw.a_2.b(z0.l_2.a, layerBlock));

        composer.p(false);
        return resultModifier;
    }

    public ShadowModifier(int arity) {
        super(arity);
    }
}
