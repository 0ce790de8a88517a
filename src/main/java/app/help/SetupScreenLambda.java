/*
 * Draws one of four small Compose layouts from a single model object, chosen by the selector. The
 * layouts are a flagged app row with its warning, an optional scan time and a chevron; a column
 * with a set-up code between a label and a hint; a component row with an app label, a role
 * description and a check icon; or a guide item with a parsed title and body. Every branch follows
 * the same composer sequence. It skips when the change mask and the composer allow it; otherwise
 * it starts a reusable node, creates or reuses it, sets its measure policy, composition locals,
 * key hash and modifier, emits children and ends the node. The rows nest a column by repeating
 * that sequence before the row ends.
 */
package app.help;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import format.Formatter;

import app.guide.GuideItem;

import app.household.ComponentType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import scanner.IconlessCandidate;

import app.protection.FlaggedApp;

import app.text.RichText;

import app.trace.TraceSupport;

import app.ui.button.ColorPalette;
import app.ui.button.IconKind;
import app.ui.button.UiComponentsKt;

import app.usage.ComponentTypeSwitchMap;

import k0.w_2;
import k0.x_2;
import k0.y_2;

import k2.s_2;

import w1.i_2;

import z.g_2;
import z.h0_2;
import z.i0_2;
import z.j;
import z.j0_2;
import z.r_2;
import z.t_2;


public final class SetupScreenLambda implements Function2 {

    // 0: flagged app row, 1: set-up code, 2: component row, other: guide item.
    public final int selector;
    /**
     * Cast on each invoke to the type the selector expects: FlaggedApp, String, IconlessCandidate
     * or GuideItem. A model of the wrong type for the selector throws ClassCastException when
     * Compose calls invoke, not at construction.
     */
    public final Object model;

