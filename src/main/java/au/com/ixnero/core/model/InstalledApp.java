package au.com.ixnero.core.model;

import androidx.datastore.preferences.protobuf.DataClassSteps;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.household.ComponentType;
import app.household.InstallSource;

import codecs.GeneratedDescriptor;
import codecs.SerializerSupport;

import encoders.StructureEncoder;

public final class InstalledApp {

    public static final InstalledAppCompanion Companion = new InstalledAppCompanion();
    public static final KSerializer[] fieldSerializers;

    public final String packageName;

    public final String label;

    public final String versionName;

    public final String signingCertSha256;

    public final InstallSource installSource;

    public final boolean hasLauncherIcon;

    public final int targetSdk;

    public final long firstInstallTimeMillis;

    public final long lastUpdateTimeMillis;

    public final boolean isSystemApp;

    public final Set requestedPermissions;

    public final boolean holdsOverlayPermission;

    public final boolean declaresLauncherActivity;

    public final ComponentType iconLessRole;

    public final boolean impersonatesSystemApp;

    public final boolean platformComponent;

    static {
        fieldSerializers = new KSerializer[]{null, null, null, null, InstallSource.Companion.serializer(), null, null, null, null, null, new LinkedHashSetSerializer(StringSerializer.INSTANCE), null, null, ComponentType.Companion.serializer(), null, null};
    }

