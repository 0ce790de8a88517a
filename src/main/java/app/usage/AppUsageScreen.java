/*
 * Draws, inside a column scope, a heading and explanation, then one of four states chosen from
 * hasUsageAccess and the list in usageState: a prompt with a set-up button when access is missing,
 * a waiting message while the list is null, an empty-history message for an empty list, or one
 * list item per UsageRow. Rows whose package name belongs to a flagged app are coloured as
 * warnings, checked against a map from package name to FlaggedApp rebuilt on each run. After that,
 * each flagged app gets its own button that passes it to onAppSelected. Click handlers sit in the
 * composer's remembered slots and are rebuilt only when their inputs change.
 */
package app.usage;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import c6.a0_2;
import c6.m_2;
import c6.n_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.ui.button.ColorPalette;
import app.ui.button.UiComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n0.l_2;
import n0.s0_2;

import widgets.TraceSupport;

import z.j;
import z.r_2;
import z.t_2;

import app.di.DeferredAction;
import app.help.ClickAction;
import app.billing.NavigationActions;
import app.protection.FlaggedApp;

/** Each app's share of screen time in the last 24 hours, followed by a button for each flagged app. */
public final class AppUsageScreen implements Function3 {
    public final List apps;
    public final boolean hasUsageAccess;
    public final Context context;
    public final MutableState usageState;
    public final Function1 onAppSelected;