    public SetupScreenLambda(int selector, Object model) {
        super();
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (selector) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of the change mask equal 2 and the composer
                // reports that it may skip. In that case skipToGroupEnd keeps the last output and
                // none of the layout below runs. For example, changed = 6 gives 6 & 3 = 2, so a
                // skipping composer skips, while changed = 1 gives 1, so the row is drawn again.
                // Every branch repeats this check.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical vertical = z0.b_2.n;
                    FlaggedApp app = (FlaggedApp) model;
                    i0_2 rowPolicy = h0_2.a(j.a, vertical, composer, 48);
                    // The compound key hash and the current composition locals are read for this
                    // position. They are written into the node once it exists, together with the
                    // policy and modifier built here.
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = z0.a_2.c(composer, Modifier.Companion);
                    Function0 constructor = i_2.b;
                    composer.startReusableNode();
                    // On first composition getInserting is true and a new node is built with the
                    // constructor. On recomposition the node already in this slot is reused, so
                    // the setter calls that follow update it instead of building a new one.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = i_2.e;
                    // The policy, locals, key hash and modifier are applied in that order, each
                    // paired with its own setter from i_2. The nested column below applies its
                    // values the same way.
                    n0.d_2.S(rowPolicy, composer, setPolicy);
                    Function2 setLocals = i_2.d;
                    n0.d_2.S(rowLocals, composer, setLocals);
                    Function2 setHash = i_2.f;
                    // The key hash is written only when the node is new or when the remembered
                    // value differs from the current hash. A recomposition at the same position
                    // therefore writes nothing here.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        t.SharedSteps.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                    }
                    Function2 setModifier = i_2.c;
                    n0.d_2.S(rowModifier, composer, setModifier);
                    // The column nests inside the row. It starts a second reusable node with its
                    // own policy, locals, hash and modifier, but shares the row's constructor and
                    // setters. Its children are the title and the optional time text.
                    Modifier columnBase = j0_2.a();
                    t_2 columnPolicy = r_2.a(new g_2(6), z0.b_2.p, composer, 6);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = z0.a_2.c(composer, columnBase);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    n0.d_2.S(columnPolicy, composer, setPolicy);
                    n0.d_2.S(columnLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        t.SharedSteps.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    n0.d_2.S(columnModifier, composer, setModifier);
                    // The warning message is the title line. It is styled by field h of the
                    // typography read from the composition local y_2.a and coloured as primary
                    // text.
                    String title = app.warningMessage();
                    ProvidableCompositionLocal typography = y_2.a;
                    f2.j0_2 titleStyle = ((x_2) composer.consume(typography)).h;
                    w_2.b(title, null, ColorPalette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 0, 0, 65530);
                    // This replace group with a fixed key wraps the optional time text. It keeps
                    // the column's group structure stable whether or not the time text is present,
                    // as scannedAtMillis moves between zero and a positive value.
                    composer.startReplaceGroup(-122959492);
                    long scannedAt = app.scannedAtMillis;
                    // A scan time of 0 or below shows no time line. For example, scannedAtMillis =
                    // 0 leaves the column with the title alone, while any positive value is
                    // formatted and shown in the secondary colour.
                    if (scannedAt > 0L) {
                        String scannedText = Formatter.format(scannedAt);
                        f2.j0_2 timeStyle = ((x_2) composer.consume(typography)).l;
                        w_2.b(scannedText, null, ColorPalette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, timeStyle, composer, 0, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    // The first endNode closes the column, so the chevron icon that follows
                    // becomes a sibling of the column inside the row. The second endNode closes
                    // the row, which matches both node starts in this branch.
                    composer.endNode();
                    long chevronTint = ColorPalette.textSecondary;
                    UiComponentsKt.Icon(IconKind.Chevron, null, 22, chevronTint, composer, 390);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Horizontal horizontal = z0.b_2.q;
                    // Here the model is the set-up code string itself. This branch builds one
                    // column with no surrounding row, so it starts and ends a single node.
                    String code = (String) model;
                    t_2 columnPolicy = r_2.a(j.b, horizontal, composer, 48);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = z0.a_2.c(composer, androidx.compose.foundation.layout.b_2.a);
                    Function0 constructor = i_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    n0.d_2.S(columnPolicy, composer, i_2.e);
                    n0.d_2.S(columnLocals, composer, i_2.d);
                    Function2 setHash = i_2.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        t.SharedSteps.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    n0.d_2.S(columnModifier, composer, i_2.c);
                    ProvidableCompositionLocal typography = y_2.a;
                    f2.j0_2 labelStyle = ((x_2) composer.consume(typography)).k;
                    long secondary = ColorPalette.textSecondary;
                    w_2.b("Their set-up code", null, secondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 6, 0, 65530);
                    // Two Gap(8) calls sit between the label and the code and between the code and
                    // the hint. The three texts therefore stack with the same spacing value.
                    TraceSupport.Gap(8, composer, 6);
                    f2.j0_2 codeStyle = ((x_2) composer.consume(typography)).a;
                    // The code and the hint pass new q2.g_2(3) and mask 65018, where the label
                    // passes null and 65530. Only these two lines receive that extra argument.
                    w_2.b(code, null, ColorPalette.textPrimary, 0L, null, 0L, null, new q2.g_2(3), 0L, 0, false, 0,
                            0, codeStyle, composer, 0, 0, 65018);
                    TraceSupport.Gap(8, composer, 6);
                    f2.j0_2 hintStyle = ((x_2) composer.consume(typography)).l;
                    w_2.b("Lasts 10 minutes. On their phone, choose \u201cUse a set-up code instead\u201d.", null,
                            secondary, 0L, null, 0L, null, new q2.g_2(3), 0L, 0, false, 0, 0, hintStyle, composer, 6,
                            0, 65018);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical vertical = z0.b_2.n;
                    // IconlessCandidate supplies the app label for the title line and an optional
                    // role that decides the description line below it.
                    IconlessCandidate entry = (IconlessCandidate) model;
                    i0_2 rowPolicy = h0_2.a(j.a, vertical, composer, 48);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = z0.a_2.c(composer, androidx.compose.foundation.layout.b_2.a);
                    Function0 constructor = i_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = i_2.e;
                    n0.d_2.S(rowPolicy, composer, setPolicy);
                    Function2 setLocals = i_2.d;
                    n0.d_2.S(rowLocals, composer, setLocals);
                    Function2 setHash = i_2.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        t.SharedSteps.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
                    }
                    Function2 setModifier = i_2.c;
                    n0.d_2.S(rowModifier, composer, setModifier);
                    Modifier columnBase = j0_2.a();
                    // Unlike the flagged-app column, this column is built from j.b with flag 0
                    // instead of new g_2(6) with flag 6.
                    t_2 columnPolicy = r_2.a(j.b, z0.b_2.p, composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = z0.a_2.c(composer, columnBase);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    n0.d_2.S(columnPolicy, composer, setPolicy);
                    n0.d_2.S(columnLocals, composer, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        t.SharedSteps.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    n0.d_2.S(columnModifier, composer, setModifier);
                    String label = entry.app.label;
                    ProvidableCompositionLocal typography = y_2.a;
                    f2.j0_2 labelStyle = ((x_2) composer.consume(typography)).h;
                    w_2.b(label, null, ColorPalette.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            labelStyle, composer, 0, 0, 65530);
                    ComponentType type = entry.role;
                    String description;
                    // A null role skips the ordinal lookup and gets the fixed text about Android's
                    // own software. A missing role therefore never reaches the switch below or its
                    // exception.
                    if (type == null) {
                        description = "Part of Android or of Samsung's own software.";
                    } else {
                        // The switch map is indexed by the type's ordinal. A mapped value outside
                        // -1 and 1 to 10, including 0, reaches the default and throws NoWhenBranchMatchedException. Every
                        // ComponentType therefore needs an entry here.
                        switch (ComponentTypeSwitchMap.CASE_BY_ORDINAL[type.ordinal()]) {
                            case -1:
                                description = "No icon.";
                                break;
                            case 1:
                                description = "A keyboard. Keyboards have no icon.";
                                break;
                            case 2:
                                description = "A home screen widget.";
                                break;
                            case 3:
                                description = "A wallpaper.";
                                break;
                            case 4:
                                description = "An accessibility tool.";
                                break;
                            case 5:
                                description = "A device management tool.";
                                break;
                            case 6:
                                description = "A printing service.";
                                break;
                            case 7:
                                description = "It keeps an account in sync.";
                                break;
                            case 8:
                                description = "It reads notifications, with your permission.";
                                break;
                            case 9:
                                description = "It fills in passwords and forms.";
                                break;
                            case 10:
                                description = "A quick settings tile.";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    f2.j0_2 descriptionStyle = ((x_2) composer.consume(typography)).k;
                    w_2.b(description, null, ColorPalette.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, descriptionStyle, composer, 0, 0, 65530);
                    // The first endNode closes the text column. The check icon, tinted with the
                    // primary colour, then sits beside the column in the row, and the last endNode
                    // closes the row.
                    composer.endNode();
                    long checkTint = ColorPalette.primary;
                    UiComponentsKt.Icon(IconKind.Check, null, 22, checkTint, composer, 390);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any selector other than 0, 1 or 2 arrives here, for example 3 or -1. The
                    // model must then be a GuideItem, whose title and body are shown in one
                    // column.
                    GuideItem item = (GuideItem) model;
                    t_2 columnPolicy = r_2.a(j.b, z0.b_2.p, composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion base = Modifier.Companion;
                    Modifier columnModifier = z0.a_2.c(composer, base);
                    Function0 constructor = i_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    n0.d_2.S(columnPolicy, composer, i_2.e);
                    n0.d_2.S(columnLocals, composer, i_2.d);
                    Function2 setHash = i_2.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        t.SharedSteps.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
                    }
                    n0.d_2.S(columnModifier, composer, i_2.c);
                    // The title and body are parsed by RichText.parse into f2.f_2 values and drawn
                    // with w_2.c. The other branches pass plain strings to w_2.b instead.
                    f2.f_2 title = RichText.parse(item.title);
                    ProvidableCompositionLocal typography = y_2.a;
                    // The title style is built by f2.j0_2.a from typography style k with s_2.k and
                    // mask 16777211. This sets it apart from the body, which uses style k
                    // unchanged.
                    f2.j0_2 titleStyle = f2.j0_2.a(((x_2) composer.consume(typography)).k, 0L, 0L, s_2.k, null, 0L, 0,
                            0L, null, 16777211);
                    w_2.c(title, null, ColorPalette.textPrimary, 0L, 0L, 0L, 0, false, 0, 0, null, null, titleStyle,
                            composer, 0, 131066);
                    // Between the title and the body, z.c_2.a is called with the base modifier
                    // passed through b_2.a with 6.
                    z.c_2.a(composer, androidx.compose.foundation.layout.b_2.a(base, 6));
                    f2.f_2 body = RichText.parse(item.body);
                    f2.j0_2 bodyStyle = ((x_2) composer.consume(typography)).k;
                    w_2.c(body, null, ColorPalette.textSecondary, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle,
                            composer, 0, 131066);
                    // Only the column node was started in this branch, so one endNode closes it.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
