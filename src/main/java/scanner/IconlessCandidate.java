package scanner;

import app.household.ComponentType;

import au.com.ixnero.core.model.InstalledApp;
import au.com.ixnero.core.model.Verdict;

/**
 * An app without a launcher icon, its verdict, and the role that explains the missing icon (null
 * when none does).
 */
public final class IconlessCandidate {
    public final InstalledApp app;
    public final Verdict verdict;
    public final ComponentType role;

    public IconlessCandidate(InstalledApp app, Verdict verdict, ComponentType role) {
        this.app = app;
        this.verdict = verdict;
        this.role = role;
    }

    /**
     * True when nothing explains the missing icon: no role, not a system app, not a platform
     * component.
     */
    public final boolean isUnexplained() {
        return this.app.isPlainUserApp();
    }
}
