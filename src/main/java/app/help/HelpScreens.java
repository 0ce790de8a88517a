/*
 * Renders one of five screen blocks, chosen by kind, as a Compose content lambda taking a scope, a
 * Composer and change flags. Kinds 0 to 3 build the alerts, help, update-item and permissions
 * blocks from titles, spacers and body text, and any other kind draws a clickable scrim. The help
 * and update-item branches emit a layout node by hand: start the node, create or reuse it, push
 * its measure policy, locals, hash and modifier, then close it. Remembered values live in replace
 * groups keyed by the composer, so each remembered slot keeps its place across recompositions.
 */
package app.help;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.datastore.preferences.protobuf.DataClassSteps;

import animation.GroupHashes;

import app.billing.NavigationActions;

import app.pairing.WorkDataAccess;

import app.ui.button.IconKind;
import app.ui.button.ColorPalette;
import app.ui.button.UiComponentsKt;

import app.ui.support.AppUtils;

import drawing.ObjectPool;

import graphics.Shapes;

import interaction.InteractionSource;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.Boxes;
import layout.MeasurePolicies;
import layout.SpacedArrangement;

import material.Texts;
import material.TypographyLocal;

import node.ComposeNodes;

import runtime.Composer;
import runtime.ComposerKeys;
import runtime.Updaters;

import status.UpdateInfo;

import ui.Alignments;
import ui.Modifiers;

import widgets.TraceSupport;

/**
 * Screen content blocks, picked by kind: 0 alerts, 1 help, 2 update item, 3 permissions, otherwise the overlay scrim.
 */
