/*
 * Returns an object on demand, chosen by kind. Most kinds either hand back the stored target as a
 * specific fragment type, or ask a nested ProviderLambda or ResponseListDialogSource for a p0_2.
 * Kind 27 builds (file system, root path) pairs from a class loader: directory roots come from
 * file: URLs, and each jar named by a META-INF/MANIFEST.MF URL is parsed through its zip end
 * record, optional zip64 records and central directory. Any Throwable from any branch, checked
 * ones included, leaves a() unwrapped through sneakyThrow.
 */
package app.menu;

import app.responselist.ResponseListDialogSource;
import app.thread.ui.ResponseListFragment2;
import app.thread.ui.StoreOwnerFragment;
import app.thread.ui.StyleDialogFragment;

import T6.B_2;
import T6.K_2;
import T6.y_2;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;

import jp.quavomex.ui.board.BoardDialogFragment;
import jp.quavomex.ui.responsecopy.ResponseCopyFragment;
import jp.quavomex.ui.responsewriteform.ResponseWriteDialogFragment;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment;
import jp.quavomex.ui.setting.BackupFragment;
import jp.quavomex.ui.setting.HistoryArrangementDialogFragment;
import jp.quavomex.ui.thread.ResponseDialogFragment;
import jp.quavomex.ui.thread.ResponseListFragment;
import jp.quavomex.ui.thread.ThreadDialogFragment;
import jp.quavomex.util.CookieDialogFragment;

import r0.p0_2;

/**
 * Instances chain: an odd kind wraps another ProviderLambda, so kind 0 inside kind 1 yields the
 * ResponseCopyFragment as a p0_2, and the cast throws ClassCastException if it is not one.
 */
public final class ProviderLambda extends b6.j_2 implements a6.a_2 {
    /**
     * Kinds 23 and 26 always throw, and any value below 0 or above 28 falls to the
     * BoardDialogFragment cast.
     */
    public final int kind;
    /**
     * Held as Object because its type depends on kind: a fragment, a ProviderLambda, a
     * ResponseListDialogSource, a U6.f_2 or a p6.i array; a mismatch shows up only when a() casts
     * it.
     */
    public final Object target;

