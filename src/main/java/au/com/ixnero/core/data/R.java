package au.com.ixnero.core.data;

public final class R {
}
