package app.household;

public final class ScanDefaults {
    public static final ScanDefaults INSTANCE;

    static {
        // INSTANCE is built once when the class loads and carries no state.
        INSTANCE = new ScanDefaults();
    }
}
