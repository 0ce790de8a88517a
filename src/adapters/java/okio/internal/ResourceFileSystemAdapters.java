package okio.internal;

import adapters.ReflectAdapters;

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

    private static final Field SYSTEM_FILE_SYSTEM = ReflectAdapters.field(ResourceFileSystem.class, "systemFileSystem");
    private static final Field ROOT = ReflectAdapters.field(ResourceFileSystem.class, "ROOT");
    private static final Field COMPANION = ReflectAdapters.field(ResourceFileSystem.class, "Companion");
    private static final Method KEEP_PATH = ReflectAdapters.method(ReflectAdapters.type("okio.internal.ResourceFileSystem$Companion"),
            "keepPath", Path.class);
    private static final Method GET_HEX = ReflectAdapters.method(ZipFilesKt.class, "getHex", int.class);
    private static final Method BUILD_INDEX = ReflectAdapters.method(ZipFilesKt.class, "buildIndex", List.class);

    /** ResourceFileSystem.systemFileSystem (private). */
    public static FileSystem systemFileSystem(ResourceFileSystem fileSystem) {
        return (FileSystem) ReflectAdapters.read(SYSTEM_FILE_SYSTEM, fileSystem);
    }

    /** ResourceFileSystem.ROOT (private). */
    public static Path root() {
        return (Path) ReflectAdapters.read(ROOT, null);
    }

    /** ResourceFileSystem.Companion.keepPath(path): not a .class file (private). */
    public static boolean keepPath(Path path) {
        return (Boolean) ReflectAdapters.call(KEEP_PATH, ReflectAdapters.read(COMPANION, null), path);
    }

    /** ZipFiles.kt's private Int.hex ("0x" and the hexadecimal digits). */
    public static String hex(int value) {
        return (String) ReflectAdapters.call(GET_HEX, null, value);
    }

    /** ZipFiles.kt's private buildIndex(entries). */
    @SuppressWarnings("unchecked")
    public static Map<Path, ZipEntry> buildIndex(List<ZipEntry> entries) {
        return (Map<Path, ZipEntry>) ReflectAdapters.call(BUILD_INDEX, null, entries);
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
