/*
 * Supplies one constant rule bundle built when the class loads, from fixed data. That data is the
 * number 1, two empty sets, a set of 26 Android package names, a set of 14 other package names,
 * and a map from 18 package names to decimal values.
 */
package au.com.ixnero.core.data;

import au.com.ixnero.core.model.RuleBundle;

import collections.ArraysExt;
import collections.MapsExt;

import kotlin.Pair;
import kotlin.collections.EmptySet;

public final class SeedRuleBundle {
    public static final Object placeholder = null;
    /**
     * Every map key also appears in the 26-name set, while eight names in that set have no map
     * entry, and the two package-name sets share no names. Map values range from 0.12 to 0.95.
     */
    public static final RuleBundle defaultBundle = new RuleBundle(1L, EmptySet.INSTANCE, EmptySet.INSTANCE, ArraysExt.toSet(new String[]{"com.whatsapp", "com.facebook.katana", "com.facebook.orca", "org.telegram.messenger", "com.viber.voip", "com.skype.raider", "com.instagram.android", "com.android.chrome", "com.google.android.youtube", "com.google.android.gm", "com.google.android.apps.maps", "com.google.android.apps.photos", "com.google.android.apps.translate", "com.netflix.mediaclient", "com.spotify.music", "au.net.abc.iview", "com.commbank.netbank", "org.westpac.bank", "au.com.nab.mobile", "com.anz.android.gomoney", "au.com.bankwest.mobile", "au.com.ingdirect.android", "au.com.woolworths", "com.ebay.mobile", "com.paypal.android.p2pmobile", "au.com.realestate.app"}), ArraysExt.toSet(new String[]{"com.google.android.marvin.talkback", "com.google.audio.hearing.visualization.accessibility.scribe", "com.resound.smart3", "com.sonova.phonak.apppro", "com.widex.moment", "com.starkey.thrive", "com.oticon.companion", "com.dexcom.g7", "com.dexcom.g6", "com.freestylelibre3.au", "com.abbott.librelink.au", "com.medtronic.diabetes.minimedmobile.eu", "com.limmex.alarmwatch", "au.com.tunstall.mymobile"}), MapsExt.mapOf(new Pair[]{new Pair("com.whatsapp", Double.valueOf(0.82d)), new Pair("com.facebook.katana", Double.valueOf(0.68d)), new Pair("com.facebook.orca", Double.valueOf(0.55d)), new Pair("com.android.chrome", Double.valueOf(0.95d)), new Pair("com.google.android.youtube", Double.valueOf(0.93d)), new Pair("com.google.android.gm", Double.valueOf(0.9d)), new Pair("com.google.android.apps.maps", Double.valueOf(0.88d)), new Pair("com.google.android.apps.photos", Double.valueOf(0.86d)), new Pair("com.netflix.mediaclient", Double.valueOf(0.34d)), new Pair("com.spotify.music", Double.valueOf(0.3d)), new Pair("com.commbank.netbank", Double.valueOf(0.28d)), new Pair("org.westpac.bank", Double.valueOf(0.16d)), new Pair("au.com.nab.mobile", Double.valueOf(0.14d)), new Pair("com.anz.android.gomoney", Double.valueOf(0.13d)), new Pair("au.com.woolworths", Double.valueOf(0.26d)), new Pair("au.net.abc.iview", Double.valueOf(0.18d)), new Pair("org.telegram.messenger", Double.valueOf(0.12d)), new Pair("com.instagram.android", Double.valueOf(0.41d))}));
}
