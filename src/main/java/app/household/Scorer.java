/*
 * Turns one installed app, its optional behaviour profile and its prevalence into a Verdict that
 * carries a rating, a numeric score and the evidence behind it. evaluate first applies rule-bundle
 * lookups that end the scan early. Then, for apps that are neither system apps nor platform
 * components, it collects static evidence, adds behavioural evidence when a profile exists, and
 * may add a recognition-gap signal computed by recognitionGap. prevalenceFor builds the
 * PrevalenceInfo that recognitionGap reads. The score is the sum of the evidence weights, mapped
 * to a rating by fixed thresholds.
 */
package app.household;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import app.collections.CollectionUtils;
import app.ui.support.Utilities;

import au.com.ixnero.core.model.BehaviourProfile;
import au.com.ixnero.core.model.Evidence;
import au.com.ixnero.core.model.InstalledApp;
import au.com.ixnero.core.model.PrevalenceInfo;
import au.com.ixnero.core.model.RuleBundle;
import au.com.ixnero.core.model.Verdict;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

public final class Scorer {
    /**
     * Rule bundle whose package lists, certificate blocklist and prevalence map drive every early
     * exit and the prevalence lookup.
     */
    public final RuleBundle bundle;

    public Scorer(RuleBundle bundle, int variant) {
        switch (variant) {
            case 1:
                this.bundle = bundle;
                return;
            default:
                this.bundle = bundle;
                return;
        }
    }

