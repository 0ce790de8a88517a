/*
 * Provides the app's shared Compose building blocks as static composable functions: buttons,
 * cards, list rows, tiles, badges, text fields, bars, dividers, the mark and a loading indicator.
 * The component functions fold per-parameter change checks into a dirty mask and skip their group
 * when every slot reads unchanged. Otherwise they emit layout nodes in one fixed start, set and
 * end order, then register a restart lambda that reruns them with the original arguments. Larger
 * pieces build on smaller ones: Button and TextButton wrap Card, rows and bars call Icon,
 * IconButton, Mark and Divider, and clickable pieces go through pressScale, which asks
 * isReducedMotion whether to shrink on press. Icon parses an IconKind's path string into PathNode
 * values and an Android path, and keeps the result for its call site until the kind changes.
 */
package app.ui.button;

import android.content.Context;
import android.graphics.Path;
import android.provider.Settings;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

import app.billing.ComposableContentHandler;
import app.sync.DispatchingLambda;

import app.ui.k0_2;

import g1.g0_2;
import g1.m0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.Channel;

import n0.s0_2;

import u.b1_2;

import x1.PressedStateEffect;

import z.h0_2;
import z.i0_2;
import z.j0_2;

public abstract class UiComponentsKt {
    /**
     * Easing curve whose control points (0.22, 0.61) and (0.36, 1.0) have y values within 0..1, so
     * its output never leaves that range and the curve ends without overshoot.
     */
    public static final CubicBezierEasing EASE_OUT_CUBIC = new CubicBezierEasing(0.22F, 0.61F, 0.36F, 1.0F);
    /**
     * Second public easing curve; its control y values 0.6 and 1.0 also keep the output within
     * 0..1.
     */
    public static final CubicBezierEasing EASE_DECELERATE;

    static {
        new CubicBezierEasing(0.4F, 0.14F, 0.78F, 0.46F);
        EASE_DECELERATE = new CubicBezierEasing(0.2F, 0.6F, 0.3F, 1.0F);
        // Validates the default horizontal/vertical padding values.
        float horizontal = Dimens.horizontalPadding;
        float vertical = 0;
        // Each check is written as !(x >= 0), so a NaN padding fails as well as a negative one.
        // vertical is fixed at 0 and always passes, which leaves Dimens.horizontalPadding as the
        // only value that can make class initialization throw IllegalArgumentException.
        if (!(horizontal >= 0.0F)) {
            throw new IllegalArgumentException("Start padding must be non-negative");
        }
        if (!(vertical >= 0.0F)) {
            throw new IllegalArgumentException("Top padding must be non-negative");
        }
        if (!(horizontal >= 0.0F)) {
            throw new IllegalArgumentException("End padding must be non-negative");
        }
        if (!(vertical >= 0.0F)) {
            throw new IllegalArgumentException("Bottom padding must be non-negative");
        }
    }