    // Used by the serializer: each bit of seen marks a field that was read; the first twelve are required.
    public InstalledApp(int seen, String packageName, String label, String versionName, String signingCertSha256, InstallSource installSource, boolean hasLauncherIcon, int targetSdk, long firstInstallTimeMillis, long lastUpdateTimeMillis, boolean isSystemApp, Set requestedPermissions, boolean holdsOverlayPermission, boolean declaresLauncherActivity, ComponentType iconLessRole, boolean impersonatesSystemApp, boolean platformComponent) {
        if (4095 != (seen & 0xfff)) {
            SerializerSupport.reportMissingFields(seen, 4095, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
        this.label = label;
        this.versionName = versionName;
        this.signingCertSha256 = signingCertSha256;
        this.installSource = installSource;
        this.hasLauncherIcon = hasLauncherIcon;
        this.targetSdk = targetSdk;
        this.firstInstallTimeMillis = firstInstallTimeMillis;
        this.lastUpdateTimeMillis = lastUpdateTimeMillis;
        this.isSystemApp = isSystemApp;
        this.requestedPermissions = requestedPermissions;
        this.holdsOverlayPermission = holdsOverlayPermission;
        if ((seen & 0x1000) == 0) {
            this.declaresLauncherActivity = false;
        } else {
            this.declaresLauncherActivity = declaresLauncherActivity;
        }
        if ((seen & 0x2000) == 0) {
            this.iconLessRole = null;
        } else {
            this.iconLessRole = iconLessRole;
        }
        if ((seen & 0x4000) == 0) {
            this.impersonatesSystemApp = false;
        } else {
            this.impersonatesSystemApp = impersonatesSystemApp;
        }
        if ((seen & 0x8000) == 0) {
            this.platformComponent = false;
        } else {
            this.platformComponent = platformComponent;
        }
    }

    public InstalledApp(String packageName, String label, String versionName, String signingCertSha256, InstallSource installSource, boolean hasLauncherIcon, int targetSdk, long firstInstallTimeMillis, long lastUpdateTimeMillis, boolean isSystemApp, Set requestedPermissions, boolean holdsOverlayPermission, boolean declaresLauncherActivity, ComponentType iconLessRole, boolean impersonatesSystemApp, boolean platformComponent) {
        this.packageName = packageName;
        this.label = label;
        this.versionName = versionName;
        this.signingCertSha256 = signingCertSha256;
        this.installSource = installSource;
        this.hasLauncherIcon = hasLauncherIcon;
        this.targetSdk = targetSdk;
        this.firstInstallTimeMillis = firstInstallTimeMillis;
        this.lastUpdateTimeMillis = lastUpdateTimeMillis;
        this.isSystemApp = isSystemApp;
        this.requestedPermissions = requestedPermissions;
        this.holdsOverlayPermission = holdsOverlayPermission;
        this.declaresLauncherActivity = declaresLauncherActivity;
        this.iconLessRole = iconLessRole;
        this.impersonatesSystemApp = impersonatesSystemApp;
        this.platformComponent = platformComponent;
    }

    public final boolean isLauncherApp() {
        return isPlainUserApp() && this.declaresLauncherActivity;
    }

    public final boolean isPlainUserApp() {
        return !this.hasLauncherIcon && !this.isSystemApp && !this.platformComponent && this.iconLessRole == null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledApp)) {
            return false;
        }
        InstalledApp that = (InstalledApp) other;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, that.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signingCertSha256, that.signingCertSha256)) {
            return false;
        }
        if (this.installSource != that.installSource) {
            return false;
        }
        if (this.hasLauncherIcon != that.hasLauncherIcon) {
            return false;
        }
        if (this.targetSdk != that.targetSdk) {
            return false;
        }
        if (this.firstInstallTimeMillis != that.firstInstallTimeMillis) {
            return false;
        }
        if (this.lastUpdateTimeMillis != that.lastUpdateTimeMillis) {
            return false;
        }
        if (this.isSystemApp != that.isSystemApp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestedPermissions, that.requestedPermissions)) {
            return false;
        }
        if (this.holdsOverlayPermission != that.holdsOverlayPermission) {
            return false;
        }
        if (this.declaresLauncherActivity != that.declaresLauncherActivity) {
            return false;
        }
        if (this.iconLessRole != that.iconLessRole) {
            return false;
        }
        if (this.impersonatesSystemApp != that.impersonatesSystemApp) {
            return false;
        }
        return this.platformComponent == that.platformComponent;
    }

    @Override
    public final int hashCode() {
        int result = DataClassSteps.combine(this.packageName.hashCode() * 31, 31, this.label);
        String versionName = this.versionName;
        int result2 = (result + (versionName == null ? 0 : versionName.hashCode())) * 31;
        String signingCertSha256 = this.signingCertSha256;
        int result3 = (result2 + (signingCertSha256 == null ? 0 : signingCertSha256.hashCode())) * 31;
        int result4 = hashing.HashSteps.withBoolean((this.installSource.hashCode() + result3) * 31, 31, this.hasLauncherIcon);
        int result5 = hashing.HashSteps.withBoolean(hashing.HashSteps.withLong(hashing.HashSteps.withLong(mixing.IntMixer.mix(this.targetSdk, result4, 31), 31, this.firstInstallTimeMillis), 31, this.lastUpdateTimeMillis), 31, this.isSystemApp);
        int result6 = hashing.HashSteps.withBoolean(hashing.HashSteps.withBoolean((this.requestedPermissions.hashCode() + result5) * 31, 31, this.holdsOverlayPermission), 31, this.declaresLauncherActivity);
        ComponentType iconLessRole = this.iconLessRole;
        int result7 = hashing.HashSteps.withBoolean((result6 + (iconLessRole != null ? iconLessRole.hashCode() : 0)) * 31, 31, this.impersonatesSystemApp);
        return Boolean.hashCode(this.platformComponent) + result7;
    }

    @Override
    public final String toString() {
        return "InstalledApp(packageName=" + this.packageName + ", label=" + this.label + ", versionName=" + this.versionName + ", signingCertSha256=" + this.signingCertSha256 + ", installSource=" + this.installSource + ", hasLauncherIcon=" + this.hasLauncherIcon + ", targetSdk=" + this.targetSdk + ", firstInstallTimeMillis=" + this.firstInstallTimeMillis + ", lastUpdateTimeMillis=" + this.lastUpdateTimeMillis + ", isSystemApp=" + this.isSystemApp + ", requestedPermissions=" + this.requestedPermissions + ", holdsOverlayPermission=" + this.holdsOverlayPermission + ", declaresLauncherActivity=" + this.declaresLauncherActivity + ", iconLessRole=" + this.iconLessRole + ", impersonatesSystemApp=" + this.impersonatesSystemApp + ", platformComponent=" + this.platformComponent + ")";
    }

    @annotations.Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            GeneratedDescriptor builder = new GeneratedDescriptor("au.com.ixnero.core.model.InstalledApp", instance, 16);
            builder.addField("packageName", false);
            builder.addField("label", false);
            builder.addField("versionName", false);
            builder.addField("signingCertSha256", false);
            builder.addField("installSource", false);
            builder.addField("hasLauncherIcon", false);
            builder.addField("targetSdk", false);
            builder.addField("firstInstallTimeMillis", false);
            builder.addField("lastUpdateTimeMillis", false);
            builder.addField("isSystemApp", false);
            builder.addField("requestedPermissions", false);
            builder.addField("holdsOverlayPermission", false);
            builder.addField("declaresLauncherActivity", true);
            builder.addField("iconLessRole", true);
            builder.addField("impersonatesSystemApp", true);
            builder.addField("platformComponent", true);
            descriptor = builder;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] fieldSerializers = InstalledApp.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), fieldSerializers[4], BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, fieldSerializers[10], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(fieldSerializers[13]), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final InstalledApp deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder input = decoder.a(serialDesc);
            KSerializer[] fieldSerializers = InstalledApp.fieldSerializers;
            String packageName = null;
            String label = null;
            Set requestedPermissions = null;
            InstallSource installSource = null;
            String versionName = null;
            String signingCertSha256 = null;
            ComponentType iconLessRole = null;
            long firstInstallTimeMillis = 0;
            long lastUpdateTimeMillis = 0;
            boolean reading = true;
            int seen = 0;
            int targetSdk = 0;
            boolean hasLauncherIcon = false;
            boolean isSystemApp = false;
            boolean holdsOverlayPermission = false;
            boolean declaresLauncherActivity = false;
            boolean impersonatesSystemApp = false;
            boolean platformComponent = false;
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        packageName = input.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        label = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        versionName = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, versionName);
                        seen |= 4;
                        break;
                    case 3:
                        signingCertSha256 = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, signingCertSha256);
                        seen |= 8;
                        break;
                    case 4:
                        installSource = (InstallSource) input.decodeSerializableElement(serialDesc, 4, fieldSerializers[4], installSource);
                        seen |= 16;
                        break;
                    case 5:
                        hasLauncherIcon = input.decodeBooleanElement(serialDesc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        targetSdk = input.decodeIntElement(serialDesc, 6);
                        seen |= 64;
                        break;
                    case 7:
                        firstInstallTimeMillis = input.decodeLongElement(serialDesc, 7);
                        seen |= 128;
                        break;
                    case 8:
                        lastUpdateTimeMillis = input.decodeLongElement(serialDesc, 8);
                        seen |= 256;
                        break;
                    case 9:
                        isSystemApp = input.decodeBooleanElement(serialDesc, 9);
                        seen |= 512;
                        break;
                    case 10:
                        requestedPermissions = (Set) input.decodeSerializableElement(serialDesc, 10, fieldSerializers[10], requestedPermissions);
                        seen |= 1024;
                        break;
                    case 11:
                        holdsOverlayPermission = input.decodeBooleanElement(serialDesc, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        declaresLauncherActivity = input.decodeBooleanElement(serialDesc, 12);
                        seen |= 4096;
                        break;
                    case 13:
                        iconLessRole = (ComponentType) input.decodeNullableSerializableElement(serialDesc, 13, fieldSerializers[13], iconLessRole);
                        seen |= 8192;
                        break;
                    case 14:
                        impersonatesSystemApp = input.decodeBooleanElement(serialDesc, 14);
                        seen |= 16384;
                        break;
                    case 15:
                        platformComponent = input.decodeBooleanElement(serialDesc, 15);
                        seen |= 32768;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            return new InstalledApp(seen, packageName, label, versionName, signingCertSha256, installSource, hasLauncherIcon, targetSdk, firstInstallTimeMillis, lastUpdateTimeMillis, isSystemApp, requestedPermissions, holdsOverlayPermission, declaresLauncherActivity, iconLessRole, impersonatesSystemApp, platformComponent);
        }

        public final void serialize(Encoder encoder, InstalledApp value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = $serializer.descriptor;
            StructureEncoder output = encoder.a(serialDesc);
            KSerializer[] fieldSerializers = InstalledApp.fieldSerializers;
            String packageName = value.packageName;
            boolean platformComponent = value.platformComponent;
            boolean impersonatesSystemApp = value.impersonatesSystemApp;
            ComponentType iconLessRole = value.iconLessRole;
            boolean declaresLauncherActivity = value.declaresLauncherActivity;
            output.writeString(serialDesc, 0, packageName);
            output.writeString(serialDesc, 1, value.label);
            output.writeNullable(serialDesc, 2, StringSerializer.INSTANCE, value.versionName);
            output.writeNullable(serialDesc, 3, StringSerializer.INSTANCE, value.signingCertSha256);
            output.writeSerializable(serialDesc, 4, fieldSerializers[4], value.installSource);
            output.writeBoolean(serialDesc, 5, value.hasLauncherIcon);
            output.writeInt(6, value.targetSdk, serialDesc);
            output.writeLong(serialDesc, 7, value.firstInstallTimeMillis);
            output.writeLong(serialDesc, 8, value.lastUpdateTimeMillis);
            output.writeBoolean(serialDesc, 9, value.isSystemApp);
            output.writeSerializable(serialDesc, 10, fieldSerializers[10], value.requestedPermissions);
            output.writeBoolean(serialDesc, 11, value.holdsOverlayPermission);
            // Optional fields are written only when they differ from the default or defaults are requested.
            if (output.encodesDefaults(serialDesc) || declaresLauncherActivity) {
                output.writeBoolean(serialDesc, 12, declaresLauncherActivity);
            }
            if (output.encodesDefaults(serialDesc) || iconLessRole != null) {
                output.writeNullable(serialDesc, 13, fieldSerializers[13], iconLessRole);
            }
            if (output.encodesDefaults(serialDesc) || impersonatesSystemApp) {
                output.writeBoolean(serialDesc, 14, impersonatesSystemApp);
            }
            if (output.encodesDefaults(serialDesc) || platformComponent) {
                output.writeBoolean(serialDesc, 15, platformComponent);
            }
            output.finish(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (InstalledApp) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerSupport.EMPTY_SERIALIZERS;
        }
    }
}
