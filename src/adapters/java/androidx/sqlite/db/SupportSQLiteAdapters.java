package androidx.sqlite.db;

/** The bind calls of the sources pass the value first and the 1-based index second. */
public final class SupportSQLiteAdapters {
    private SupportSQLiteAdapters() {}

    public static void bindLong(SupportSQLiteProgram program, long value, int index) {
        program.bindLong(index, value);
    }

    public static void bindString(SupportSQLiteProgram program, String value, int index) {
        program.bindString(index, value);
    }
}
