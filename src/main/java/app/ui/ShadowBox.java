package app.ui;

public abstract class ShadowBox {

   public static final float BLUR_RADIUS = 25;
   /**
    * Worked through: 25 * 2 / 2.4142137 is about 20.71. It is passed together with BLUR_RADIUS to
    * size the box.
    */
   public static final float SHADOW_SCALE = (BLUR_RADIUS * 2f) / 2.4142137F;

   public static final void drawShadow(i0.k_2 shape, z0.o_2 modifier, long colour, n0.p_2 composer, int changed) {
      composer.S(1776202187);
      // Bit 128 is always set. 4 or 2 come from the shape check and 32 or 16 from the modifier
      // check.
      int dirty = (composer.f(shape) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | 128;

      // The body is skipped only when these bits show no change and composer.x() allows skipping.
      if ((dirty & 147) == 146 && composer.x()) {
         composer.L();
      } else {
         composer.N();
         int masked;
         // The caller's colour survives only when bit 1 of changed is set and w() is false. Every
         // other call uses the unset default below.
         if ((changed & 1) != 0 && !composer.w()) {
            composer.L();
            masked = dirty & -897;
         } else {
            masked = dirty & -897;
            // two packed NaN floats: no value given
            colour = 9205357640488583168L;
         }

         composer.q();
         int pressState = masked & 14;
         boolean shapeChanged = pressState == 4;

         Object cached = composer.G();
         if (shapeChanged || cached == n0.l_2.a) {

            cached = new a0.c0_2(10, shape);
            composer.a0(cached);
         }

         o6.c_2 onInteraction = (o6.c_2) cached;
         z0.o_2 semanticsModifier = d2.j.a(modifier, onInteraction);

         z7.d_2.e(shape, z0.b_2.e, v0.f_2.b(-1653527038, new ShadowContent(colour, semanticsModifier), composer), composer, pressState | 432);
      }

      n0.o1_2 scopeUpdate = composer.r();
      if (scopeUpdate != null) {
         // The restart is given the original changed bits, not dirty.
         scopeUpdate.d = new DrawShadowRestart(shape, modifier, colour, changed);
      }

   }

   public static final void shadowBox(z0.o_2 modifier, n0.p_2 composer, int changed, int defaults) {
      composer.S(694251107);
      int useDefault = defaults & 1;
      int dirty;
      if (useDefault != 0) {
         // With the default bit set, the slot bits are forced to 6 and the modifier is replaced by
         // z0.l_2.a before use.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         if (useDefault != 0) {
            modifier = z0.l_2.a;
         }
         z0.o_2 sized = androidx.compose.foundation.layout.b_2.i(modifier, SHADOW_SCALE, BLUR_RADIUS);
         sized = z0.a_2.a(sized, ShadowModifier.INSTANCE);

         z.c_2.a(composer, sized);
      }

      n0.o1_2 updateScope = composer.r();
      if (updateScope != null) {
         ShadowBoxRestart restart = new ShadowBoxRestart(modifier, changed, defaults);
         updateScope.d = restart;
      }
   }
}