    public AppUsageScreen(List apps, boolean hasUsageAccess, Context context, MutableState usageState, Function1 onAppSelected) {
        super();
        this.apps = apps;
        this.hasUsageAccess = hasUsageAccess;
        this.context = context;
        this.usageState = usageState;
        this.onAppSelected = onAppSelected;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ScreenScroll");
        // When the composer allows skipping and the changed bits masked with 0x11 equal 16, the
        // whole body is skipped and the earlier output stays on screen.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TraceSupport.Heading("Running in the background", null, 0, composer, 6, 6);
            TraceSupport.Gap(10, composer, 6);
            TraceSupport.Body("Almost everything here is an app most people have."
            + " The odd one out is usually the problem.", null, 0, composer, 6, 6);
            TraceSupport.Gap(18, composer, 6);
            // Reading the state during composition makes this lambda run again whenever the list
            // is replaced. Null shows the waiting message and an empty list shows the nothing-yet
            // message.
            List usage = (List)this.usageState.getValue();

            int capacity = 16;
            int expectedCapacity = a0_2.D0(n_2.k0(this.apps, 10));
            // The initial capacity is the computed value but never below 16, so a computed 12
            // gives 16 and a computed 40 gives 40.
            LinkedHashMap byPackage = new LinkedHashMap(expectedCapacity >= 16 ? expectedCapacity : capacity);
            for (Object element : this.apps) {
                // Two apps with the same package name leave only the later one in the map, which
                // does not matter because only key presence is checked below.
                byPackage.put(((FlaggedApp)element).packageName, element);
            }
            s0_2 empty = l_2.a;
            Context context = this.context;
            // Missing access is checked first, so the prompt replaces the list even when usage
            // data is already present.
            if (!this.hasUsageAccess) {
                composer.startReplaceGroup(-10119100);
                TraceSupport.Body("Orvella needs permission to see which apps are in use before it can show this list.", null, 0, composer, 6, 6);
                TraceSupport.Gap(18, composer, 6);
                composer.startReplaceGroup(692417552);
                boolean contextChanged = composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                // A new NavigationActions is built only when composer.h(context) is true or the
                // stored value is l_2.a. Otherwise the stored one is reused.
                if (contextChanged || remembered == empty) {
                    remembered = new NavigationActions(context, 4);
                    composer.updateRememberedValue(remembered);
                }
                Function0 setUp = (Function0)remembered;
                composer.endReplaceGroup();
                // The button runs the remembered NavigationActions, so the same handler is kept
                // across recompositions while the context stays the same.
                UiComponentsKt.TextButton("SET THIS UP", setUp, null, false, 0L, 0L, 0.0f, composer, 6, 124);
                composer.endReplaceGroup();
            } else if (usage == null) {
                composer.startReplaceGroup(692421853);
                TraceSupport.Body("Looking…", null, 0, composer, 6, 6);
                composer.endReplaceGroup();
            } else if (usage.isEmpty()) {
                composer.startReplaceGroup(692423615);
                TraceSupport.Body("Nothing to show yet. Check back after the phone has been used for a while.", null, 0, composer, 6, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-9575515);
                t_2 columnPolicy = r_2.a(j.b, z0.b_2.p, composer, 0);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = z0.a_2.c(composer, Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                Function0 factory = w1.i_2.b;
                // A reusable layout node is created from the factory on first insertion and reused
                // afterwards; policy, composition locals and modifier are then set on it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                n0.d_2.S(columnPolicy, composer, w1.i_2.e);
                n0.d_2.S(localMap, composer, w1.i_2.d);
                Function2 setCompositeKeyHash = w1.i_2.f;
                // The compound key hash is written only on insertion or when the stored value
                // differs from the current one, avoiding repeated writes.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    t.SharedSteps.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                n0.d_2.S(columnModifier, composer, w1.i_2.c);
                composer.startReplaceGroup(341147252);
                int index = 0;
                for (Object item : usage) {
                    int next = index + 1;
                    if (index < 0) {
                        m_2.j0();
                        throw null;
                    }

                    UsageRow row = (UsageRow)item;
                    // A row counts as concerning only when its package also appears among the
                    // flagged apps; concerning rows take the warning colour instead of
                    // primaryDark.
                    boolean concerning = byPackage.containsKey(row.packageName);
                    String label = row.label;
                    // A percent of 42 is shown as the text 42%.
                    String line = row.percent + "%";
                    long color = concerning ? ColorPalette.warning : ColorPalette.primaryDark;
                    // Every row but the last one gets a divider
                    boolean notLast = index != m_2.g0(usage);
                    composer.startReplaceGroup(-847525680);
                    // The non-short-circuit | runs both change checks every time, so each records
                    // its current value in the composer.
                    boolean invalid = composer.changedInstance(context) | composer.changed(row);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new DeferredAction(context, 5, row);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0)remembered;
                    composer.endReplaceGroup();
                    // The row's label, percent text, click handler, colour and divider flag are
                    // handed to the shared list item.
                    UiComponentsKt.ListItem(label, null, line, onClick, color, notLast, composer, 0, 2);
                    index = next;
                }
                composer.endReplaceGroup();
                composer.endNode();
                TraceSupport.Gap(8, composer, 6);
                TraceSupport.Body("Share of the time each app was on screen in the last 24 hours.", null, 0, composer, 6, 6);
                composer.endReplaceGroup();
            }
            // This loop runs after whichever state was drawn above, so the flagged-app buttons
            // appear even without usage access.
            for (Object element : this.apps) {
                FlaggedApp app = (FlaggedApp)element;
                TraceSupport.Gap(18, composer, 6);
                String upperLabel = app.label.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperLabel, "toUpperCase(...)");
                // Locale.ROOT keeps the upper-casing independent of the device language; a label
                // Flashlight gives the title LOOK INTO FLASHLIGHT.
                String title = "LOOK INTO ".concat(upperLabel);
                composer.startReplaceGroup(341179803);
                Function1 callback = this.onAppSelected;
                boolean invalid = composer.changed(callback) | composer.changedInstance(app);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // The ClickAction holds the current callback and app, and is rebuilt when
                    // either of them changes.
                    remembered = new ClickAction(callback, app, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0)remembered;
                composer.endReplaceGroup();
                UiComponentsKt.TextButton(title, onClick, null, false, ColorPalette.warning, 0L, 0.0f, composer, 0,
                                          108);
            }
        }
        return Unit.INSTANCE;
    }
}
