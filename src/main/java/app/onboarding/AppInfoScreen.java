/*
 * Implements Function2 as a composable body that the caller invokes with a Composer and a changed
 * int, and returns Unit.INSTANCE. Both variants first decide from changed and the composer whether
 * to skip. Otherwise they cast the two stored objects and build nested layout nodes through the
 * Composer's reusable-node protocol. Each node is opened, given a policy, locals, key hash and
 * modifier, then filled and closed with endNode. Text styles come from the composition local
 * y_2.a. Variant 0 puts a two-text column and a chevron in one outer node; the other variant
 * builds a card ending in a remove button wired to onAction.
 */
package app.onboarding;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.button.IconKind;
import app.ui.button.ColorPalette;
import app.ui.button.UiComponentsKt;
import au.com.ixnero.core.model.InstalledApp;
import java.util.ArrayList;
import k0.w_2;
import k0.x_2;
import k0.y_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import scanner.IconlessCandidate;
import z.h0_2;
import z.i0_2;
import z.j0_2;
import z.t_2;

/**
 * Composable content in two variants. Variant 0 draws a row with a title, a subtitle and a chevron;
 * any other variant draws a hidden app's name and package, the reasons it was flagged and a button
 * to remove it.
 */
public final class AppInfoScreen implements Function2 {
    /**
     * Holds the title String for variant 0 and the IconlessCandidate for any other variant.
     */
    public final Object value;
    /**
     * Holds the subtitle String for variant 0 and the Function0 handed to the remove button
     * otherwise. The casts below throw ClassCastException if the object does not match the
     * variant.
     */
    public final Object onAction;
    /**
     * Selects the branch in invoke: 0 builds the title row, and every other value, negative ones
     * included, builds the hidden-app card. It therefore also decides which casts value and
     * onAction must pass.
     */
    public final int variant;

    /**
     * Arguments arrive as value, variant, onAction, which is not the order the fields are declared
     * in, so callers must pass the variant second.
     */
    public AppInfoScreen(Object value, int variant, Object onAction) {
        this.variant = variant;
        this.value = value;
        this.onAction = onAction;
    }

