package x6;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class g_2 implements Serializable {
    public final Pattern d;

    /**
     * The pattern is compiled once here. Invalid syntax throws PatternSyntaxException from the
     * constructor.
     */
    public g_2(String str) {
        Pattern compile = Pattern.compile(str);
        this.d = compile;
    }

    @Override
    public final String toString() {
        String pattern = this.d.toString();
        return pattern;
    }
}
