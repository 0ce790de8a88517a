/*
 * A single one-argument function object that runs one of many small callbacks, picked by the tag
 * fixed at construction, with first and second captured then and cast inside invoke to whatever
 * that branch expects. The branches cancel work, register or unregister entries and return a
 * disposal object, handle key events for text selection and D-pad focus movement, place placeables
 * in a layout scope, style text links by interaction state, build a text-field context menu,
 * resolve fonts to typefaces through a cache, and turn pointer input into a fling velocity. Shared
 * state lives in the captured objects, and branches that touch it hold the monitor those objects
 * expose.
 */
package androidx.room;

import a7.e1_2;

import android.content.ClipDescription;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.gestures.ContentInViewNode;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.platform.AndroidClipboardManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.caches.LruCache;
import androidx.compose.ui.text.caches.SimpleArrayMap;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.window.PopupPositionProvider;

import b0.r0_2;
import b0.t0_2;

import d7.w0_2;

import app.ui.b1_2;
import app.ui.c1_2;
import app.ui.d1_2;
import app.ui.j1_2;
import app.ui.y0_2;

import f2.i0_2;

import i0.h0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import n0.q1_2;
import n0.t1;

import t.n0_2;

import u.x0_2;

import u1.k0_2;
import u1.l0_2;

import x.v0_2;


/**
 * One function object whose behaviour is picked by tag; the types of first and second depend on the tag.
 * Tags 14 and 15 delegate to removeHandle and recordShutdown, and every tag from 29 up takes the default branch.
 */
