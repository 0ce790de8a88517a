/*
 * Runs the body behind ScanContext's three blocking entry points and picks the work by caseIndex.
 * Index 0 scores every installed app and builds a ScanResult with the reported verdicts and a
 * recognition-gap ranking. Index 1 builds an ExplanationReport that lists each signal check for
 * each app. Any other index scores the apps that have no launcher icon and returns them as sorted
 * IconlessCandidate entries. invoke asks q for a fresh instance bound to the given continuation,
 * then calls s on it, and s does all the work in one pass. Each pass loads the app list and reads
 * the clock once, then shares both across all apps.
 */
package scanner;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import app.pairing.InstalledAppRepository;
import app.pairing.UsageStatsReader;

import app.household.ComponentType;
import app.household.Explanation;
import app.household.InstallSource;
import app.household.KnownPermissions;
import app.household.Rating;
import app.household.Scorer;
import app.household.Signal;
import app.household.SignalCheck;
import app.household.SignalFamily;

import au.com.ixnero.core.model.BehaviourProfile;
import au.com.ixnero.core.model.InstalledApp;
import au.com.ixnero.core.model.PrevalenceInfo;
import au.com.ixnero.core.model.RuleBundle;
import au.com.ixnero.core.model.Verdict;

import c6.l_2;
import c6.n_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import ordering.RankComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance carries one fixed caseIndex, so it only produces the result type for that index;
 * ScanContext casts runBlocking's result to the type that matches the index it passed.
 */
public final class ScanCoroutine extends h6.i_2 implements Function2<Object, Object, Object> {

  /**
   * Supplies the app repository, usage reader, prevalence scorer, rule bundle and behaviour scorer
   * that every case reads; q passes it unchanged to each copy.
   */
  public final ScanContext scanner;

  // 0: flagged verdicts, 1: per-app explanations, 2: apps without a launcher icon.
  public final int caseIndex;

