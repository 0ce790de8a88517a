/*
 * Holds one verdict together with the signal checks weighed for it, a recognition gap value,
 * whether that gap was suppressed, and an optional short-circuit note. firedChecks and
 * unfiredChecks split the checks list on each element's fired flag and keep its order, so between
 * them every element appears exactly once. equals, hashCode and toString treat all five fields as
 * one value.
 */
package app.household;

import app.hashing.HashMixer;

import au.com.ixnero.core.model.Verdict;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * A verdict plus the checks considered. Intrinsics must hold only SignalCheck items, because both
 * filters below cast each element.
 */
public final class Explanation {
    public final Verdict verdict;
    public final ArrayList checks;
    /**
     * Compared in equals with Double.compare, so NaN equals NaN while 0.0 and -0.0 count as
     * different.
     */
    public final double recognitionGap;
    public final boolean gapSuppressed;
    /**
     * May be null; equals compares it null-safely and hashCode counts null as 0.
     */
    public final String shortCircuit;

    public Explanation(Verdict verdict, ArrayList checks, double recognitionGap, boolean gapSuppressed, String shortCircuit) {
        this.verdict = verdict;
        this.checks = checks;
        this.recognitionGap = recognitionGap;
        this.gapSuppressed = gapSuppressed;
        this.shortCircuit = shortCircuit;
    }

    /**
     * Builds a fresh list on each call and only reads checks; an empty checks list gives an empty
     * result.
     */
    public final ArrayList firedChecks() {
        ArrayList res = new ArrayList();
        Object element;
        Iterator iter = this.checks.iterator();
        while (iter.hasNext()) {
            element = iter.next();
            if (((SignalCheck) element).fired) {
                res.add(element);
            }
        }
        return res;
    }

    public final ArrayList unfiredChecks() {
        ArrayList res = new ArrayList();
        Object element;
        Iterator iter = this.checks.iterator();
        while (iter.hasNext()) {
            element = iter.next();
            if (!((SignalCheck) element).fired) {
                res.add(element);
            }
        }
        return res;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this != other) {
            if (!(other instanceof Explanation)) {
                equal = false;
            }
            else {
                if (!this.verdict.equals(((Explanation) other).verdict) || !this.checks.equals(((Explanation) other).checks) || Double.compare(this.recognitionGap, ((Explanation) other).recognitionGap) != 0 || this.gapSuppressed != ((Explanation) other).gapSuppressed || !Intrinsics.areEqual((Object) this.shortCircuit, (Object) ((Explanation) other).shortCircuit)) {
                    equal = false;
                }
                else {
                    equal = true;
                }
            }
        }
        else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiply by 31 between steps; verdict and
        // checks must be non-null here.
        int hash = this.verdict.hashCode() * 31;
        hash = (this.checks.hashCode() + hash) * 31;
        hash = HashMixer.addBoolean((Double.hashCode(this.recognitionGap) + hash) * 31, 31, this.gapSuppressed);
        return hash + (this.shortCircuit == null ? 0 : this.shortCircuit.hashCode());
    }

    @Override
    public final String toString() {
        return "Explanation(verdict=" + this.verdict + ", checks=" + this.checks + ", recognitionGap=" + this.recognitionGap + ", gapSuppressed=" + this.gapSuppressed + ", shortCircuit=" + this.shortCircuit + ")";
    }
}
