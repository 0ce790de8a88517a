package okio.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import okio.FileSystem;
import okio.Path;
import okio.ZipFileSystem;

/**
 * ResourceFileSystem's roots lazy and the zip reader it inlines (okio 3.6.0, R8-merged into androidx.lifecycle.r0_2 kind
 * 9): the private members it reaches.
 */
public final class ResourceFileSystemAdapters {
    private ResourceFileSystemAdapters() {}

    private static final Field SYSTEM_FILE_SYSTEM;
    private static final Field ROOT;
    private static final Field COMPANION;
    private static final Method KEEP_PATH;
    private static final Method GET_HEX;
    private static final Method BUILD_INDEX;
    static {
        try {
            SYSTEM_FILE_SYSTEM = ResourceFileSystem.class.getDeclaredField("systemFileSystem");
            SYSTEM_FILE_SYSTEM.setAccessible(true);
            ROOT = ResourceFileSystem.class.getDeclaredField("ROOT");
            ROOT.setAccessible(true);
            COMPANION = ResourceFileSystem.class.getDeclaredField("Companion");
            COMPANION.setAccessible(true);
            KEEP_PATH = Class.forName("okio.internal.ResourceFileSystem$Companion").getDeclaredMethod("keepPath", Path.class);
            KEEP_PATH.setAccessible(true);
            GET_HEX = ZipFilesKt.class.getDeclaredMethod("getHex", int.class);
            GET_HEX.setAccessible(true);
            BUILD_INDEX = ZipFilesKt.class.getDeclaredMethod("buildIndex", List.class);
            BUILD_INDEX.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Object call(Method m, Object receiver, Object... args) {
        try {
            return m.invoke(receiver, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error err) throw err;
            throw new IllegalStateException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ResourceFileSystem.systemFileSystem (private). */
    public static FileSystem systemFileSystem(ResourceFileSystem fileSystem) {
        try {
            return (FileSystem) SYSTEM_FILE_SYSTEM.get(fileSystem);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ResourceFileSystem.ROOT (private). */
    public static Path root() {
        try {
            return (Path) ROOT.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ResourceFileSystem.Companion.keepPath(path): not a .class file (private). */
    public static boolean keepPath(Path path) {
        try {
            return (Boolean) call(KEEP_PATH, COMPANION.get(null), path);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ZipFiles.kt's private Int.hex ("0x" and the hexadecimal digits). */
    public static String hex(int value) {
        return (String) call(GET_HEX, null, value);
    }

    /** ZipFiles.kt's private buildIndex(entries). */
    @SuppressWarnings("unchecked")
    public static Map<Path, ZipEntry> buildIndex(List<ZipEntry> entries) {
        return (Map<Path, ZipEntry>) call(BUILD_INDEX, null, entries);
    }

    /** EocdRecord(entryCount, centralDirectoryOffset, commentByteCount): a package-private class, so typed as Object. */
    public static Object eocdRecord(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        return new EocdRecord(entryCount, centralDirectoryOffset, commentByteCount);
    }

    public static long entryCount(Object eocdRecord) {
        return ((EocdRecord) eocdRecord).getEntryCount();
    }

    public static long centralDirectoryOffset(Object eocdRecord) {
        return ((EocdRecord) eocdRecord).getCentralDirectoryOffset();
    }

    /** ZipFileSystem(zipPath, fileSystem, entries, comment) without its comment (R8 dropped the unread parameter). */
    public static ZipFileSystem zipFileSystem(Path zipPath, FileSystem fileSystem, Map<Path, ZipEntry> entries) {
        return new ZipFileSystem(zipPath, fileSystem, entries, null);
    }
}