  /**
   * Passes arity 2 to the superclass, matching invoke's two arguments, the scope and the
   * continuation. ScanContext constructs with a null continuation, and q supplies the real one
   * later.
   */
  public ScanCoroutine(
    ScanContext scanContext,
    f6.d_2 continuation,
    int caseIndex
  ) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.scanner = scanContext;
  }

  /**
   * Every branch does the same thing: copy the coroutine through q, then run s with Unit. Case 0
   * only differs in returning inline instead of breaking out of the switch.
   */
  @Override
  public final Object invoke(Object scopeArg, Object continuationArg) {
    final ScanCoroutine coroutine;
    int caseIndex = this.caseIndex;
    CoroutineScope scope = (CoroutineScope) scopeArg;
    f6.d_2 continuation = (f6.d_2) continuationArg;
    switch (caseIndex) {
      case 0:
        return ((ScanCoroutine) q(
            continuation,
            scope
          )).s(Unit.INSTANCE);
      case 1:
        coroutine = (ScanCoroutine) q(continuation, scope);
        break;
      default:
        coroutine = (ScanCoroutine) q(continuation, scope);
    }
    return coroutine.s(Unit.INSTANCE);
  }

  /**
   * Builds the copy that actually runs. The branches differ only in the index they pass, and each
   * passes this instance's own index, so any index other than 0 or 1 becomes 2.
   */
  @Override
  public final f6.d_2 q(f6.d_2 continuation, Object value) {
    switch (this.caseIndex) {
      case 0:
        return new ScanCoroutine(this.scanner, continuation, 0);
      case 1:
        return new ScanCoroutine(this.scanner, continuation, 1);
      default:
        return new ScanCoroutine(this.scanner, continuation, 2);
    }
  }

  @Override
  public final Object s(Object result) {
    switch (this.caseIndex) {
      case 0:
        b6.a_2.e(result);
        // One timestamp is taken before the loop and passed to every evaluate call, so all
        // verdicts are computed against the same moment; the ScanResult stores the same value.
        long currentTimeMillis = System.currentTimeMillis();
        ScanContext scanner = ScanCoroutine.this.scanner;
        Scorer prevalenceService = scanner.prevalence;
        ArrayList allApps = scanner.installedApps.loadInstalledApps();
        // Profiles are keyed by package name, so an app with no entry gets null from stats.get.
        Map stats = UsageStatsReader.profilesByPackage(scanner.usageStats);
        ArrayList verdictList = new ArrayList(
          n_2.k0(
            allApps,
            10
          )
        );
        // evaluate may receive a null profile here, unlike the gap loop below; verdictList stays
        // in the same order as allApps.
        for (Object app : allApps) {
          verdictList.add(
            scanner.behaviourScorer.evaluate(
              (InstalledApp) app,
              (BehaviourProfile) stats.get(
                ((InstalledApp) app).packageName
              ),
              prevalenceService.prevalenceFor(
                ((InstalledApp) app).packageName
              ),
              currentTimeMillis
            )
          );
        }
        Scorer scorer = scanner.behaviourScorer;
        ArrayList gapInputs = new ArrayList(
          n_2.k0(
            allApps,
            10
          )
        );
        for (Object app : allApps) {
          BehaviourProfile profile = (BehaviourProfile) stats.get(
            ((InstalledApp) app).packageName
          );
          // For the gap ranking only, a missing profile is replaced by a zeroed one, so every app
          // still gets a gap value instead of being skipped.
          if (profile == null) {
            String packageName = ((InstalledApp) app).packageName;
            profile = new BehaviourProfile(packageName, 0L, 0, 0, 0, 126);
          }
          gapInputs.add(
            new b6.o_2(
              app,
              profile,
              prevalenceService.prevalenceFor(
                ((InstalledApp) app).packageName
              )
            )
          );
        }
        // Throws NullPointerException if behaviourScorer is null, before any filtering runs;
        // otherwise it has no effect.
        scorer.getClass();
        // Only user apps enter the ranking; entries whose InstalledApp has isSystemApp set are
        // dropped.
        ArrayList userApps = new ArrayList();
        for (Object entry : gapInputs) {
          if (!((InstalledApp) ((b6.o_2) entry).d).isSystemApp) {
            userApps.add(entry);
          }
        }
        // Packages in the bundle's protectedCategoryPackages are also excluded, so they never
        // appear in the ranking, whatever their gap.
        ArrayList rankableApps = new ArrayList();
        for (Object entry : userApps) {
          b6.o_2 input = (b6.o_2) entry;
          if (
            !scorer.bundle.protectedCategoryPackages.contains(
              ((InstalledApp) input.d).packageName
            )
          ) {
            rankableApps.add(entry);
          }
        }
        ArrayList appGaps = new ArrayList(
          n_2.k0(
            rankableApps,
            10
          )
        );
        // Each pair holds the InstalledApp and its recognitionGap, computed from the possibly
        // zeroed profile and the prevalence info.
        for (Object entry : rankableApps) {
          b6.o_2 input = (b6.o_2) entry;
          appGaps.add(
            new Pair(
              input.d,
              scorer.recognitionGap(
                (BehaviourProfile) input.e,
                (PrevalenceInfo) input.f
              )
            )
          );
        }
        // The pairs are ordered through l_2.B0 using RankComparator(1), and the ScanResult
        // receives this ordered list.
        List orderedApps = l_2.B0(
          appGaps,
          new RankComparator(1)
        );
        // A verdict is reported when its score is positive or its band is KNOWN_BAD or SUSPICIOUS.
        // For example, score 0 with band SUSPICIOUS is kept, while score 0 with any other band is
        // dropped.
        ArrayList verdicts = new ArrayList();
        for (Object verdict : verdictList) {
          if (
            ((Verdict) verdict).score > 0 ||
            ((Verdict) verdict).band == Rating.KNOWN_BAD ||
            ((Verdict) verdict).band == Rating.SUSPICIOUS
          ) {
            verdicts.add(verdict);
          }
        }
        // appCount is the size of the full installed list, so it includes system and protected
        // apps that the ranking or the verdict filter left out.
        int appCount = allApps.size();
        return new ScanResult(
          verdicts,
          orderedApps,
          currentTimeMillis,
          appCount
        );
      case 1:
        b6.a_2.e(result);
        // As in case 0, one timestamp serves every evaluate call in this pass, and the report
        // stores it.
        long currentTimeMillis2 = System.currentTimeMillis();
        ScanContext scanner2 = ScanCoroutine.this.scanner;
        InstalledAppRepository source = scanner2.installedApps;
        RuleBundle rules = scanner2.ruleBundle;
        ArrayList apps = source.loadInstalledApps();
        // usageByPackage may have no entry for an app; its profile is then null and the usage
        // checks below take the no-data path.
        Map usageByPackage = UsageStatsReader.profilesByPackage(scanner2.usageStats);
        ArrayList explanations = new ArrayList(
          n_2.k0(
            apps,
            10
          )
        );
        for (Object app : apps) {
          InstalledApp installed = (InstalledApp) app;
          Scorer behaviourScorer = scanner2.behaviourScorer;
          String packageName = installed.packageName;
          BehaviourProfile profile = (BehaviourProfile) usageByPackage.get(packageName);
          PrevalenceInfo prevalence = scanner2.prevalence.prevalenceFor(
            packageName
          );
          Signal launcherIconDisabledSignal = Signal.LAUNCHER_ICON_DISABLED;
          String label = installed.label;
          ComponentType iconLessRole = installed.iconLessRole;
          boolean isSystemApp = installed.isSystemApp;
          boolean hasLauncherIcon = installed.hasLauncherIcon;
          boolean platformComponent = installed.platformComponent;
          InstallSource installSource = installed.installSource;
          Set permissions = installed.requestedPermissions;
          boolean holdsOverlayPermission = installed.holdsOverlayPermission;
          // These guards throw if behaviourScorer or the rule bundle is null; ScanContext's
          // constructor already rejects a null bundle.
          Intrinsics.checkNotNullParameter(behaviourScorer, "<this>");

          Intrinsics.checkNotNullParameter(rules, "bundle");
          // The verdict is computed separately from the checks built below, and none of those
          // checks are passed into evaluate.
          Verdict verdict = behaviourScorer.evaluate(
            installed,
            profile,
            prevalence,
            currentTimeMillis2
          );
          int sensitivePermissionCount = 0;
          boolean isProtectedPkg = rules.protectedCategoryPackages.contains(
            packageName
          );
          // The short-circuit text follows a fixed precedence, and the first match wins: protected
          // category, blocked signing certificate, blocked package, system app, then platform
          // component. For example, a system app whose package is on the blocklist gets the
          // blocklist text. The text stays null when none of these apply, and every check below is
          // built in either case.
          String shortCircuit;
          if (isProtectedPkg) {
            shortCircuit =
              "Protected category: never flagged, whatever the score.";
          } else {
            // A null certificate skips the certificate blocklist lookup and falls through to the
            // package blocklist.
            String cert = installed.signingCertSha256;
            if (cert != null && rules.blockedCertSha256.contains(cert)) {
              shortCircuit =
                "Signing certificate is on the blocklist.";
            } else if (rules.blockedPackages.contains(packageName)) {
              shortCircuit = "Package is on the blocklist.";
            } else if (isSystemApp) {
              shortCircuit =
                "System or preinstalled package: out of scope.";
            } else if (platformComponent) {
              shortCircuit =
                "Platform component: a reserved package namespace delivered by the store or the system, " +
                  "so it is out of scope. The checks below report what was observed; none of it was counted."
              ;
            } else {
              shortCircuit = null;
            }
          }
          ArrayList checks = new ArrayList();
          Iterable permissionItems = permissions;
          if (!(permissionItems instanceof Collection) || !((Collection) permissionItems).isEmpty()) {
            for (Object item : permissionItems
            ) {
              // Counts requested permissions that appear in KnownPermissions.sensitivePermissions.
              // The pre-increment lets the overflow test see the new value, so a count that wraps
              // past Integer.MAX_VALUE throws instead of turning negative.
              String permission = (String) item;
              if (
                KnownPermissions.sensitivePermissions.contains(
                  permission
                ) && ++sensitivePermissionCount < 0
              ) {
                throw new ArithmeticException(
                  "Count overflow has happened."
                );
              }
            }
          }
          // Fires on installed.isLauncherApp(). The text is chosen in this order: icon present, an
          // iconLessRole, no declared launcher activity, and otherwise a declared activity that no
          // longer resolves.
          checks.add(
            new SignalCheck(
              launcherIconDisabledSignal,
              installed.isLauncherApp(),
              hasLauncherIcon
                ? "Appears in the app drawer."
                : iconLessRole != null
                  ? "No icon, explained by its role: " +
                  iconLessRole +
                  "."
                  : !installed.declaresLauncherActivity
                    ? "No icon, and it never declared one."
                    : "Declares a launcher activity that no longer resolves: the icon was turned off."
            )
          );
          Signal noLauncherIconSignal = Signal.NO_LAUNCHER_ICON;
          boolean plainUserApp = installed.isPlainUserApp();
          // Requires isPlainUserApp and not isLauncherApp, so whenever LAUNCHER_ICON_DISABLED
          // fires this check cannot, and the two never fire together.
          boolean noLauncherIconFired = plainUserApp && !
            installed.isLauncherApp();
          checks.add(
            new SignalCheck(
              noLauncherIconSignal,
              noLauncherIconFired,
              hasLauncherIcon
                ? "Appears in the app drawer."
                : isSystemApp
                  ? "System app: expected to have no icon."
                  : platformComponent
                    ? "Exempt: a reserved package namespace installed by the store or by the system, " +
                    "so it ships with Android or the manufacturer."
                    : iconLessRole != null
                      ? "Exempt: registered with the system as " +
                      (iconLessRole) +
                      ", a role that has no launcher icon by design."
                      : installed.isLauncherApp()
                        ? "Reported as LAUNCHER_ICON_DISABLED instead, which is stronger."
                        : "Not in the app drawer, and no role explains it."
            )
          );
          Signal impersonationSignal = Signal.IMPERSONATES_SYSTEM_APP;
          boolean impersonates = installed.impersonatesSystemApp;
          // Fires only when the label matches and the app is neither a system app nor a platform
          // component. A system app with a matching label gets the matching text, but the check is
          // reported as not fired.
          boolean impersonationFired = impersonates && !isSystemApp && !platformComponent;
          String impersonationText = platformComponent ? "Exempt: a genuine platform component, so the name is its own." : impersonates ?
            DataClassSteps.concat(
              "Label \"",
              label,
              "\" matches a system app name or a stock disguise."
            ) :
            DataClassSteps.concat(
              "Label \"",
              label,
              "\" does not resemble a system app."
            );
          // impersonation check
          checks.add(
            new SignalCheck(
              impersonationSignal,
              impersonationFired,
              impersonationText
            )
          );
          Signal overlaySignal = Signal.REQUESTS_OVERLAY;
          // Does not overlap with the hidden-with-overlay check below.
          boolean overlayFired =
            (
              hasLauncherIcon || !holdsOverlayPermission
            ) &&
              permissions.contains(
                "android.permission.SYSTEM_ALERT_WINDOW"
              );
          // The description depends only on whether the permission is requested, not on whether
          // the check fired.
          checks.add(
            new SignalCheck(
              overlaySignal,
              overlayFired,
              permissions.contains(
                "android.permission.SYSTEM_ALERT_WINDOW"
              ) ?
                "Requests SYSTEM_ALERT_WINDOW. Whether it was granted cannot be read without a privileged permission."
                :
                "Does not request SYSTEM_ALERT_WINDOW."
            )
          );
          Signal hiddenWithOverlaySignal = Signal.HIDDEN_WITH_OVERLAY;
          // Fires when there is no launcher icon and the overlay grant is held; with an icon it is
          // false whatever the grant.
          boolean hiddenWithOverlayFired = hasLauncherIcon ?
            false : holdsOverlayPermission;
          checks.add(
            new SignalCheck(
              hiddenWithOverlaySignal,
              hiddenWithOverlayFired,
              hasLauncherIcon ?
                "Has a launcher icon." : holdsOverlayPermission ? "No launcher icon and holds the overlay grant." :
                (
                  "No launcher icon, but the overlay grant reads as not held. "
                    +
                    "Note that reading another app's AppOps state needs a privileged permission, so this is frequently a false negative."
                )
            )
          );

          Signal sideloadedWithOverlaySignal = Signal.SIDELOADED_WITH_OVERLAY;
          // Together with SIDELOADED below, holdsOverlayPermission splits sideloaded apps so that
          // exactly one of the two fires; for an app that is not sideloaded, neither fires.
          boolean sideloadedWithOverlayFired = installSource.isSideloaded() &&

            holdsOverlayPermission;
          checks.add(new SignalCheck(sideloadedWithOverlaySignal, sideloadedWithOverlayFired,
            !installSource.isSideloaded() ?
              "Install source is " + installSource + "." :
              (
                !holdsOverlayPermission ?
                  "Sideloaded, but overlay grant reads as not held." :
                  "Sideloaded and holds the overlay grant."
              )
          )
          );

          Signal sideloadedSignal = Signal.SIDELOADED;
          boolean sideloaded = installSource.isSideloaded();
          boolean sideloadedFired = sideloaded && !
            holdsOverlayPermission;
          checks.add(
            new SignalCheck(
              sideloadedSignal,

              sideloadedFired,
              "Install source is " + installSource + "."
            )
          );

          Signal sensitivePermissionsSignal = Signal.SENSITIVE_PERMISSIONS;
          // The threshold is inclusive: 2 watched permissions do not fire, 3 do.
          boolean sensitivePermissionsFired =
            sensitivePermissionCount >=
              3;
          // nonSpecificPermission Check
          String permissionCheckDesc = DataClassSteps.wrapNumber(
            sensitivePermissionCount,
            "Holds ",
            " of the watched permissions; 3 are needed."
          );
          checks.add(
            new SignalCheck(
              sensitivePermissionsSignal,
              sensitivePermissionsFired,
              permissionCheckDesc
            )
          );

          Signal installPackagesSignal = Signal.REQUESTS_INSTALL_PACKAGES;
          boolean requestsInstallPackages =
            permissions.contains(
              "android.permission.REQUEST_INSTALL_PACKAGES"
            );
          String installPackagesDesc = permissions.contains(
            "android.permission.REQUEST_INSTALL_PACKAGES"
          ) ?
            "Requests REQUEST_INSTALL_PACKAGES." :
            "Does not request REQUEST_INSTALL_PACKAGES.";

          checks.add(
            new SignalCheck(
              installPackagesSignal,
              requestsInstallPackages,
              installPackagesDesc
            )
          );

          Signal legacyTargetSdkSignal = Signal.LEGACY_TARGET_SDK;
          int targetSdk = installed.targetSdk;
          // The comparison is strict: targetSdk 25 fires, 26 does not.
          boolean legacyTargetSdkFired = targetSdk <
            26;
          String targetSdkDesc = "targetSdk is " +
            targetSdk +
            "; the threshold is 26.";
          checks.add(
            new SignalCheck(
              legacyTargetSdkSignal,
              legacyTargetSdkFired,
              targetSdkDesc
            )
          );

          // With no profile, the four usage signals are still listed, each as not fired with the
          // same text. Every explanation therefore carries the same signals whether or not usage
          // data exists.
          if (profile == null) {
            String fallbackDesc = "No usage data for this app. Usage access may be off, or the app has not run in the last 24h.";

            // Without usage data the usage checks are reported as not fired.
            for (Signal signal : (List<Signal>) c6.m_2.h0(new Signal[]{
              Signal.LONG_FOREGROUND_SERVICE,
              Signal.FREQUENT_SELF_LAUNCH,
              Signal.NOTIFICATION_FLOOD,
              Signal.RESPAWNING
            })) {
              checks.add(
                new SignalCheck(
                  signal,
                  false,
                  fallbackDesc
                )
              );
            }
          } else {
            Signal foregroundServiceSignal = Signal.LONG_FOREGROUND_SERVICE;
            long fsSeconds = profile.foregroundServiceSecondsPerDay;
            // 7200 seconds is two hours, and the comparison is inclusive: exactly 7200 fires, 7199
            // does not.
            boolean fsFired = fsSeconds >=
              7200L;
            String fsDesc = fsSeconds +
              "s of foreground service today; 7200s needed. " +
              "Many OEMs, Samsung included, under-report these events.";
            checks.add(
              new SignalCheck(
                foregroundServiceSignal,
                fsFired,
                fsDesc
              )
            );
            Signal selfLaunchSignal = Signal.FREQUENT_SELF_LAUNCH;
            int selfLaunches = profile.selfLaunchesPerDay;
            // Inclusive: 3 self-launches fire, 2 do not.
            boolean selfLaunchFired = selfLaunches >=
              3;
            String selfLaunchDesc = selfLaunches + " self-launches today; 3 needed.";
            checks.add(
              new SignalCheck(
                selfLaunchSignal,
                selfLaunchFired,
                selfLaunchDesc
              )
            );
            Signal notificationFloodSignal = Signal.NOTIFICATION_FLOOD;
            int notifications = profile.notificationsPerDay;
            // Inclusive: 30 notifications fire, 29 do not.
            boolean notificationFloodFired = notifications >=
              30;
            String notificationsSuffix = " notifications today; 30 needed. This field is not populated by the current scanner, so it is always 0.";
            checks.add(
              new SignalCheck(
                notificationFloodSignal,
                notificationFloodFired,
                notifications + notificationsSuffix
              )
            );
            Signal respawningSignal = Signal.RESPAWNING;
            int abnormalExits = profile.abnormalExitsPerDay;
            // Inclusive: 5 abnormal exits fire, 4 do not.
            boolean respawningFired = abnormalExits >=
              5;
            String respawningDesc = abnormalExits + " abnormal exits today; 5 needed. The platform only reports exits for our own process, so this is always 0 for other apps.";
            checks.add(
              new SignalCheck(
                respawningSignal,
                respawningFired,
                respawningDesc
              )
            );
          }

// Recognition gap and its gate. Without a profile the gap is 0.
          double gap = profile != null ? behaviourScorer.recognitionGap(profile, prevalence) : 0.0;
// Gate: a static signal must have fired.
          boolean staticFired = false;
          // Scans only the checks added so far, which excludes RECOGNITION_GAP because it is
          // appended after this loop, so the gap can never satisfy its own gate. A fired check
          // counts only when its signal's family is STATIC.
          for (Object item : checks) {
            SignalCheck check = (SignalCheck) item;
            if (check.fired && check.signal.family == SignalFamily.STATIC) {
              staticFired = true;
              break;
            }
          }
          // Worked case: gap 0.62 with a profile and a fired STATIC check gives true. The same gap
          // with no fired STATIC check gives false here and makes gapSuppressed true below. A gap
          // of exactly 0.5 passes.
          boolean gapLikely = staticFired && profile != null && gap >= 0.5;
          String gapDescription;

          // The descriptions follow gapLikely's conditions in order: no profile, then the static
          // gate not met, then below or at least 0.5.
          if (profile==null) {
              gapDescription = "No usage data for this app. Usage access may be off, or the app has not run in the last 24h.";
          } else {

            if (!staticFired) {
                  gapDescription = DataClassSteps.concat("Gap is ",
                          String.format(
                                  "%.2f",
                                  Arrays.copyOf(new Object[]{Double.valueOf(gap)}, 1)),
                          ", but it is gated on at least one static signal and none fired. " +
                          "This is what hides Play Store adware that has a normal icon and a current targetSdk.");
}else  {

            if (gap < 0.5) {
              gapDescription = "Gap is " +
                      String.format(
                              "%.2f",
                              Arrays.copyOf(new Object[]{Double.valueOf(gap)}, 1)) +
                      "; " +
                      0.5 +
                      " needed.";
            } else {
                gapDescription = DataClassSteps.concat("Gap is ",
                        String.format(
                                "%.2f",
                                Arrays.copyOf(new Object[]{Double.valueOf(gap)}, 1)),
                        ", corroborated by a static signal.");
            }

              }
          }



          Signal recognitionGapSignal = Signal.RECOGNITION_GAP;
          checks.add(
            new SignalCheck(
              recognitionGapSignal,
              gapLikely,
              gapDescription
            )
          );
          // True only when the gap reaches 0.5 but the static gate blocked it, so gapSuppressed
          // and gapLikely are never both true.
          boolean gapSuppressed = profile != null && gap >= 0.5 && !staticFired;
          explanations.add(
            new Explanation(
              verdict,
              checks,
              gap,
              gapSuppressed,
              shortCircuit
            )
          );
        }
        // SortComparator kind 0 compares with RankComparator(3) first and breaks ties through
        // l_2.x on the recognition gaps, passing the second explanation's gap before the first.
        List sorted = l_2.B0(
          explanations,
          new SortComparator(new RankComparator(3), 0)
        );
        // explainedCount is the full app count, while sourceProfileCount is the size of the usage
        // map; they come from different sources and can differ.
        long ruleBundleVersion = rules.version;
        int explainedCount = apps.size();
        int sourceProfileCount = usageByPackage.size();
        return new ExplanationReport(
          currentTimeMillis2,
          ruleBundleVersion,
          explainedCount,
          sourceProfileCount,
          sorted
        );
      default:
        // This branch runs for any caseIndex other than 0 or 1.
        b6.a_2.e(result);
        long currentTimeMillis3 = System.currentTimeMillis();
        ScanContext scanner3 = ScanCoroutine.this.scanner;
        ArrayList apps2 = scanner3.installedApps.loadInstalledApps();
        // Only apps with hasLauncherIcon false are kept. An app with an iconLessRole is still kept
        // and carries its role into its candidate.
        ArrayList withoutIcon = new ArrayList();
        for (Object item : apps2) {
          if (!((InstalledApp) item).hasLauncherIcon) {
            withoutIcon.add(item);
          }
        }
        ArrayList candidates = new ArrayList(
          n_2.k0(
            withoutIcon,
            10
          )
        );
        for (Object item : withoutIcon) {
          InstalledApp app = (InstalledApp) item;
          // Evaluated with a null profile because this path never reads usage stats, so candidate
          // verdicts get no usage profile even when one exists.
          Verdict candidateVerdict = scanner3.behaviourScorer.evaluate(
            app,
            null,
            scanner3.prevalence.prevalenceFor(
              app.packageName
            ),
            currentTimeMillis3
          );
          candidates.add(
            new IconlessCandidate(
              app,
              candidateVerdict,
              app.iconLessRole
            )
          );
        }
        // SortComparator kind 1 applies RankComparator(4), then breaks ties through l_2.x on
        // verdict scores, passing the second candidate's score first.
        return l_2.B0(
          candidates,
          new SortComparator(new RankComparator(4), 1)
        );
    }
  }
}