public final class HelpScreens implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 each have their own branch, and every other
     * value, negative ones included, falls to the scrim.
     */
    public final int kind;
    /**
     * The expected type depends on kind: a nullable String for 0, a Context for 1, an UpdateInfo
     * for 2, a WorkDataAccess for 3 and a Function0 otherwise. A mismatch fails with
     * ClassCastException when invoke casts it.
     */
    public final Object arg;

    public HelpScreens(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * The receiver is the layout scope, composerObject the Composer and flags an Integer of change
     * bits; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        String name = null;
        String possessiveFor;
        String possessive;
        // This sentinel marks a remembered slot that was never filled, so the remember blocks
        // below build their value on first composition.
        Object empty = ComposerKeys.EMPTY;
        Modifier.Companion emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object argument = this.arg;
        switch (this.kind) {
            case 0:
                ColumnScope alertsSection = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int alertsFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(alertsSection, "$this$ScreenScroll");
                // The block renders unless the bits under mask 17 read exactly 16 and the composer
                // allows skipping. For example, flags 16 with skipping on jumps to skipToGroupEnd
                // and keeps the previous output, while 17 or 0 always re-render.
                if ((alertsFlags & 17) != 16 || !composer.getSkipping()) {
                    TraceSupport.title("Alerts", null, 0, composer, 6, 6);
                    TraceSupport.spacer(8, composer, 6);
                    UiComponentsKt.Caption("Needs you", null, (androidx.compose.runtime.Composer) composer, 6);
                    String ownerName = (String) argument;
                    // Builds the possessive: a name such as "Ana" becomes "Ana's", while null or a
                    // name the blank check rejects falls back to "their".
                    if (ownerName != null) {
                        if (!app.pattern.Strings.isBlank(ownerName)) {
                            name = ownerName;
                        }
                        if (name != null) {
                            possessive = name.concat("'s");
                        } else {
                            possessive = null;
                        }
                        if (possessive == null) {
                            possessive = "their";
                        }
                        possessiveFor = possessive;
                    } else {
                        possessiveFor = "their";
                    }
                    // The possessive wording sits in the middle of the sentence, so the sentence
                    // is joined from three pieces.
                    TraceSupport.body(DataClassSteps.concat("Nothing needs you right now. If Hearthly finds a problem on ", possessiveFor,
                            " phone, it will show here."), null, 0, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope helpSection = (ColumnScope) receiver;
                Composer helpComposer = (Composer) composerObject;
                int helpFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(helpSection, "$this$ScreenScroll");
                // Uses the same skip test as the alerts branch.
                if ((helpFlags & 17) != 16 || !helpComposer.getSkipping()) {
                    TraceSupport.title("Help", null, 0, helpComposer, 6, 6);
                    TraceSupport.spacer(18, helpComposer, 6);
                    Arrangement.Horizontal startArrangement = Arrangements.START;
                    // Children of the column node below are placed 14 units apart and aligned to
                    // the start.
                    SpacedArrangement spacing = new SpacedArrangement(14);
                    Context context = (Context) argument;
                    MeasurePolicy helpPolicy = MeasurePolicies.of(spacing, Alignments.START, helpComposer, 6);
                    int helpKeyHash = helpComposer.compoundKeyHash;
                    CompositionLocalMap compositionLocals = helpComposer.currentLocals();
                    Modifier helpModifier = Modifiers.materialize(helpComposer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 helpConstructor = ComposeNodes.CONSTRUCTOR;
                    // Node emission order matters: startNode, then create the node on first
                    // composition or reuse the existing one, then set the policy, locals, hash and
                    // modifier. Both help options become children of this node.
                    helpComposer.startNode();
                    if (helpComposer.inserting) {
                        helpComposer.createNode(helpConstructor);
                    } else {
                        helpComposer.useNode();
                    }
                    Updaters.set(helpPolicy, helpComposer, ComposeNodes.SET_MEASURE_POLICY);
                    Updaters.set(compositionLocals, helpComposer, ComposeNodes.SET_LOCALS);
                    Function2 helpHashSetter = ComposeNodes.SET_COMPOSITE_HASH;
                    // The composite hash is written only on insert or when the remembered hash
                    // differs from the current key hash.
                    if (helpComposer.inserting || !Intrinsics.areEqual(helpComposer.rememberedValue(), Integer.valueOf(helpKeyHash))) {
                        GroupHashes.apply(helpKeyHash, helpComposer, helpKeyHash, helpHashSetter);
                    }
                    Updaters.set(helpModifier, helpComposer, ComposeNodes.SET_MODIFIER);
                    // Remember the click actions, rebuilt only when the context changes.
                    helpComposer.startReplaceGroup(-848490768);
                    // changed(context) runs on every composition to keep the slot table in step. A
                    // new context rebuilds the action; otherwise the remembered one is reused.
                    boolean contextChanged = helpComposer.changed(context);
                    Object emailValue = helpComposer.rememberedValue();
                    if (contextChanged || emailValue == empty) {
                        // Built with selector 2 for the email option; the overlay option below
                        // uses 3.
                        emailValue = new NavigationActions(context, 2);
                        helpComposer.updateRememberedValue(emailValue);
                    }
                    Function0 action = (Function0) emailValue;
                    helpComposer.endGroup(false);
                    AppUtils.helpOption(IconKind.Email, "Talk to Hearthly", "Email us. We reply weekdays, 9am to 5pm.", action, helpComposer, 438);
                    // This second replace group gives the overlay action its own remembered slot,
                    // separate from the email action.
                    helpComposer.startReplaceGroup(-848479887);
                    boolean overlayContextChanged = helpComposer.changed(context);
                    Object overlayValue = helpComposer.rememberedValue();
                    if (overlayContextChanged || overlayValue == empty) {
                        overlayValue = new NavigationActions(context, 3);
                        helpComposer.updateRememberedValue(overlayValue);
                    }
                    Function0 overlayAction = (Function0) overlayValue;
                    helpComposer.endGroup(false);
                    AppUtils.helpOption(IconKind.Alert, "My phone is stuck", "Ads keep covering the screen. Opens the list of apps allowed to cover other apps, so you can switch the culprit off.", overlayAction, helpComposer, 438);
                    // Closes the node opened by startNode. The spacer and the closing note after
                    // it therefore sit outside the option column.
                    helpComposer.endGroup(true);
                    TraceSupport.spacer(24, helpComposer, 6);
                    TraceSupport.body("Hearthly will never ask you for a password, a bank detail or a payment over the phone.", null, 0, helpComposer, 6, 6);
                } else {
                    helpComposer.skipToGroupEnd();
                }
                return unit;
            case 2:
                LazyItemScope item = (LazyItemScope) receiver;
                Composer itemComposer = (Composer) composerObject;
                int itemFlags = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Uses the same skip test as the other branches; the receiver here is a lazy-list
                // item scope.
                if ((itemFlags & 17) != 16 || !itemComposer.getSkipping()) {
                    UpdateInfo refreshInfo = (UpdateInfo) argument;
                    // Uses the default arrangement with no extra spacing, unlike the spaced help
                    // column.
                    MeasurePolicy rowMeasurePolicy = MeasurePolicies.of(Arrangements.DEFAULT, Alignments.START, itemComposer, 0);
                    int itemKeyHash = itemComposer.compoundKeyHash;
                    CompositionLocalMap compositionLocalMap = itemComposer.currentLocals();
                    Modifier rowModifier = Modifiers.materialize(itemComposer, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 itemConstructor = ComposeNodes.CONSTRUCTOR;
                    itemComposer.startNode();
                    if (itemComposer.inserting) {
                        itemComposer.createNode(itemConstructor);
                    } else {
                        itemComposer.useNode();
                    }
                    Updaters.set(rowMeasurePolicy, itemComposer, ComposeNodes.SET_MEASURE_POLICY);
                    Updaters.set(compositionLocalMap, itemComposer, ComposeNodes.SET_LOCALS);
                    Function2 itemHashSetter = ComposeNodes.SET_COMPOSITE_HASH;
                    if (itemComposer.inserting || !Intrinsics.areEqual(itemComposer.rememberedValue(), Integer.valueOf(itemKeyHash))) {
                        GroupHashes.apply(itemKeyHash, itemComposer, itemKeyHash, itemHashSetter);
                    }
                    Updaters.set(rowModifier, itemComposer, ComposeNodes.SET_MODIFIER);
                    TraceSupport.title(refreshInfo.title, null, 0, itemComposer, 0, 6);
                    TraceSupport.spacer(8, itemComposer, 6);
                    // For example, an updatedAt of "today" gives "Last updated today"; a null
                    // updatedAt makes concat throw NullPointerException.
                    String updatedText = "Last updated ".concat(refreshInfo.updatedAt);
                    // bodySmall is read from the composition-local Typography, so the line follows
                    // the active theme.
                    TextStyle smallStyle = ((Typography) itemComposer.consume(TypographyLocal.LOCAL)).getBodySmall();
                    Texts.text(updatedText, null, ColorPalette.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, itemComposer, 0, 0, 65530);
                    // Closes the row node after the title, spacer and text have been added as its
                    // children.
                    itemComposer.endGroup(true);
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return unit;
            case 3:
                ColumnScope permissionsSection = (ColumnScope) receiver;
                Composer permissionsComposer = (Composer) composerObject;
                int permissionsFlags = ((Number) flags).intValue();
                // The argument is cast before the receiver null check, so a wrong argument type
                // fails first.
                WorkDataAccess access = (WorkDataAccess) argument;
                Intrinsics.checkNotNullParameter(permissionsSection, "$this$ScreenScroll");
                if ((permissionsFlags & 17) != 16 || !permissionsComposer.getSkipping()) {
                    TraceSupport.title("Permissions", null, 0, permissionsComposer, 6, 6);
                    TraceSupport.spacer(10, permissionsComposer, 6);
                    // For example, 2 granted out of a Map with 5 entries reads "2 of 5 done. …".
                    // The total is the number of entries in access.first.
                    TraceSupport.body(access.grantedCount() + " of " + ((Map) access.first).size() + " done. Android asks you each time. Hearthly cannot do this part for you.", null, 0, permissionsComposer, 0, 6);
                    TraceSupport.spacer(18, permissionsComposer, 6);
                    // The per-permission rows are rendered from the same access object the count
                    // came from.
                    TraceSupport.permissionRows(access, permissionsComposer, 8);
                } else {
                    permissionsComposer.skipToGroupEnd();
                }
                return unit;
            default:
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) receiver;
                Composer overlayComposer = (Composer) composerObject;
                ((Number) flags).intValue();
                // The scrim branch has no skip test, so it rebuilds its modifier and box on every
                // call.
                Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
                long scrimColor = ColorPalette.scrim;
                ObjectPool shape = Shapes.DEFAULT;
                // Applies the scrim colour and the default shape as a background on the base
                // modifier.
                Modifier scrimBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.c, scrimColor, shape);
                overlayComposer.startReplaceGroup(2101578909);
                Object sourceValue = overlayComposer.rememberedValue();
                // Remembered with no key, so one InteractionSource is made on first composition
                // and kept from then on.
                if (sourceValue == empty) {
                    sourceValue = new InteractionSource();
                    overlayComposer.updateRememberedValue(sourceValue);
                }
                InteractionSource interactionSource = (InteractionSource) sourceValue;
                overlayComposer.endGroup(false);
                // The argument is handed to the modifier as a Function0 together with the
                // interaction source. The box has no children and only draws its modifier.
                Boxes.box(androidx.compose.foundation.a_2.c(scrimBackground, interactionSource, false, null, (Function0) argument, 20), overlayComposer, 0);
                return unit;
        }
    }
}
