/*
 * Records whether one signal fired, with a note, as an immutable value; Explanation splits its
 * checks list on the fired flag.
 */
package app.household;

import androidx.datastore.preferences.protobuf.DataClassSteps;
import app.hashing.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class SignalCheck {
    public final Signal signal;
    public final boolean fired;
    public final String note;

    public SignalCheck(Signal signal, boolean fired, String note) {
        this.signal = signal;
        this.fired = fired;
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        }
        else if (!(other instanceof SignalCheck)) {
            equal = false;
        }
        else if (this.signal != ((SignalCheck) other).signal) {
            equal = false;
        }
        else if (this.fired != ((SignalCheck) other).fired) {
            equal = false;
        }
        else if (!Intrinsics.areEqual((Object) this.note, (Object) ((SignalCheck) other).note)) {
            equal = false;
        }
        else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The note is dereferenced here, so a SignalCheck with a null note can go through equals
        // but cannot be hashed.
        int hash = HashMixer.addBoolean(this.signal.hashCode() * 31, 31, this.fired);
        return this.note.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return DataClassSteps.closeWith(new StringBuilder("SignalCheck(signal=").append(this.signal).append(", fired=").append(this.fired).append(", note="),
                this.note, ")");
    }
}