public final class g_2
  extends p6.j
  implements Function1<Object, Object>
{
  /**
   * Picks the branch of invoke; it is never changed after construction, so one instance always
   * runs the same callback.
   */
  public final int tag;
  /**
   * Its type depends on the tag, as does second's; most branches read state from first or call
   * into it, and second is usually the item being added, removed or looked up.
   */
  public final Object first;
  public final Object second;
  
  /**
   * Fixes the tag at 5, the link-styling branch: first becomes the annotated range whose item
   * carries the link styles, and second is the c1_2 whose a field holds the state bits read there.
   */
  public g_2(TextLinkScope unused, AnnotatedString.Range annotatedString, c1_2 config)
  {
    super(1);
    this.tag = 5;
    this.first = annotatedString;
    this.second = config;
  }
  
  /**
   * The tag must match what first and second hold, since k casts them per tag.
   */
  public g_2(Object first, int tag, Object second) {
    super(1);
    this.first = first;
    this.tag = tag;
    this.second = second;
  }
  
  /**
   * Removes the handle held in second from the owner's list c while holding the owner's b monitor,
   * so the removal runs under the same lock as any other code that locks owner.b; arg is not read
   * and Unit is returned.
   */
  private final Object removeHandle(Object arg)
  {
    o_2 owner = (o_2)this.first;
    Object lock = owner.b;
    a7.h_2 handle = (a7.h_2)this.second;
    synchronized (lock)
    {
      ((ArrayList)owner.c).remove(handle);
    }
    return Unit.INSTANCE;
  }

  /**
   * arg is the cause the callback receives and second is a failure captured earlier. Only when
   * both are present and the cause is not a CancellationException is the pair passed to b6.a_2.a;
   * the failure (null when second is null) is then stored in owner.d. For example, with second
   * null the stored value is null whatever the cause is.
   */
  private final Object recordShutdown(Object arg)
  {
    Throwable cause = (Throwable)arg;
    t1 owner = (t1)this.first;
    Object lock = owner.b;
    Throwable failure = (Throwable)this.second;
    synchronized (lock)
    {
      if (failure != null)
      {
        if (cause != null)
        {
          // A cancellation cause is dropped here, so only other causes reach the call below.
          if (cause instanceof CancellationException) {
            cause = null;
          }
          if (cause != null) {
            b6.a_2.a(failure, cause);
          }
        }
      } else {
        failure = null;
      }
      // The stored failure and the ShutDown value given to owner.r are both written inside the
      // same synchronized block, so code that takes owner.b sees either both changes or neither.
      owner.d = failure;
      w0_2 stateFlow = owner.r;
      q1_2 done = q1_2.ShutDown;
      stateFlow.j(null, done);
    }
    return Unit.INSTANCE;
  }

  /**
   * Returns Unit for side-effect branches, a boxed Boolean for the key handlers (tags 2 and 4),
   * and a branch-specific object elsewhere; a first, second or arg of the wrong type for the tag
   * fails with ClassCastException at its cast.
   */
  @Override
  public final Object invoke(Object arg)
  {
    switch (tag) {
      // Cancels the platform signal before the job; arg is not read.
      case 0:
        ((CancellationSignal)this.first).cancel();
        ((Job)this.second).cancel(null);
        return Unit.INSTANCE;
      // Removes the captured context from the owner's collection c, which does nothing if it is
      // absent, and returns an r0_2 built from the owner, selector 0 and the same context.
      case 1:
      {
        t0_2 effectOwner = (t0_2)this.first;
        Object context = this.second;
        Collection contexts = effectOwner.c;
        contexts.remove(context);
        r0_2 disposableEffectResult = new r0_2(effectOwner, 0, context);
        return disposableEffectResult;
      }
      case 2:
      {
        KeyEvent event = ((o1.b_2)arg).a;
        b1_2 stateData = (b1_2)this.first;
        // The result stays false unless all three conditions hold; only then is textState.e(null)
        // called and true returned, so the event counts as handled.
        boolean handled = false;

        // Back key released while in selection mode
        if ((stateData.a() == HandleState.Selection) &&
                (event.getKeyCode() == KeyEvent.KEYCODE_BACK) &&
                (o1.c_2.I(event) == 1)) {

          handled = true;
          h0_2 textState = (h0_2)this.second;
          textState.e(null);
        }
        return handled;
      }
      case 3:
      {
        // y0_2.l pairs placeables from the list with an optional offset supplier for
        // keyMapEntry.a; a null result places nothing. Each placeable goes through k0_2.e at the
        // packed offset from its supplier, or at 0L when the supplier is null.
        k0_2 scope = (k0_2)arg;
        List list = (List)this.first;
        d1_2 keyMapEntry = (d1_2)this.second;
        ArrayList placeables = y0_2.l(list, keyMapEntry.a);

        if (placeables != null)
        {
          int size = placeables.size();
          for (int i = 0; i < size; i++) {
            Pair pair = (Pair)placeables.get(i);
            l0_2 placeable = (l0_2)pair.getFirst();
            Function0 offset = (Function0)pair.getSecond();
            long packedLong;
            if (offset != null) {
              r2.h_2 offsetVal = (r2.h_2)offset.invoke();
              packedLong = offsetVal.a;
            } else {
              packedLong = 0L;
            }

            k0_2.e(scope, placeable, packedLong);
          }
        }
        return Unit.INSTANCE;
      }
      case 4:
      {
        // A null device, a virtual device or a keyboard source leaves the event unhandled. The
        // four arrow keys pass direction codes 5, 6, 3 and 4 to the focus manager's d, and its
        // result becomes the handled flag.
        KeyEvent keyEvent = ((o1.b_2)arg).a;
        FocusManager focusManager = (FocusManager)this.first;

        InputDevice device = keyEvent.getDevice();
        boolean handled = false;
        // Only D-pad keys from a physical, non-keyboard device
        if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD)
                && (!device.isVirtual() && (o1.c_2.I(keyEvent) == 2 && keyEvent.getSource() != InputDevice.SOURCE_KEYBOARD))) {
          if (y0_2.k(KeyEvent.KEYCODE_DPAD_UP, keyEvent)) {
            handled = ((androidx.compose.ui.focus.b_2) focusManager).d(5);
          } else if (y0_2.k(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent)) {
            handled = ((androidx.compose.ui.focus.b_2) focusManager).d(6);
          } else if (y0_2.k(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)) {
            handled = ((androidx.compose.ui.focus.b_2) focusManager).d(3);
          } else if (y0_2.k(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent)) {
            handled = ((androidx.compose.ui.focus.b_2) focusManager).d(4);
          } else if (y0_2.k(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent)) {
            // The center key counts as handled even when no keyboard controller is present; it
            // then simply shows nothing.
            SoftwareKeyboardController keyboardController = ((b1_2)this.second).c;
            if (keyboardController != null) {
              ((DelegatingSoftwareKeyboardController)keyboardController).show();
            }
            handled = true;
          }
        }
        return handled;
      }
      case 5:
      {
        // Builds one style by layering interaction states on the link's base style: bit 1 adds the
        // focused style, bit 2 the hovered style and bit 4 the pressed style, each merged onto the
        // previous result so later states override earlier ones. With state 5 and a base style,
        // the focused style merges onto the base, merging with the null hovered style leaves it
        // unchanged, and the pressed style goes on top.
        j1_2 builder = (j1_2)arg;
        MutableIntState linkState = ((c1_2)this.second).a;
        AnnotatedString.Range annotatedString = (AnnotatedString.Range)this.first;
        Object link = annotatedString.getItem();
        TextLinkStyles styles = ((f2.k_2)link).a();
        SpanStyle pressedStyle = null;
        SpanStyle baseStyle;
        if (styles != null) {
          baseStyle = styles.getStyle();
        } else {
          baseStyle = null;
        }
        SpanStyle focusedStyle;
        TextLinkStyles focusedStyles;
        if ((linkState.getIntValue() & 1) != 0 && (focusedStyles = ((f2.k_2)link).a()) != null) {
          focusedStyle = focusedStyles.getFocusedStyle();
        } else {
          focusedStyle = null;
        }
        // If the link has no styles, every step stays null and no span is added, whatever the
        // state bits are.
        if (baseStyle != null) {
          focusedStyle = baseStyle.merge(focusedStyle);
        }
        SpanStyle hoveredStyle;
        TextLinkStyles hoveredStyles;
        if ((linkState.getIntValue() & 2) != 0 && (hoveredStyles = ((f2.k_2)link).a()) != null) {
          hoveredStyle = hoveredStyles.getHoveredStyle();
        } else {
          hoveredStyle = null;
        }
        if (focusedStyle != null) {
          hoveredStyle = focusedStyle.merge(hoveredStyle);
        }
        if ((linkState.getIntValue() & 4) != 0) {
          TextLinkStyles pressedStyles = ((f2.k_2)link).a();
          if (pressedStyles != null) {
            pressedStyle = pressedStyles.getPressedStyle();
          }
        }
        if (hoveredStyle != null) {
          pressedStyle = hoveredStyle.merge(pressedStyle);
        }
        // The final style covers the whole range from start to end of the link inside the builder.
        if (pressedStyle != null) {
          int start = annotatedString.getStart();
          int end = annotatedString.getEnd();
          builder.a.a(pressedStyle, start, end);
        }
        return Unit.INSTANCE;
      }
      case 6:
      {
        // Places the first list at fixed packed offsets, then the second list at offsets from
        // optional suppliers, with 0L when a supplier is null; either list may be null and is then
        // skipped.
        k0_2 scope = (k0_2)arg;
        List placements = (List)this.first;
        int j = 0;
        if (placements != null)
        {
          int size = placements.size();
          for (int i = 0; i < size; i++)
          {
            Pair dragData = (Pair)placements.get(i);
            k0_2.e(scope, (l0_2)dragData.getFirst(), ((r2.h_2)dragData.getSecond()).a);
          }
        }
        List lazyPlacements = (List)this.second;
        if (lazyPlacements != null)
        {
          int size = lazyPlacements.size();
          for (; j < size; j++)
          {
            Pair dragData = (Pair)lazyPlacements.get(j);
            l0_2 placeable = (l0_2)dragData.getFirst();
            Function0 offset = (Function0)dragData.getSecond();
            k0_2.e(scope, placeable, offset != null ? ((r2.h_2)offset.invoke()).a : 0L);
          }
        }
        return Unit.INSTANCE;
      }
      // Tags 7 and 8 place the captured placeable through k0_2.h with a layer block taken from
      // second: the modifier's own block for tag 7 and g1.l0_2's field A for tag 8.
      case 7:
        k0_2.h((k0_2)arg, (l0_2)this.first, ((BlockGraphicsLayerModifier)this.second).getLayerBlock());
        return Unit.INSTANCE;
      case 8:
        k0_2.h((k0_2)arg, (l0_2)this.first, ((g1.l0_2)this.second).A);
        return Unit.INSTANCE;
      case 9:
      {
        // Updates the selection at the event position only when the state's h() is true, the text
        // is not empty, and a layout with a non-null d() exists; event.a() is called only after
        // such an update.
        q1.q_2 event = (q1.q_2)arg;
        a3.f_2 manager = (a3.f_2)this.first;
        long position = event.c;
        SelectionAdjustment adjustment = (SelectionAdjustment)this.second;
        h0_2 state = (h0_2)manager.e;
        boolean ok;
        b1_2 layout;
        if (state.h() && state.j().a.d.length() != 0 && (layout = state.d) != null && layout.d() != null) {
          manager.E(state.j(), position, false, adjustment);
          ok = true;
        } else {
          ok = false;
        }
        if (ok) {
          event.a();
        }
        return Unit.INSTANCE;
      }
      case 10:
      {
        // Adds four menu items with ids 1 to 4 and actions 0 to 3, each enabled by its own test.
        w.f_2 menuBuilder = (w.f_2)arg;
        h0_2 textFieldState = (h0_2)this.first;
        MutableState canModifyHost = textFieldState.k;
        // Despite its name, this flag is true when the field's visual transformation is a
        // PasswordVisualTransformation.
        boolean isEditable = textFieldState.f instanceof PasswordVisualTransformation;
        boolean isBlank = i0_2.b(textFieldState.j().b);
        w.k_2 scope = (w.k_2)this.second;
        boolean core;
        if (isBlank) {
          core = false;
        } else {
          core = (Boolean)canModifyHost.getValue();
          if (core) {
            core = true ^ isEditable;
          } else {
            core = false;
          }
        }

        // The first item needs a selection for which i0_2.b is false, canModifyHost true, and a
        // field state that is not PasswordVisualTransformation.
        w.f_2.b(menuBuilder, new e0.t_2(1), core, new i0.k0_2(scope, textFieldState, 0));
        // Item 2 needs the same non-blank selection and non-password state as item 1 but ignores
        // canModifyHost.
        if (isBlank) {
          core = false;
        } else {
          core = true ^ isEditable;
        }
        w.f_2.b(menuBuilder, new e0.t_2(2), core, new i0.k0_2(scope, textFieldState, 1));
        if ((Boolean)canModifyHost.getValue()) {
          ClipboardManager clipboard = textFieldState.g;
          if (clipboard != null) {
            ClipDescription desc = ((AndroidClipboardManager)clipboard).getNativeClipboard().getPrimaryClipDescription();
            boolean hasText = desc != null;
            if (hasText) {
              hasText = desc.hasMimeType("text/*");
            } else {
              hasText = false;
            }
            core = hasText;
          } else {
            core = false;
          }
        } else {
          core = false;
        }

        w.f_2.b(menuBuilder, new e0.t_2(3), core, new i0.k0_2(scope, textFieldState, 2));
        // Item 4 is enabled whenever i0_2.c of the selection differs from the text length; when
        // both are 3, for example, it is disabled.
        int selLen = i0_2.c(textFieldState.j().b);
        int total = textFieldState.j().a.d.length();
        if (selLen != total) {
          core = true;
        } else {
          core = false;
        }
        w.f_2.b(menuBuilder, new e0.t_2(4), core, new i0.k0_2(scope, textFieldState, 3));
        return Unit.INSTANCE;
      }
      case 11:
      {
        // Resolves the request's font family to a TypefaceResult. A FontListFontFamily is matched
        // against its fonts by weight and the first match is loaded through the shared cache; any
        // other family falls through to the platform resolution below, where a family that is
        // neither default nor generic throws.
        Function1 callback = (Function1)arg;
        k2.j provider = (k2.j)this.first;
        k2.n_2 fontCache = provider.d;
        k2.b0_2 request = (k2.b0_2)this.second;
        PlatformFontLoader platform = provider.a;
        a0.c0_2 coroutineScope = provider.f;
        FontFamily fontFamily = request.a;
        Object result;
        if (!(fontFamily instanceof FontListFontFamily)) {
          result = null;
        } else {
          List fonts = ((FontListFontFamily)fontFamily).getFonts();
          k2.s_2 weight = request.b;
          int style = request.c;
          int size = fonts.size();
          // A font joins matching only when its weight equals the requested weight and request.c
          // is 0.
          ArrayList matching = new ArrayList(size);
          int count = fonts.size();
          for (int i = 0; i < count; i++) {
            Object item = fonts.get(i);
            if (Intrinsics.areEqual(((k2.x_2)item).b, weight) && style == 0) {
              matching.add(item);
            }
          }

          // When no font has exactly the requested weight, pick the nearest weight instead. In
          // each scan, a negative Intrinsics.compare(weight, target) files the candidate as chosen, zero
          // ends the scan with chosen and above both set to it, and a positive result files it as
          // above.
          if (matching.isEmpty()) {
            // Each font is copied when request.c is 0, so sameStyle is either the full list or
            // empty, and in both cases fonts keeps the same contents.
            ArrayList sameStyle = new ArrayList(fonts.size());
            int fontCount = fonts.size();
            for (int i = 0; i < fontCount; i++) {
              Object item = fonts.get(i);
              if (style == 0) {
                sameStyle.add(item);
              }
            }
            if (!sameStyle.isEmpty()) {
              fonts = sameStyle;
            }

            // Light requests prefer lighter fonts, heavy requests heavier ones
            int comparison = weight.a(k2.s_2.e);
            // The sign of weight.a against k2.s_2.e and k2.s_2.f picks one of three scans, which
            // differ only in whether the nearest lighter or the nearest heavier weight wins.
            int target = weight.d;
            // For a request below k2.s_2.e, the nearest lighter weight wins and the nearest
            // heavier is the fallback. For target 300 with fonts at 200 and 500, the scan ends
            // with chosen 200 and above 500, so 200 is used.
            if (comparison < 0) {
              int candidates = fonts.size();
              k2.s_2 chosen = null;
              k2.s_2 above = null;
              for (int i = 0; i < candidates; i++) {
                k2.s_2 candidate = ((k2.x_2)fonts.get(i)).b;
                int candidateWeight = candidate.d;
                if (Intrinsics.compare(candidateWeight, target) < 0) {
                  if (chosen == null || Intrinsics.compare(candidateWeight, chosen.d) > 0) {
                    chosen = candidate;
                  }
                } else {
                  if (Intrinsics.compare(candidateWeight, target) <= 0) {
                    chosen = candidate;
                    above = chosen;
                    break;
                  }
                  if (above == null || Intrinsics.compare(candidateWeight, above.d) < 0) {
                    above = candidate;
                  }
                }
              }
              // Only when no lighter or exact weight exists does the heavier candidate stand in.
              if (chosen == null) {
                chosen = above;
              }
              matching = new ArrayList(fonts.size());
              int fontTotal = fonts.size();
              for (int i = 0; i < fontTotal; i++) {
                Object item = fonts.get(i);
                if (Intrinsics.areEqual(((k2.x_2)item).b, chosen)) {
                  matching.add(item);
                }
              }
            } else {
              // For a request above k2.s_2.f, the nearest heavier weight wins and the lighter one
              // is the fallback.
              k2.s_2 upperBound = k2.s_2.f;
              if (weight.a(upperBound) > 0) {
                int candidates = fonts.size();
                k2.s_2 chosen = null;
                k2.s_2 above = null;
                for (int i = 0; i < candidates; i++) {
                  k2.s_2 candidate = ((k2.x_2)fonts.get(i)).b;
                  int candidateWeight = candidate.d;
                  if (Intrinsics.compare(candidateWeight, target) < 0) {
                    if (chosen == null || Intrinsics.compare(candidateWeight, chosen.d) > 0) {
                      chosen = candidate;
                    }
                  } else {
                    if (Intrinsics.compare(candidateWeight, target) <= 0) {
                      chosen = candidate;
                      above = chosen;
                      break;
                    }
                    if (above == null || Intrinsics.compare(candidateWeight, above.d) < 0) {
                      above = candidate;
                    }
                  }
                }
                // For target 800 with fonts at 700 and 900, above is 900 and replaces the chosen
                // 700.
                if (above != null) {
                  chosen = above;
                }
                matching = new ArrayList(fonts.size());
                int fontTotal = fonts.size();
                for (int i = 0; i < fontTotal; i++) {
                  Object item = fonts.get(i);
                  if (Intrinsics.areEqual(((k2.x_2)item).b, chosen)) {
                    matching.add(item);
                  }
                }
              } else {
                // For a request between the two bounds, only candidates at or under k2.s_2.f are
                // scanned, and a heavier candidate wins over a lighter one.
                int candidates = fonts.size();
                k2.s_2 chosen = null;
                k2.s_2 above = null;
                for (int i = 0; i < candidates; i++) {
                  k2.s_2 candidate = ((k2.x_2)fonts.get(i)).b;
                  if (Intrinsics.compare(candidate.d, upperBound.d) <= 0) {
                    int candidateWeight = candidate.d;
                    if (Intrinsics.compare(candidateWeight, target) < 0) {
                      if (chosen == null || Intrinsics.compare(candidateWeight, chosen.d) > 0) {
                        chosen = candidate;
                      }
                    } else {
                      if (Intrinsics.compare(candidateWeight, target) <= 0) {
                        chosen = candidate;
                        above = chosen;
                        break;
                      }
                      if (above == null || Intrinsics.compare(candidateWeight, above.d) < 0) {
                        above = candidate;
                      }
                    }
                  }
                }
                if (above != null) {
                  chosen = above;
                }
                matching = new ArrayList(fonts.size());
                int fontTotal = fonts.size();
                for (int i = 0; i < fontTotal; i++) {
                  Object item = fonts.get(i);
                  if (Intrinsics.areEqual(((k2.x_2)item).b, chosen)) {
                    matching.add(item);
                  }
                }
                // If no candidate at or under k2.s_2.f existed, both results stayed null and
                // nothing matched, so candidates at or above k2.s_2.f are scanned again, again
                // preferring the nearest heavier weight.
                if (matching.isEmpty()) {
                  k2.s_2 lowerBound = k2.s_2.f;
                  int remaining = fonts.size();
                  k2.s_2 fallbackChosen = null;
                  k2.s_2 fallbackAbove = null;
                  for (int i = 0; i < remaining; i++) {
                    k2.s_2 candidate = ((k2.x_2)fonts.get(i)).b;
                    if (lowerBound == null || Intrinsics.compare(candidate.d, lowerBound.d) >= 0) {
                      int candidateWeight = candidate.d;
                      if (Intrinsics.compare(candidateWeight, target) < 0) {
                        if (fallbackChosen == null || Intrinsics.compare(candidateWeight, fallbackChosen.d) > 0) {
                          fallbackChosen = candidate;
                        }
                      } else {
                        if (Intrinsics.compare(candidateWeight, target) <= 0) {
                          fallbackChosen = candidate;
                          fallbackAbove = fallbackChosen;
                          break;
                        }
                        if (fallbackAbove == null || Intrinsics.compare(candidateWeight, fallbackAbove.d) < 0) {
                          fallbackAbove = candidate;
                        }
                      }
                    }
                  }
                  if (fallbackAbove != null) {
                    fallbackChosen = fallbackAbove;
                  }
                  matching = new ArrayList(fonts.size());
                  int fontTotal2 = fonts.size();
                  for (int i = 0; i < fontTotal2; i++) {
                    Object item = fonts.get(i);
                    if (Intrinsics.areEqual(((k2.x_2)item).b, fallbackChosen)) {
                      matching.add(item);
                    }
                  }
                }
              }
            }
          }

          // Only the first matching font is loaded. A lookup checks the LruCache first and then
          // the SimpleArrayMap, both while holding the cache's lock object.
          a5.m_2 cache = fontCache.a_3;
          Pair pair;
          if (matching.size() > 0) {
            k2.x_2 font = (k2.x_2)matching.get(0);
            a3.k_2 cacheLock = (a3.k_2)cache.c;
            Object loaded;
            lookup: {
              synchronized (cacheLock) {
                k2.e_2 key = new k2.e_2(font);
                k2.d_2 cached = (k2.d_2)((LruCache)cache.a_3).get(key);
                if (cached == null) {
                  cached = (k2.d_2)((SimpleArrayMap)cache.b).get(key);
                }
                if (cached != null) {
                  loaded = cached.a;
                  break lookup;
                }
              }
              // Loading runs outside the lock, so a slow load does not block other cache readers;
              // any exception is rethrown as IllegalStateException naming the font.
              try {
                loaded = platform.loadBlocking(font);
              } catch (Exception e) {
                throw new IllegalStateException("Unable to load font " + font, e);
              }
              k2.e_2 key = new k2.e_2(font);
              synchronized ((a3.k_2)cache.c) {
                // A null load result is recorded in the SimpleArrayMap as an entry wrapping null,
                // and a real result goes into the LruCache.
                if (loaded == null) {
                  ((SimpleArrayMap)cache.b).put(key, new k2.d_2(null));
                } else {
                  ((LruCache)cache.a_3).put(key, new k2.d_2(loaded));
                }
              }
            }
            // A null result, whether just loaded or read from a cached null entry, ends in this
            // exception.
            if (loaded == null) {
              throw new IllegalStateException("Unable to load font " + font);
            }
            // s4.u_2.O receives the request's d, b and c together with the loaded value and the
            // font, and its result becomes the typeface.
            Object typeface = s4.u_2.O(request.d, loaded, font, request.b, request.c);
            pair = new Pair(null, typeface);
          } else {
            // When no font matched, provider.f's k supplies the typeface for the request instead.
            Object typeface = coroutineScope.k(request);
            pair = new Pair(null, typeface);
          }

          List asyncFonts = (List)pair.getFirst();
          Object initial = pair.getSecond();
          // With no list in the pair's first slot, the typeface is wrapped in an immutable,
          // cacheable result.
          if (asyncFonts == null) {
            result = new TypefaceResult.Immutable(initial, true);
          } else {
            a5.m_2 asyncCache = fontCache.a_3;
            k2.c_2 asyncTypeface = new k2.c_2(asyncFonts, initial, request, asyncCache, callback, platform);
            a7.b0_2.p(fontCache.b, null, CoroutineStart.UNDISPATCHED, new e0.m1_2(asyncTypeface, null, 1), 1);
            result = new k2.c0_2(asyncTypeface);
          }
        }

        // Reached for any family other than FontListFontFamily, because that is the only case that
        // leaves result null. The adapter's d value of 21 selects the g lookup; any other value
        // selects i.
        if (result == null) {
          a3.f_2 typefaceHolder = ((k2.j)this.first).e;
          k2.b0_2 typefaceRequest = (k2.b0_2)this.second;
          a3.k_2 typefaceAdapter = (a3.k_2)typefaceHolder.e;
          FontFamily requestedFamily = typefaceRequest.a;
          int requestedStyle = typefaceRequest.c;
          k2.s_2 requestedWeight = typefaceRequest.b;
          TypefaceResult.Immutable platformResult;
          resolve: {
            Typeface typeface;
            // A null family or a DefaultFontFamily family resolves without a name. Any family other than
            // GenericFontFamily leaves platformResult null and ends in "Could not load font".
            if (requestedFamily == null ? true : requestedFamily instanceof DefaultFontFamily) {
              switch (typefaceAdapter.d) {
                case 21:
                  typeface = a3.k_2.g(null, requestedWeight, requestedStyle);
                  break;
                default:
                  typeface = a3.k_2.i(null, requestedWeight, requestedStyle);
                  break;
              }
            } else {
              if (!(requestedFamily instanceof GenericFontFamily)) {
                platformResult = null;
                break resolve;
              }
              GenericFontFamily namedFamily = (GenericFontFamily)requestedFamily;
              switch (typefaceAdapter.d) {
                case 21:
                  typeface = a3.k_2.g(namedFamily.getName(), requestedWeight, requestedStyle);
                  break;
                default:
                {
                  // Try a weight-suffixed family name first
                  String familyName = namedFamily.getName();
                  // The weight's hundreds digit picks a suffix: 0–1 gives "-thin", 2–3 "-light", 5
                  // "-medium" and 8–10 "-black", while 4, 6, 7 and anything else add none. Weight
                  // 850 gives bucket 8 and "-black"; weight 700 gives bucket 7 and no suffix.
                  int weightBucket = requestedWeight.d / 100;
                  if (weightBucket >= 0 && weightBucket < 2) {
                    familyName = familyName.concat("-thin");
                  } else if (2 <= weightBucket && weightBucket < 4) {
                    familyName = familyName.concat("-light");
                  } else if (weightBucket != 4) {
                    if (weightBucket == 5) {
                      familyName = familyName.concat("-medium");
                    } else if ((6 > weightBucket || weightBucket >= 8) && (8 <= weightBucket && weightBucket < 11)) {
                      familyName = familyName.concat("-black");
                    }
                  }
                  int length = familyName.length();
                  Typeface suffixed = null;
                  if (length != 0) {
                    Typeface candidateTypeface = a3.k_2.i(familyName, requestedWeight, requestedStyle);
                    // A suffixed lookup that equals the default typeface for the style, or the
                    // unnamed lookup for the same weight and style, counts as no match, and the
                    // plain family name is used instead.
                    if (!Intrinsics.areEqual(candidateTypeface,
                            Typeface.create(Typeface.DEFAULT, o1.c_2.x(requestedStyle, requestedWeight)))
                            && !Intrinsics.areEqual(candidateTypeface, a3.k_2.i(null, requestedWeight, requestedStyle))) {
                      suffixed = candidateTypeface;
                    }
                  }
                  typeface = suffixed == null ? a3.k_2.i(namedFamily.getName(), requestedWeight, requestedStyle) : suffixed;
                  break;
                }
              }
            }
            platformResult = new TypefaceResult.Immutable(typeface, true);
          }
          if (platformResult == null) {
            throw new IllegalStateException("Could not load font");
          }
          result = platformResult;
        }
        return result;
      }
      case 12:
      {
        // Under the cache's lock, a cacheable final result is stored under its request, and any
        // other result removes the request's entry.
        TypefaceResult finalResult = (TypefaceResult)arg;
        a5.c_2 cache = (a5.c_2)this.first;
        a3.k_2 lock = (a3.k_2)cache.a;
        k2.b0_2 request = (k2.b0_2)this.second;
        synchronized (lock) {
          if (finalResult.getCacheable()) {
            ((LruCache)cache.b).put(request, finalResult);
          } else {
            ((LruCache)cache.b).remove(request);
          }
        }
        return Unit.INSTANCE;
      }
      case 13:
      {
        // Removes the awaiter under the clock's lock; once the list is empty, clock.i is set to 0
        // in the same locked block.
        n0.g_2 clock = (n0.g_2)this.first;
        Object lock = clock.e;
        n0.f_2 awaiter = (n0.f_2)this.second;
        synchronized (lock) {
          clock.g.remove(awaiter);
          if (clock.g.isEmpty()) {
            clock.i.set(0);
          }
        }
        return Unit.INSTANCE;
      }
      case 14:
        return removeHandle(arg);
      case 15:
        return recordShutdown(arg);
      case 16:
      {
        ((ControlledComposition)this.first).recordWriteOf(arg);
        // The write is always recorded on the composition; the same value also goes into the
        // captured set only when that set is not null.
        MutableScatterSet next = (MutableScatterSet)this.second;
        if (next != null) {
          next.add(arg);
        }
        return Unit.INSTANCE;
      }
      case 17:
      {
        // Passes the cause to first's k, then to the channel's g with false, and then fails each
        // update still queued in the channel.
        Unit unit = Unit.INSTANCE;
        Throwable cause = (Throwable)arg;
        ((a0.c0_2)this.first).k(cause);
        c7.e_2 channel = (c7.e_2)((a5.i_2)this.second).c;
        channel.g(cause, false);
        Unit drained;
        // Fail every pending update still queued in the channel
        do {
          // The loop runs until c7.l_2.a returns null for the channel's next value. Each queued
          // message's deferred is completed exceptionally with the cause or, when the cause is
          // null, with a CancellationException carrying that message.
          Object message = c7.l_2.a(channel.h());
          if (message != null) {
            e1_2 deferred = ((q3.b0_2)message).b;
            Throwable failure = cause == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                    : cause;
            deferred.T(new CompletedExceptionally(failure, false));
            drained = unit;
          } else {
            drained = null;
          }
        } while (drained != null);
        return unit;
      }
      case 18:
      {
        // Places the captured placeable at a position built from (0, 0) and combined with
        // placeable.h, using the z-index read from second.c.h() at the moment this runs.
        k0_2 scope = (k0_2)arg;
        l0_2 placeable = (l0_2)this.first;
        float zIndex = ((t.v_2)this.second).c.h();
        long position = s4.u_2.a(0, 0);
        k0_2.a(scope, placeable);
        placeable.X(r2.h_2.c(position, placeable.h), zIndex, null);
        return Unit.INSTANCE;
      }
      case 19:
      {
        // Looks up the sizes stored for the segment's initial and target states, using 0L for a
        // missing state, and asks the current size transform for a spec; a null transform or a
        // null spec falls back to u.d_2.i(7, null).
        Transition.Segment segment = (Transition.Segment)arg;
        r.y_2 targetSizes = ((t.n_2)this.first).c;
        State initialState = (State)targetSizes.e(segment.getInitialState());
        long targetSize = 0L;
        long initialSize = initialState != null ? ((r2.j)initialState.getValue()).a : 0L;
        State targetState = (State)targetSizes.e(segment.getTargetState());
        if (targetState != null) {
          targetSize = ((r2.j)targetState.getValue()).a;
        }
        n0_2 sizeTransform = (n0_2)((t.m_2)this.second).b.getValue();
        FiniteAnimationSpec spec;
        if (sizeTransform != null) {
          spec = (FiniteAnimationSpec)sizeTransform.a.invoke(new r2.j(initialSize), new r2.j(targetSize));
          if (spec != null) {
            return spec;
          }
        }
        spec = u.d_2.i(7, null);
        return spec;
      }
      case 20:
      {
        // Adds the entry to owner.a, sets owner.b to true, and returns an r0_2 built from the
        // owner, selector 4 and the entry.
        u.d0_2 owner = (u.d0_2)this.first;
        u.b0_2 entry = (u.b0_2)this.second;
        owner.a.b(entry);
        owner.b.setValue(Boolean.TRUE);
        r0_2 disposableEffectResult = new r0_2(owner, 4, entry);
        return disposableEffectResult;
      }
      case 21:
      {
        // Launches j0.u_2 for the state on the scope with UNDISPATCHED start, so it begins running
        // in the current thread before this returns j5.m_2(1).
        f7.c_2 scope = (f7.c_2)this.first;
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        x0_2 state = (x0_2)this.second;
        a7.b0_2.p(scope, null, start, new j0.u_2(state, null), 1);
        return new j5.m_2(1);
      }
      case 22:
      {
        // Adds the child to the parent's list j and returns an r0_2 with selector 5 for the same
        // pair.
        x0_2 parent = (x0_2)this.first;
        x0_2 child = (x0_2)this.second;
        parent.j.add(child);
        return new r0_2(parent, 5, child);
      }
      case 23:
      {
        // Nothing is registered here; an r0_2 with selector 6 is returned for the parent and the
        // deferred animation.
        x0_2 parent = (x0_2)this.first;
        Transition.DeferredAnimation child = (Transition.DeferredAnimation)this.second;
        return new r0_2(parent, 6, child);
      }
      case 24:
      {
        // The position provider is set before l() is called, so l() works with the new provider.
        u2.n_2 popupLayout = (u2.n_2)this.first;
        popupLayout.setPositionProvider((PopupPositionProvider)this.second);
        popupLayout.l();
        return new u2.c_2();
      }
      case 25:
      {
        // Tags 25 and 26 draw the content first and then the path over it with the g1.g0_2 from
        // second; 25 takes the path from a generic outline and 26 uses the captured path as is.
        ContentDrawScope drawScope = (ContentDrawScope)arg;
        drawScope.drawContent();
        i1.d_2.C(drawScope, ((Outline.Generic)this.first).getPath(), (g1.g0_2)this.second, null, 60);
        return Unit.INSTANCE;
      }
      case 26:
      {
        ContentDrawScope drawScope = (ContentDrawScope)arg;
        drawScope.drawContent();
        i1.d_2.C(drawScope, (AndroidPath)this.first, (g1.g0_2)this.second, null, 60);
        return Unit.INSTANCE;
      }
      case 27:
        ((y.i_2)this.first).b((Interaction)this.second);
        return Unit.INSTANCE;
      case 28:
        ((b0.o_2)this.first).a.n((ContentInViewNode.Request)this.second);
        return Unit.INSTANCE;
      default:
      {
        // Adds the event to the tracker, reads the maximum fling velocity from the node's
        // ViewConfiguration, and uses that value for both axes.
        q1.q_2 event = (q1.q_2)arg;
        r1.c_2 tracker = (r1.c_2)this.first;
        r1.b_2 yTracker = tracker.b;
        r1.b_2 xTracker = tracker.a;
        z7.l_2.m(tracker, event);
        v0_2 node = (v0_2)this.second;
        float maxVelocity = ((ViewConfiguration)w1.f_2.i(node, x1.c1_2.q)).getMaximumFlingVelocity();
        long maxVelocityPair = a5.f_2.o(maxVelocity, maxVelocity);
        float maxX = r2.o_2.b(maxVelocityPair);
        float zero = 0.0F;
        // The negated comparisons also reject NaN, because any comparison with NaN is false, so a
        // NaN limit takes this path just like zero or a negative value.
        if (!(maxX > 0.0F) || !(r2.o_2.c(maxVelocityPair) > 0.0F)) {
          z7.l_2.X("maximumVelocity should be a positive value. You specified=" + r2.o_2.f(maxVelocityPair));
          throw null;
        }
        // Each axis tracker computes its velocity with the shared limit passed in, and the two
        // results are packed into one value.
        long velocity = a5.f_2.o(xTracker.b(r2.o_2.b(maxVelocityPair)), yTracker.b(r2.o_2.c(maxVelocityPair)));
        // Both axis trackers and the tracker's own c are reset after computing, so the next
        // gesture starts with no samples.
        c6.k_2.f0(xTracker.b, null);
        xTracker.c = 0;
        c6.k_2.f0(yTracker.b, null);
        yTracker.c = 0;
        tracker.c = 0L;
        c7.w_2 channel = node.w;
        if (channel != null) {
          // A NaN component becomes 0 before the value is sent; a velocity of (NaN, 120) goes out
          // as (0, 120). Nothing is sent when the node has no channel.
          long sanitized = a5.f_2.o(Float.isNaN(r2.o_2.b(velocity)) ? 0.0F : r2.o_2.b(velocity),
                  !Float.isNaN(r2.o_2.c(velocity)) ? r2.o_2.c(velocity) : zero);
          channel.i(new x.q_2(sanitized));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
