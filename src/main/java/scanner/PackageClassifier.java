/*
 * Decides whether a package name counts as protected, using three sources: the allowedPackages
 * set, a fixed list of platform and vendor prefixes, and a systemOverrides set that gates any
 * prefix match. The constructor only stores the five collections it is given. isProtected reads
 * allowedPackages, PROTECTED_PREFIXES and systemOverrides.
 */
package scanner;

import c6.k_2;
import c6.m_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import app.pattern.p_2;

public final class PackageClassifier {
    public final LinkedHashMap profilesByPackage;
    public final Set allowlist;
    public final Set blocklist;
    public final Set allowedPackages;
    public final Set systemOverrides;
    public static final List PROTECTED_PREFIXES = m_2.h0(new String[]{"com.google.android.", "com.android.", "android.", "com.samsung.android.", "com.sec.android."});
    /**
     * Every entry is written in lower case.
     */
    public static final Set DISGUISE_LABELS = k_2.k0(new String[]{"file service", "file services", "file manager service",
            "system service", "system services", "system update", "system updater", "system manager", "system care",
            "android service", "android services", "android update", "android system", "android core",
            "android setting", "media service", "media services", "media framework", "sync service", "sync services",
            "data sync service", "security service", "security services", "security update", "update service",
            "update services", "software update", "storage service", "storage services", "storage manager",
            "device service", "device services", "device care", "phone service", "phone services", "core service",
            "google service", "google services", "google play service", "play service", "play services",
            "network service", "settings storage", "sim service", "carrier service"});

    public PackageClassifier(LinkedHashMap profilesByPackage, Set allowlist, Set blocklist, Set allowedPackages, Set systemOverrides) {
        this.profilesByPackage = profilesByPackage;
        this.allowlist = allowlist;
        this.blocklist = blocklist;
        this.allowedPackages = allowedPackages;
        this.systemOverrides = systemOverrides;
    }

    /**
     * A null name gives false, and a name in allowedPackages gives true outright. Otherwise the
     * first prefix for which p_2.d0 returns true decides the result, which is whether
     * systemOverrides contains the name, so a prefix match alone never protects a package. If no
     * prefix matches, the result is false. For example, a name that is only in systemOverrides and
     * matches no prefix still gives false.
     */
    public final boolean isProtected(String packageName) {
        if (packageName != null) {
            if (this.allowedPackages.contains(packageName)) {
                return true;
            }
            List list = PROTECTED_PREFIXES;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (p_2.d0(packageName, (String) it.next(), false)) {
                        return this.systemOverrides.contains(packageName);
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

}
