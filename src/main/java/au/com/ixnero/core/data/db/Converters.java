package au.com.ixnero.core.data.db;


import app.household.Rating;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import runtime.ResultsKt;

/**
 * Room converters that store Rating by enum name. If a constant is renamed, stored rows keep the
 * old name and read back as UNKNOWN.
 */
public final class Converters {
    public final String bandToString(Rating rating) {
        Intrinsics.checkNotNullParameter(rating, "band");
        return rating.name();
    }

    /**
     * Unknown names map to UNKNOWN instead of throwing while rows are read.
     */
    public final Rating stringToBand(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        Object obj;
        try {
            obj = Rating.valueOf(str);
        } catch (Throwable th) {
            obj = ResultsKt.failure(th);
        }
        if (obj instanceof Result.Failure) {
            obj = null;
        }
        Rating rating = (Rating) obj;
        return rating == null ? Rating.UNKNOWN : rating;
    }
}