    public ProviderLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        try {
            switch (kind) {
                // The cast only checks the type, so pairing a kind with the wrong target fails at
                // call time, not at construction.
                case 0: return ((ResponseCopyFragment) target);
                // The inner a() runs again on every call; nothing is cached here.
                case 1: return (p0_2) ((ProviderLambda) target).a();
                case 2: return ((ResponseWriteDialogFragment) target);
                case 3: return (p0_2) ((ProviderLambda) target).a();
                case 4: return ((ResponseWriteFormFragment) target);
                case 5: return (p0_2) ((ProviderLambda) target).a();
                case 6: return ((BackupFragment) target);
                case 7: return (p0_2) ((ProviderLambda) target).a();
                case 8: return ((HistoryArrangementDialogFragment) target);
                case 9: return (p0_2) ((ProviderLambda) target).a();
                case 10: return ((StyleDialogFragment) target);
                case 11: return (p0_2) ((ProviderLambda) target).a();
                case 12: return ((ResponseDialogFragment) target);
                case 13: return (p0_2) ((ProviderLambda) target).a();
                case 14: return ((ResponseListFragment) target);
                case 15: return (p0_2) ((ProviderLambda) target).a();
                case 16: return ((StoreOwnerFragment) target);
                case 17: return (p0_2) ((ProviderLambda) target).a();
                case 18: return ((ResponseListFragment2) target);
                case 19: return (p0_2) ((ProviderLambda) target).a();
                case 20: return ((ThreadDialogFragment) target);
                case 21: return (p0_2) ((ProviderLambda) target).a();
                case 22: return (p0_2) ((ResponseListDialogSource) target).invoke();
                case 23: throw new UnsupportedOperationException("ProviderLambda kind 23: no caller builds it");
                case 24: return ((CookieDialogFragment) target);
                case 25: return (p0_2) ((ProviderLambda) target).a();
                case 26:
                    // The open helper of androidx.sqlite is built inside the real library.
                    throw new UnsupportedOperationException("androidx.sqlite builds its own open helper");
                case 27: {
                    U6.f_2 ctx = (U6.f_2) target;
                    ClassLoader classLoader = ctx.b;
                    T6.n_2 fileSystem = ctx.c;
                    // An empty resource name asks the loader for class path roots; only file: URLs
                    // become pairs, and the rest leave root null and are skipped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    b6.i.d(resources, "getResources(...)");
                    ArrayList urls = Collections.list(resources);
                    b6.i.d(urls, "list(this)");
                    ArrayList roots = new ArrayList();
                    Iterator<?> it = urls.iterator();
                    while (it.hasNext()) {
                        Object urlObj = it.next();
                        URL url = (URL) urlObj;
                        b6.i.b(url);
                        kotlin.Pair root = null;
                        if (b6.i.a(url.getProtocol(), "file")) {
                            String separator = y_2.m;
                            // toURI can throw the checked URISyntaxException, and new File(URI)
                            // rejects non-file URIs with IllegalArgumentException; both reach the
                            // caller through sneakyThrow.
                            URI asURI = url.toURI();
                            File directory = new File(asURI);
                            y_2 directoryPath = I1.j_2.i(directory);
                            root = new kotlin.Pair(fileSystem, directoryPath);
                        }
                        if (root != null) {
                            roots.add(root);
                        }
                    }
                    Enumeration<URL> manifestResources = classLoader.getResources("META-INF/MANIFEST.MF");
                    b6.i.d(manifestResources, "getResources(...)");
                    ArrayList manifests = Collections.list(manifestResources);
                    b6.i.d(manifests, "list(this)");
                    ArrayList manifestRoots = new ArrayList();
                    Iterator<?> manifestIterator = manifests.iterator();
                    while (manifestIterator.hasNext()) {
                        Object manifestObj = manifestIterator.next();
                        URL manifestUrl = (URL) manifestObj;
                        b6.i.b(manifestUrl);
                        kotlin.Pair rootEntry = null;
                        String urlString = manifestUrl.toString();
                        b6.i.d(urlString, "toString(...)");
                        if (i6.v_2.G(urlString, "jar:file:", false)) {
                            // Only URLs that pass the check against "jar:file:" and contain a "!"
                            // are opened; an indexOf of -1 skips the URL.
                            int indexOf = i6.n_2.T(urlString, "!", 0, 6);
                            if (indexOf != -1) {
                                String separator = y_2.m;
                                // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", substring(4,
                                // indexOf) drops "jar:" and stops before "!", giving
                                // "file:/a/b.jar".
                                String substring = urlString.substring(4, indexOf);
                                b6.i.d(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                                URI create = URI.create(substring);
                                File jarFile = new File(create);
                                y_2 zipPath = I1.j_2.i(jarFile);
                                // The handle stays open through the end record scan, the zip64
                                // read and the directory read, and is closed only after all three
                                // succeed; on failure it goes to a.a_2.c with the error before the
                                // rethrow.
                                T6.t_2 fileHandle = fileSystem.f(zipPath);
                                K_2 zipFileSystem;
                                try {
                                    // The end record is at least 22 bytes, so its last possible
                                    // start is size - 22; a 10-byte file gives -12 and is
                                    // rejected.
                                    long scanOffset = fileHandle.size() - 22;
                                    if (scanOffset < 0L) {
                                        String message = "not a zip: size=" + fileHandle.size();
                                        throw new IOException(message);
                                    }
                                    // The record's trailing comment can be up to 65535 bytes, so
                                    // the scan goes back at most 65536 positions; a 1000-byte file
                                    // scans from 978 down to the clamped stop of 0.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    U6.d_2 eocdRecord = null;
                                    int commentByteCount = 0;
                                    // Scan backwards for the end of central directory record.
                                    do {
                                        B_2 source = O6.l_2.d(fileHandle.c(scanOffset));
                                        try {
                                            if (source.e() == 101010256) {
                                                int diskNumber = source.j() & 0xffff;
                                                int diskWithCentralDir = source.j() & 0xffff;
                                                long entryCount = source.j() & 0xffff;
                                                short totalEntryCount = source.j();
                                                // Rejects archives spread over several disks: the
                                                // entry count on this disk must equal the total, and
                                                // both disk numbers must be zero. The & 0xffff masks
                                                // keep a count such as 40000 from reading as
                                                // negative.
                                                if (entryCount != (totalEntryCount & 0xffff) || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the four-byte central directory size; the
                                                // offset after it is masked so it is read as
                                                // unsigned 32-bit.
                                                source.skip(4L);
                                                long centralDirectoryOffset = source.e() & 0xffffffffL;
                                                commentByteCount = source.j() & 0xffff;
                                                eocdRecord = new U6.d_2(commentByteCount, entryCount, centralDirectoryOffset);
                                                source.k(commentByteCount);
                                            }
                                        } finally {
                                            // finally closes each probe reader whether or not the
                                            // signature matched, so the scan opens and releases
                                            // one reader per offset.
                                            source.close();
                                        }
                                        // The break comes before the decrement, leaving scanOffset
                                        // at the record's start, which the locator offset below
                                        // depends on.
                                        if (eocdRecord != null) {
                                            break;
                                        }
                                        scanOffset--;
                                    } while (scanOffset >= stopOffset);
                                    if (eocdRecord == null) {
                                        throw new IOException("not a zip: end of central directory signature not found");
                                    }
                                    // A zip64 locator, if present, sits right before the end record.
                                    long zip64LocatorOffset = scanOffset - 20;
                                    // The locator is 20 bytes long, so with the end record at 1000
                                    // it is read at 980; at 0 or below, the plain record's values
                                    // stand.
                                    if (zip64LocatorOffset > 0L) {
                                        B_2 locator = O6.l_2.d(fileHandle.c(zip64LocatorOffset));
                                        try {
                                            if (locator.e() == 117853008) {
                                                int diskWithZip64Eocd = locator.e();
                                                long zip64EocdOffset = locator.f();
                                                // The total disk count must be 1 and the zip64
                                                // record must be on disk 0, which again rejects
                                                // spanned archives.
                                                if (locator.e() != 1 || diskWithZip64Eocd != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                B_2 zip64Source = O6.l_2.d(fileHandle.c(zip64EocdOffset));
                                                try {
                                                    int signature = zip64Source.e();
                                                    if (signature != 101075792) {
                                                        String message2 = "bad zip: expected " + U6.b_2.c(101075792) + " but was " + U6.b_2.c(signature);
                                                        throw new IOException(message2);
                                                    }
                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields to reach the disk numbers.
                                                    zip64Source.skip(12L);
                                                    int diskNumber = zip64Source.e();
                                                    int diskWithCentralDir = zip64Source.e();
                                                    long totalEntries = zip64Source.f();
                                                    if (totalEntries != zip64Source.f() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 8-byte directory size; the zip64 counts
                                                    // then replace the plain ones, and the comment
                                                    // length is kept.
                                                    zip64Source.skip(8L);
                                                    long centralDirectoryOffset = zip64Source.f();
                                                    eocdRecord = new U6.d_2(commentByteCount, totalEntries, centralDirectoryOffset);
                                                } catch (Throwable e) {
                                                    a.a_2.c(zip64Source, e);
                                                    throw e;
                                                }
                                                zip64Source.close();
                                            }
                                        } catch (Throwable e) {
                                            a.a_2.c(locator, e);
                                            throw e;
                                        }
                                        locator.close();
                                    }
                                    // Whichever record supplied them, eocdRecord.b is the
                                    // directory start and eocdRecord.a the number of entries read.
                                    long directoryOffset = eocdRecord.b;
                                    ArrayList entries = new ArrayList();
                                    B_2 directory = O6.l_2.d(fileHandle.c(directoryOffset));
                                    try {
                                        long entryCount = eocdRecord.a;
                                        for (long index = 0L; index < entryCount; index += 1L) {
                                            // Entries are read back to back from one reader, and
                                            // each must point to a local header before the
                                            // directory.
                                            U6.g_2 entry = U6.b_2.d(directory);
                                            if (entry.g >= directoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            y_2 resourceRoot = U6.f_2.e;
                                            // Only entries whose entry.a passes m3.d_2.g are kept,
                                            // but every entry is still read so the reader stays in
                                            // step.
                                            if (m3.d_2.g(entry.a)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        a.a_2.c(directory, e);
                                        throw e;
                                    }
                                    directory.close();
                                    LinkedHashMap map = U6.b_2.b(entries);
                                    zipFileSystem = new K_2(zipPath, fileSystem, map);
                                } catch (Throwable e) {
                                    a.a_2.c(fileHandle, e);
                                    throw e;
                                }
                                fileHandle.close();
                                y_2 zipRoot = U6.f_2.e;
                                // Each jar contributes one pair of its zip file system and
                                // U6.f_2.e, so every jar uses the same root path value.
                                rootEntry = new kotlin.Pair(zipFileSystem, zipRoot);
                            }
                        }
                        if (rootEntry != null) {
                            manifestRoots.add(rootEntry);
                        }
                    }
                    // Directory roots and jar roots are passed to O5.j_2.a0 in that order.
                    return O5.j_2.a0(roots, manifestRoots);
                }
                // Allocates an Object array the length of the p6.i array, with every slot null; a
                // length of 3 gives three nulls.
                case 28: return new Object[((p6.i[]) target).length];
                default: return ((BoardDialogFragment) target);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
