/*
 * Immutable value holder for the backend url, anon key and channel, with equality, hashing and
 * text output built from all three fields.
 */
package au.com.ixnero.core.data;

import androidx.datastore.preferences.protobuf.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class SupabaseConfig {
    public static final SupabaseConfig.Companion Companion = new Companion();
    public final String anonKey;
    public final String channel;
    public final String url;

    public static final class Companion {
    }

    static {
        new SupabaseConfig("", "", "play");
    }

    public SupabaseConfig(String url, String anonKey, String channel) {
        this.url = url;
        this.anonKey = anonKey;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupabaseConfig)) {
            return false;
        }
        SupabaseConfig supabaseConfig = (SupabaseConfig) obj;
        if (!Intrinsics.areEqual(this.url, supabaseConfig.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.anonKey, supabaseConfig.anonKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, supabaseConfig.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, so configs that are equal by equals get equal hashes.
        return this.channel.hashCode() + Hashing.combine(this.url.hashCode() * 31, 31, this.anonKey);
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order, as SupabaseConfig(url=..., anonKey=...,
        // channel=...).
        return Hashing.closeWith(new StringBuilder("SupabaseConfig(url=").append(this.url).append(", anonKey=").append(this.anonKey).append(", channel="), this.channel, ")");
    }
}
