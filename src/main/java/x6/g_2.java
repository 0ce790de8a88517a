/*
 * Wraps a compiled regular expression; toString returns the source pattern, and invalid syntax
 * throws during construction.
 */
package x6;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class g_2 implements Serializable {
    public final Pattern nativePattern;

    public g_2(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    @Override
    public final String toString() {
        return this.nativePattern.toString();
    }
}
