/*
 * Composable lambda that takes a Composer and renders one of seven UI pieces chosen by its
 * variant, passing the two stored objects to the matching function. The type of first and second
 * depends on the variant, so a handler must be built with the pair that its variant casts to. A
 * mismatch fails with ClassCastException when invoke runs. Each branch also passes an int from
 * n0.d_2.V, and every branch returns Unit.
 */
package app.billing;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.options.OptionListKt;
import app.review.ReviewSheetKt;
import app.scan.ui.ScanHelpers;
import app.ui.button.UiComponentsKt;
import app.ui.support.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import scanner.ExplanationReport;
import scanner.IconlessCandidate;

import screen.TraceSupport;

public final class ComposableContentHandler implements Function2 {
    public final int variant;
    /**
     * Untyped, so one class can carry any of the variant pairs listed in invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * first and second are stored exactly as passed, so callers must supply them in the order
     * listed for their variant in invoke.
     */
    public ComposableContentHandler(int changed, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Pairs per variant (first, second): 0 BillingState and plan callback; 1 click callback
        // and modifier; 2 String and modifier; 3 Context and ExplanationReport; 4 List and selection
        // callback; 5 IconlessCandidate and click callback; any other value modifier and content.
        switch (this.variant) {
            case 0:
                {
                    BillingState billingState = (BillingState) this.first;
                    Function1 onPlanSelected = (Function1) this.second;
                    // changedArg is never read, in any variant.
                    Composer composer = (Composer) composerArg;
                    // Variant 0 passes 9 to n0.d_2.V, unlike the 1 used by variants 1 to 5.
                    AppUtils.renderPlanOptions(billingState, onPlanSelected, composer, n0.d_2.V(9));
                    break;
                }
            case 1:
                {
                    Function0 onClick = (Function0) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) composerArg;
                    UiComponentsKt.BackButton(onClick, modifier, composer, n0.d_2.V(1));
                    break;
                }
            case 2:
                {
                    String text = (String) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) composerArg;
                    UiComponentsKt.Notice(text, modifier, composer, n0.d_2.V(1));
                    break;
                }
            case 3:
                {
                    Context context = (Context) this.first;
                    ExplanationReport scanState = (ExplanationReport) this.second;
                    Composer composer = (Composer) composerArg;
                    // The context comes first here, and second must be an ExplanationReport.
                    ScanHelpers.summary(context, scanState, composer, n0.d_2.V(1));
                    break;
                }
            case 4:
                {
                    List list = (List) this.first;
                    Function1 onSelected = (Function1) this.second;
                    Composer composer = (Composer) composerArg;
                    OptionListKt.OptionList(list, onSelected, composer, n0.d_2.V(1));
                    break;
                }
            case 5:
                {
                    // The entry and its click callback go to AppRow unchanged; this handler adds
                    // no click logic of its own.
                    IconlessCandidate scanEntry = (IconlessCandidate) this.first;
                    Function0 onClick = (Function0) this.second;
                    Composer composer = (Composer) composerArg;
                    TraceSupport.AppRow(scanEntry, onClick, composer, n0.d_2.V(1));
                    break;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.first;
                    v0.a_2 content = (v0.a_2) this.second;
                    Composer composer = (Composer) composerArg;
                    // The fallback branch passes 49 to n0.d_2.V and takes the modifier first, the
                    // reverse of the modifier-second order in variants 1 and 2.
                    ReviewSheetKt.AboutCard(modifier, content, composer, n0.d_2.V(49));
                    break;
                }
        }
        // Unit is returned for every variant, so callers get no value back from rendering.
        return Unit.INSTANCE;
    }
}
