/*
 * Holds one package's per-day activity counts and moves them through kotlinx.serialization. The
 * public constructor takes four of the six counts plus a defaultsMask. The second constructor is
 * fed by $serializer.deserialize with a seenMask of the elements actually read. $serializer passes
 * packageName at index 0 every time, and passes each later count only when composite.y(descriptor)
 * is true or the count is non-zero. A count left out this way comes back as 0, because its
 * seenMask bit stays clear. equals and hashCode both cover all seven fields.
 */
package au.com.ixnero.core.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import n7.p0_2;
import n7.r0_2;

import p7.o_2;

/**
 * Per-package launch/foreground/notification baselines. All counts are per-day unless noted.
 */
public final class BehaviourProfile {

    public static final BehaviourProfileCompanion Companion = new BehaviourProfileCompanion();
    /**
     * Required: the decoding constructor refuses a seenMask without bit 1, and the public
     * constructor rejects null through checkNotNullParameter.
     */
    public final String packageName;
    /**
     * Element index 1, seenMask bit 2; it is 0 when that bit is clear on decoding or when
     * defaultsMask bit 2 is set.
     */
    public final long foregroundServiceSecondsPerDay;
    /**
     * Element index 2, seenMask bit 4. The public constructor has no parameter for it, so only a
     * decoded profile can hold a non-zero value here.
     */
    public final long foregroundSecondsPerDay;
    /**
     * This field and the next three map to element indices 3 to 6 in order, with seenMask bits 8,
     * 16, 32 and 64.
     */
    public final int activityResumesPerDay;
    public final int selfLaunchesPerDay;
    /**
     * Like foregroundSecondsPerDay, this has no parameter in the public constructor and is always
     * 0 from it.
     */
    public final int notificationsPerDay;
    public final int abnormalExitsPerDay;

