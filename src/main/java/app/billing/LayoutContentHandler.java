package app.billing;

import androidx.compose.runtime.Composer;

import app.household.Explanation;
import app.ui.support.AppUtils;
import app.scan.ui.ScanHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


public final class LayoutContentHandler implements Function2 {
    public final int variant;
    public final boolean flag;
    public final Object payload;

    /**
     * This constructor always sets variant 0 and ignores its variant argument. The other
     * constructor always sets 1. The cast of payload in i depends on this pairing: an Function0 for
     * 0, an Explanation for 1.
     */
    public LayoutContentHandler(boolean flag, Function0 onClick, int variant) {
        this.variant = 0;
        this.flag = flag;
        this.payload = onClick;
    }

    /**
     * changedArg is not read.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    Function0 onClick = (Function0) this.payload;
                    Composer composer = (Composer) composerArg;
                    int changed = n0.d_2.V(1);
                    AppUtils.observeReturn(this.flag, onClick, composer, changed);
                    break;
                }
            default:
                {
                    Explanation explanation = (Explanation) this.payload;
                    Composer composer = (Composer) composerArg;
                    int changed = n0.d_2.V(1);
                    ScanHelpers.checkRow(explanation, this.flag, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public LayoutContentHandler(Explanation explanation, boolean flag, int variant) {
        this.variant = 1;
        this.payload = explanation;
        this.flag = flag;
    }
}