    /**
     * Clickable rounded box with content centered inside it. minHeight sets its height bound, and
     * enabled picks 1.0 or 0.35 for s4.u_2.m and is also handed to pressScale. A non-null border
     * adds a border in border.a along the same rounded shape. Button and TextButton both draw
     * through this function.
     */
    public static final void Card(Function0 onClick, boolean enabled, float minHeight, long containerColor, g1.s_2 border,
            v0.a_2 content, Composer composer2, int changed) {
        // The restart group opened here is closed by endRestartGroup at the end. Every path,
        // skipping or composing, must reach that call so the composer's group stack stays
        // balanced.
        composer2.startRestartGroup(2134371946);
        int dirty;
        // Each parameter owns a three-bit slot in changed: onClick 0xe, enabled 0x70, minHeight
        // 0x380, containerColor 0x1c00, border 0xe000, the modifier 0x70000 and content 0x380000.
        // When the caller left a slot empty, the composer compares the value with the last one and
        // writes 4 if it changed or 2 if it is the same. A slot the caller already filled is taken
        // as given.
        if ((changed & 6) == 0) {
            dirty = (composer2.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(minHeight) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(border) ? 16384 : 8192;
        }
        // Card has no modifier parameter, so the sixth slot is checked against Modifier.Companion.
        // borderModifier serves both as that value and as the starting border modifier.
        int modifierBits = 0x30000 & changed;
        Modifier borderModifier = Modifier.Companion;
        if (modifierBits == 0) {
            dirty |= composer2.changed(borderModifier) ? 131072 : 65536;
        }
        // content is compared by instance, so a new lambda object marks the slot changed even when
        // it draws the same thing.
        int dirty2 = (0x180000 & changed) == 0 ? dirty | (composer2.changedInstance(content) ? 1048576 : 524288) : dirty;
        // 0x92493 keeps bit 0 plus the 'unchanged' bit (value 2) of each of the seven slots.
        // 599186 is that mask with bit 0 clear, so the body is skipped only when all seven slots
        // read unchanged and the composer allows skipping.
        if ((0x92493 & dirty2) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The same RoundedCornerShape sizes the clip, the color and the optional border, so
            // all three follow one outline.
            RoundedCornerShape shape = d0.e_2.a(Dimens.buttonCorner);
            Alignment alignment = z0.b_2.h;
            // The chain is built inside out: the minHeight bound with NaN as the other bound, the
            // enabled-dependent 1.0 or 0.35, then pressScale with defaults 4 (role forced to 0,
            // enabled kept as passed), then z7.d_2.t with shape, and finally containerColor with
            // g0_2.a.
            Modifier surface = androidx.compose.foundation.a_2.a(z7.d_2.t(pressScale(s4.u_2.m(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a,
                    minHeight, Float.NaN), enabled ? 1.0F : 0.35F), onClick, enabled, 0, composer2, 4), shape), containerColor, g0_2.a);
            // With a null border, borderModifier stays Modifier.Companion, and then() on it adds
            // nothing to the chain.
            if (border != null) {
                long borderColor = border.a;
                m0_2 borderBrush = new m0_2(borderColor);
                borderModifier = new BorderModifierNodeElement(borderBrush, shape);
            }
            // The 20 and 12 values are applied after the border, so they sit inside the outline
            // rather than outside it.
            Modifier padded = androidx.compose.foundation.layout.b_2.d(surface.then(borderModifier), 20, 12);
            int contentBits = dirty2 >> 9 & 0x1c00 | 0x30;
            // Node emission here follows the order used throughout this class. The measure policy,
            // compound key hash, composition locals and materialized modifier are gathered first.
            // startReusableNode then creates a node on first insertion or reuses the existing one,
            // the four properties go through n0.d_2.S with the w1.i_2 setters, children are
            // emitted, and endNode closes the node. Each startReusableNode needs its matching
            // endNode.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int boxKey = composer2.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = z0.a_2.c(composer2, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(boxPolicy, composer2, w1.i_2.e);
            n0.d_2.S(boxLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged node is not rewritten on every pass.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKey)) {
                t.SharedSteps.setCompositeKeyHash(boxKey, composer2, boxKey, setCompositeKey);
            }
            n0.d_2.S(boxMaterialized, composer2, w1.i_2.c);
            Integer contentChanged = contentBits >> 6 & 0x70 | 6;
            // The content receives the box scope from androidx.compose.foundation.layout.a_2.a, so
            // it is laid out inside this node before endNode.
            content.h(androidx.compose.foundation.layout.a_2.a, composer2, contentChanged);
            composer2.endNode();
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the scope gets
        // a SurfaceLambda that calls Card again with the original arguments and the caller's
        // changed mask, not the computed dirty mask.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurfaceLambda(onClick, enabled, minHeight, containerColor, border, content, changed));
        }
    }

    /**
     * Row of topBarHeight, with 14 passed on two sides to b_2.f, holding a single IconButton of
     * kind Back labelled "Go back" that calls onBack.
     */
    public static final void BackButton(Function0 onBack, Modifier modifier, Composer composer2, int changed) {
        // onBack must be non-null; a null throws here before any group is opened.
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer2.startRestartGroup(1074918307);
        // The 0x30 marks the modifier slot as unchanged, so only onBack can cause a recomposition.
        // The test 0x13 == 18 requires bit 0 clear and both 'unchanged' bits set.
        int dirty = (composer2.changedInstance(onBack) ? 4 : 2) | changed | 0x30;
        if ((dirty & 0x13) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlignment = z0.b_2.n;
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.b_2.a,
                    Dimens.topBarHeight), 14, 0.0F, 0.0F, 0.0F, 14);
            // The row uses the arrangement from z.j.a and the vertical alignment read above; 48 is
            // the flag word passed along with them.
            i0_2 rowPolicy = h0_2.a(z.j.a, verticalAlignment, composer2, 48);
            int rowKey = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z0.a_2.c(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(rowPolicy, composer2, w1.i_2.e);
            n0.d_2.S(rowLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                t.SharedSteps.setCompositeKeyHash(rowKey, composer2, rowKey, setCompositeKey);
            }
            n0.d_2.S(rowMaterialized, composer2, w1.i_2.c);
            // dirty << 6 & 0x380 moves onBack's slot into IconButton's third slot, which belongs
            // to onClick. 0x36 fills the kind and description slots with both bits set, so
            // IconButton neither calls changed() for them nor treats them as changed.
            IconButton(IconKind.Back, "Go back", onBack, null, 0L, composer2, dirty << 6 & 0x380 | 0x36);
            composer2.endNode();
            // The modifier argument is never applied to the row. After a full pass the restart
            // lambda gets Modifier.Companion, and after a skip it gets the caller's modifier.
            modifier = Modifier.Companion;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // ComposableContentHandler is also used by Notice, which passes 2 in this second
            // position instead of 1.
            scope.updateScope(new ComposableContentHandler(changed, 1, onBack, modifier));
        }
    }

    /**
     * Full-width bar of bottomBarHeight below a divider, with one weighted tab per ListEntry. Only
     * the tab at index selected uses primary. A selected value outside 0..size-1 highlights
     * nothing. items must hold only ListEntry values, or the cast throws.
     */
    public static final void SelectionList(List items, int selected, Function1 onSelect, Modifier modifier, Composer composer2,
            int changed) {
        // onSelect must be non-null, while items is used without a null check; a null list fails
        // at iterator().
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        composer2.startRestartGroup(-368111631);
        // items, selected and onSelect are always checked through the composer, and 0xc00 fills
        // the modifier slot as unchanged. Skipping needs all four 'unchanged' bits with bit 0
        // clear, which the 0x493 and 1170 test checks.
        int dirty = changed | (composer2.changedInstance(items) ? 4 : 2) | (composer2.changed(selected) ? 32 : 16) | (composer2.changedInstance(onSelect) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // This is the inverse of the usual skip test: the body runs unless the mask matches and
        // the composer allows skipping.
        if ((dirty & 0x493) != 1170 || !composer2.getSkipping()) {
            long surface = ColorPalette.surface;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            a3.k_2 rectangleShape = g0_2.a;
            // The outer column is filled with ColorPalette.surface, and the divider and tab row
            // are stacked inside it.
            Modifier columnModifier = androidx.compose.foundation.a_2.a(fillMaxWidth, surface, rectangleShape);
            z.t_2 columnPolicy = z.r_2.a(z.j.b, z0.b_2.p, composer2, 0);
            int columnKey = composer2.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = z0.a_2.c(composer2, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = w1.i_2.e;
            n0.d_2.S(columnPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = w1.i_2.d;
            n0.d_2.S(columnLocals, composer2, setLocalMap);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
                t.SharedSteps.setCompositeKeyHash(columnKey, composer2, columnKey, setCompositeKey);
            }
            Function2 setModifier = w1.i_2.c;
            n0.d_2.S(columnMaterialized, composer2, setModifier);
            // changed2 of 7 sets Divider's three default bits (1, 2 and 4), so the divider uses
            // its default modifier, color and thickness.
            Divider(null, 0L, 0.0F, composer2, 0, 7);
            // The tab row is bottomBarHeight tall; the column above adds only the divider.
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.a(fillMaxWidth, Dimens.bottomBarHeight);
            i0_2 rowPolicy = h0_2.a(z.j.a, z0.b_2.m, composer2, 0);
            int rowKey = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z0.a_2.c(composer2, rowModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(rowPolicy, composer2, setMeasurePolicy);
            n0.d_2.S(rowLocals, composer2, setLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                t.SharedSteps.setCompositeKeyHash(rowKey, composer2, rowKey, setCompositeKey);
            }
            n0.d_2.S(rowMaterialized, composer2, setModifier);
            // The tab loop emits a variable number of children. The replace group keeps them
            // together, so a change in item count only affects this group's contents.
            composer2.startReplaceGroup(-657599511);
            // index counts positions from 0 and is the value compared with selected and captured
            // by each tab's callback.
            Iterator iterator = items.iterator();
            int index = 0;
            Modifier.Companion emptyModifier;
            while (true) {
                boolean hasNext = iterator.hasNext();
                emptyModifier = Modifier.Companion;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after the loop passes Integer.MAX_VALUE items. Then
                // c6.m_2.j0 is called and the loop throws instead of continuing with a wrapped
                // index.
                if (index < 0) {
                    c6.m_2.j0();
                    throw null;
                }
                ListEntry entry = (ListEntry) item;
                // Exactly one position can match. For selected 1 with three items, only the second
                // tab gets primary, and the other two get textSecondary.
                boolean isSelected = index == selected;
                long tint = isSelected ? ColorPalette.primary : ColorPalette.textSecondary;
                Alignment alignment = z0.b_2.h;
                Modifier weighted = j0_2.a().then(androidx.compose.foundation.layout.b_2.b);
                // Each tab's semantics block is kept in the composition. It is rebuilt only when
                // entry compares as changed or the slot is still empty, and DispatchingLambda with
                // 3 carries the entry.
                composer2.startReplaceGroup(482285670);
                boolean entryChanged = composer2.changed(entry);
                Object semantics = composer2.rememberedValue();
                s0_2 emptyValue = n0.l_2.a;
                if (entryChanged || semantics == emptyValue) {
                    semantics = new DispatchingLambda(3, entry);
                    composer2.updateRememberedValue(semantics);
                }
                Function1 semanticsBlock = (Function1) semantics;
                composer2.endReplaceGroup();
                Modifier withSemantics = d2.j.a(weighted, semanticsBlock);
                d2.f_2 role = new d2.f_2(4);
                composer2.startReplaceGroup(482288790);
                // (dirty & 0x380) == 256 means onSelect itself changed. Combining with | rather
                // than || means composer2.changed(index) runs on every pass, which keeps the
                // composer's reads in the same order. The rebuilt CallbackInvoker holds the
                // current onSelect and this tab's index.
                boolean callbackChanged = (dirty & 0x380) == 256 | composer2.changed(index);
                Object callback = composer2.rememberedValue();
                if (callbackChanged || callback == emptyValue) {
                    callback = new CallbackInvoker(onSelect, index);
                    composer2.updateRememberedValue(callback);
                }
                Function0 onTabClick = (Function0) callback;
                composer2.endReplaceGroup();
                // The tab becomes clickable with role d2.f_2(4) and the remembered callback.
                // Semantics are attached first, so they apply to the clickable area.
                Modifier tabModifier = androidx.compose.foundation.a_2.d(withSemantics, false, null, role, onTabClick, 3);
                MeasurePolicy tabPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int tabKey = composer2.getCompoundKeyHash();
                CompositionLocalMap tabLocals = composer2.getCurrentCompositionLocalMap();
                Modifier tabMaterialized = z0.a_2.c(composer2, tabModifier);
                ComposeUiNode.Companion.getClass();
                Function0 tabFactory = w1.i_2.b;
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(tabFactory);
                } else {
                    composer2.useNode();
                }
                Function2 tabSetMeasurePolicy = w1.i_2.e;
                n0.d_2.S(tabPolicy, composer2, tabSetMeasurePolicy);
                Function2 tabSetLocalMap = w1.i_2.d;
                n0.d_2.S(tabLocals, composer2, tabSetLocalMap);
                Function2 tabSetCompositeKey = w1.i_2.f;
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), tabKey)) {
                    t.SharedSteps.setCompositeKeyHash(tabKey, composer2, tabKey, tabSetCompositeKey);
                }
                Function2 tabSetModifier = w1.i_2.c;
                n0.d_2.S(tabMaterialized, composer2, tabSetModifier);
                Alignment.Horizontal horizontalAlignment = z0.b_2.q;
                Arrangement.Horizontal startArrangement = z.j.a;
                // Inside each tab, the icon and label form a column that uses the arrangement
                // z.g_2(5) and the horizontal alignment read above.
                z.t_2 labelPolicy = z.r_2.a(new z.g_2(5), horizontalAlignment, composer2, 54);
                int labelKey = composer2.getCompoundKeyHash();
                CompositionLocalMap labelLocals = composer2.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = z0.a_2.c(composer2, emptyModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(tabFactory);
                } else {
                    composer2.useNode();
                }
                n0.d_2.S(labelPolicy, composer2, tabSetMeasurePolicy);
                n0.d_2.S(labelLocals, composer2, tabSetLocalMap);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), labelKey)) {
                    t.SharedSteps.setCompositeKeyHash(labelKey, composer2, labelKey, tabSetCompositeKey);
                }
                n0.d_2.S(labelMaterialized, composer2, tabSetModifier);
                IconKind icon = entry.icon;
                int badgeCount = entry.badgeCount;
                // The icon is drawn at 23 in the tab's tint; 384 fills only Icon's size slot, so
                // kind and tint are still compared.
                Icon(icon, null, 23, tint, composer2, 384);
                // The label's style is copied from the typography read through k0.y_2.a, with 12.5
                // passed to a.a_2.m0. A selected tab uses k2.s_2.k and the others k2.s_2.h, in the
                // same tint as the icon.
                k0.w_2.b(entry.label, null, tint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        f2.j0_2.a(((k0.x_2) composer2.consume(k0.y_2.a)).l, 0L, a.a_2.m0(12.5), isSelected ? k2.s_2.k : k2.s_2.h, null,
                        0L, 0, 0L, null, 16777209), composer2, 0, 0, 65530);
                composer2.endNode();
                // The badge sits in its own replace group, so tabs that gain or lose a badge
                // change only this group.
                composer2.startReplaceGroup(1701026981);
                // Zero or negative counts draw no badge. Otherwise a box sized 20 with the alert
                // color is placed from badgeAlignment, with 36 and 10 passed to b_2.f, on top of
                // the tab content.
                if (badgeCount > 0) {
                    Alignment badgeAlignment = z0.b_2.e;
                    Modifier badgeOffset = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.a_2.a.a(badgeAlignment),
                            36, 10, 0.0F, 0.0F, 12);
                    float badgeSize = 20;
                    Modifier badgeModifier = androidx.compose.foundation.a_2.a(z7.d_2.t(androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.b(badgeOffset,
                            badgeSize, Float.NaN), badgeSize), d0.e_2.a), ColorPalette.alert, rectangleShape);
                    MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int badgeKey = composer2.getCompoundKeyHash();
                    CompositionLocalMap badgeLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = z0.a_2.c(composer2, badgeModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(tabFactory);
                    } else {
                        composer2.useNode();
                    }
                    n0.d_2.S(badgePolicy, composer2, tabSetMeasurePolicy);
                    n0.d_2.S(badgeLocals, composer2, tabSetLocalMap);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), badgeKey)) {
                        t.SharedSteps.setCompositeKeyHash(badgeKey, composer2, badgeKey, tabSetCompositeKey);
                    }
                    n0.d_2.S(badgeMaterialized, composer2, tabSetModifier);
                    // Counts above 9 are shown as 9.
                    int shownCount = 9;
                    if (badgeCount <= 9) {
                        shownCount = badgeCount;
                    }
                    // For badgeCount 3 the text is "3", and for 15 it is "9". The text is drawn in
                    // onAlert with k2.s_2.k at size 12.
                    String countText = String.valueOf(shownCount);
                    long fontSize = a.a_2.n0(12);
                    k2.s_2 fontWeight = k2.s_2.k;
                    long countColor = ColorPalette.onAlert;
                    f2.j0_2 countStyle = new f2.j0_2(countColor, fontSize, fontWeight, null, 0L, 0, 0L, 16777208);
                    k0.w_2.b(countText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer2, 0, 0, 65534);
                    composer2.endNode();
                }
                composer2.endReplaceGroup();
                // This endNode closes the tab box. The two after the loop close the row and then
                // the column, matching the three startReusableNode calls at their levels.
                composer2.endNode();
                index = nextIndex;
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            composer2.endNode();
            // After a full pass the restart lambda gets Modifier.Companion, and after a skip it
            // gets the caller's modifier.
            resultModifier = emptyModifier;
        } else {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda(items, selected, onSelect, resultModifier, changed));
        }
    }

    /**
     * Rounded box in color, by default ColorPalette.surface, with panelCorner corners and 20
     * passed to b_2.c around the content. Only a non-null onClick adds pressScale, so a panel
     * without a handler takes no clicks and never scales.
     */
    public static final void Panel(Modifier modifier, long color, Function0 onClick, v0.a_2 content, Composer composer2, int changed,
            int changed2) {
        composer2.startRestartGroup(-1532645490);
        // The modifier slot is forced to 6 because this function never compares its modifier.
        int dirty = changed | 6;
        // changed2 bit 2 selects the default color. In that case both the modifier and color slots
        // are filled (0x36) and no compare runs.
        int colorDefault = changed2 & 2;
        if (colorDefault != 0) {
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(color) ? 32 : 16;
        }
        int dirty2 = dirty | 0x180;
        // changed2 bit 8 selects a default onClick, which becomes null once the body runs.
        int clickDefault = changed2 & 8;
        Function0 click;
        if (clickDefault != 0) {
            dirty2 = dirty | 0xd80;
            click = onClick;
        } else if ((changed & 0xc00) == 0) {
            click = onClick;
            dirty2 |= composer2.changedInstance(onClick) ? 2048 : 1024;
        } else {
            click = onClick;
        }
        int dirty3 = (changed & 0x6000) == 0 ? dirty2 | (composer2.changedInstance(content) ? 16384 : 8192) : dirty2;
        Modifier resultModifier;
        // 0x2493 == 9362 requires bit 0 clear and the four slots (modifier, color, onClick,
        // content) all reading unchanged.
        if ((dirty3 & 0x2493) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            if (colorDefault != 0) {
                color = ColorPalette.surface;
            }
            if (clickDefault != 0) {
                click = null;
            }
            RoundedCornerShape shape = d0.e_2.a(Dimens.panelCorner);
            // Whether pressScale runs, along with the remembered values it adds, depends on click.
            // The replace group keeps both shapes in their own group, so switching between null
            // and non-null does not misalign later slots.
            composer2.startReplaceGroup(-693943168);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // pressScale gets defaults 6, which forces enabled to true and role to 0.
            Modifier clickModifier = click != null ? pressScale(emptyModifier, click, false, 0, composer2, 6) : emptyModifier;
            composer2.endReplaceGroup();
            Modifier panelModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.a_2.a(z7.d_2.t(androidx.compose.foundation.layout.b_2.a.f(clickModifier),
                    shape), color, g0_2.a).then(emptyModifier), 20);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(z0.b_2.d, false);
            int boxKey = composer2.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = z0.a_2.c(composer2, panelModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(boxPolicy, composer2, w1.i_2.e);
            n0.d_2.S(boxLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKey)) {
                t.SharedSteps.setCompositeKeyHash(boxKey, composer2, boxKey, setCompositeKey);
            }
            n0.d_2.S(boxMaterialized, composer2, w1.i_2.c);
            // content's slot (0xe000) moves down by 12 to 0xe, the first slot of content.i.
            content.i(composer2, dirty3 >> 12 & 0xe);
            composer2.endNode();
            resultModifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // PanelLinkRestart reruns Panel with the resolved color and click and with both
            // original masks, so defaults are applied again on restart.
            scope.updateScope(new PanelLinkRestart(resultModifier, color, click, content, changed, changed2));
        }
    }

    /**
     * Full-width column holding a row of at least rowMinHeight and an optional divider below it.
     * The row shows the title, an optional subtitle after it, and, only when onClick is non-null,
     * click handling and a trailing chevron. Defaults by changed2 bit: subtitle null (4), onClick
     * null (8), titleColor textPrimary (0x10), showDivider true (0x20).
     */
    public static final void ListItem(String title, Modifier modifier, String subtitle, Function0 onClick, long titleColor,
            boolean showDivider, Composer composer2, int changed, int changed2) {
        composer2.startRestartGroup(-110651133);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = dirty | 0x30;
        int subtitleDefault = changed2 & 4;
        String subtitleValue;
        // When the subtitle default is used, both the modifier and subtitle slots are filled
        // (0x1b0) without a compare.
        if (subtitleDefault != 0) {
            dirty2 = dirty | 0x1b0;
            subtitleValue = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitleValue = subtitle;
            dirty2 |= composer2.changed(subtitle) ? 256 : 128;
        } else {
            subtitleValue = subtitle;
        }
        int clickDefault = changed2 & 8;
        int dirty3;
        Function0 click;
        if (clickDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            click = onClick;
        } else {
            click = onClick;
            // onClick is always compared by instance unless its default bit is set; the caller's
            // slot bits for it are not consulted.
            dirty3 = dirty2 | (composer2.changedInstance(onClick) ? 2048 : 1024);
        }
        int colorDefault = changed2 & 0x10;
        int dirty4;
        if (colorDefault != 0) {
            dirty4 = dirty3 | 0x6000;
        } else {
            dirty4 = dirty3 | (composer2.changed(titleColor) ? 16384 : 8192);
        }
        int dividerDefault = changed2 & 0x20;
        if (dividerDefault != 0) {
            dirty4 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty4 |= composer2.changed(showDivider) ? 131072 : 65536;
        }
        Modifier resultModifier;
        // 0x12493 == 74898 requires bit 0 clear and all six slots reading unchanged.
        if ((dirty4 & 0x12493) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // Defaults are applied only on a composing pass. On a skip, the raw arguments,
            // including a possibly unused subtitle, go to the restart lambda unchanged.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (clickDefault != 0) {
                click = null;
            }
            if (colorDefault != 0) {
                titleColor = ColorPalette.textPrimary;
            }
            if (dividerDefault != 0) {
                showDivider = true;
            }
            z.t_2 columnPolicy = z.r_2.a(z.j.b, z0.b_2.p, composer2, 0);
            int columnKey = composer2.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            Modifier columnMaterialized = z0.a_2.c(composer2, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = w1.i_2.e;
            n0.d_2.S(columnPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = w1.i_2.d;
            n0.d_2.S(columnLocals, composer2, setLocalMap);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
                t.SharedSteps.setCompositeKeyHash(columnKey, composer2, columnKey, setCompositeKey);
            }
            Function2 setModifier = w1.i_2.c;
            n0.d_2.S(columnMaterialized, composer2, setModifier);
            Alignment.Vertical verticalAlignment = z0.b_2.n;
            Modifier rowBase = androidx.compose.foundation.layout.b_2.b(fillMaxWidth, Dimens.rowMinHeight, Float.NaN);
            Modifier clickable = Modifier.Companion;
            // Only a non-null click makes the row clickable, using role d2.f_2(0). resultModifier
            // becomes Modifier.Companion on both branches.
            if (click != null) {
                d2.f_2 role = new d2.f_2(0);
                resultModifier = clickable;
                clickable = androidx.compose.foundation.a_2.d(resultModifier, false, null, role, click, 3);
            } else {
                resultModifier = clickable;
            }
            Modifier rowModifier = rowBase.then(clickable);
            float verticalPadding = 8;
            // The value 8 passed to b_2.e here also sizes the gap before the chevron further down.
            Modifier paddedRow = androidx.compose.foundation.layout.b_2.e(rowModifier, 0.0F, verticalPadding, 1);
            i0_2 rowPolicy = h0_2.a(z.j.a, verticalAlignment, composer2, 48);
            int rowKey = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z0.a_2.c(composer2, paddedRow);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(rowPolicy, composer2, setMeasurePolicy);
            n0.d_2.S(rowLocals, composer2, setLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                t.SharedSteps.setCompositeKeyHash(rowKey, composer2, rowKey, setCompositeKey);
            }
            n0.d_2.S(rowMaterialized, composer2, setModifier);
            ProvidableCompositionLocal localTypography = k0.y_2.a;
            // The title style is copied from the typography's j entry, with 19 passed to a.a_2.n0
            // and weight k2.s_2.k.
            f2.j0_2 titleStyle = f2.j0_2.a(((k0.x_2) composer2.consume(localTypography)).j, 0L, a.a_2.n0(19), k2.s_2.k, null, 0L, 0, 0L, null, 16777209);
            Modifier weight = j0_2.a();
            int shifted = dirty4 >> 6;
            // dirty4 & 0xe passes the title slot through. shifted & 0x380 moves the titleColor
            // slot (0xe000) down by 6 into the third slot of the text call, where the color goes.
            k0.w_2.b(title, weight, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, dirty4 & 0xe | shifted & 0x380, 0,
                    65528);
            composer2.startReplaceGroup(-171732233);
            // The subtitle follows the title in the same row, after a z.c_2.a element sized with
            // 10 through b_2.l, and is drawn in textSecondary.
            if (subtitleValue != null) {
                z.c_2.a(composer2, androidx.compose.foundation.layout.b_2.l(resultModifier, 10));
                f2.j0_2 subtitleStyle = f2.j0_2.a(((k0.x_2) composer2.consume(localTypography)).k, 0L, a.a_2.n0(17), null, null, 0L, 0, 0L, null, 16777213);
                // shifted & 0xe is the subtitle's slot (0x380) moved down by 6, and 0x180 fills
                // the color slot because textSecondary is fixed.
                k0.w_2.b(subtitleValue, null, ColorPalette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer2,
                        shifted & 0xe | 0x180, 0, 65530);
            }
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-171722483);
            // The chevron shows only for clickable rows, drawn at 20 in titleColor. dirty4 >> 3 &
            // 0x1c00 moves the titleColor slot into Icon's tint slot, and 0x186 fills the kind and
            // size slots.
            if (click != null) {
                z.c_2.a(composer2, androidx.compose.foundation.layout.b_2.l(resultModifier, verticalPadding));
                Icon(IconKind.Chevron, null, 20, titleColor, composer2, dirty4 >> 3 & 0x1c00 | 0x186);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            // The divider is in its own replace group, so toggling showDivider only changes this
            // group.
            composer2.startReplaceGroup(1113367762);
            if (showDivider) {
                // 432 fills the color and thickness slots, and changed2 1 selects the default
                // modifier.
                Divider(null, ColorPalette.divider, Dimens.dividerThickness, composer2, 432, 1);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemRestart(title, resultModifier, subtitleValue, click, titleColor, showDivider, changed, changed2));
        }
    }

    /**
     * Full-width selectable tile with title, optional subtitle and badge, and a radio ring on the
     * right. A selected tile uses a primaryContainer background, a primary border and a filled inner
     * dot. changed2 bit 0x10 selects a null subtitle, and 0x20 a null badge.
     */
    public static final void Tile(String title, boolean selected, Function0 onClick, Modifier modifier, String subtitle, String badge,
            Composer composer2, int changed, int changed2) {
        // title and onClick must be non-null; subtitle and badge may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer2.startRestartGroup(-641484649);
        // selected is always compared, since its slot bits from the caller are not consulted.
        int dirty = ((changed & 6) == 0 ? (composer2.changed(title) ? 4 : 2) | changed : changed) | (composer2.changed(selected) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 256 : 128;
        }
        int dirty2 = dirty | 0xc00;
        int subtitleDefault = changed2 & 0x10;
        int dirty3;
        String subtitleValue;
        // With the subtitle default, the modifier and subtitle slots are filled together (0x6c00).
        if (subtitleDefault != 0) {
            dirty3 = dirty | 0x6c00;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty3 = dirty2 | (composer2.changed(subtitle) ? 16384 : 8192);
        }
        int badgeDefault = changed2 & 0x20;
        String badgeValue;
        if (badgeDefault != 0) {
            dirty3 |= 0x30000;
            badgeValue = badge;
        } else if ((0x30000 & changed) == 0) {
            badgeValue = badge;
            dirty3 |= composer2.changed(badge) ? 131072 : 65536;
        } else {
            badgeValue = badge;
        }
        Modifier resultModifier;
        // 0x12493 == 74898 requires bit 0 clear and all six slots reading unchanged.
        if ((dirty3 & 0x12493) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (badgeDefault != 0) {
                badgeValue = null;
            }
            RoundedCornerShape shape = d0.e_2.a(Dimens.panelCorner);
            Alignment.Vertical verticalAlignment = z0.b_2.n;
            // pressScale gets defaults 2, so enabled is forced to true while the role value 3
            // passed here is kept.
            Modifier clipped = z7.d_2.t(pressScale(androidx.compose.foundation.layout.b_2.a, onClick, false, 3, composer2, 2), shape);
            long background = selected ? ColorPalette.primaryContainer : ColorPalette.surface;
            a3.k_2 rectangleShape = g0_2.a;
            Modifier withBackground = androidx.compose.foundation.a_2.a(clipped, background, rectangleShape);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier borderModifier;
            // Unselected tiles get Modifier.Companion in place of the border, so only their
            // background color differs from a selected tile's.
            if (selected) {
                long accent = ColorPalette.primary;
                m0_2 borderBrush = new m0_2(accent);
                borderModifier = new BorderModifierNodeElement(borderBrush, shape);
            } else {
                borderModifier = emptyModifier;
            }
            // 20 and 18 are passed to b_2.d after the border, so the content sits inside it.
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.d(withBackground.then(borderModifier), 20, 18);
            i0_2 rowPolicy = h0_2.a(z.j.a, verticalAlignment, composer2, 48);
            int rowKey = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z0.a_2.c(composer2, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = w1.i_2.e;
            n0.d_2.S(rowPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = w1.i_2.d;
            n0.d_2.S(rowLocals, composer2, setLocalMap);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                t.SharedSteps.setCompositeKeyHash(rowKey, composer2, rowKey, setCompositeKey);
            }
            Function2 setModifier = w1.i_2.c;
            n0.d_2.S(rowMaterialized, composer2, setModifier);
            Modifier weight = j0_2.a();
            // The text column uses the arrangement z.g_2(4) and takes the j0_2.a() modifier.
            z.t_2 textPolicy = z.r_2.a(new z.g_2(4), z0.b_2.p, composer2, 6);
            int textKey = composer2.getCompoundKeyHash();
            CompositionLocalMap textLocals = composer2.getCurrentCompositionLocalMap();
            Modifier textMaterialized = z0.a_2.c(composer2, weight);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(textPolicy, composer2, setMeasurePolicy);
            n0.d_2.S(textLocals, composer2, setLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), textKey)) {
                t.SharedSteps.setCompositeKeyHash(textKey, composer2, textKey, setCompositeKey);
            }
            n0.d_2.S(textMaterialized, composer2, setModifier);
            composer2.startReplaceGroup(155125827);
            // The badge is drawn above the title, in primary. dirty3 >> 15 & 0xe moves the badge
            // slot (0x70000) into Badge's first slot, and 0x180 fills its color slot.
            if (badgeValue != null) {
                Badge(badgeValue, null, ColorPalette.primary, composer2, dirty3 >> 15 & 0xe | 0x180);
            }
            composer2.endReplaceGroup();
            ProvidableCompositionLocal localTypography = k0.y_2.a;
            f2.j0_2 titleStyle = ((k0.x_2) composer2.consume(localTypography)).g;
            // dirty3 & 0xe passes the title slot; 0x180 fills the color slot because textPrimary
            // is fixed.
            k0.w_2.b(title, null, ColorPalette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, dirty3 & 0xe | 0x180, 0, 65530);
            composer2.startReplaceGroup(155131444);
            if (subtitleValue != null) {
                f2.j0_2 subtitleStyle = ((k0.x_2) composer2.consume(localTypography)).k;
                // dirty3 >> 12 & 0xe moves the subtitle slot (0xe000) into the text call's first
                // slot.
                k0.w_2.b(subtitleValue, null, ColorPalette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer2, dirty3 >> 12 & 0xe | 0x180,
                        0, 65530);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            // 14 sizes both the gap before the radio ring and the filled inner dot.
            float dotSize = 14;
            z.c_2.a(composer2, androidx.compose.foundation.layout.b_2.l(emptyModifier, dotSize));
            Alignment alignment = z0.b_2.h;
            // The ring is a 30 box with a border along the circle shape, in primary when selected
            // and outline otherwise.
            Modifier radioSize = androidx.compose.foundation.layout.b_2.h(emptyModifier, 30);
            RoundedCornerShape circle = d0.e_2.a;
            Modifier radioClipped = z7.d_2.t(radioSize, circle);
            long ringColor = selected ? ColorPalette.primary : ColorPalette.outline;
            m0_2 ringBrush = new m0_2(ringColor);
            Modifier radioModifier = radioClipped.then(new BorderModifierNodeElement(ringBrush, circle));
            MeasurePolicy radioPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int radioKey = composer2.getCompoundKeyHash();
            CompositionLocalMap radioLocals = composer2.getCurrentCompositionLocalMap();
            Modifier radioMaterialized = z0.a_2.c(composer2, radioModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(radioPolicy, composer2, setMeasurePolicy);
            n0.d_2.S(radioLocals, composer2, setLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), radioKey)) {
                t.SharedSteps.setCompositeKeyHash(radioKey, composer2, radioKey, setCompositeKey);
            }
            n0.d_2.S(radioMaterialized, composer2, setModifier);
            composer2.startReplaceGroup(155149751);
            // The inner dot exists only while selected. Its replace group lets it appear and
            // disappear without shifting slots.
            if (selected) {
                BoxKt.Box(androidx.compose.foundation.a_2.a(z7.d_2.t(androidx.compose.foundation.layout.b_2.h(emptyModifier, dotSize), circle),
                        ColorPalette.primary, rectangleShape), composer2, 0);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            // The two endNode calls close the radio box and then the row, matching the last two
            // open nodes.
            composer2.endNode();
            resultModifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TileRestart(title, selected, onClick, resultModifier, subtitleValue, badgeValue, changed, changed2));
        }
    }

    /**
     * Row with an Alert icon at 22 and text beside it, both in ColorPalette.alert, using the
     * arrangement z.g_2(10).
     */
    public static final void Notice(String text, Modifier modifier, Composer composer2, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer2.startRestartGroup(-1853456777);
        // text is always compared, and 0x30 fills the modifier slot. The skip test only asks
        // whether text is unchanged.
        int dirty = changed | (composer2.changed(text) ? 4 : 2) | 0x30;
        Modifier resultModifier;
        if ((dirty & 0x13) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            Alignment.Vertical verticalAlignment = z0.b_2.m;
            Arrangement.Horizontal startArrangement = z.j.a;
            i0_2 rowPolicy = h0_2.a(new z.g_2(10), verticalAlignment, composer2, 54);
            int rowKey = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z0.a_2.c(composer2, androidx.compose.foundation.layout.b_2.a);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(rowPolicy, composer2, w1.i_2.e);
            n0.d_2.S(rowLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                t.SharedSteps.setCompositeKeyHash(rowKey, composer2, rowKey, setCompositeKey);
            }
            n0.d_2.S(rowMaterialized, composer2, w1.i_2.c);
            long alertColor = ColorPalette.alert;
            // 3462 fills the kind, size and tint slots of Icon, so none of them are compared
            // again.
            Icon(IconKind.Alert, null, 22, alertColor, composer2, 3462);
            // The style is the typography's k entry unchanged; dirty & 0xe passes the text slot
            // and 0x180 fills the color slot.
            k0.w_2.b(text, null, alertColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((k0.x_2) composer2.consume(k0.y_2.a)).k, composer2,
                    dirty & 0xe | 0x180, 0, 65530);
            composer2.endNode();
            resultModifier = Modifier.Companion;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentHandler(changed, 2, text, resultModifier));
        }
    }

    /**
     * Full-width column with a row holding label and value, followed by a divider unless
     * showDivider is false. The value must be non-null while label is not checked, and changed2
     * bit 4 defaults showDivider to true.
     */
    public static final void KeyValueRow(String label, String value, boolean showDivider, Modifier modifier, Composer composer2,
            int changed, int changed2) {
        Intrinsics.checkNotNullParameter(value, "value");
        composer2.startRestartGroup(-902884107);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(value) ? 32 : 16;
        }
        int dividerDefault = changed2 & 4;
        if (dividerDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(showDivider) ? 256 : 128;
        }
        // The modifier slot is always filled (0xc00), so only label, value and showDivider decide
        // skipping.
        int dirty2 = dirty | 0xc00;
        Modifier resultModifier;
        if ((dirty2 & 0x493) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            if (dividerDefault != 0) {
                showDivider = true;
            }
            z.t_2 columnPolicy = z.r_2.a(z.j.b, z0.b_2.p, composer2, 0);
            int columnKey = composer2.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            Modifier columnMaterialized = z0.a_2.c(composer2, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = w1.i_2.e;
            n0.d_2.S(columnPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = w1.i_2.d;
            n0.d_2.S(columnLocals, composer2, setLocalMap);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
                t.SharedSteps.setCompositeKeyHash(columnKey, composer2, columnKey, setCompositeKey);
            }
            Function2 setModifier = w1.i_2.c;
            n0.d_2.S(columnMaterialized, composer2, setModifier);
            Arrangement.HorizontalOrVertical spaceBetween = z.j.d;
            Alignment.Vertical verticalAlignment = z0.b_2.o;
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.e(fillMaxWidth, 0.0F, 14, 1);
            // The row uses z.j.d with alignment z0.b_2.o; 14 is passed to b_2.e for its modifier.
            i0_2 rowPolicy = h0_2.a(spaceBetween, verticalAlignment, composer2, 54);
            int rowKey = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z0.a_2.c(composer2, rowModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(rowPolicy, composer2, setMeasurePolicy);
            n0.d_2.S(rowLocals, composer2, setLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                t.SharedSteps.setCompositeKeyHash(rowKey, composer2, rowKey, setCompositeKey);
            }
            n0.d_2.S(rowMaterialized, composer2, setModifier);
            ProvidableCompositionLocal localTypography = k0.y_2.a;
            f2.j0_2 labelStyle = f2.j0_2.a(((k0.x_2) composer2.consume(localTypography)).k, 0L, a.a_2.n0(17), null, null, 0L, 0, 0L, null, 16777213);
            // The label uses the typography's k entry at 17 in textSecondary; dirty2 & 0xe passes
            // its slot.
            k0.w_2.b(label, null, ColorPalette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer2, dirty2 & 0xe | 0x180, 0, 65530);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // A z.c_2.a element sized with 12 keeps label and value apart.
            z.c_2.a(composer2, androidx.compose.foundation.layout.b_2.l(emptyModifier, 12));
            f2.j0_2 valueStyle = f2.j0_2.a(((k0.x_2) composer2.consume(localTypography)).k, 0L, a.a_2.n0(17), k2.s_2.k, null, 0L, 0, 0L, null, 16777209);
            // The value uses the same base style at 17 with weight k2.s_2.k and q2.g_2(6) as the
            // fourth-from-last style argument. dirty2 >> 3 & 0xe moves the value slot into the
            // first slot.
            k0.w_2.b(value, null, ColorPalette.textPrimary, 0L, null, 0L, null, new q2.g_2(6), 0L, 0, false, 0, 0, valueStyle, composer2,
                    dirty2 >> 3 & 0xe | 0x180, 0, 65018);
            composer2.endNode();
            composer2.startReplaceGroup(-423794083);
            if (showDivider) {
                Divider(null, ColorPalette.divider, Dimens.dividerThickness, composer2, 432, 1);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            resultModifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda(label, value, showDivider, resultModifier, changed, changed2));
        }
    }

    /**
     * Draws kind's vector path in a square of size, in tint. The path string is parsed and built
     * into an Android path once per call site and kept until kind changes. Drawing goes through a
     * remembered CanvasDrawLambda holding path, tint and kind.
     */
    public static final void Icon(IconKind kind, Modifier modifier, float size, long tint, Composer composer2, int changed) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        composer2.startRestartGroup(927921468);
        // The modifier slot is always filled (0x30) because this function never reads its
        // modifier.
        int dirty = ((changed & 6) == 0 ? (composer2.changed(kind) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(tint) ? 2048 : 1024;
        }
        Modifier resultModifier;
        if ((dirty & 0x493) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            composer2.startReplaceGroup(-520974418);
            int kindBits = dirty & 0xe;
            // Only a slot value of exactly 4 (changed) forces a reparse. A value of 2, or a slot
            // the caller filled with 6, keeps the remembered path.
            boolean kindChanged = kindBits == 4;
            Object remembered = composer2.rememberedValue();
            s0_2 emptyValue = n0.l_2.a;
            if (kindChanged || remembered == emptyValue) {
                // Parse the icon's SVG path data into path nodes.
                float[] args = new float[64];
                String pathData = kind.pathData;
                ArrayList nodes = new ArrayList<>();
                int end = pathData.length();
                int start;
                // Both ends are trimmed of every char at or below a space (code 32), so leading or
                // trailing whitespace and control chars never reach the command scan.
                for (start = 0; start < end && Intrinsics.compare(pathData.charAt(start), 32) <= 0; start++) {}
                for (; end > start && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0; end--) {}
                int argCount = 0;
                // Each outer pass finds one command letter, reads its numbers and adds its nodes.
                // start then moves to where reading stopped.
                while (start < end) {
                    int position;
                    char command;
                    while (true) {
                        position = start + 1;
                        command = pathData.charAt(start);
                        // command | 0x20 folds ASCII upper case onto lower case. The product
                        // (lower - 'z') * (lower - 'a') <= 0 holds exactly for ASCII letters. 'e'
                        // (101) is excluded because it also marks exponents inside numbers, and
                        // every other char is skipped.
                        int lowerCase = command | 0x20;
                        if ((lowerCase - 122) * (lowerCase - 97) <= 0 && lowerCase != 101) {
                            break;
                        }
                        // When the range ends before a letter appears, command becomes '\0' and
                        // nothing is added for the trailing chars.
                        if (position >= end) {
                            command = '\0';
                            break;
                        }
                        start = position;
                    }
                    if (command != '\0') {
                        // 'z' and 'Z' take no numbers; argCount is left as it was and not read for
                        // them.
                        if ((command | 0x20) != 122) {
                            argCount = 0;
                            // Each pass skips whitespace, reads one number, then skips commas. The
                            // loop ends at the range end or at the first place that is not a
                            // number.
                            while (true) {
                                int count;
                                if (position < end) {
                                    char current = pathData.charAt(position);
                                    count = argCount;
                                    if (Intrinsics.compare(current, 32) <= 0) {
                                        position++;
                                        argCount = count;
                                        continue;
                                    }
                                } else {
                                    count = argCount;
                                }
                                // Upper 32 bits: end index of the number; lower 32 bits: the float's bits.
                                long parsed;
                                // The labelled block lets every branch leave with one packed long,
                                // which holds the index where reading stopped and the float's
                                // bits.
                                parse: {
                                    // Reaching the end yields NaN at position, and NaN stops the
                                    // argument loop.
                                    if (position != end) {
                                        char ch = pathData.charAt(position);
                                        // Only '-' is taken as a sign.
                                        boolean negative = ch == '-';
                                        int digitsStart;
                                        if (negative) {
                                            digitsStart = position + 1;
                                            long indexBits;
                                            long valueBits;
                                            // A '-' at the end, or one followed by anything other
                                            // than a digit or '.', yields NaN at the index after
                                            // the '-', so the sign is consumed and the argument
                                            // loop stops.
                                            if (digitsStart == end) {
                                                int nanBits = Float.floatToRawIntBits(Float.NaN);
                                                indexBits = (long) digitsStart << 32;
                                                valueBits = nanBits;
                                                parsed = indexBits | valueBits & 0xffffffffL;
                                                break parse;
                                            }
                                            ch = pathData.charAt(digitsStart);
                                            // (char)(ch - 48) >= 10 tests 'not a digit' in one
                                            // compare, because a char below '0' wraps to a large
                                            // value. For example ' ' gives 65520 and 'a' gives 49,
                                            // and both fail.
                                            if ((char) (ch - 48) >= '\n' && ch != '.') {
                                                int nanBits = Float.floatToRawIntBits(Float.NaN);
                                                indexBits = (long) digitsStart << 32;
                                                valueBits = nanBits;
                                                parsed = indexBits | valueBits & 0xffffffffL;
                                                break parse;
                                            }
                                        } else {
                                            digitsStart = position;
                                        }
                                        // Loops stop at the trimmed end, but char reads are
                                        // bounded by the full length. A read past the string gives
                                        // '\0', which the digit test rejects.
                                        int dataLength = pathData.length();
                                        long signBits = 0L;
                                        int intEnd = digitsStart;
                                        long significand = 0L;
                                        // Integer digits accumulate into significand. For "12.5",
                                        // significand is 12 when this loop stops at the '.'.
                                        while (intEnd != end) {
                                            int digit = ch - 48;
                                            if ((char) digit >= '\n') {
                                                break;
                                            }
                                            significand = significand * 10L + digit;
                                            if (++intEnd < dataLength) {
                                                ch = pathData.charAt(intEnd);
                                            } else {
                                                ch = '\0';
                                            }
                                        }
                                        int digitCount = intEnd - digitsStart;
                                        int fracEnd;
                                        int fracStart;
                                        int exponent;
                                        // A '.' starts the fraction; without one, fracStart and
                                        // fracEnd both stay at intEnd and the exponent is 0.
                                        if (intEnd != end && ch == '.') {
                                            fracStart = intEnd + 1;
                                            // Consumes four fraction digits at a time while possible.
                                            for (fracEnd = fracStart; end - fracEnd >= 4; fracEnd += 4) {
                                                // Four chars are packed into one long, 16 bits each,
                                                // with the first char in the lowest lane.
                                                long chunk = pathData.charAt(fracEnd) | (long) pathData.charAt(fracEnd + 1) << 16
                                                        | (long) pathData.charAt(fracEnd + 2) << 32
                                                        | (long) pathData.charAt(fracEnd + 3) << 48;
                                                long shifted = chunk - 13511005043687472L;
                                                int fourDigits;
                                                // The masked test rejects the chunk when any lane is
                                                // not an accepted digit. fourDigits is then -1 and
                                                // the loop stops, leaving the rest to the one-digit
                                                // loop below. Otherwise the multiply and unsigned
                                                // shift give fourDigits, which is added as
                                                // significand * 10000 + fourDigits.
                                                if (((chunk + 19703549022044230L | shifted) & ~0x7f007f007f007fL) != 0L) {
                                                    fourDigits = -1;
                                                } else {
                                                    fourDigits = (int) (shifted * 281475406208040961L >>> 48);
                                                }
                                                if (fourDigits < 0) {
                                                    break;
                                                }
                                                significand = significand * 10000L + fourDigits;
                                            }
                                            if (fracEnd < dataLength) {
                                                ch = pathData.charAt(fracEnd);
                                            } else {
                                                ch = '\0';
                                            }
                                            // The remaining fraction digits are added one at a
                                            // time, so fractions shorter than four digits take
                                            // this path only.
                                            while (fracEnd != end) {
                                                int digit = ch - 48;
                                                if ((char) digit >= '\n') {
                                                    break;
                                                }
                                                significand = significand * 10L + digit;
                                                if (++fracEnd < dataLength) {
                                                    ch = pathData.charAt(fracEnd);
                                                } else {
                                                    ch = '\0';
                                                }
                                            }
                                            // exponent becomes minus the number of fraction
                                            // digits, and digitCount grows by the same amount. For
                                            // "12.5" that gives significand 125, exponent -1 and
                                            // digitCount 3.
                                            exponent = fracStart - fracEnd;
                                            digitCount -= exponent;
                                        } else {
                                            fracStart = intEnd;
                                            fracEnd = fracStart;
                                            exponent = 0;
                                        }
                                        // Zero digits in total, as in "." or "-.", yields NaN at
                                        // fracEnd, which ends the argument list at that point.
                                        if (digitCount == 0) {
                                            parsed = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL | (long) fracEnd << 32;
                                        } else {
                                            int numberEnd;
                                            int explicitExponent;
                                            // An 'e' or 'E' after the digits adds an exponent with
                                            // an optional '+' or '-'. For "1.5e2", significand 15
                                            // and exponent -1 + 2 = 1.
                                            if ((ch | 0x20) == 101) {
                                                numberEnd = fracEnd + 1;
                                                char expChar;
                                                if (numberEnd < dataLength) {
                                                    expChar = pathData.charAt(numberEnd);
                                                } else {
                                                    expChar = '\0';
                                                }
                                                boolean negativeExponent = expChar == '-';
                                                if (negativeExponent || expChar == '+') {
                                                    numberEnd = fracEnd + 2;
                                                }
                                                char expDigit = pathData.charAt(numberEnd);
                                                explicitExponent = 0;
                                                while (numberEnd != end) {
                                                    int digit = expDigit - 48;
                                                    if ((char) digit >= '\n') {
                                                        break;
                                                    }
                                                    // Accumulation stops growing once the value reaches
                                                    // 1024. Later digits are still consumed but cannot
                                                    // overflow the int, and such exponents fall outside
                                                    // both fast ranges below.
                                                    if (explicitExponent < 1024) {
                                                        explicitExponent = explicitExponent * 10 + digit;
                                                    }
                                                    numberEnd++;
                                                    expDigit = numberEnd < dataLength ? pathData.charAt(numberEnd) : '\0';
                                                }
                                                if (negativeExponent) {
                                                    explicitExponent = -explicitExponent;
                                                }
                                                exponent += explicitExponent;
                                            } else {
                                                numberEnd = fracEnd;
                                                explicitExponent = 0;
                                            }
                                            boolean truncated;
                                            // More than 19 counted digits may have overflowed
                                            // significand, since a 19-digit value can exceed
                                            // Long.MAX_VALUE. Leading zeros are dropped from the
                                            // count first, and '.' chars are stepped over without
                                            // counting.
                                            if (digitCount > 19) {
                                                char leading = pathData.charAt(digitsStart);
                                                int leadingIndex = digitsStart;
                                                while (numberEnd != end && (leading == '0' || leading == '.')) {
                                                    if (leading == '0') {
                                                        digitCount--;
                                                    }
                                                    leadingIndex++;
                                                    if (leadingIndex < dataLength) {
                                                        leading = pathData.charAt(leadingIndex);
                                                    } else {
                                                        leading = '\0';
                                                    }
                                                }
                                                // If the count still exceeds 19, digits are re-read
                                                // until significand reaches 10^18. The digits not
                                                // read are folded into exponent: those left in the
                                                // integer part count up, and fraction digits read
                                                // count down. truncated marks the result as inexact.
                                                if (digitCount > 19) {
                                                    int intDigit = pathData.charAt(digitsStart);
                                                    significand = 0L;
                                                    while (digitsStart != intEnd
                                                            && Long.compareUnsigned(significand, 1000000000000000000L) < 0) {
                                                        intDigit -= 48;
                                                        significand = significand * 10L + intDigit;
                                                        if (++digitsStart < dataLength) {
                                                            intDigit = pathData.charAt(digitsStart);
                                                            continue;
                                                        }
                                                        intDigit = 0;
                                                    }
                                                    if (Long.compareUnsigned(significand, 1000000000000000000L) >= 0) {
                                                        truncated = true;
                                                        exponent = intEnd - digitsStart + explicitExponent;
                                                    } else {
                                                        int fracDigit = pathData.charAt(fracStart);
                                                        int fracIndex = fracStart;
                                                        while (fracIndex != fracEnd
                                                                && Long.compareUnsigned(significand, 1000000000000000000L) < 0) {
                                                            fracDigit -= 48;
                                                            significand = significand * 10L + fracDigit;
                                                            if (++fracIndex < dataLength) {
                                                                fracDigit = pathData.charAt(fracIndex);
                                                                continue;
                                                            }
                                                            fracDigit = 0;
                                                        }
                                                        truncated = true;
                                                        exponent = fracStart - fracIndex + explicitExponent;
                                                    }
                                                } else {
                                                    truncated = false;
                                                }
                                            } else {
                                                truncated = false;
                                            }
                                            long indexBits;
                                            int valueBits;
                                            // Fast path: exponent within -10..10, no truncation,
                                            // and significand at most 16777216 (2^24), so turning
                                            // it into a float is exact. For "12.5", 125 is divided
                                            // by powersOfTen[1].
                                            if (-10 <= exponent && exponent < 11 && !truncated
                                                    && Long.compareUnsigned(significand, 16777216L) <= 0) {
                                                float approx = significand;
                                                float[] powersOfTen = l1.a_2.a;
                                                float result;
                                                if (exponent < 0) {
                                                    result = approx / powersOfTen[-exponent];
                                                } else {
                                                    result = approx * powersOfTen[exponent];
                                                }
                                                // The sign is applied after scaling, so "-12.5"
                                                // follows the same steps and is then negated.
                                                if (negative) {
                                                    result = -result;
                                                }
                                                indexBits = (long) numberEnd << 32;
                                                valueBits = Float.floatToRawIntBits(result);
                                                parsed = indexBits | valueBits & 0xffffffffL;
                                            } else if (significand != 0L) {
                                                long endBits;
                                                int resultBits;
                                                // Exponents from -126 to 127 are computed here from
                                                // a table entry at exponent + 325; anything outside
                                                // goes straight to Float.parseFloat below.
                                                if (-126 <= exponent && exponent < 128) {
                                                    long power = l1.a_2.b[exponent + 325];
                                                    // Shifting left by the leading-zero count puts
                                                    // significand's top set bit at bit 63 before the
                                                    // multiply.
                                                    int leadingZeros = Long.numberOfLeadingZeros(significand);
                                                    long normalized = significand << leadingZeros;
                                                    // The upper 64 bits of the 128-bit product are built
                                                    // from 32-bit halves. The low-by-low product adds
                                                    // only its carry, the two cross products are summed
                                                    // with it, and the high parts of the cross products
                                                    // are added last.
                                                    long lowA = normalized & 0xffffffffL;
                                                    long highA = normalized >>> 32;
                                                    long lowB = power & 0xffffffffL;
                                                    long highB = power >>> 32;
                                                    long cross = highB * lowA;
                                                    long product = highA * highB + (highA * lowB + (lowA * lowB >>> 32)
                                                            + (cross & 0xffffffffL) >>> 32) + (cross >>> 32);
                                                    // The mantissa is shifted by 10 when bit 63 of the
                                                    // product is set and by 9 when it is not. shift
                                                    // records which case applied, for the exponent
                                                    // below.
                                                    int upperBit = (int) (product >>> 63);
                                                    long mantissa = product >>> upperBit + 9;
                                                    int shift = leadingZeros + (upperBit ^ 1);
                                                    long lowBits = product & 0x1ffL;
                                                    // When the nine dropped bits are all ones, or all
                                                    // zeros with the mantissa ending in binary 01, the
                                                    // substring from position (sign included) is passed
                                                    // to Float.parseFloat instead.
                                                    if (lowBits == 511L || lowBits == 0L && (mantissa & 3L) == 1L) {
                                                        String number = pathData.substring(position, numberEnd);
                                                        Intrinsics.checkNotNullExpressionValue(number,
                                                                "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                        parsed = (long) numberEnd << 32
                                                                | Float.floatToRawIntBits(Float.parseFloat(number))
                                                                & 0xffffffffL;
                                                    } else {
                                                        // Adding 1 and halving rounds to 53 bits. If that
                                                        // reaches 2^53, the value is set to 2^52 and shift
                                                        // drops by one, so the exponent grows by one.
                                                        long rounded = mantissa + 1L >>> 1;
                                                        if (rounded >= 9007199254740992L) {
                                                            shift--;
                                                            rounded = 4503599627370496L;
                                                        }
                                                        // Clearing bit 52 removes the leading one, which the
                                                        // double format leaves implicit.
                                                        long fraction = rounded & ~0x10000000000000L;
                                                        long biasedExponent = (exponent * 217706L >> 16) + 1024 + 63 - shift;
                                                        // Only biased exponents 1..2046 form a normal double
                                                        // here; anything else is left to Float.parseFloat.
                                                        if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                            long doubleBits = biasedExponent << 52 | fraction;
                                                            if (negative) {
                                                                signBits = Long.MIN_VALUE;
                                                            }
                                                            // The value is assembled as a double with the sign
                                                            // bit set for negatives, then narrowed to float.
                                                            float result = (float) Double.longBitsToDouble(doubleBits | signBits);
                                                            endBits = (long) numberEnd << 32;
                                                            resultBits = Float.floatToRawIntBits(result);
                                                        } else {
                                                            String number = pathData.substring(position, numberEnd);
                                                            Intrinsics.checkNotNullExpressionValue(number,
                                                                    "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                            float parsedFloat = Float.parseFloat(number);
                                                            endBits = (long) numberEnd << 32;
                                                            resultBits = Float.floatToRawIntBits(parsedFloat);
                                                        }
                                                        parsed = endBits | resultBits & 0xffffffffL;
                                                    }
                                                } else {
                                                    String number = pathData.substring(position, numberEnd);
                                                    Intrinsics.checkNotNullExpressionValue(number,
                                                            "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                                    float parsedFloat = Float.parseFloat(number);
                                                    endBits = (long) numberEnd << 32;
                                                    resultBits = Float.floatToRawIntBits(parsedFloat);
                                                    parsed = endBits | resultBits & 0xffffffffL;
                                                }
                                            } else {
                                                // A zero significand keeps the sign, so "-0" and
                                                // "-0.0" give -0.0F.
                                                indexBits = (long) numberEnd << 32;
                                                valueBits = Float.floatToRawIntBits(negative ? -0.0F : 0.0F);
                                                parsed = indexBits | valueBits & 0xffffffffL;
                                            }
                                        }
                                    } else {
                                        parsed = (long) position << 32 | Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;
                                    }
                                }
                                // The packed result is split into the resume index (upper 32 bits)
                                // and the float (lower 32 bits).
                                position = (int) (parsed >>> 32);
                                float argument = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                                // A NaN result is not stored, so argCount counts only real
                                // numbers.
                                if (!Float.isNaN(argument)) {
                                    argCount = count + 1;
                                    args[count] = argument;
                                    // When the buffer fills (for example after the 64th value), it
                                    // is replaced by one of twice the size with the old values
                                    // copied over.
                                    if (argCount >= args.length) {
                                        float[] grown = new float[argCount * 2];
                                        System.arraycopy(args, 0, grown, 0, args.length);
                                        args = grown;
                                    }
                                } else {
                                    argCount = count;
                                }
                                // Any run of commas after a number is skipped; whitespace is
                                // skipped at the top of the next pass.
                                for (; position < end && pathData.charAt(position) == ','; position++) {}
                                // For "M10,20L5 5", M reads 10 and 20. At 'L' the parse yields NaN
                                // with position still on 'L', so the loop breaks and the outer
                                // loop picks up L with 5 and 5.
                                if (position >= end || Float.isNaN(argument)) {
                                    break;
                                }
                            }
                        }
                        // Arguments are used in whole groups of the command's size, and a partial
                        // trailing group is dropped. For example, 'L' with 5 values gives two
                        // LineTo nodes.
                        if (command == 'z' || command == 'Z') {
                            nodes.add(l1.c_2.c);
                        } else if (command == 'm') {
                            // The first pair after 'm' is a move, and each later pair becomes a
                            // relative line; with fewer than two values nothing is added.
                            int last = argCount - 2;
                            if (last >= 0) {
                                nodes.add(new PathNode.RelativeMoveTo(args[0], args[1]));
                                for (int argIndex = 2; argIndex <= last; argIndex += 2) {
                                    nodes.add(new PathNode.RelativeLineTo(args[argIndex], args[argIndex + 1]));
                                }
                            }
                        } else if (command == 'M') {
                            // 'M' follows the same rule with absolute coordinates: one MoveTo,
                            // then LineTo for each further pair.
                            int last = argCount - 2;
                            if (last >= 0) {
                                nodes.add(new PathNode.MoveTo(args[0], args[1]));
                                for (int argIndex = 2; argIndex <= last; argIndex += 2) {
                                    nodes.add(new PathNode.LineTo(args[argIndex], args[argIndex + 1]));
                                }
                            }
                        } else if (command == 'l') {
                            int last = argCount - 2;
                            for (int argIndex = 0; argIndex <= last; argIndex += 2) {
                                nodes.add(new PathNode.RelativeLineTo(args[argIndex], args[argIndex + 1]));
                            }
                        } else if (command == 'L') {
                            int last = argCount - 2;
                            for (int argIndex = 0; argIndex <= last; argIndex += 2) {
                                nodes.add(new PathNode.LineTo(args[argIndex], args[argIndex + 1]));
                            }
                        } else if (command == 'h') {
                            int last = argCount - 1;
                            for (int argIndex = 0; argIndex <= last; argIndex++) {
                                nodes.add(new PathNode.RelativeHorizontalTo(args[argIndex]));
                            }
                        } else if (command == 'H') {
                            int last = argCount - 1;
                            for (int argIndex = 0; argIndex <= last; argIndex++) {
                                nodes.add(new PathNode.HorizontalTo(args[argIndex]));
                            }
                        } else if (command == 'v') {
                            int last = argCount - 1;
                            for (int argIndex = 0; argIndex <= last; argIndex++) {
                                nodes.add(new PathNode.RelativeVerticalTo(args[argIndex]));
                            }
                        } else if (command == 'V') {
                            int last = argCount - 1;
                            for (int argIndex = 0; argIndex <= last; argIndex++) {
                                nodes.add(new PathNode.VerticalTo(args[argIndex]));
                            }
                        } else if (command == 'c') {
                            int last = argCount - 6;
                            for (int argIndex = 0; argIndex <= last; argIndex += 6) {
                                nodes.add(new PathNode.RelativeCurveTo(args[argIndex], args[argIndex + 1], args[argIndex + 2], args[argIndex + 3], args[argIndex + 4],
                                        args[argIndex + 5]));
                            }
                        } else if (command == 'C') {
                            int last = argCount - 6;
                            for (int argIndex = 0; argIndex <= last; argIndex += 6) {
                                nodes.add(new PathNode.CurveTo(args[argIndex], args[argIndex + 1], args[argIndex + 2], args[argIndex + 3], args[argIndex + 4],
                                        args[argIndex + 5]));
                            }
                        } else if (command == 's') {
                            int last = argCount - 4;
                            for (int argIndex = 0; argIndex <= last; argIndex += 4) {
                                nodes.add(new PathNode.RelativeReflectiveCurveTo(args[argIndex], args[argIndex + 1], args[argIndex + 2], args[argIndex + 3]));
                            }
                        } else if (command == 'S') {
                            int last = argCount - 4;
                            for (int argIndex = 0; argIndex <= last; argIndex += 4) {
                                nodes.add(new PathNode.ReflectiveCurveTo(args[argIndex], args[argIndex + 1], args[argIndex + 2], args[argIndex + 3]));
                            }
                        } else if (command == 'q') {
                            int last = argCount - 4;
                            for (int argIndex = 0; argIndex <= last; argIndex += 4) {
                                nodes.add(new PathNode.RelativeQuadTo(args[argIndex], args[argIndex + 1], args[argIndex + 2], args[argIndex + 3]));
                            }
                        } else if (command == 'Q') {
                            int last = argCount - 4;
                            for (int argIndex = 0; argIndex <= last; argIndex += 4) {
                                nodes.add(new PathNode.QuadTo(args[argIndex], args[argIndex + 1], args[argIndex + 2], args[argIndex + 3]));
                            }
                        } else if (command == 't') {
                            int last = argCount - 2;
                            for (int argIndex = 0; argIndex <= last; argIndex += 2) {
                                nodes.add(new PathNode.RelativeReflectiveQuadTo(args[argIndex], args[argIndex + 1]));
                            }
                        } else if (command == 'T') {
                            int last = argCount - 2;
                            for (int argIndex = 0; argIndex <= last; argIndex += 2) {
                                nodes.add(new PathNode.ReflectiveQuadTo(args[argIndex], args[argIndex + 1]));
                            }
                        } else if (command == 'a') {
                            int last = argCount - 7;
                            for (int argIndex = 0; argIndex <= last; argIndex += 7) {
                                // The two flag arguments count as true when they are non-zero;
                                // 0.0F and -0.0F both read as false under Float.compare against
                                // 0.0F only for 0.0F, so -0.0F reads as true.
                                nodes.add(new PathNode.RelativeArcTo(args[argIndex], args[argIndex + 1], args[argIndex + 2],
                                        Float.compare(args[argIndex + 3], 0.0F) != 0, Float.compare(args[argIndex + 4], 0.0F) != 0,
                                        args[argIndex + 5], args[argIndex + 6]));
                            }
                        } else {
                            // Any other letter that passed the scan, such as 'b' or 'k', throws
                            // IllegalArgumentException, so a bad path string fails on the first
                            // pass that parses it.
                            if (command != 'A') {
                                throw new IllegalArgumentException("Unknown command for: " + command);
                            }
                            int last = argCount - 7;
                            for (int argIndex = 0; argIndex <= last; argIndex += 7) {
                                nodes.add(new PathNode.ArcTo(args[argIndex], args[argIndex + 1], args[argIndex + 2],
                                        Float.compare(args[argIndex + 3], 0.0F) != 0, Float.compare(args[argIndex + 4], 0.0F) != 0,
                                        args[argIndex + 5], args[argIndex + 6]));
                            }
                        }
                        // Reading resumes at the char where the last number stopped, which is
                        // either the next command letter or a char the scan will skip.
                        start = position;
                    } else {
                        start = position;
                    }
                }
                // Build the Android path from the parsed nodes.
                AndroidPath androidPath = g0_2.g();
                // Drawing calls go to the android.graphics.Path held by androidPath, which the
                // remembered value wraps.
                Path path = androidPath.getInternalPath();
                Path.FillType fillType = path.getFillType();
                Path.FillType evenOdd = Path.FillType.EVEN_ODD;
                // An EVEN_ODD fill type is kept and any other becomes WINDING; rewind then clears
                // any earlier contours before the nodes are replayed.
                boolean isEvenOdd = fillType == evenOdd;
                path.rewind();
                path.setFillType(!isEvenOdd ? Path.FillType.WINDING : evenOdd);
                PathNode previous;
                // previous starts as the first node itself, or as the node that 'z' adds when the
                // list is empty, so reflection checks on the first node look at that node.
                if (nodes.isEmpty()) {
                    previous = l1.c_2.c;
                } else {
                    previous = (PathNode) nodes.get(0);
                }
                int nodeCount = nodes.size();
                // The loop tracks the current point, the start of the current subpath and the last
                // control point, which reflective curves and quads use.
                float controlY = 0.0F;
                float controlX = 0.0F;
                int nodeIndex = 0;
                float segmentStartX = 0.0F;
                float segmentStartY = 0.0F;
                float currentX = 0.0F;
                float currentY = 0.0F;
                while (nodeIndex < nodeCount) {
                    PathNode node = (PathNode) nodes.get(nodeIndex);
                    // Closing returns both the current point and the control point to the subpath
                    // start, so a following relative command starts there.
                    if (node instanceof l1.c_2) {
                        path.close();
                        controlX = segmentStartX;
                        currentX = controlX;
                        controlY = segmentStartY;
                        currentY = controlY;
                    } else if (node instanceof PathNode.RelativeMoveTo) {
                        PathNode.RelativeMoveTo move = (PathNode.RelativeMoveTo) node;
                        float dx = move.getDx();
                        currentX += dx;
                        float dy = move.getDy();
                        currentY += dy;
                        path.rMoveTo(dx, dy);
                        segmentStartX = currentX;
                        segmentStartY = currentY;
                    } else if (node instanceof PathNode.MoveTo) {
                        PathNode.MoveTo move = (PathNode.MoveTo) node;
                        segmentStartX = move.getX();
                        segmentStartY = move.getY();
                        path.moveTo(segmentStartX, segmentStartY);
                        currentY = segmentStartY;
                        currentX = segmentStartX;
                    } else if (node instanceof PathNode.RelativeLineTo) {
                        PathNode.RelativeLineTo line = (PathNode.RelativeLineTo) node;
                        float dy = line.getDy();
                        float dx = line.getDx();
                        path.rLineTo(dx, dy);
                        currentX += dx;
                        currentY += dy;
                    } else if (node instanceof PathNode.LineTo) {
                        PathNode.LineTo line = (PathNode.LineTo) node;
                        currentY = line.getY();
                        currentX = line.getX();
                        path.lineTo(currentX, currentY);
                    } else if (node instanceof PathNode.RelativeHorizontalTo) {
                        float dx = ((PathNode.RelativeHorizontalTo) node).getDx();
                        path.rLineTo(dx, 0.0F);
                        currentX += dx;
                    } else if (node instanceof PathNode.HorizontalTo) {
                        currentX = ((PathNode.HorizontalTo) node).getX();
                        path.lineTo(currentX, currentY);
                    } else if (node instanceof PathNode.RelativeVerticalTo) {
                        float dy = ((PathNode.RelativeVerticalTo) node).getDy();
                        path.rLineTo(0.0F, dy);
                        currentY += dy;
                    } else if (node instanceof PathNode.VerticalTo) {
                        currentY = ((PathNode.VerticalTo) node).getY();
                        path.lineTo(currentX, currentY);
                    } else {
                        float delta;
                        if (!(node instanceof PathNode.RelativeCurveTo)) {
                            if (node instanceof PathNode.CurveTo) {
                                PathNode.CurveTo curve = (PathNode.CurveTo) node;
                                path.cubicTo(curve.getX1(), curve.getY1(), curve.getX2(), curve.getY2(), curve.getX3(), curve.getY3());
                                controlX = curve.getX2();
                                controlY = curve.getY2();
                                currentX = curve.getX3();
                                currentY = curve.getY3();
                            } else if (node instanceof PathNode.RelativeReflectiveCurveTo) {
                                float reflectY;
                                float reflectX;
                                // After a curve, the first control offset mirrors the last control
                                // point through the current point. With current (10, 10) and
                                // control (6, 8), the offset is (4, 2). After any other node it is
                                // (0, 0).
                                if (previous.isCurve()) {
                                    reflectY = currentY - controlY;
                                    reflectX = currentX - controlX;
                                } else {
                                    reflectX = 0.0F;
                                    reflectY = 0.0F;
                                }
                                PathNode.RelativeReflectiveCurveTo curve = (PathNode.RelativeReflectiveCurveTo) node;
                                path.rCubicTo(reflectX, reflectY, curve.getDx1(), curve.getDy1(), curve.getDx2(), curve.getDy2());
                                // Control points are stored in absolute coordinates even for
                                // relative nodes, so the next reflection can compare them with the
                                // current point.
                                controlX = curve.getDx1() + currentX;
                                controlY = curve.getDy1() + currentY;
                                currentX += curve.getDx2();
                                delta = curve.getDy2();
                                currentY += delta;
                            } else if (!(node instanceof PathNode.ReflectiveCurveTo)) {
                                if (node instanceof PathNode.RelativeQuadTo) {
                                    PathNode.RelativeQuadTo quad = (PathNode.RelativeQuadTo) node;
                                    float dy2 = quad.getDy2();
                                    float dx2 = quad.getDx2();
                                    float dy1 = quad.getDy1();
                                    float dx1 = quad.getDx1();
                                    path.rQuadTo(dx1, dy1, dx2, dy2);
                                    controlX = dx1 + currentX;
                                    controlY = dy1 + currentY;
                                    currentX += dx2;
                                    currentY += dy2;
                                } else if (node instanceof PathNode.QuadTo) {
                                    PathNode.QuadTo quad = (PathNode.QuadTo) node;
                                    currentY = quad.getY2();
                                    currentX = quad.getX2();
                                    controlY = quad.getY1();
                                    controlX = quad.getX1();
                                    path.quadTo(controlX, controlY, currentX, currentY);
                                } else if (!(node instanceof PathNode.RelativeReflectiveQuadTo)) {
                                    if (node instanceof PathNode.ReflectiveQuadTo) {
                                        // An absolute reflected quad mirrors the control point as
                                        // 2 * current - control, stored in currentX and currentY
                                        // before use. With current (10, 10) and control (6, 8),
                                        // that gives (14, 12).
                                        if (previous.isQuad()) {
                                            float two = 2;
                                            currentX = currentX * two - controlX;
                                            currentY = two * currentY - controlY;
                                        }
                                        PathNode.ReflectiveQuadTo quad = (PathNode.ReflectiveQuadTo) node;
                                        float endY = quad.getY();
                                        float endX = quad.getX();
                                        path.quadTo(currentX, currentY, endX, endY);
                                        controlX = currentX;
                                        currentX = endX;
                                        controlY = currentY;
                                        currentY = endY;
                                    } else if (node instanceof PathNode.RelativeArcTo) {
                                        PathNode.RelativeArcTo arc = (PathNode.RelativeArcTo) node;
                                        // The arcStart offsets added to the current point give the
                                        // arc's end. That end is passed with the current point,
                                        // radii, rotation and flags to l1.a_2.a with androidPath,
                                        // and then becomes the current point.
                                        controlX = arc.getArcStartDx() + currentX;
                                        controlY = arc.getArcStartDy() + currentY;
                                        l1.a_2.a(androidPath, currentX, currentY, controlX, controlY, arc.getHorizontalEllipseRadius(), arc.getVerticalEllipseRadius(), arc.getTheta(), arc.isMoreThanHalf(), arc.isPositiveArc());
                                        currentX = controlX;
                                        currentY = controlY;
                                    } else if (node instanceof PathNode.ArcTo) {
                                        PathNode.ArcTo arc = (PathNode.ArcTo) node;
                                        // Here the end point is absolute; the same l1.a_2.a call
                                        // draws the arc, and the end becomes the current point.
                                        controlY = arc.getArcStartY();
                                        controlX = arc.getArcStartX();
                                        l1.a_2.a(androidPath, currentX, currentY, controlX, controlY, arc.getHorizontalEllipseRadius(), arc.getVerticalEllipseRadius(), arc.getTheta(), arc.isMoreThanHalf(), arc.isPositiveArc());
                                        currentY = controlY;
                                        currentX = controlX;
                                    }
                                } else {
                                    float reflectX;
                                    float reflectY;
                                    if (previous.isQuad()) {
                                        reflectX = currentX - controlX;
                                        reflectY = currentY - controlY;
                                    } else {
                                        reflectY = 0.0F;
                                        reflectX = 0.0F;
                                    }
                                    PathNode.RelativeReflectiveQuadTo quad = (PathNode.RelativeReflectiveQuadTo) node;
                                    float dy = quad.getDy();
                                    float dx = quad.getDx();
                                    path.rQuadTo(reflectX, reflectY, dx, dy);
                                    controlX = reflectX + currentX;
                                    controlY = reflectY + currentY;
                                    currentX += dx;
                                    currentY += dy;
                                }
                            } else {
                                // Same mirroring as the relative case, but in absolute
                                // coordinates: the reflected point lands in currentX and currentY
                                // and serves as the first control point.
                                if (previous.isCurve()) {
                                    float two = 2;
                                    currentX = currentX * two - controlX;
                                    currentY = two * currentY - controlY;
                                }
                                PathNode.ReflectiveCurveTo curve = (PathNode.ReflectiveCurveTo) node;
                                path.cubicTo(currentX, currentY, curve.getX1(), curve.getY1(), curve.getX2(), curve.getY2());
                                controlX = curve.getX1();
                                controlY = curve.getY1();
                                currentX = curve.getX2();
                                currentY = curve.getY2();
                            }
                        } else {
                            PathNode.RelativeCurveTo curve = (PathNode.RelativeCurveTo) node;
                            path.rCubicTo(curve.getDx1(), curve.getDy1(), curve.getDx2(), curve.getDy2(), curve.getDx3(), curve.getDy3());
                            controlX = curve.getDx2() + currentX;
                            controlY = curve.getDy2() + currentY;
                            currentX += curve.getDx3();
                            delta = curve.getDy3();
                            currentY += delta;
                        }
                    }
                    nodeIndex++;
                    // previous is updated after every node so the next reflection sees the node
                    // type just drawn.
                    previous = node;
                }
                // Storing the path ends the costly part; later passes reuse it until kind changes.
                composer2.updateRememberedValue(androidPath);
                remembered = androidPath;
            }
            androidx.compose.ui.graphics.Path iconPath = (androidx.compose.ui.graphics.Path) remembered;
            composer2.endReplaceGroup();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.b_2.h(emptyModifier, size);
            composer2.startReplaceGroup(-520970631);
            // The drawer is rebuilt when the path object, the tint slot (value 4 in 0x1c00) or
            // kind changes; otherwise the remembered CanvasDrawLambda is reused.
            boolean drawChanged = composer2.changedInstance(iconPath) | (dirty & 0x1c00) == 2048 | kindBits == 4;
            Object drawer = composer2.rememberedValue();
            if (drawChanged || drawer == emptyValue) {
                drawer = new CanvasDrawLambda(iconPath, tint, kind);
                composer2.updateRememberedValue(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            composer2.endReplaceGroup();
            o1.c_2.b(sized, onDraw, composer2, 0);
            resultModifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLambda(kind, resultModifier, size, tint, changed));
        }
    }

    /**
     * Square of iconButtonSize carrying contentDescription in its semantics, pressScale click
     * handling and smallCorner corners, with a 24 Icon of kind centered inside. The tint argument
     * is replaced by textPrimary before use.
     */
    public static final void IconButton(IconKind kind, String contentDescription, Function0 onClick, Modifier modifier, long tint,
            Composer composer2, int changed) {
        // onClick must be non-null; kind and contentDescription are not checked here.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer2.startRestartGroup(-1833516795);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(contentDescription) ? 32 : 16;
        }
        // 0x6c00 fills the modifier and tint slots, so only kind, contentDescription and onClick
        // decide skipping.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer2.changedInstance(onClick) ? 256 : 128) : dirty) | 0x6c00;
        Modifier resultModifier;
        if ((dirty2 & 0x2493) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            tint = ColorPalette.textPrimary;
            Alignment alignment = z0.b_2.h;
            float buttonSize = Dimens.iconButtonSize;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.b_2.h(emptyModifier, buttonSize);
            composer2.startReplaceGroup(817876513);
            // The semantics block is rebuilt only when the description slot reads changed (32) or
            // the slot is empty.
            boolean descriptionChanged = (dirty2 & 0x70) == 32;
            Object semantics = composer2.rememberedValue();
            if (descriptionChanged || semantics == n0.l_2.a) {
                semantics = new DispatchingLambda(2, contentDescription);
                composer2.updateRememberedValue(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            composer2.endReplaceGroup();
            Modifier withSemantics = d2.j.a(sized, semanticsBlock);
            int shifted = dirty2 >> 3;
            // pressScale gets defaults 6, forcing enabled to true and role to 0; the clip uses
            // smallCorner.
            Modifier buttonModifier = z7.d_2.t(pressScale(withSemantics, onClick, false, 0, composer2, 6), d0.e_2.a(Dimens.smallCorner));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int boxKey = composer2.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = z0.a_2.c(composer2, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(boxPolicy, composer2, w1.i_2.e);
            n0.d_2.S(boxLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKey)) {
                t.SharedSteps.setCompositeKeyHash(boxKey, composer2, boxKey, setCompositeKey);
            }
            n0.d_2.S(boxMaterialized, composer2, w1.i_2.c);
            // dirty2 & 0xe passes the kind slot, 0x180 fills the size slot, and shifted & 0x1c00
            // moves the tint slot (0xe000) down by 3 into Icon's tint slot.
            Icon(kind, null, 24, tint, composer2, dirty2 & 0xe | 0x180 | shifted & 0x1c00);
            composer2.endNode();
            resultModifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconButtonRestart(kind, contentDescription, onClick, resultModifier, tint, changed));
        }
    }

    /**
     * Row with the Mark at 26 and the app name as text.
     */
    public static final void Logo(Modifier modifier, float markSize, int fontSize, Composer composer2, int changed) {
        composer2.startRestartGroup(1056125323);
        Modifier resultModifier;
        // 0x1b6 fills all three slots, so the test reduces to bit 0 being clear and skipping being
        // allowed.
        if (((changed | 0x1b6) & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // The markSize argument is replaced by 26, and fontSize is set to 19 after composing,
            // so the restart lambda carries those values.
            markSize = 26;
            Alignment.Vertical verticalAlignment = z0.b_2.n;
            Arrangement.Horizontal startArrangement = z.j.a;
            i0_2 rowPolicy = h0_2.a(new z.g_2(10), verticalAlignment, composer2, 54);
            int rowKey = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowMaterialized = z0.a_2.c(composer2, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(rowPolicy, composer2, w1.i_2.e);
            n0.d_2.S(rowLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                t.SharedSteps.setCompositeKeyHash(rowKey, composer2, rowKey, setCompositeKey);
            }
            n0.d_2.S(rowMaterialized, composer2, w1.i_2.c);
            // changed 6 tells Mark its size is already known, so it does not compare it.
            Mark(markSize, 6, 0L, 0L, composer2, null);
            f2.j0_2 nameStyle = f2.j0_2.a(((k0.x_2) composer2.consume(k0.y_2.a)).g, 0L, a.a_2.n0(19), null, null, 0L, 0, 0L, null,
                    16777213);
            k0.w_2.b("Nimbra", null, ColorPalette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer2, 390, 0, 65530);
            composer2.endNode();
            resultModifier = emptyModifier;
            fontSize = 19;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogoRestart(resultModifier, markSize, fontSize, changed));
        }
    }

    /**
     * Draws the mark at size by size in primary and primaryDark. Note that changed is the second
     * parameter here, not the last.
     */
    public static final void Mark(float size, int changed, long primaryColor, long secondaryColor, Composer composer2, Modifier modifier) {
        composer2.startRestartGroup(-1297558304);
        // 0xdb0 fills the three slots after size. Only size is compared, and only when the caller
        // left its slot empty.
        int dirty = ((changed & 6) == 0 ? (composer2.changed(size) ? 4 : 2) | changed : changed) | 0xdb0;
        Modifier resultModifier;
        if ((dirty & 0x493) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // The color arguments are replaced by primary and primaryDark before use.
            primaryColor = ColorPalette.primary;
            secondaryColor = ColorPalette.primaryDark;
            resultModifier = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.b_2.h(resultModifier, size);
            composer2.startReplaceGroup(-408190560);
            // Because 0xdb0 sets both bits of the two color slots, these tests read 0x180 and
            // 0xc00, never 256 or 2048. The MarkDrawer is therefore created only when the slot is
            // empty, once per call site.
            boolean colorsChanged = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
            Object drawer = composer2.rememberedValue();
            if (colorsChanged || drawer == n0.l_2.a) {
                drawer = new MarkDrawer(primaryColor, secondaryColor);
                composer2.updateRememberedValue(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            composer2.endReplaceGroup();
            o1.c_2.b(sized, onDraw, composer2, 0);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MarkRestart(size, changed, primaryColor, secondaryColor, resultModifier));
        }
    }

    /**
     * Bordered button: a Card with a border in borderColor and a label lambda showing text in
     * textColor. Defaults by changed2 bit: enabled true (8), borderColor outline (0x10), textColor
     * textPrimary (0x20), height buttonHeight (0x40), containerColor surface (0x80).
     */
    public static final void Button(String text, Function0 onClick, Modifier modifier, boolean enabled, long borderColor, long textColor,
            float height, long containerColor, Composer composer2, int changed, int changed2) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer2.startRestartGroup(-1799286813);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        // The modifier slot is always filled (0x180); with the enabled default, the enabled slot
        // is filled too (0xd80).
        int dirty2 = dirty | 0x180;
        int enabledDefault = changed2 & 8;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer2.changed(enabled) ? 2048 : 1024;
        }
        int borderDefault = changed2 & 0x10;
        if (borderDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer2.changed(borderColor) ? 16384 : 8192;
        }
        int textColorDefault = changed2 & 0x20;
        if (textColorDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer2.changed(textColor) ? 131072 : 65536;
        }
        int heightDefault = changed2 & 0x40;
        if (heightDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty2 |= composer2.changed(height) ? 1048576 : 524288;
        }
        int containerDefault = changed2 & 0x80;
        if (containerDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty2 |= composer2.changed(containerColor) ? 8388608 : 4194304;
        }
        Modifier resultModifier;
        // 0x492493 == 4793490 requires bit 0 clear and all eight slots reading unchanged.
        if ((dirty2 & 0x492493) == 4793490 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (borderDefault != 0) {
                borderColor = ColorPalette.outline;
            }
            if (textColorDefault != 0) {
                textColor = ColorPalette.textPrimary;
            }
            if (heightDefault != 0) {
                height = Dimens.buttonHeight;
            }
            if (containerDefault != 0) {
                containerColor = ColorPalette.surface;
            }
            // The border color is wrapped in a new g1.s_2 on each composing pass, and Card
            // compares it with composer2.changed.
            g1.s_2 border = new g1.s_2(borderColor);
            // The label is a content lambda under group key -881568042. ButtonFrameLambda gets
            // variant 0 here and 1 from TextButton.
            v0.a_2 label = v0.f_2.b(-881568042, new ButtonFrameLambda(text, textColor, 0), composer2);
            int shifted = dirty2 >> 12;
            // Each of Button's slots moves to the matching Card slot. onClick moves down by 3,
            // enabled by 6, and height and containerColor by 12. borderColor stays at 0xe000, the
            // modifier moves up by 9, and 0x180000 fills Card's content slot.
            Card(onClick, enabled, height, containerColor, border, label, composer2,
                    shifted & 0x1c00 | (shifted & 0x380 | (dirty2 >> 3 & 0xe | 0x180000 | dirty2 >> 6 & 0x70)) | 0xe000 & dirty2
                    | dirty2 << 9 & 0x70000);
            resultModifier = Modifier.Companion;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRestart(text, onClick, resultModifier, enabled, borderColor, textColor, height, containerColor, changed, changed2));
        }
    }

    /**
     * Pill-shaped label in color, with the text upper-cased in onAlert.
     */
    public static final void Badge(String label, Modifier modifier, long color, Composer composer2, int changed) {
        // Only label and color are compared; the modifier slot is filled with 0x30.
        composer2.startRestartGroup(1533592816);
        int dirty = ((changed & 6) == 0 ? (composer2.changed(label) ? 4 : 2) | changed : changed) | 0x30;
        Modifier resultModifier;
        if ((((changed & 0x180) == 0 ? dirty | (composer2.changed(color) ? 256 : 128) : dirty) & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            RoundedCornerShape circleShape = d0.e_2.a;
            d0.c_2 corner = new d0.c_2(50);
            // All four corners use the same d0.c_2(50), so the box is shaped as a pill.
            RoundedCornerShape pillShape = new RoundedCornerShape(corner, corner, corner, corner);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier badgeModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(z7.d_2.t(emptyModifier, pillShape),
                    color, g0_2.a), 12, 4);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(z0.b_2.d, false);
            int boxKey = composer2.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = z0.a_2.c(composer2, badgeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(boxPolicy, composer2, w1.i_2.e);
            n0.d_2.S(boxLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKey)) {
                t.SharedSteps.setCompositeKeyHash(boxKey, composer2, boxKey, setCompositeKey);
            }
            n0.d_2.S(boxMaterialized, composer2, w1.i_2.c);
            // Locale.ROOT makes the upper-casing independent of the device locale; for example "i"
            // becomes "I" even under a Turkish locale.
            String upperCase = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            f2.j0_2 labelStyle = ((k0.x_2) composer2.consume(k0.y_2.a)).n;
            long textColor = ColorPalette.onAlert;
            resultModifier = emptyModifier;
            k0.w_2.b(upperCase, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer2, 384, 0, 65530);
            composer2.endNode();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BadgeRestart(label, resultModifier, color, changed));
        }
    }

    /**
     * Filled text button built on Card with no border. Defaults, selected by changed2 bits:
     * enabled true (8), containerColor primary (0x10), textColor onAlert (0x20).
     */
    public static final void TextButton(String text, Function0 onClick, Modifier modifier, boolean enabled, long containerColor,
            long textColor, float height, Composer composer2, int changed, int changed2) {
        // text and onClick must be non-null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer2.startRestartGroup(-1934740338);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        int dirty2 = dirty | 0x180;
        int enabledDefault = changed2 & 8;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer2.changed(enabled) ? 2048 : 1024;
        }
        int containerDefault = changed2 & 0x10;
        if (containerDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer2.changed(containerColor) ? 16384 : 8192;
        }
        int textColorDefault = changed2 & 0x20;
        if (textColorDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer2.changed(textColor) ? 131072 : 65536;
        }
        // 0x180000 fills the height slot, so a different height never causes recomposition; the
        // value is replaced below anyway.
        int dirty3 = dirty2 | 0x180000;
        Modifier resultModifier;
        if ((0x92493 & dirty3) == 599186 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (containerDefault != 0) {
                containerColor = ColorPalette.primary;
            }
            if (textColorDefault != 0) {
                textColor = ColorPalette.onAlert;
            }
            // height is always buttonHeight here, whatever was passed.
            height = Dimens.buttonHeight;
            v0.a_2 label = v0.f_2.b(483690747, new ButtonFrameLambda(text, textColor, 1), composer2);
            int shifted = dirty3 >> 3;
            // Slots move to Card's layout: onClick down by 3, enabled by 6, height by 12,
            // containerColor from 0xe000 to 0x1c00, and the modifier up by 9. 0x186000 fills the
            // border slot (always null here) and the content slot.
            Card(onClick, enabled, height, containerColor, null, label, composer2,
                    shifted & 0x1c00 | (shifted & 0xe | 0x186000 | dirty3 >> 6 & 0x70 | dirty3 >> 12 & 0x380) | dirty3 << 9 & 0x70000);
            resultModifier = Modifier.Companion;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextButtonRestart(text, onClick, resultModifier, enabled, containerColor, textColor, height, changed, changed2));
        }
    }

    /**
     * Box of 2.6 * size holding an animated ring, a primaryContainer core circle of 2 * size, and the
     * mark at size. Example: size 20 gives a 52 box and a 40 core.
     */
    public static final void LoadingIndicator(float size, int changed, long ringColor, long coreColor, Composer composer2, Modifier modifier) {
        composer2.startRestartGroup(1361661885);
        Modifier resultModifier;
        // 0x6db0 fills every slot but the first, and that slot is filled or not by changed alone,
        // so skipping depends on the caller's flags and the composer.
        if (((changed | 0x6db0) & 0x2493) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // The size and both color arguments are replaced by Dimens.loaderSize, primary and
            // primaryContainer.
            size = Dimens.loaderSize;
            ringColor = ColorPalette.primary;
            coreColor = ColorPalette.primaryContainer;
            boolean reducedMotion = isReducedMotion(composer2);
            // The box is 2.6 times size; the core below is 2 times size, so the ring has 0.3 times
            // size on each side.
            float outerSize = 2.6F * size;
            Object remembered = composer2.rememberedValue();
            s0_2 emptyValue = n0.l_2.a;
            // The u.d0_2 object is created once per call site and then reused; transition.a runs
            // on every pass.
            if (remembered == emptyValue) {
                remembered = new u.d0_2();
                composer2.updateRememberedValue(remembered);
            }
            u.d0_2 transition = (u.d0_2) remembered;
            transition.a(composer2, 0);
            // The TweenSpec from u.d_2.j(2400, 2, u.v_2.b) is wrapped in u.a0_2 with 0 and
            // animated from 0 to 1.
            TweenSpec tween = u.d_2.j(2400, 2, u.v_2.b);
            u.a0_2 repeatable = new u.a0_2(tween, 0);
            Float from = 0.0F;
            Float to = 1.0F;
            g0.p_2 floatConverter = b1_2.a;
            Object rememberedAnimation = composer2.rememberedValue();
            // The u.b0_2 value is created once with transition, the 0 and 1 bounds and repeatable,
            // and then kept for this call site.
            if (rememberedAnimation == emptyValue) {
                rememberedAnimation = new u.b0_2(transition, from, to, repeatable);
                composer2.updateRememberedValue(rememberedAnimation);
            }
            u.b0_2 animation = (u.b0_2) rememberedAnimation;
            boolean specChanged = composer2.changedInstance(repeatable);
            Object rememberedUpdate = composer2.rememberedValue();
            // The k0_2 update is rebuilt whenever repeatable compares as a new instance, and it is
            // handed to n0.d_2.h on each pass.
            if (specChanged || rememberedUpdate == emptyValue) {
                k0_2 update = new k0_2(from, animation, to, repeatable, 1);
                composer2.updateRememberedValue(update);
                rememberedUpdate = update;
            }
            n0.d_2.h((Function0) rememberedUpdate, composer2);
            boolean transitionChanged = composer2.changedInstance(transition);
            Object rememberedDisposer = composer2.rememberedValue();
            // The androidx.room.g_2 object holding transition and animation is kept until
            // transition changes and is passed to n0.d_2.d with animation.
            if (transitionChanged || rememberedDisposer == emptyValue) {
                rememberedDisposer = new androidx.room.g_2(transition, 20, animation);
                composer2.updateRememberedValue(rememberedDisposer);
            }
            n0.d_2.d(animation, (Function1) rememberedDisposer, composer2);
            Alignment alignment = z0.b_2.h;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier outerModifier = androidx.compose.foundation.layout.b_2.h(emptyModifier, outerSize);
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int outerKey = composer2.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer2.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = z0.a_2.c(composer2, outerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = w1.i_2.e;
            n0.d_2.S(outerPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = w1.i_2.d;
            n0.d_2.S(outerLocals, composer2, setLocalMap);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), outerKey)) {
                t.SharedSteps.setCompositeKeyHash(outerKey, composer2, outerKey, setCompositeKey);
            }
            Function2 setModifier = w1.i_2.c;
            n0.d_2.S(outerMaterialized, composer2, setModifier);
            // The ring sits in its own replace group, so switching reduced motion on or off
            // changes only this group.
            composer2.startReplaceGroup(835516374);
            // The animated ring is skipped when animations are disabled on the device.
            if (!reducedMotion) {
                Modifier ringModifier = androidx.compose.foundation.layout.b_2.h(emptyModifier, outerSize);
                composer2.startReplaceGroup(835518441);
                boolean animationChanged = composer2.changed(animation);
                Object drawer = composer2.rememberedValue();
                // The ring drawer keeps size, ringColor and animation, and is rebuilt only when
                // animation compares as changed.
                if (animationChanged || drawer == emptyValue) {
                    drawer = new LoaderRingDrawer(size, ringColor, animation);
                    composer2.updateRememberedValue(drawer);
                }
                Function1 onDraw = (Function1) drawer;
                composer2.endReplaceGroup();
                o1.c_2.b(ringModifier, onDraw, composer2, 0);
            }
            composer2.endReplaceGroup();
            // The core is a circle of 2 * size in coreColor; for size 20 it is 40, inside a 52
            // box.
            Modifier coreModifier = androidx.compose.foundation.a_2.a(z7.d_2.t(androidx.compose.foundation.layout.b_2.h(emptyModifier,
                    2.0F * size), d0.e_2.a), coreColor, g0_2.a);
            MeasurePolicy corePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int coreKey = composer2.getCompoundKeyHash();
            CompositionLocalMap coreLocals = composer2.getCurrentCompositionLocalMap();
            Modifier coreMaterialized = z0.a_2.c(composer2, coreModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(corePolicy, composer2, setMeasurePolicy);
            n0.d_2.S(coreLocals, composer2, setLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), coreKey)) {
                t.SharedSteps.setCompositeKeyHash(coreKey, composer2, coreKey, setCompositeKey);
            }
            n0.d_2.S(coreMaterialized, composer2, setModifier);
            // The mark is drawn at size inside the core, and changed 6 tells Mark its size is
            // already known.
            Mark(size, 6, 0L, 0L, composer2, null);
            composer2.endNode();
            // The two endNode calls close the core box and then the outer box.
            composer2.endNode();
            resultModifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingIndicatorRestart(size, changed, ringColor, coreColor, resultModifier));
        }
    }

    /**
     * Clickable box holding text in color. Its height bound is iconButtonSize + 8, and the
     * caller's modifier comes before the b_2.a modifier. Defaults by changed2 bit: modifier
     * Modifier.Companion (4), color textPrimary (8).
     */
    public static final void Link(String text, Function0 onClick, Modifier modifier, long color, Composer composer2, int changed, int changed2) {
        // onClick must be non-null; text is not checked here.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer2.startRestartGroup(423031483);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = changed2 & 4;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resultModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resultModifier = modifier;
            dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            resultModifier = modifier;
        }
        int colorDefault = changed2 & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(color) ? 2048 : 1024;
        }
        // 0x493 == 1170 requires bit 0 clear and all four slots reading unchanged.
        if ((dirty & 0x493) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resultModifier = Modifier.Companion;
            }
            if (colorDefault != 0) {
                color = ColorPalette.textPrimary;
            }
            Alignment alignment = z0.b_2.h;
            // pressScale gets defaults 2, so enabled is forced to true and the role value 0 is
            // used.
            Modifier linkModifier = pressScale(androidx.compose.foundation.layout.b_2.b(resultModifier.then(androidx.compose.foundation.layout.b_2.a),
                    Dimens.iconButtonSize + 8, Float.NaN), onClick, false, 0, composer2, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int boxKey = composer2.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = z0.a_2.c(composer2, linkModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(boxPolicy, composer2, w1.i_2.e);
            n0.d_2.S(boxLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKey)) {
                t.SharedSteps.setCompositeKeyHash(boxKey, composer2, boxKey, setCompositeKey);
            }
            n0.d_2.S(boxMaterialized, composer2, w1.i_2.c);
            // The style is the typography's k entry with weight k2.s_2.k.
            f2.j0_2 linkStyle = f2.j0_2.a(((k0.x_2) composer2.consume(k0.y_2.a)).k, 0L, 0L, k2.s_2.k, null, 0L, 0, 0L, null, 16777211);
            q2.g_2 textAlign = new q2.g_2(3);
            // dirty & 0xe passes the text slot, and dirty >> 3 & 0x380 moves the color slot
            // (0x1c00) into the text call's color slot. q2.h_2.c and q2.g_2(3) are passed as the
            // two style arguments before the text style.
            k0.w_2.b(text, null, color, 0L, null, 0L, q2.h_2.c, textAlign, 0L, 0, false, 0, 0, linkStyle, composer2,
                    dirty & 0xe | 0x6000000 | dirty >> 3 & 0x380, 0, 64762);
            composer2.endNode();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // PanelLinkRestart is also used by Panel, with a different argument list.
            scope.updateScope(new PanelLinkRestart(text, onClick, resultModifier, color, changed, changed2));
        }
    }

    public static final void Caption(String text, Modifier modifier, Composer composer2, int changed) {
        composer2.startRestartGroup(1897412177);
        Modifier resultModifier;
        // Only text is compared; 0x30 fills the modifier slot.
        if (((((changed & 6) == 0 ? changed | (composer2.changed(text) ? 4 : 2) : changed) | 0x30) & 0x13) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // Locale.ROOT keeps the upper-casing the same on every device locale.
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            f2.j0_2 captionStyle = ((k0.x_2) composer2.consume(k0.y_2.a)).n;
            long textSecondary = ColorPalette.textSecondary;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The text gets 22 and 6 through b_2.f and is drawn in textSecondary with the
            // typography's n style.
            k0.w_2.b(upperCase, androidx.compose.foundation.layout.b_2.f(emptyModifier, 0.0F, 22, 0.0F, 6, 5), textSecondary, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, captionStyle, composer2, 384, 0, 65528);
            resultModifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // CaptionTopBarRestart is shared with TopBar, which passes 0 in the last position
            // instead of 1.
            scope.updateScope(new CaptionTopBarRestart(text, resultModifier, changed, 1));
        }
    }

    /**
     * Full-width rounded message. WARNING gets alert colors and an alert icon. Every other type,
     * null included, gets primary colors and the Mark.
     */
    public static final void StatusMessage(String word, MessageType type, Modifier modifier, Composer composer2, int changed) {
        Intrinsics.checkNotNullParameter(word, "word");
        composer2.startRestartGroup(1770068643);
        // Only word is compared; 0x180 fills the modifier slot, and type has no slot checks in
        // this function.
        int dirty = ((changed & 6) == 0 ? changed | (composer2.changed(word) ? 4 : 2) : changed) | 0x180;
        Modifier resultModifier;
        if ((dirty & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            // Only MessageType.WARNING changes the look; null and every other value take the
            // non-warning branch.
            boolean isWarning = type == MessageType.WARNING;
            Alignment.Vertical verticalAlignment = z0.b_2.n;
            Arrangement.Horizontal startArrangement = z.j.a;
            z.g_2 spacing = new z.g_2(16);
            RoundedCornerShape shape = d0.e_2.a(Dimens.panelCorner);
            Modifier background = androidx.compose.foundation.a_2.a(z7.d_2.t(androidx.compose.foundation.layout.b_2.a, shape),
                    isWarning ? ColorPalette.warningContainer : ColorPalette.primaryContainer, g0_2.a);
            float padding = 22;
            // 22 is passed to b_2.d for both arguments, inside the rounded colored box.
            Modifier padded = androidx.compose.foundation.layout.b_2.d(background, padding, padding);
            i0_2 rowPolicy = h0_2.a(spacing, verticalAlignment, composer2, 54);
            int rowKey = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z0.a_2.c(composer2, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(rowPolicy, composer2, w1.i_2.e);
            n0.d_2.S(rowLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                t.SharedSteps.setCompositeKeyHash(rowKey, composer2, rowKey, setCompositeKey);
            }
            n0.d_2.S(rowMaterialized, composer2, w1.i_2.c);
            // Each branch opens its own replace group with a distinct key, so switching type
            // replaces the icon cleanly instead of reusing the wrong slots.
            if (isWarning) {
                composer2.startReplaceGroup(-949426100);
                long alertColor = ColorPalette.alert;
                // The alert icon is drawn at 34, and 3462 fills its kind, size and tint slots.
                Icon(IconKind.Alert, null, 34, alertColor, composer2, 3462);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-949328357);
                // The non-warning branch draws the mark at 36.
                Mark(36, 6, 0L, 0L, composer2, null);
                composer2.endReplaceGroup();
            }
            f2.j0_2 wordStyle = ((k0.x_2) composer2.consume(k0.y_2.a)).e;
            // The word uses the typography's e style, in alert for warnings and primaryDark
            // otherwise.
            k0.w_2.b(word, null, isWarning ? ColorPalette.alert : ColorPalette.primaryDark, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, wordStyle, composer2,
                    dirty & 0xe, 0, 65530);
            composer2.endNode();
            resultModifier = Modifier.Companion;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda(word, type, resultModifier, changed, 0));
        }
    }

    /**
     * primaryContainer circle of logoBadgeSize with the mark drawn at half that size inside.
     */
    public static final void LogoBadge(Modifier modifier, float size, Composer composer2, int changed) {
        composer2.startRestartGroup(831469216);
        // 0x1b0 fills the second and third slots, so skipping depends on the first slot from
        // changed, bit 0 and the composer.
        if (((changed | 0x1b0) & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The size argument is replaced by Dimens.logoBadgeSize.
            size = Dimens.logoBadgeSize;
            Alignment alignment = z0.b_2.h;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier circleModifier = androidx.compose.foundation.a_2.a(z7.d_2.t(androidx.compose.foundation.layout.b_2.h(emptyModifier, size),
                    d0.e_2.a), ColorPalette.primaryContainer, g0_2.a);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int boxKey = composer2.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = z0.a_2.c(composer2, circleModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(boxPolicy, composer2, w1.i_2.e);
            n0.d_2.S(boxLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKey)) {
                t.SharedSteps.setCompositeKeyHash(boxKey, composer2, boxKey, setCompositeKey);
            }
            n0.d_2.S(boxMaterialized, composer2, w1.i_2.c);
            composer2.startReplaceGroup(947863447);
            // The mark is half the badge size; with changed 0, Mark compares that size itself.
            Mark(size / 2.0F, 0, 0L, 0L, composer2, null);
            composer2.endReplaceGroup();
            composer2.endNode();
            modifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LogoBadgeRestart(modifier, size, changed));
        }
    }

    /**
     * Column with label above an input field bound to value and onValueChange. Defaults by
     * changed2 bit: placeholder null (0x10), password false (0x20), keyboardType 1 (0x40),
     * centered false (0x80). A password field ignores keyboardType and masks its text with
     * PasswordVisualTransformation.
     */
    public static final void TextInput(String value, Function1 onValueChange, String label, Modifier modifier, String placeholder,
            boolean password, int keyboardType, boolean centered, boolean enabled, Composer composer2, int changed, int changed2) {
        // value and onValueChange must be non-null; label is not checked.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer2.startRestartGroup(-229254913);
        // value and onValueChange are always compared, regardless of the caller's bits for those
        // slots.
        int dirty = (composer2.changed(value) ? 4 : 2) | changed | (composer2.changedInstance(onValueChange) ? 32 : 16);
        int dirty2 = dirty | 0xc00;
        int placeholderDefault = changed2 & 0x10;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty2 = dirty | 0x6c00;
            placeholderValue = placeholder;
        } else if ((changed & 0x6000) == 0) {
            placeholderValue = placeholder;
            dirty2 |= composer2.changed(placeholder) ? 16384 : 8192;
        } else {
            placeholderValue = placeholder;
        }
        int passwordDefault = changed2 & 0x20;
        if (passwordDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer2.changed(password) ? 131072 : 65536;
        }
        int keyboardDefault = changed2 & 0x40;
        if (keyboardDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty2 |= composer2.changed(keyboardType) ? 1048576 : 524288;
        }
        int centeredDefault = changed2 & 0x80;
        if (centeredDefault != 0) {
            dirty2 |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty2 |= composer2.changed(centered) ? 8388608 : 4194304;
        }
        // enabled is always compared, and its result is placed at 1 << 26 or 1 << 25.
        int dirty3 = dirty2 | (composer2.changed(enabled) ? 67108864 : 33554432);
        Modifier resultModifier;
        // 0x2492493 == 38347922 requires bit 0 clear and the 'unchanged' bit set in each tracked
        // slot.
        if ((dirty3 & 0x2492493) == 38347922 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            if (placeholderDefault != 0) {
                placeholderValue = null;
            }
            // centeredValue starts false and takes the argument only when the caller did not ask
            // for the default.
            boolean centeredValue = false;
            if (passwordDefault != 0) {
                password = false;
            }
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            if (centeredDefault == 0) {
                centeredValue = centered;
            }
            RoundedCornerShape shape = d0.e_2.a(Dimens.smallCorner);
            Arrangement.Horizontal startArrangement = z.j.a;
            // The column uses the arrangement z.g_2(8); 6 is the flag word passed with it.
            z.t_2 columnPolicy = z.r_2.a(new z.g_2(8), z0.b_2.p, composer2, 6);
            int columnKey = composer2.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = z0.a_2.c(composer2, androidx.compose.foundation.layout.b_2.a);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(columnPolicy, composer2, w1.i_2.e);
            n0.d_2.S(columnLocals, composer2, w1.i_2.d);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
                t.SharedSteps.setCompositeKeyHash(columnKey, composer2, columnKey, setCompositeKey);
            }
            n0.d_2.S(columnMaterialized, composer2, w1.i_2.c);
            ProvidableCompositionLocal localTypography = k0.y_2.a;
            f2.j0_2 labelStyle = f2.j0_2.a(((k0.x_2) composer2.consume(localTypography)).k, 0L, 0L, k2.s_2.k, null, 0L, 0, 0L, null, 16777211);
            long textPrimary = ColorPalette.textPrimary;
            // The label uses the typography's k style with weight k2.s_2.k, in textPrimary.
            k0.w_2.b(label, null, textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer2, 390, 0, 65530);
            // The input style is the typography's j entry in textPrimary. Centered fields pass 3
            // and others 5 in the alignment position.
            f2.j0_2 inputStyle = f2.j0_2.a(((k0.x_2) composer2.consume(localTypography)).j, textPrimary, 0L, null, null, 0L, centeredValue ? 3 : 5, 0L, null, 16744446);
            m0_2 cursorBrush = new m0_2(ColorPalette.primary);
            // When password is true, the shown text is masked while value keeps the real
            // characters; otherwise l2.f0_2.a is used.
            VisualTransformation transformation = password ? new PasswordVisualTransformation() : l2.f0_2.a;
            boolean centeredFinal;
            // Password fields pass 7 to e0.a1_2 in place of keyboardType. The decoration lambda
            // gets the centered flag, shape, value and placeholder. Flags pass the value and
            // onValueChange slots, and move the enabled slot down by 15 into the callee's fourth
            // slot.
            e0.m_2.a(value, onValueChange, null, enabled, inputStyle, new e0.a1_2(password ? 7 : keyboardType, 123), null, true, 0, 0, transformation, null,
                    cursorBrush, v0.f_2.b(-660123988, new OutlinedFieldLambda(centeredFinal = centeredValue, shape, value, placeholderValue), composer2), composer2,
                    dirty3 & 0xe | 0x6000000 | dirty3 & 0x70 | dirty3 >> 15 & 0x1c00);
            composer2.endNode();
            resultModifier = Modifier.Companion;
            // centered is updated so the restart lambda carries the resolved value rather than the
            // raw argument.
            centered = centeredFinal;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextInputRestart(value, onValueChange, label, resultModifier, placeholderValue, password, keyboardType, centered, enabled, changed, changed2));
        }
    }

    /**
     * Full-width column in ColorPalette.background with one row of topBarHeight: the Logo on one
     * side and, only when onMenu is non-null, an IconButton of kind Menu labelled "Open menu".
     */
    public static final void TopBar(Function0 onMenu, Modifier modifier, Composer composer2, int changed) {
        composer2.startRestartGroup(548615874);
        // onMenu is compared by instance; 0x1b0 fills the other slots.
        int dirty = ((changed & 6) == 0 ? (composer2.changedInstance(onMenu) ? 4 : 2) | changed : changed) | 0x1b0;
        Modifier resultModifier;
        if ((dirty & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            long background = ColorPalette.background;
            a3.k_2 rectangleShape = g0_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            Modifier columnModifier = androidx.compose.foundation.a_2.a(fillMaxWidth, background, rectangleShape);
            z.t_2 columnPolicy = z.r_2.a(z.j.b, z0.b_2.p, composer2, 0);
            int columnKey = composer2.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = z0.a_2.c(composer2, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = w1.i_2.b;
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = w1.i_2.e;
            n0.d_2.S(columnPolicy, composer2, setMeasurePolicy);
            Function2 setLocalMap = w1.i_2.d;
            n0.d_2.S(columnLocals, composer2, setLocalMap);
            Function2 setCompositeKey = w1.i_2.f;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
                t.SharedSteps.setCompositeKeyHash(columnKey, composer2, columnKey, setCompositeKey);
            }
            Function2 setModifier = w1.i_2.c;
            n0.d_2.S(columnMaterialized, composer2, setModifier);
            Alignment.Vertical verticalAlignment = z0.b_2.n;
            Arrangement.HorizontalOrVertical spaceBetween = z.j.d;
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.a(fillMaxWidth, Dimens.topBarHeight),
                    20, 0.0F, 12, 0.0F, 10);
            i0_2 rowPolicy = h0_2.a(spaceBetween, verticalAlignment, composer2, 54);
            int rowKey = composer2.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z0.a_2.c(composer2, rowModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            n0.d_2.S(rowPolicy, composer2, setMeasurePolicy);
            n0.d_2.S(rowLocals, composer2, setLocalMap);
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), rowKey)) {
                t.SharedSteps.setCompositeKeyHash(rowKey, composer2, rowKey, setCompositeKey);
            }
            n0.d_2.S(rowMaterialized, composer2, setModifier);
            // The Logo's replace group is separate from the menu's, so adding or removing the menu
            // button does not disturb the Logo's slots.
            composer2.startReplaceGroup(1598407590);
            // changed 0 leaves all of Logo's slots empty; Logo fills them itself and skips when
            // bit 0 is clear.
            Logo(null, 0.0F, 0, composer2, 0);
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(1021401370);
            if (onMenu != null) {
                // dirty << 6 & 0x380 moves onMenu's slot into IconButton's onClick slot; 0x36
                // fills its kind and description slots.
                IconButton(IconKind.Menu, "Open menu", onMenu, null, 0L, composer2, dirty << 6 & 0x380 | 0x36);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            composer2.endNode();
            resultModifier = Modifier.Companion;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionTopBarRestart(onMenu, resultModifier, changed, 0));
        }
    }

    /**
     * Line filled with color and sized by thickness. Defaults by changed2 bit: modifier
     * Modifier.Companion (1), color divider (2), thickness dividerThickness (4).
     */
    public static final void Divider(Modifier modifier, long color, float thickness, Composer composer2, int changed, int changed2) {
        composer2.startRestartGroup(1176024724);
        int modifierDefault = changed2 & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int colorDefault = changed2 & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(color) ? 32 : 16;
        }
        int thicknessDefault = changed2 & 4;
        if (thicknessDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(thickness) ? 256 : 128;
        }
        // 0x93 == 146 requires bit 0 clear and all three slots reading unchanged.
        if ((dirty & 0x93) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (colorDefault != 0) {
                color = ColorPalette.divider;
            }
            if (thicknessDefault != 0) {
                thickness = Dimens.dividerThickness;
            }
            // The caller's modifier comes first, then b_2.a with thickness, then the color with
            // g0_2.a.
            BoxKt.Box(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.a(modifier.then(androidx.compose.foundation.layout.b_2.a),
                    thickness), color, g0_2.a), composer2, 0);
        }
        // Unlike most functions here, the restart lambda gets the modifier with its default
        // applied, or the raw one after a skip.
        Modifier resultModifier = modifier;
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerRestart(resultModifier, color, thickness, changed, changed2));
        }
    }

    /**
     * Adds press feedback and click handling to modifier and returns the result. It keeps an
     * interaction source and a pressed flag, derives a target scale from them, and passes that
     * target through a channel to a remembered u.c_2 value. The scale wraps modifier only when it
     * is not exactly 1. defaults bit 2 forces enabled to true and bit 4 forces role to 0. The
     * whole body is a replace group, so callers may invoke it conditionally.
     */
    public static final Modifier pressScale(Modifier modifier, Function0 onClick, boolean enabled, int role, Composer composer2, int defaults) {
        s0_2 statePolicy = s0_2.i;
        composer2.startReplaceGroup(-45417583);
        if ((defaults & 2) != 0) {
            enabled = true;
        }
        int roleValue = (defaults & 4) != 0 ? 0 : role;
        composer2.startReplaceGroup(-1551059726);
        Object remembered = composer2.rememberedValue();
        s0_2 emptyValue = n0.l_2.a;
        // The interaction source and pressed flag are created once per call site and then reused
        // on every pass.
        if (remembered == emptyValue) {
            remembered = new y.i_2();
            composer2.updateRememberedValue(remembered);
        }
        y.i_2 interactionSource = (y.i_2) remembered;
        composer2.endReplaceGroup();
        Object rememberedPressed = composer2.rememberedValue();
        if (rememberedPressed == emptyValue) {
            rememberedPressed = n0.d_2.K(Boolean.FALSE, statePolicy);
            composer2.updateRememberedValue(rememberedPressed);
        }
        State pressed = (MutableState) rememberedPressed;
        Object rememberedCollector = composer2.rememberedValue();
        if (rememberedCollector == emptyValue) {
            // PressedStateEffect, built from interactionSource and pressed, is kept for this call
            // site and passed to n0.d_2.g keyed on interactionSource.
            rememberedCollector = new PressedStateEffect(interactionSource, pressed, null, 4);
            composer2.updateRememberedValue(rememberedCollector);
        }
        n0.d_2.g(interactionSource, composer2, (Function2) rememberedCollector);
        boolean reducedMotion = isReducedMotion(composer2);
        // Shrinks slightly while pressed, unless disabled or animations are turned off.
        float targetScale = ((Boolean) pressed.getValue()).booleanValue() && enabled && !reducedMotion ? 0.97F : 1.0F;
        Object animationSpec = u.d_2.j(90, 6, null);
        // When the spec from u.d_2.j(90, 6, null) equals u.e_2.a, a remembered SpringSpec from
        // u.d_2.i(3, 0.01F) is used instead. Both branches open a replace group with different
        // keys, so the slot layout matches in either case.
        if (animationSpec == u.e_2.a) {
            composer2.startReplaceGroup(1125598679);
            boolean thresholdChanged = composer2.changed(0.01F);
            Object rememberedSpec = composer2.rememberedValue();
            if (thresholdChanged || rememberedSpec == emptyValue) {
                rememberedSpec = u.d_2.i(3, 0.01F);
                composer2.updateRememberedValue(rememberedSpec);
            }
            animationSpec = (SpringSpec) rememberedSpec;
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(1125708605);
            composer2.endReplaceGroup();
        }
        Float target = targetScale;
        g0.p_2 floatConverter = b1_2.a;
        Float visibilityThreshold = 0.01F;
        Object rememberedState = composer2.rememberedValue();
        if (rememberedState == emptyValue) {
            rememberedState = n0.d_2.K(null, statePolicy);
            composer2.updateRememberedValue(rememberedState);
        }
        State overrideState = (MutableState) rememberedState;
        Object rememberedAnimatable = composer2.rememberedValue();
        if (rememberedAnimatable == emptyValue) {
            // The u.c_2 value starts at the first target seen, with a 0.01F threshold, and is
            // reused afterward.
            rememberedAnimatable = new u.c_2(target, floatConverter, visibilityThreshold);
            composer2.updateRememberedValue(rememberedAnimatable);
        }
        u.c_2 animatable = (u.c_2) rememberedAnimatable;
        MutableState finishedListener = n0.d_2.O(null, composer2);
        // A SpringSpec whose visibility threshold differs from 0.01F is rebuilt with the same
        // damping and stiffness and a threshold of 0.01F.
        if (animationSpec instanceof SpringSpec) {
            SpringSpec spring = (SpringSpec) animationSpec;
            if (!Intrinsics.areEqual(spring.getVisibilityThreshold(), visibilityThreshold)) {
                float damping = spring.getDampingRatio();
                float stiffness = spring.getStiffness();
                animationSpec = new SpringSpec(damping, stiffness, visibilityThreshold);
            }
        }
        MutableState specState = n0.d_2.O(animationSpec, composer2);
        Object rememberedChannel = composer2.rememberedValue();
        if (rememberedChannel == emptyValue) {
            rememberedChannel = o1.c_2.c(-1, 6, null);
            composer2.updateRememberedValue(rememberedChannel);
        }
        Channel channel = (Channel) rememberedChannel;
        // A new c0.k_2 holding channel and target is built when either compares as a new instance,
        // and it is passed to n0.d_2.h on each pass.
        boolean targetChanged = composer2.changedInstance(channel) | composer2.changedInstance(target);
        Object rememberedSend = composer2.rememberedValue();
        if (targetChanged || rememberedSend == emptyValue) {
            rememberedSend = new c0.k_2(channel, 11, target);
            composer2.updateRememberedValue(rememberedSend);
        }
        n0.d_2.h((Function0) rememberedSend, composer2);
        boolean effectChanged = composer2.changedInstance(channel) | composer2.changedInstance(animatable) | composer2.changed(specState) | composer2.changed(finishedListener);
        Object rememberedEffect = composer2.rememberedValue();
        // The androidx.room.c_2 object is rebuilt whenever channel, animatable, specState or
        // finishedListener compares as changed, and it is passed to n0.d_2.g keyed on channel.
        if (effectChanged || rememberedEffect == emptyValue) {
            androidx.room.c_2 effect = new androidx.room.c_2(channel, animatable, specState, finishedListener, null);
            composer2.updateRememberedValue(effect);
            rememberedEffect = effect;
        }
        n0.d_2.g(channel, composer2, (Function2) rememberedEffect);
        State override = (State) overrideState.getValue();
        // A non-null value in overrideState wins over animatable.c; otherwise the animated value
        // gives the scale.
        float scale = ((Number) (override == null ? animatable.c : override).getValue()).floatValue();
        // At exactly 1.0 the scaling wrapper from androidx.compose.ui.graphics.a_2.b is left out.
        // The click wrapper always applies, with interactionSource, enabled, d2.f_2(roleValue) and
        // onClick.
        Modifier result = androidx.compose.foundation.a_2.c(scale == 1.0F ? modifier
                : androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0.0F, 0.0F, null, false, 131068), interactionSource,
                enabled, new d2.f_2(roleValue), onClick, 8);
        composer2.endReplaceGroup();
        return result;
    }

    /**
     * Reports true when the device's animator duration scale is 0, which callers use to drop press
     * scaling and the loader ring.
     */
    public static final boolean isReducedMotion(Composer composer2) {
        composer2.startReplaceGroup(-1337681439);
        Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
        composer2.startReplaceGroup(-41313471);
        Object remembered = composer2.rememberedValue();
        if (remembered == n0.l_2.a) {
            // The global setting is read once per call site, with 1.0 as the fallback, so an
            // absent setting reads as false. A later change to the setting is not seen until this
            // slot is discarded.
            remembered = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
            composer2.updateRememberedValue(remembered);
        }
        boolean reducedMotion = (Boolean) remembered;
        composer2.endReplaceGroup();
        composer2.endReplaceGroup();
        return reducedMotion;
    }
}
