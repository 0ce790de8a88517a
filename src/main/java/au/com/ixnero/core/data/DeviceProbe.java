/*
 * Packs five unrelated zero-argument actions into one Function0: kind picks the action, and target
 * supplies the object it works on, whose type must match that kind or the cast in invoke fails.
 * Kind 0 derives a device id from a SessionStore, 1 clears a MainActivity's open alert, 2 builds
 * the scan flow for a ScanSession, and 3 gives the last index of a ScanHolder's list. Any other
 * kind lists home-screen package names. Every throwable from an action leaves invoke unchanged
 * through rethrow.
 */
package au.com.ixnero.core.data;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import androidx.lifecycle.AndroidViewModel;

import au.com.ixnero.MainActivity;

import collections.SetsKt;
import collections.SizesKt;
import collections.StringsJVM;

import items.ItemList;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import lambdas.IdLambda;

import runtime.ResultsKt;

import scan.ScanHolder;

import session.ScanSession;

import sessionflow.ScanSessionKt;

import text.TextKt;

public final class DeviceProbe implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0 to 3 runs the home-package lookup.
     */
    public final int kind;
    /**
     * Object the chosen action works on, cast to a different type in each branch.
     */
    public final Object target;

    public DeviceProbe(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                // Returns a device id: SHA-256 of "ixnero:" plus the Android id, joined and cut to
                // 32 characters. The same Android id always gives the same result.
                case 0: {
                    SessionStore sessionStore = (SessionStore) this.target;
                    Object androidIdResult;
                    // A lookup failure becomes a Result.Failure value here instead of escaping, so
                    // an id is still produced.
                    try {
                        androidIdResult = Settings.Secure.getString(sessionStore.application.getContentResolver(), "android_id");
                    } catch (Throwable th) {
                        androidIdResult = ResultsKt.failure(th);
                    }
                    String androidId = (String) (androidIdResult instanceof Result.Failure ? null : androidIdResult);
                    // A failed or null lookup hashes "ixnero:unknown", so every such device gets
                    // the same id.
                    if (androidId == null) {
                        androidId = "unknown";
                    }
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = ("ixnero:" + androidId).getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    byte[] digest = sha256.digest(bytes);
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    // Each digest byte is formatted by IdLambda(3), and the pieces are joined with
                    // no separator before the cut.
                    return TextKt.take(StringsJVM.joinToString(digest, "", new IdLambda(3), 30), 32);
                }
                case 1:
                    ((MainActivity) this.target).setOpenAlertFor(null);
                    return Unit.INSTANCE;
                case 2: {
                    ScanSession scanSession = (ScanSession) this.target;
                    // Uses the session's own scanId, so the flow is for the scan that this session
                    // holds.
                    return ScanSessionKt.scanFlow(scanSession, scanSession.scanId);
                }
                case 3: {
                    int lastIndex = ((ItemList) ((ScanHolder) this.target).store.list).size() - 1;
                    // An empty list gives -1, which is clamped to 0; a list of 5 gives 4. So 0
                    // comes back both for one item and for none.
                    return lastIndex < 0 ? 0 : lastIndex;
                }
                default: {
                    AndroidViewModel pairingProbe = (AndroidViewModel) this.target;
                    Object homePackages;
                    try {
                        Intent homeIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
                        Intrinsics.checkNotNullExpressionValue(homeIntent, "addCategory(...)");
                        Iterable<ResolveInfo> homeActivities = pairingProbe.getApplication().getPackageManager().queryIntentActivities(homeIntent, 0);
                        Intrinsics.checkNotNullExpressionValue(homeActivities, "queryIntentActivities(...)");
                        // Pre-sizes the list to the result count, or to 10 when the iterable's
                        // size isn't known.
                        ArrayList packageNames = new ArrayList(SizesKt.collectionSizeOrDefault(homeActivities, 10));
                        for (ResolveInfo resolveInfo : homeActivities) {
                            packageNames.add(resolveInfo.activityInfo.packageName);
                        }
                        // Removes duplicate packages that register more than one home activity.
                        homePackages = SetsKt.toSet(packageNames);
                    } catch (Throwable th2) {
                        homePackages = ResultsKt.failure(th2);
                    }
                    if (homePackages instanceof Result.Failure) {
                        // A failed query yields an empty set rather than an exception.
                        homePackages = EmptySet.INSTANCE;
                    }
                    return (Set) homePackages;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from MessageDigest) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