    // Bits set in defaultsMask replace the matching argument with its default of 0.
    public BehaviourProfile(
            String packageName,
            long foregroundServiceSecondsPerDay,
            int activityResumesPerDay,
            int selfLaunchesPerDay,
            int abnormalExitsPerDay,
            int defaultsMask) {
        // Only packageName is checked; the counts are taken as given, so negative values pass
        // through unchanged.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Example: defaultsMask 10 (2 | 8) gives serviceSeconds 0 and resumes 0, while
        // selfLaunchesPerDay and abnormalExitsPerDay keep their arguments. Bits 1, 4 and 32 are
        // never tested here.
        long serviceSeconds = (defaultsMask & 2) != 0 ? 0L : foregroundServiceSecondsPerDay;
        int resumes = (defaultsMask & 8) != 0 ? 0 : activityResumesPerDay;
        int selfLaunches = (defaultsMask & 16) != 0 ? 0 : selfLaunchesPerDay;
        int abnormalExits = (defaultsMask & 64) != 0 ? 0 : abnormalExitsPerDay;
        this.packageName = packageName;
        this.foregroundServiceSecondsPerDay = serviceSeconds;
        // Always 0 from this constructor whatever the arguments, and so is notificationsPerDay
        // below.
        this.foregroundSecondsPerDay = 0L;
        this.activityResumesPerDay = resumes;
        this.selfLaunchesPerDay = selfLaunches;
        this.notificationsPerDay = 0;
        this.abnormalExitsPerDay = abnormalExits;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BehaviourProfile(packageName=");
        builder.append(this.packageName);
        builder.append(", foregroundServiceSecondsPerDay=");
        builder.append(this.foregroundServiceSecondsPerDay);
        builder.append(", foregroundSecondsPerDay=");
        builder.append(this.foregroundSecondsPerDay);
        builder.append(", activityResumesPerDay=");
        builder.append(this.activityResumesPerDay);
        builder.append(", selfLaunchesPerDay=");
        builder.append(this.selfLaunchesPerDay);
        builder.append(", notificationsPerDay=");
        builder.append(this.notificationsPerDay);
        builder.append(", abnormalExitsPerDay=");
        builder.append(this.abnormalExitsPerDay);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from packageName's hash times 31. The
        // two long counts go through t.SharedSteps.withLong, then resumes, self-launches and
        // notifications go through u.HashStep.withInt, each step with 31 as an argument.
        int packageHash = this.packageName.hashCode();
        int secondsHash = t.SharedSteps.withLong(t.SharedSteps.withLong(packageHash * 31, 31, this.foregroundServiceSecondsPerDay), 31, this.foregroundSecondsPerDay);
        // abnormalExitsPerDay is added last; Integer.hashCode returns the int itself, so it
        // contributes its raw value.
        return Integer.hashCode(this.abnormalExitsPerDay)
                + u.HashStep.withInt(
                        this.notificationsPerDay,
                        u.HashStep.withInt(
                                this.selfLaunchesPerDay,
                                u.HashStep.withInt(this.activityResumesPerDay, secondsHash, 31),
                                31),
                        31);
    }

    @Override
    public final boolean equals(Object other) {
        // Reads the same seven fields that hashCode reads. packageName goes through
        // Intrinsics.areEqual, which also treats two nulls as equal, and the counts compare by ==.
        if (this == other) {
            return true;
        } else if (!(other instanceof BehaviourProfile)) {
            return false;
        } else {
            BehaviourProfile profile = (BehaviourProfile) other;
            if (!Intrinsics.areEqual(this.packageName, profile.packageName)) {
                return false;
            } else if (this.foregroundServiceSecondsPerDay != profile.foregroundServiceSecondsPerDay) {
                return false;
            } else if (this.foregroundSecondsPerDay != profile.foregroundSecondsPerDay) {
                return false;
            } else if (this.activityResumesPerDay != profile.activityResumesPerDay) {
                return false;
            } else if (this.selfLaunchesPerDay != profile.selfLaunchesPerDay) {
                return false;
            } else if (this.notificationsPerDay != profile.notificationsPerDay) {
                return false;
            } else {
                return this.abnormalExitsPerDay == profile.abnormalExitsPerDay;
            }
        }
    }

    /**
     * Called by $serializer.deserialize with seenMask holding bit 1 << index for each element
     * read.
     */
    public BehaviourProfile(
            int seenMask,
            String packageName,
            long foregroundServiceSecondsPerDay,
            long foregroundSecondsPerDay,
            int activityResumesPerDay,
            int selfLaunchesPerDay,
            int notificationsPerDay,
            int abnormalExitsPerDay) {
        // packageName (bit 1) is the only required element. Without it, p0_2.f is called with the
        // mask and the required mask 1; if that returns, throw null raises NullPointerException,
        // so either way the constructor does not complete.
        if ((seenMask & 1) == 0) {
            p0_2.f(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.packageName = packageName;
            // Each optional count takes its decoded value only when its bit is set, and 0
            // otherwise. Example: seenMask 5 (1 | 4) keeps packageName and foregroundSecondsPerDay
            // and sets the other five counts to 0.
            if ((seenMask & 2) == 0) {
                this.foregroundServiceSecondsPerDay = 0L;
            } else {
                this.foregroundServiceSecondsPerDay = foregroundServiceSecondsPerDay;
            }

            if ((seenMask & 4) == 0) {
                this.foregroundSecondsPerDay = 0L;
            } else {
                this.foregroundSecondsPerDay = foregroundSecondsPerDay;
            }

            if ((seenMask & 8) == 0) {
                this.activityResumesPerDay = 0;
            } else {
                this.activityResumesPerDay = activityResumesPerDay;
            }

            if ((seenMask & 16) == 0) {
                this.selfLaunchesPerDay = 0;
            } else {
                this.selfLaunchesPerDay = selfLaunchesPerDay;
            }

            if ((seenMask & 32) == 0) {
                this.notificationsPerDay = 0;
            } else {
                this.notificationsPerDay = notificationsPerDay;
            }

            if ((seenMask & 64) == 0) {
                this.abnormalExitsPerDay = 0;
            } else {
                this.abnormalExitsPerDay = abnormalExitsPerDay;
            }
        }
    }

    @b6.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven names are registered in index order 0 to 6, and that order must match the
            // indices used in serialize, deserialize and childSerializers. Only packageName is
            // registered with false, matching that it alone is required.
            r0_2 generated = new r0_2("au.com.ixnero.core.model.BehaviourProfile", INSTANCE, 7);
            generated.l("packageName", false);
            generated.l("foregroundServiceSecondsPerDay", true);
            generated.l("foregroundSecondsPerDay", true);
            generated.l("activityResumesPerDay", true);
            generated.l("selfLaunchesPerDay", true);
            generated.l("notificationsPerDay", true);
            generated.l("abnormalExitsPerDay", true);
            descriptor = generated;
        }

        private $serializer() {}

        /**
         * Counts are copied to locals first, then handed over in index order 0 to 6.
         */
        public final void serialize(Encoder encoder, BehaviourProfile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            o_2 composite = encoder.a(serialDescriptor);
            String packageName = value.packageName;
            int abnormalExits = value.abnormalExitsPerDay;
            int notifications = value.notificationsPerDay;
            int selfLaunches = value.selfLaunchesPerDay;
            int resumes = value.activityResumesPerDay;
            long foregroundSeconds = value.foregroundSecondsPerDay;
            long serviceSeconds = value.foregroundServiceSecondsPerDay;
            // packageName is always passed. Each count after it is passed only when composite.y
            // returns true or the count is non-zero. A count skipped here and not read back is
            // rebuilt as 0 by the decoding constructor, so the profile still compares equal.
            composite.w(serialDescriptor, 0, packageName);
            if (composite.y(serialDescriptor) || serviceSeconds != 0L) {
                composite.t(serialDescriptor, 1, serviceSeconds);
            }

            if (composite.y(serialDescriptor) || foregroundSeconds != 0L) {
                composite.t(serialDescriptor, 2, foregroundSeconds);
            }

            if (composite.y(serialDescriptor) || resumes != 0) {
                // Int counts call s with the index first and the descriptor last, unlike the long
                // calls above.
                composite.s(3, resumes, serialDescriptor);
            }

            if (composite.y(serialDescriptor) || selfLaunches != 0) {
                composite.s(4, selfLaunches, serialDescriptor);
            }

            if (composite.y(serialDescriptor) || notifications != 0) {
                composite.s(5, notifications, serialDescriptor);
            }

            if (composite.y(serialDescriptor) || abnormalExits != 0) {
                composite.s(6, abnormalExits, serialDescriptor);
            }

            composite.x(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the interface's Object signature; a value that is not a BehaviourProfile
            // raises ClassCastException.
            serialize(encoder, (BehaviourProfile) value);
        }

        @Override
        public final BehaviourProfile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.a(serialDescriptor);
            // packageName starts null and the counts start at 0, so an element never read keeps
            // that start value and leaves its seenMask bit clear.
            String packageName = null;
            boolean reading = true;
            long serviceSeconds = 0L;
            long foregroundSeconds = 0L;
            int resumes = 0;
            int abnormalExits = 0;
            int notifications = 0;
            int selfLaunches = 0;
            int seenMask = 0;

            while (reading) {
                // -1 ends the loop. Any other index sets bit 1 << index, and an index above 6
                // throws UnknownFieldException. If an index repeats, the later value overwrites the earlier one.
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        packageName = composite.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        serviceSeconds = composite.decodeLongElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        foregroundSeconds = composite.decodeLongElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        resumes = composite.decodeIntElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        selfLaunches = composite.decodeIntElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        notifications = composite.decodeIntElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        abnormalExits = composite.decodeIntElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // Runs only after decodeElementIndex returns -1; an UnknownFieldException leaves
            // before it.
            composite.endStructure(serialDescriptor);
            // A missing packageName is caught inside the constructor, not here.
            return new BehaviourProfile(seenMask, packageName, serviceSeconds, foregroundSeconds, resumes, selfLaunches, notifications, abnormalExits);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: one string, two longs, then four ints for indices 0
            // to 6.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[] {
                stringSerializer, longSerializer, longSerializer, intSerializer, intSerializer, intSerializer, intSerializer
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return p0_2.b;
        }
    }
}
