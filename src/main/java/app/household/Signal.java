/*
 * Lists the scanner's checks, each with a fixed weight and a SignalFamily. The static block also
 * sets up a Companion and a lazily made serializer.
 */
package app.household;

import app.di.SerialDescriptorProvider;
import app.lazy.ResultsKt;
import kotlin.LazyThreadSafetyMode;

/**
 * One check of the scanner. Scorer sums the weights of the signals that fired into the verdict
 * score (bands at 70, 40 and 15); the two blocklist signals alone give KNOWN_BAD.
 */
public enum Signal {
    /**
     * At 100, each blocklist signal is past the top band by itself.
     */
    BLOCKED_CERTIFICATE(100, SignalFamily.REPUTATION),
    BLOCKED_PACKAGE(100, SignalFamily.REPUTATION),
    LAUNCHER_ICON_DISABLED(30, SignalFamily.STATIC),
    NO_LAUNCHER_ICON(20, SignalFamily.STATIC),
    IMPERSONATES_SYSTEM_APP(35, SignalFamily.STATIC),
    /**
     * As a worked sum, HIDDEN_WITH_OVERLAY 40 plus SIDELOADED_WITH_OVERLAY 30 makes 70, the top
     * band's mark, while SIDELOADED 15 alone just reaches the lowest band.
     */
    HIDDEN_WITH_OVERLAY(40, SignalFamily.STATIC),
    REQUESTS_OVERLAY(10, SignalFamily.STATIC),
    SIDELOADED_WITH_OVERLAY(30, SignalFamily.STATIC),
    SIDELOADED(15, SignalFamily.STATIC),
    SENSITIVE_PERMISSIONS(15, SignalFamily.STATIC),
    REQUESTS_INSTALL_PACKAGES(10, SignalFamily.STATIC),
    LEGACY_TARGET_SDK(10, SignalFamily.STATIC),
    LONG_FOREGROUND_SERVICE(20, SignalFamily.BEHAVIOURAL),
    FREQUENT_SELF_LAUNCH(20, SignalFamily.BEHAVIOURAL),
    NOTIFICATION_FLOOD(15, SignalFamily.BEHAVIOURAL),
    RESPAWNING(15, SignalFamily.BEHAVIOURAL),
    RECOGNITION_GAP(25, SignalFamily.RECOGNITION);

    public static final SignalCompanion Companion;
    public static final Object serializerLazy$delegate;

    public final int weight;
    public final SignalFamily family;

    static {
        Companion = new SignalCompanion();
        // Selector 7 is SerialDescriptorProvider's Signal case. With PUBLICATION mode requested,
        // the serializer is built on first use rather than when the class loads.
        SerialDescriptorProvider initializer = new SerialDescriptorProvider(7);
        serializerLazy$delegate = ResultsKt.createLazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    Signal(int weight, SignalFamily family) {
        this.weight = weight;
        this.family = family;
    }
}
