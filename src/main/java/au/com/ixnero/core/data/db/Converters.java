/*
 * Room type converter that stores a Rating as its enum constant name and reads it back. Any name
 * that doesn't match a constant exactly maps to Rating.UNKNOWN instead of throwing.
 */
package au.com.ixnero.core.data.db;

import app.household.Rating;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import runtime.ResultsKt;

public final class Converters {
    public final String bandToString(Rating band) {
        Intrinsics.checkNotNullParameter(band, "band");
        // name() gives the exact text that valueOf accepts, so stored values read back to the same
        // Rating.
        return band.name();
    }

    public final Rating stringToBand(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object parsed;
        try {
            parsed = Rating.valueOf(value);
        } catch (Throwable th) {
            parsed = ResultsKt.failure(th);
        }
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        Rating rating = (Rating) parsed;
        return rating == null ? Rating.UNKNOWN : rating;
    }
}
