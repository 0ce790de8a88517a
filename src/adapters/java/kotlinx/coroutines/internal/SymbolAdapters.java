package kotlinx.coroutines.internal;

/** Symbol(name) as R8 left it: a second, constant argument beside the name. */
public final class SymbolAdapters {
    private SymbolAdapters() {}

    public static Symbol symbol(String name, int unused) {
        return new Symbol(name);
    }
}
