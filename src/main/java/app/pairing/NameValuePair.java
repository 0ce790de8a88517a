/*
 * Immutable name and value pair; the name is checked non-null at construction, while the value may
 * be null.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class NameValuePair {
    public final String name;
    public final String value;

    public NameValuePair(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }
}
