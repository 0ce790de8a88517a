package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CursorHandle {

   public static final float HANDLE_HEIGHT = 25;
   /**
    * Worked through: 25 * 2 / 2.4142137 is about 20.71. It is passed together with HANDLE_HEIGHT
    * to size the handle.
    */
   public static final float HANDLE_WIDTH = (HANDLE_HEIGHT * 2f) / 2.4142137F;

   public static final void cursorHandle(i0.k_2 offsetProvider, Modifier modifier, long minTouchTargetSize, Composer composer, int changed) {
      composer.startRestartGroup(1776202187);
      // Bit 128 is always set. 4 or 2 come from the offset provider check and 32 or 16 from the
      // modifier check.
      int dirty = (composer.changed(offsetProvider) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 128;

      // The body is skipped only when these bits show no change and composer.x() allows skipping.
      if ((dirty & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         int masked;
         // The caller's minTouchTargetSize survives only when bit 1 of changed is set and w() is
         // false. Every other call uses the unset default below.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            masked = dirty & -897;
         } else {
            masked = dirty & -897;
            // two packed NaN floats: no value given
            minTouchTargetSize = 9205357640488583168L;
         }

         composer.endDefaults();
         int providerBits = masked & 14;
         boolean providerChanged = providerBits == 4;

         Object cached = composer.rememberedValue();
         if (providerChanged || cached == n0.l_2.a) {

            cached = new a0.c0_2(10, offsetProvider);
            composer.updateRememberedValue(cached);
         }

         Function1 semanticsBlock = (Function1) cached;
         Modifier semanticsModifier = d2.j.a(modifier, semanticsBlock);

         z7.d_2.e(offsetProvider, z0.b_2.e, v0.f_2.b(-1653527038, new ShadowContent(minTouchTargetSize, semanticsModifier), composer), composer, providerBits | 432);
      }

      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart is given the original changed bits, not dirty.
         scopeUpdate.updateScope((Function2) new DrawShadowRestart(offsetProvider, modifier, minTouchTargetSize, changed));
      }

   }

   public static final void defaultCursorHandle(Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(694251107);
      int useDefault = defaults & 1;
      int dirty;
      if (useDefault != 0) {
         // With the default bit set, the slot bits are forced to 6 and the modifier is replaced by
         // Modifier.Companion before use.
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (useDefault != 0) {
            modifier = Modifier.Companion;
         }
         Modifier sized = androidx.compose.foundation.layout.b_2.i(modifier, HANDLE_WIDTH, HANDLE_HEIGHT);
         sized = z0.a_2.a(sized, CursorHandleModifier.INSTANCE);

         z.c_2.a(composer, sized);
      }

      ScopeUpdateScope updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope((Function2) new ShadowBoxRestart(modifier, changed, defaults));
      }
   }
}