    /**
     * Both branches share one shape: read changed, maybe skip, otherwise cast the fields and emit
     * nodes. Either way Unit.INSTANCE is returned, whether the pass skipped or drew.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0:
            {
                Composer composer = (Composer) composerArg;
                // Drawing is skipped only when the low two bits of changed equal 2 and composer.x()
                // returns true. For example, changed = 6 gives 6 & 3 = 2 and may skip, while changed = 7
                // gives 3 and always draws.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Skipping leaves the nodes from the last composition in place, so the casts
                    // and texts below are not evaluated on that pass.
                    composer.skipToGroupEnd();
                } else {
                    String title = (String) this.value;
                    String subtitle = (String) this.onAction;
                    Alignment.Vertical centerVertically = z0.b_2.n;
                    // The outer node's policy, compound key hash, locals and modifier are gathered
                    // before startReusableNode, because the update calls after it apply them to
                    // the node just created or reused.
                    i0_2 rowPolicy = h0_2.a(z.j.a, centerVertically, composer, 48);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = z0.a_2.c(composer, androidx.compose.foundation.layout.b_2.a);
                    Function0 nodeFactory = w1.i_2.b;
                    // Opens the outer node; the endNode after the chevron closes it, so the column
                    // and the chevron both become its children.
                    composer.startReusableNode();
                    // On first composition a new node is built with nodeFactory; on later passes
                    // useNode reuses the existing node, and the same updates then refresh it.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = w1.i_2.e;
                    n0.d_2.S(rowPolicy, composer, setPolicy);
                    Function2 setLocals = w1.i_2.d;
                    n0.d_2.S(rowLocals, composer, setLocals);
                    Function2 setKey = w1.i_2.f;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from rowKey, so an unchanged node is not updated again on
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        t.SharedSteps.setCompositeKeyHash(rowKey, composer, rowKey, setKey);
                    }
                    Function2 setModifier = w1.i_2.c;
                    n0.d_2.S(rowModifier, composer, setModifier);
                    Modifier columnBase = j0_2.a();
                    t_2 columnPolicy = z.r_2.a(new z.g_2(4), z0.b_2.p, composer, 6);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = z0.a_2.c(composer, columnBase);
                    // The column repeats the same open-and-update pattern with its own policy,
                    // key, locals and modifier, reusing the setter functions taken for the outer
                    // node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    n0.d_2.S(columnPolicy, composer, setPolicy);
                    n0.d_2.S(columnLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        t.SharedSteps.setCompositeKeyHash(columnKey, composer, columnKey, setKey);
                    }
                    n0.d_2.S(columnModifier, composer, setModifier);
                    ProvidableCompositionLocal localTypography = y_2.a;
                    // Each text reads the local again with consume; title and subtitle take
                    // different fields of the same value and different palette colors.
                    f2.j0_2 titleStyle = ((x_2) composer.consume(localTypography)).g;
                    w_2.b(title, null, ColorPalette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    f2.j0_2 subtitleStyle = ((x_2) composer.consume(localTypography)).k;
                    w_2.b(subtitle, null, ColorPalette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    // Closes the column before the chevron is emitted, so the chevron is a sibling
                    // of the column inside the outer node rather than a third line in the column.
                    composer.endNode();
                    UiComponentsKt.Icon(IconKind.Chevron, null, 24, ColorPalette.textPrimary, composer, 390);
                    // Closes the outer node; the two endNode calls must match the two
                    // startReusableNode calls above, or the composer's node stack is left
                    // unbalanced.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // The card nests three nodes: an outer column, a row inside it holding the alert
                // icon and a text column, and, after the row, the reason bullets and the remove
                // button.
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconlessCandidate candidate = (IconlessCandidate) this.value;
                    Function0 onRemove = (Function0) this.onAction;
                    Arrangement.Vertical top = z.j.b;
                    Alignment.Horizontal start = z0.b_2.p;
                    // top and start are reused for the inner text column below, so both columns
                    // are built with the same arrangement and alignment.
                    t_2 columnPolicy = z.r_2.a(top, start, composer, 0);
                    int columnKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier columnModifier = z0.a_2.c(composer, modifier);
                    Function0 nodeFactory = w1.i_2.b;
                    // Opens the outer column, which stays open until the final endNode after the
                    // button.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = w1.i_2.e;
                    n0.d_2.S(columnPolicy, composer, setPolicy);
                    Function2 setLocals = w1.i_2.d;
                    n0.d_2.S(columnLocals, composer, setLocals);
                    Function2 setKey = w1.i_2.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        t.SharedSteps.setCompositeKeyHash(columnKey, composer, columnKey, setKey);
                    }
                    Function2 setModifier = w1.i_2.c;
                    n0.d_2.S(columnModifier, composer, setModifier);
                    Alignment.Vertical centerVertically = z0.b_2.n;
                    i0_2 rowPolicy = h0_2.a(z.j.a, centerVertically, composer, 48);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = z0.a_2.c(composer, androidx.compose.foundation.layout.b_2.a);
                    // Opens the row inside the outer column; the setters fetched for the column
                    // are reused here.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    n0.d_2.S(rowPolicy, composer, setPolicy);
                    n0.d_2.S(rowLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        t.SharedSteps.setCompositeKeyHash(rowKey, composer, rowKey, setKey);
                    }
                    n0.d_2.S(rowModifier, composer, setModifier);
                    // accent is shared by the alert icon and the remove button, so both follow
                    // ColorPalette.primary.
                    long accent = ColorPalette.primary;
                    UiComponentsKt.Icon(IconKind.Alert, null, 26, accent, composer, 390);
                    z.c_2.a(composer, androidx.compose.foundation.layout.b_2.l(modifier, 12));
                    Modifier textBase = j0_2.a();
                    t_2 textPolicy = z.r_2.a(top, start, composer, 0);
                    int textKey = composer.getCompoundKeyHash();
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textModifier = z0.a_2.c(composer, textBase);
                    // Opens the text column as a child of the row, emitted after the icon and the
                    // z.c_2.a call, so label and package follow the icon within the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    n0.d_2.S(textPolicy, composer, setPolicy);
                    n0.d_2.S(textLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKey)) {
                        t.SharedSteps.setCompositeKeyHash(textKey, composer, textKey, setKey);
                    }
                    n0.d_2.S(textModifier, composer, setModifier);
                    // Label and package both come from candidate.app, so a null app fails here before
                    // any text is drawn.
                    InstalledApp app = candidate.app;
                    String label = app.label;
                    ProvidableCompositionLocal localTypography = y_2.a;
                    f2.j0_2 labelStyle = ((x_2) composer.consume(localTypography)).h;
                    w_2.b(label, null, ColorPalette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                    String packageName = app.packageName;
                    f2.j0_2 packageStyle = ((x_2) composer.consume(localTypography)).l;
                    w_2.b(packageName, null, ColorPalette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, packageStyle, composer, 0, 0, 65530);
                    // The first endNode closes the text column and the second the row, so
                    // everything emitted after them is a child of the outer column.
                    composer.endNode();
                    composer.endNode();
                    z.c_2.a(composer, androidx.compose.foundation.layout.b_2.a(modifier, 12));
                    // The loop below emits one to three texts depending on the app, so it runs
                    // inside its own replace group, which endReplaceGroup closes after the loop.
                    composer.startReplaceGroup(-1963132107);
                    // Reasons the app was flagged, shown one bullet each.
                    ArrayList reasons = new ArrayList();
                    // Exactly one of these two sentences is always added, so the list is never
                    // empty.
                    if (app.isLauncherApp()) {
                        reasons.add("It was built with an icon and that icon has been turned off.");
                    } else {
                        reasons.add("It has no icon, so you cannot open it or find it.");
                    }
                    if (app.impersonatesSystemApp) {
                        reasons.add("It is named like part of Android, but it is an ordinary app someone installed.");
                    }
                    // Example: a launcher app that impersonates a system app and came from outside
                    // the Play Store gets three bullets, while a launcher app with neither flag
                    // gets only the icon-turned-off line.
                    if (app.installSource.isOutsidePlayStore()) {
                        reasons.add("It did not come from the Play Store.");
                    }
                    // count is read once; the list is local and nothing in the loop changes it.
                    int count = reasons.size();
                    for (int index = 0; index < count; index++) {
                        // Each reason gets a bullet and two spaces in front, and every bullet, the
                        // last included, is followed by a z.c_2.a call with 6 before the call with
                        // 10 below.
                        String line = "•  " + (String) reasons.get(index);
                        f2.j0_2 bodyStyle = ((x_2) composer.consume(y_2.a)).k;
                        w_2.b(line, null, ColorPalette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                        z.c_2.a(composer, androidx.compose.foundation.layout.b_2.a(modifier, 6));
                    }
                    composer.endReplaceGroup();
                    z.c_2.a(composer, androidx.compose.foundation.layout.b_2.a(modifier, 10));
                    // onRemove is passed as is, so the removal itself is whatever Function0 the
                    // caller stored in onAction.
                    UiComponentsKt.TextButton("Take it off this phone", onRemove, null, false, accent, 0L, 0.0f, composer, 6, 108);
                    // Closes the outer column opened at the top of this branch, so three
                    // startReusableNode calls are matched by three endNode calls.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
