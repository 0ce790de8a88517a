/*
 * Bundles many small zero-argument functions into one class. The integer given at construction
 * selects which branch of invoke runs, and the single captured object is cast to the type that
 * branch expects. Nothing is cached, so each call repeats its work. The largest branch walks a
 * class loader's resources and, for each local jar found through its manifest, reads the zip end
 * records and central directory to build an archive view. Other branches toggle or reset Compose
 * state, open input connections, build an SQLite helper, group items by key, or resume a
 * recomposer's pending frame awaiter.
 */
package androidx.lifecycle

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.unit.IntRect
import app.ui.a2_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import n0.i1_2
import n0.q1_2
import n0.t1
import okio.BufferedSource

/** Zero-argument function whose body is selected by [kind]; [node] is the value it captured. */
class r0_2(@JvmField val kind: Int, @JvmField val node: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the kind-21 function around target.
     */
    constructor(target: g1.g0_2, value: Long) : this(21, target)

    /**
     * Builds the kind-26 function; block is not called here but on every invoke, so any failure it
     * raises appears only then.
     */
    constructor(block: Function0<*>) : this(26, block)

    /**
     * Each branch casts node when it runs, so a node of the wrong type fails with
     * ClassCastException at call time, not at construction; any kind outside 0 to 28 falls through
     * to the popup check at the end.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> q0_2.g(node as ViewModelStoreOwner)
        1 -> androidx.room.c0_2.`_access$createNewStatement`(node as androidx.room.c0_2)
        2 -> b0.t0_2(node as SaveableStateRegistry, c6.v_2.d)
        3 -> kotlin.jvm.internal.iterator(node as Array<Any?>)
        4 -> node as f2.f_2
        5 -> {
            val holder = node as w.k_2
            // Overwrites the state in holder.a with w.h_2.a and returns Unit, not the new value.
            holder.a.value = w.h_2.a
            Unit
        }
        6 -> (node as e0.b1_2).d()
        7 -> a2_2(node as Orientation, 0.0f)
        8 -> {
            val range = node as IntRect
            r2.h_2(s4.u_2.a(range.left, range.top))
        }
        9 -> {
            val resources = node as f8.f_2
            val classLoader = resources.b
            val systemFileSystem = resources.c
            val directoryUrls = Collections.list(classLoader.getResources(""))
            val directoryRoots = ArrayList<Any>()
            val directoryCount = directoryUrls.size
            var directoryIndex = 0
            while (directoryIndex < directoryCount) {
                // Resources under the empty name are the candidate directory roots; a URL with any
                // protocol other than file gives a null root and is skipped.
                val url = directoryUrls[directoryIndex]
                directoryIndex++
                val root = if (url.protocol != "file") {
                    null
                } else {
                    Pair(systemFileSystem, a3.k_2.n(File(url.toURI())))
                }
                if (root != null) {
                    directoryRoots.add(root)
                }
            }
            // Jar roots are found through their manifests, so a jar without META-INF/MANIFEST.MF
            // is not listed.
            val manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))
            val jarRoots = ArrayList<Any>()
            val manifestCount = manifestUrls.size
            var manifestIndex = 0
            while (manifestIndex < manifestCount) {
                val url = manifestUrls[manifestIndex]
                manifestIndex++
                val location = url.toString()
                var root: Any? = null
                if (x6.p_2.d0(location, "jar:file:", false)) {
                    val separator = x6.i_2.q0(6, location, "!")
                    if (separator != -1) {
                        // Dropping the first four characters and everything from the separator on
                        // turns the jar URL into a file URI, so
                        // jar:file:/x/a.jar!/META-INF/MANIFEST.MF becomes file:/x/a.jar; a
                        // separator of -1 leaves root null and the URL is skipped.
                        val archivePath = a3.k_2.n(File(URI.create(location.substring(4, separator))))
                        val handle = systemFileSystem.f(archivePath)
                        val archive = try {
                            // The record read below is 22 bytes before its comment (a four-byte
                            // signature, four two-byte counts, a skipped four-byte field, a
                            // four-byte offset and a two-byte comment length), so it can start no
                            // later than size minus 22, and a shorter file cannot hold it.
                            var offset = handle.size() - 22
                            if (offset < 0L) {
                                throw IOException("not a zip: size=" + handle.size())
                            }
                            // The comment length is 16 bits, so searching 65536 bytes below the
                            // latest start covers any comment; for a 100-byte file the scan runs
                            // from offset 78 down to 0.
                            val lowestOffset = Math.max(offset - 65536L, 0L)
                            var record: f8.d_2? = null
                            var commentLength = 0
                            var locatorSource: BufferedSource? = null
                            // Scan backwards for the end of central directory record.
                            while (record == null) {
                                val source = o1.c_2.j(handle.c(offset))
                                try {
                                    // Any value other than the end of central directory signature
                                    // moves the scan back by one byte.
                                    if (source.readIntLe() == 101010256) {
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDirectory = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        // Both entry counts must agree and both disk numbers must
                                        // be zero, so archives spread over several disks are
                                        // rejected.
                                        if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        source.skip(4L)
                                        // Masking reads the offset as unsigned 32 bits, so values
                                        // above Int.MAX_VALUE stay positive.
                                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        commentLength = source.readShortLe().toInt() and 0xffff
                                        record = f8.d_2(entryCount, centralDirectoryOffset, commentLength)
                                        // The comment is read only to consume it; its text is
                                        // discarded.
                                        source.readUtf8(commentLength.toLong())
                                    }
                                } catch (t: Throwable) {
                                    source.close()
                                    throw t
                                }
                                source.close()
                                if (record != null) {
                                    // The locator read below is 20 bytes (signature, disk,
                                    // eight-byte offset, disk count), so it is sought right before
                                    // the record; when the record starts at offset 20 or less, no
                                    // locator is opened.
                                    val locatorOffset = offset - 20
                                    if (locatorOffset > 0L) {
                                        locatorSource = o1.c_2.j(handle.c(locatorOffset))
                                    }
                                } else {
                                    offset -= 1L
                                    // Falling below the lowest offset means the whole window was
                                    // searched without finding the signature.
                                    if (offset < lowestOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                            }
                            // A zip64 locator, when present, points to the record that replaces the one found above.
                            val locator = locatorSource
                            if (locator != null) {
                                try {
                                    if (locator.readIntLe() == 117853008) {
                                        val diskWithZip64Record = locator.readIntLe()
                                        val zip64RecordOffset = locator.readLongLe()
                                        // The total disk count must be 1 and the record must sit
                                        // on disk 0; anything else is treated as spanned.
                                        if (locator.readIntLe() != 1 || diskWithZip64Record != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        val zip64Source = o1.c_2.j(handle.c(zip64RecordOffset))
                                        val zip64Record = try {
                                            val signature = zip64Source.readIntLe()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + f8.b_2.c(101075792)
                                                            + " but was " + f8.b_2.c(signature)
                                                )
                                            }
                                            zip64Source.skip(12L)
                                            val diskNumber = zip64Source.readIntLe()
                                            val diskWithCentralDirectory = zip64Source.readIntLe()
                                            val entryCount = zip64Source.readLongLe()
                                            if (entryCount != zip64Source.readLongLe() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64Source.skip(8L)
                                            val centralDirectoryOffset = zip64Source.readLongLe()
                                            // Count and offset come from the zip64 record, but the
                                            // comment length is carried over from the ordinary
                                            // record, since none is read here.
                                            f8.d_2(entryCount, centralDirectoryOffset, commentLength)
                                        } catch (t: Throwable) {
                                            // On failure the source goes to z7.l_2.s with the
                                            // error before rethrowing, and on success it is closed
                                            // directly; the locator, central directory source and
                                            // file handle follow the same pattern.
                                            z7.l_2.s(zip64Source, t)
                                            throw t
                                        }
                                        zip64Source.close()
                                        record = zip64Record
                                    }
                                } catch (t: Throwable) {
                                    z7.l_2.s(locator, t)
                                    throw t
                                }
                                locator.close()
                            }
                            // The scan loop exits only after a record is set, so this assertion
                            // holds.
                            val endRecord = record!!
                            val directoryOffset = endRecord.b
                            val entries = ArrayList<f8.g_2>()
                            val directorySource = o1.c_2.j(handle.c(directoryOffset))
                            try {
                                val entryCount = endRecord.a
                                var entryIndex = 0L
                                // Exactly entryCount entries are read back to back, starting at
                                // the central directory offset.
                                while (entryIndex < entryCount) {
                                    val entry = f8.b_2.d(directorySource)
                                    // A local header at or after the directory offset rejects the
                                    // whole archive.
                                    if (entry.g >= directoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Entries whose a fails a3.k_2.d are still read, keeping the
                                    // source in step, but are not kept.
                                    if (a3.k_2.d(entry.a)) {
                                        entries.add(entry)
                                    }
                                    entryIndex += 1L
                                }
                            } catch (t: Throwable) {
                                z7.l_2.s(directorySource, t)
                                throw t
                            }
                            directorySource.close()
                            e8.j0_2(archivePath, systemFileSystem, f8.b_2.b(entries))
                        } catch (t: Throwable) {
                            z7.l_2.s(handle, t)
                            throw t
                        }
                        handle.close()
                        // Each jar root pairs the archive view with f8.f_2.e.
                        root = Pair(archive, f8.f_2.e)
                    }
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // Directory roots are passed before jar roots.
            c6.l_2.z0(directoryRoots, jarRoots)
        }
        // Looks up the input method service through the context of the view held in field a.
        10 -> ((node as g0.p_2).a as View).context.getSystemService("input_method") as InputMethodManager
        // The connection is created with fullEditor false, so it does not behave as a full text
        // editor.
        11 -> BaseInputConnection((node as g0.u_2).a, false)
        12 -> {
            val target = node as h0.h_2
            // The field is cleared before the three w1.f_2 calls, which run in the order o, n, m;
            // the branch always returns true.
            target.E = null
            w1.f_2.o(target)
            w1.f_2.n(target)
            w1.f_2.m(target)
            true
        }
        13 -> {
            val target = node as h0.k_2
            // Same sequence as kind 12, for an h0.k_2 node, clearing A instead of E.
            target.A = null
            w1.f_2.o(target)
            w1.f_2.n(target)
            w1.f_2.m(target)
            true
        }
        14 -> {
            val flag: MutableState<Any?> = (node as j0.a_2).l
            // Flips the Boolean held in l; a value of any other type fails the cast.
            flag.value = !(flag.value as Boolean)
            Unit
        }
        15 -> {
            w1.f_2.m(node as j0.b_2)
            Unit
        }
        16 -> ((node as a5.m_2).a_3 as View).context.getSystemService("input_method") as InputMethodManager
        17 -> BaseInputConnection((node as l2.b0_2).a, false)
        18 -> {
            val config = node as l4.g_2
            val context: Context = config.d
            val name = config.e
            val helper: SQLiteOpenHelper
            if (name != null && config.g) {
                // When a name is set and config.g is true, the database file goes under the
                // no-backup directory and its absolute path replaces the bare name.
                val path = File(context.noBackupFilesDir, name).absolutePath
                helper = l4.f_2(context, path, l4.c_2(), config.f, config.h)
            } else {
                // Otherwise config.e is passed unchanged, null included.
                helper = l4.f_2(context, config.e, l4.c_2(), config.f, config.h)
            }
            // Write-ahead logging follows config.j on every helper this branch creates.
            helper.setWriteAheadLoggingEnabled(config.j)
            helper
        }
        19 -> {
            val items = (node as i1_2).a
            val map = r.y_2(items.size)
            val count = items.size
            for (index in 0 until count) {
                val item = items.get(index) as n0.o0_2
                var value: Any? = item
                // Items with a non-null b are keyed by n0.n0_2 built from a and b, others by a
                // alone, so items equal in a but differing in b land under different keys.
                val key: Any = if (item.b != null) {
                    n0.n0_2(item.a, item.b)
                } else {
                    item.a
                }
                // A negative slot means the key is absent, and its bitwise inverse is the
                // insertion index, so slot -3 inserts at 2; a non-negative slot is the index of
                // the existing key.
                val slot = map.d(key)
                val isNew = slot < 0
                val existing = if (isNew) null else map.c[slot]
                if (existing != null) {
                    // A value that is already a mutable list gets the item appended in place; any
                    // other stored value is combined with the item through c6.m_2.i0.
                    if (existing is MutableList<*>) {
                        val list = existing as MutableList<Any?>
                        list.add(value)
                        value = list
                    } else {
                        value = c6.m_2.i0(existing, value)
                    }
                }
                if (isNew) {
                    val insertAt = slot.inv()
                    map.b[insertAt] = key
                    map.c[insertAt] = value
                } else {
                    map.c[slot] = value
                }
            }
            n0.x0_2(map)
        }
        20 -> {
            val recomposer = node as t1
            // The state check and taking the pending awaiter both happen under the lock on
            // recomposer.b, so they see the same state.
            val awaiter = synchronized(recomposer.b) {
                val pending = recomposer.t()
                // A state ordered at or below ShuttingDown fails the call with a
                // CancellationException whose cause is recomposer.d.
                if ((recomposer.r.getValue() as q1_2).compareTo(q1_2.ShuttingDown) <= 0) {
                    val error = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                    error.initCause(recomposer.d)
                    throw error
                }
                pending
            }
            // The awaiter, if any, is resumed with Unit only after the lock is released, so its
            // resumption does not run while the lock is held.
            if (awaiter != null) {
                (awaiter as a7.h_2).g(Unit)
            }
            Unit
        }
        21 -> {
            node as g1.o_2
            throw NullPointerException()
        }
        22 -> (node as a5.m_2).c as CoroutineScope
        23 -> (node as p1.e_2).t0()
        24 -> {
            val size: MutableState<Any?> = (node as p2.b_2).e
            if ((size.value as f1.f_2).a != 9205357640488583168L && !f1.f_2.e((size.value as f1.f_2).a)) {
                (size.value as f1.f_2).a
                throw NullPointerException()
            }
            null
        }
        25 -> node as List<*>
        // Calls the wrapped block on every invoke; SSLPeerUnverifiedException yields c6.u_2.d
        // instead, and other exceptions propagate.
        26 -> try {
            (node as Function0<*>).invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            c6.u_2.d
        }
        27 -> u.d_2.h((node as CoroutineScope).coroutineContext)
        28 -> {
            // When state.q differs from the value read from the layout node, every entry in
            // state.i gets d set to true and, unless layoutNode.z.d is already set, w1.d0_2.R runs
            // on the node with false and 7; state.q itself is not updated here.
            val state = (node as u1.s0_2).a()
            val layoutNode = state.d
            val current = (layoutNode.p() as p0.a_2).d.f
            if (state.q != current) {
                val iterator = state.i.entries.iterator()
                while (iterator.hasNext()) {
                    (iterator.next().value as u1.r_2).d = true
                }
                if (!layoutNode.z.d) {
                    w1.d0_2.R(layoutNode, false, 7)
                }
            }
            Unit
        }
        else -> {
            // True only when the popup's coordinates exist and are attached and its content size
            // is non-null; missing or detached coordinates give false without reading the size.
            val popup = node as u2.n_2
            val coordinates = u2.n_2.g(popup)
            (if (coordinates != null && coordinates.isAttached) coordinates else null) != null
                    && popup.getPopupContentSize_bOM6tXw() != null
        }
    }
}