    /**
     * Checks run in a fixed order and the first match wins. A protected-category package returns
     * PROTECTED_CATEGORY with score 0 even if it is also blocklisted. After that come a blocked
     * certificate, then a blocked package, and only then the exit for system apps and platform
     * components.
     */
    public Verdict evaluate(InstalledApp app, BehaviourProfile behaviour, PrevalenceInfo prevalence, long scannedAt) {
        String packageName;
        boolean isSystem;
        boolean isSuppressedComponent;
        isSystem = app.isSystemApp;
        isSuppressedComponent = app.platformComponent;
        packageName = app.packageName;
        // Shared empty evidence list for verdicts that carry no signals.
        EmptyList noEvidence = EmptyList.INSTANCE;

        if (this.bundle.protectedCategoryPackages.contains(packageName)) {
            Rating rating;
            rating = Rating.PROTECTED_CATEGORY;
            return new Verdict(app.packageName, app.label, rating, 0, noEvidence, scannedAt);
        }
        // An app without a signing-certificate digest skips the certificate blocklist and goes on
        // to the package check.
        String certSha256 = app.signingCertSha256;
        Signal signal;
        List blockEvidence;
        if (certSha256 != null) {
            if (this.bundle.blockedCertSha256.contains(certSha256)) {
                Rating rating;
                rating = Rating.KNOWN_BAD;
                signal = Signal.BLOCKED_CERTIFICATE;
                blockEvidence = Utilities.listOf(new Evidence(signal, "Signing certificate is on the blocklist."));
                // A blocklist verdict's score is that one signal's weight rather than a sum, and
                // no other signal is examined.
                return new Verdict(app.packageName, app.label, rating, signal.weight, blockEvidence, scannedAt);
            }
        }
        if (this.bundle.blockedPackages.contains(packageName)) {
            Rating rating;
            rating = Rating.KNOWN_BAD;
            signal = Signal.BLOCKED_PACKAGE;
            blockEvidence = Utilities.listOf(new Evidence(signal, "Package is on the blocklist."));
            return new Verdict(app.packageName, app.label, rating, signal.weight, blockEvidence, scannedAt);
        }
        // Platform components and system apps go straight to the final CLEAN verdict with score 0,
        // and no evidence is gathered for them.
        if (!isSuppressedComponent) {
            if (!isSystem) {
                Rating rating;
                int score;
                int sensCount;
                long foregroundServiceSecondsPerDay;
                int targetSdk;
                Set requestedPermissions;
                boolean hasLauncherIcon;
                int abnormalExitsPerDay;
                int notificationsPerDay;
                int selfLaunchesPerDay;
                // Static signals are staged in staticEvidence and behavioural ones in
                // dynamicEvidence, then appended here in that order, so a RECOGNITION_GAP entry,
                // when added, always comes last.
                List<Evidence> evidence = new ArrayList<>();
                List<Evidence> staticEvidence = new ArrayList<>();
                targetSdk = app.targetSdk;
                requestedPermissions = app.requestedPermissions;
                // At most one of the two icon signals is added, and isLauncherApp is tested first.
                if (app.isLauncherApp()) {
                    staticEvidence.add(new Evidence(Signal.LAUNCHER_ICON_DISABLED, "It was built with an icon in the app drawer and that icon has been turned off."));
                } else if (app.isPlainUserApp()) {
                    staticEvidence.add(new Evidence(Signal.NO_LAUNCHER_ICON, "It does not appear in the app drawer, so there is no way to open it."));
                }
                if (app.impersonatesSystemApp) {
                    if (!isSystem && !isSuppressedComponent) {
                        staticEvidence.add(new Evidence(Signal.IMPERSONATES_SYSTEM_APP, "It is named like part of Android, but it was installed as an ordinary app."));
                    }
                }
                hasLauncherIcon = app.hasLauncherIcon;
                // HIDDEN_WITH_OVERLAY takes the place of REQUESTS_OVERLAY, so one app never gets both.
                if (!hasLauncherIcon && app.holdsOverlayPermission) {
                    staticEvidence.add(new Evidence(Signal.HIDDEN_WITH_OVERLAY, "No icon in the app drawer, but it can draw over other apps."));
                } else if (requestedPermissions.contains("android.permission.SYSTEM_ALERT_WINDOW")) {
                    staticEvidence.add(new Evidence(Signal.REQUESTS_OVERLAY, "It asked for permission to draw over other apps."));
                }
                // Likewise, only one of SIDELOADED_WITH_OVERLAY and SIDELOADED is added.
                if (app.installSource.isSideloaded()) {
                    if (app.holdsOverlayPermission) {
                        staticEvidence.add(new Evidence(Signal.SIDELOADED_WITH_OVERLAY, "Installed from outside the Play Store and can draw over other apps."));
                    } else {
                        staticEvidence.add(new Evidence(Signal.SIDELOADED, "Installed from outside the Play Store."));
                    }
                }
                Object element;
                Iterator iterator;
                // Counts the requested permissions that are also in KnownPermissions. For example,
                // an app asking for SYSTEM_ALERT_WINDOW, RECEIVE_BOOT_COMPLETED and
                // PACKAGE_USAGE_STATS counts 3 and gets SENSITIVE_PERMISSIONS below; an empty set
                // counts 0.
                if (!(requestedPermissions instanceof Collection) || !requestedPermissions.isEmpty()) {
                    iterator = requestedPermissions.iterator();
                    sensCount = 0;
                    while (iterator.hasNext()) {
                        element = iterator.next();
                        if (KnownPermissions.sensitivePermissions.contains(element)) {
                            sensCount++;
                            // Stops the count from wrapping past Integer.MAX_VALUE into a negative
                            // number.
                            if (sensCount < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                } else {
                    sensCount = 0;
                }
                if (sensCount >= 3) {
                    staticEvidence.add(new Evidence(Signal.SENSITIVE_PERMISSIONS, DataClassSteps.wrapNumber(sensCount, "Requests ", " high-risk permissions together.")));
                }
                // REQUEST_INSTALL_PACKAGES is also one of the five sensitive permissions, so a
                // single request can feed both this signal and the count above.
                if (requestedPermissions.contains("android.permission.REQUEST_INSTALL_PACKAGES")) {
                    staticEvidence.add(new Evidence(Signal.REQUESTS_INSTALL_PACKAGES, "Can install other apps."));
                }
                // Apps that target API 25 or lower are flagged; those targeting 26 and up are not.
                if (targetSdk < 26) {
                    staticEvidence.add(new Evidence(Signal.LEGACY_TARGET_SDK, DataClassSteps.wrapNumber(targetSdk, "Built for Android API ", ".")));
                }
                CollectionUtils.copyInto(staticEvidence, evidence);
                // Without a behaviour profile, no behavioural signals are added and the
                // recognition gap is never computed.
                if (behaviour != null) {
                    List<Evidence> dynamicEvidence = new ArrayList<>();
                    foregroundServiceSecondsPerDay = behaviour.foregroundServiceSecondsPerDay;
                    selfLaunchesPerDay = behaviour.selfLaunchesPerDay;
                    notificationsPerDay = behaviour.notificationsPerDay;
                    abnormalExitsPerDay = behaviour.abnormalExitsPerDay;
                    // For example, 9000 seconds gives 2 hours and 30 minutes, shown as 2h 30m,
                    // while exactly 7200 seconds gives 2h.
                    if (foregroundServiceSecondsPerDay >= 7200L) {
                        long hours = foregroundServiceSecondsPerDay / 3600;
                        long minutes = foregroundServiceSecondsPerDay % 3600 / 60;
                        String duration;
                        if (hours > 0L && minutes > 0L) {
                            duration = hours + "h " + minutes + "m";
                        } else if (hours > 0L) {
                            duration = hours + "h";
                        } else {
                            duration = minutes + "m";
                        }
                        dynamicEvidence.add(new Evidence(Signal.LONG_FOREGROUND_SERVICE, duration + " of background activity today."));
                    }
                    // Each behavioural threshold is inclusive: 3 self-launches, 30 notifications
                    // or 5 abnormal exits in a day are enough to fire.
                    if (selfLaunchesPerDay >= 3) {
                        dynamicEvidence.add(new Evidence(Signal.FREQUENT_SELF_LAUNCH, DataClassSteps.wrapNumber(selfLaunchesPerDay, "Opened itself ", " times today.")));
                    }
                    if (notificationsPerDay >= 30) {
                        dynamicEvidence.add(new Evidence(Signal.NOTIFICATION_FLOOD, DataClassSteps.wrapNumber(notificationsPerDay, "Sent ", " notifications today.")));
                    }
                    if (abnormalExitsPerDay >= 5) {
                        dynamicEvidence.add(new Evidence(Signal.RESPAWNING, DataClassSteps.wrapNumber(abnormalExitsPerDay, "Restarted itself ", " times today.")));
                    }
                    CollectionUtils.copyInto(dynamicEvidence, evidence);
                }
                // The recognition gap only counts once some static signal has already fired.
                if (!evidence.isEmpty()) {
                    boolean hasStatic = false;
                    Iterator it = evidence.iterator();
                    while (it.hasNext()) {
                        // A signal's family decides this, so behavioural signals alone never lead
                        // to a recognition-gap check.
                        if (((Evidence) it.next()).signal.family == SignalFamily.STATIC) {
                            hasStatic = true;
                            break;
                        }
                    }
                    if (hasStatic && behaviour != null) {
                        Evidence possibleGhost;
                        // A gap of exactly 0.5 fires, and only values below 0.5 are dropped. For
                        // example, 7200 seconds of foreground work, a fleet prevalence of 0.04 and
                        // a tier weight of 0.15 give (1 - 0.2) × 1.0 = 0.8, so RECOGNITION_GAP is
                        // added.
                        if (recognitionGap(behaviour, prevalence) < 0.5) {
                            possibleGhost = null;
                        } else {
                            possibleGhost = new Evidence(Signal.RECOGNITION_GAP, "Busy in the background, and installed by very few people.");
                        }
                        if (possibleGhost != null) {
                            evidence.add(possibleGhost);
                        }
                    }
                }
                // The score is the plain sum of signal weights over all collected evidence,
                // including the recognition-gap entry.
                score = 0;
                Iterator it = evidence.iterator();
                while (it.hasNext()) {
                    score += ((Evidence) it.next()).signal.weight;
                }
                // Allowlisting caps the rating at UNKNOWN: an allowlisted app scoring 80 gets
                // UNKNOWN rather than KNOWN_BAD, and one scoring under 15 gets CLEAN.
                if (this.bundle.allowlistedPackages.contains(packageName)) {
                    rating = score >= 15 ? Rating.UNKNOWN : Rating.CLEAN;
                } else if (score >= 70) {
                    rating = Rating.KNOWN_BAD;
                } else if (score >= 40) {
                    rating = Rating.SUSPICIOUS;
                } else if (score >= 15) {
                    rating = Rating.UNKNOWN;
                } else {
                    rating = Rating.CLEAN;
                }
                return new Verdict(app.packageName, app.label, rating, score, evidence, scannedAt);
            }
        }
        // Reached only for system apps and platform components.
        return new Verdict(app.packageName, app.label, Rating.CLEAN, 0, noEvidence, scannedAt);
    }

    /**
     * Maps the bundle's fleet fraction for a package to a band: 0.4 and up gives OVER_50M, 0.1 and
     * up UNDER_50M, 0.01 and up UNDER_1M, and anything lower, including zero or negative values,
     * UNDER_10K. For example, 0.05 gives UNDER_1M. A package missing from the map gets 0.0,
     * UNKNOWN and a false flag.
     */
    public PrevalenceInfo prevalenceFor(String packageName) {
        Double value;
        value = (Double) this.bundle.prevalence.get(packageName);
        if (value != null) {
            double doubleValue = value.doubleValue();
            PrevalenceBand band = doubleValue >= 0.4 ? PrevalenceBand.OVER_50M
                    : doubleValue >= 0.1 ? PrevalenceBand.UNDER_50M
                    : doubleValue >= 0.01 ? PrevalenceBand.UNDER_1M : PrevalenceBand.UNDER_10K;
            return new PrevalenceInfo(packageName, value.doubleValue(), band, true);
        }
        return new PrevalenceInfo(packageName, 0.0, PrevalenceBand.UNKNOWN, false);
    }

    // Background activity scaled down by how widely the app is known, either in the fleet or by install tier.
    public double recognitionGap(BehaviourProfile b, PrevalenceInfo prevalenceInfo) {
        double activity;
        double fleet;
        double tier;
        // Activity is 0 with no foreground time and reaches 1 at 7200 seconds a day; longer times
        // are clamped to 1.
        activity = Utilities.coerceIn((double) b.foregroundServiceSecondsPerDay / 7200L, 0.0, 1.0);
        // Because the fraction is multiplied by 5 and clamped, a fleet fraction of 0.2 or more
        // already counts as fully known.
        fleet = Utilities.coerceIn(prevalenceInfo.fleetPrevalence * 5.0, 0.0, 1.0);
        // The tier weight is chosen by the ordinal of playInstallTier, rising from 0.0 at ordinal
        // 0 to 1.0 at ordinal 4; any other ordinal throws NoWhenBranchMatchedException.
        switch (prevalenceInfo.playInstallTier.ordinal()) {
            case 0: {
                tier = 0.0;
                break;
            }
            case 1: {
                tier = 0.15;
                break;
            }
            case 2: {
                tier = 0.45;
                break;
            }
            case 3: {
                tier = 0.8;
                break;
            }
            case 4: {
                tier = 1.0;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The larger of the two known-ness values is used, so either one alone can pull the gap
        // down, and a tier weight of 1.0 makes the result 0 whatever the activity.
        return (1.0 - Math.max(fleet, tier)) * activity;
    }
}
