/*
 * Runs as a coroutine body that exports the app's data. It builds a zip in the helper's cache
 * directory, holding the file at realmPath and every file and folder under "dat" in the helper's
 * files directory, then streams that zip into the content uri given to the constructor. invoke
 * gets a fresh instance from n, which carries over the helper and uri and stores the scope, and
 * then runs q on it with Unit. Failures inside the zip and copy steps become a Result failure that
 * is handed to AppUtilKt.reportError instead of being thrown. The helper's mutableFileList
 * receives a list built from the current fileList value plus ClearItemEvent after a copy, or plus
 * ClearAllEvent when the resolver gives no stream.
 */
package app.board.mapping;

import android.net.Uri;

import app.binding.flow.AppUtilKt;
import app.dispatch.LambdaDispatcher;
import kotlin.io.ByteStreamsKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExportRealmZipJob extends T5.h_2 implements Function2<Object, Object, Object> {
    /**
     * Set by n to its second argument; q never reads it.
     */
    public Object scope;
    public final RealmFileHelper realmFileHelper;
    public final Uri uri;

    /**
     * Keeps the helper whose directories, resolver and list flows q uses, and the destination uri.
     */
    public ExportRealmZipJob(RealmFileHelper realmFileHelper, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.realmFileHelper = realmFileHelper;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // n takes the continuation first and the scope second, so the arguments are swapped here;
        // the work runs on the new copy, not on this instance.
        ExportRealmZipJob exportRealmZipJob = (ExportRealmZipJob) n((Continuation) obj2, obj);
        Unit unit = Unit.INSTANCE;
        // Passing Unit as the resumed value lets the throwOnFailure check in q go through.
        exportRealmZipJob.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        ExportRealmZipJob exportRealmZipJob = new ExportRealmZipJob(this.realmFileHelper, this.uri, continuation);
        exportRealmZipJob.scope = obj;
        return exportRealmZipJob;
    }

    // Zips the Realm file and the "dat" directory into a temp file, then copies it to the chosen uri.
    @Override
    public final Object q(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            // A failure Result passed in is rethrown here, before any file is touched.
            ResultKt.throwOnFailure(obj);
            io.realm.e_2 realm = io.realm.x_2.C();
            String realmPath = realm.n.c;
            // Only the path string is kept; the Realm instance is closed before its file is read
            // below.
            realm.close();
            File file = new File(realmPath);
            RealmFileHelper realmFileHelper = this.realmFileHelper;
            File filesDir = realmFileHelper.filesDir;
            File datDir = FilesKt.resolve(filesDir, "dat");
            // The suffix has no dot, so the name looks like temp_123zip; this file is deleted at
            // the end of q.
            File tempFile = File.createTempFile("temp_", "zip", realmFileHelper.cacheDir);
            Uri uri = this.uri;
            Object result;
            try {
                Intrinsics.checkNotNull(tempFile);
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
                try {
                    ZipOutputStream zipOutputStream = new ZipOutputStream(bufferedOutputStream);
                    try {
                        String name = file.getName();
                        // The Realm file becomes a top-level entry under its own name, so a file
                        // named default.realm passes the entry check in RealmFileHelper.importUri.
                        zipOutputStream.putNextEntry(new ZipEntry(name));
                        FileInputStream fileInputStream = new FileInputStream(file);
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
                        try {
                            // Each catch closes the stream through CloseableKt.closeFinally, which
                            // adds any close error as suppressed to the first one, then rethrows;
                            // on success the plain close after the block runs instead.
                            ByteStreamsKt.copyTo(bufferedInputStream, zipOutputStream, 8192);
                        } catch (Throwable th8) {
                            try {
                                throw th8;
                            } catch (Throwable th9) {
                                CloseableKt.closeFinally(bufferedInputStream, th8);
                                throw th9;
                            }
                        }
                        bufferedInputStream.close();
                        zipOutputStream.closeEntry();
                        // A top-down walk yields each directory before its contents, so folder
                        // entries precede the files inside them.
                        FileTreeWalk walk = FilesKt.walk(datDir, FileWalkDirection.TOP_DOWN);
                        java.util.Iterator iterator = walk.iterator();
                        while (iterator.hasNext()) {
                            File file2 = (File) iterator.next();
                            // Names are relative to filesDir, not datDir, so entries keep the
                            // "dat" prefix: filesDir/dat/a/b.bin becomes dat/a/b.bin.
                            String form = new File(FilesKt.toRelativeString(file2, filesDir)).getPath();
                            String entryName = i6.v_2.D(form, "\\", "/");
                            if (file2.isDirectory()) {
                                // Directory entries are written empty with "/" appended, which is
                                // how ZipEntry marks a directory; dat/a becomes dat/a/.
                                if (!i6.v_2.z(entryName, "/", false)) {
                                    String str = ((Object) entryName) + "/";
                                    zipOutputStream.putNextEntry(new ZipEntry(str));
                                    zipOutputStream.closeEntry();
                                }
                            } else {
                                zipOutputStream.putNextEntry(new ZipEntry(entryName));
                                FileInputStream fileInputStream2 = new FileInputStream(file2);
                                BufferedInputStream bufferedInputStream2 = new BufferedInputStream(fileInputStream2, 8192);
                                try {
                                    ByteStreamsKt.copyTo(bufferedInputStream2, zipOutputStream, 8192);
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } catch (Throwable th2) {
                                        CloseableKt.closeFinally(bufferedInputStream2, th);
                                        throw th2;
                                    }
                                }
                                bufferedInputStream2.close();
                                zipOutputStream.closeEntry();
                            }
                        }
                    } catch (Throwable th10) {
                        try {
                            throw th10;
                        } catch (Throwable th11) {
                            CloseableKt.closeFinally(zipOutputStream, th10);
                            throw th11;
                        }
                    }
                    // Closing the zip stream writes the zip's central directory, so the temp file
                    // is complete only from here on, before it is read back below.
                    zipOutputStream.close();
                } catch (Throwable th12) {
                    try {
                        throw th12;
                    } catch (Throwable th13) {
                        CloseableKt.closeFinally(bufferedOutputStream, th12);
                        throw th13;
                    }
                }
                bufferedOutputStream.close();
                FileInputStream fileInputStream3 = new FileInputStream(tempFile);
                BufferedInputStream bufferedInputStream3 = new BufferedInputStream(fileInputStream3, 8192);
                app.flow.coroutines.V_2 readOnlyStateFlow;
                p6.k0_2 mutableStateFlow;
                OutputStream outputStream;
                try {
                    readOnlyStateFlow = realmFileHelper.fileList;
                    mutableStateFlow = realmFileHelper.mutableFileList;
                    // openOutputStream can return null, which leads to the else branch and no
                    // copy.
                    outputStream = realmFileHelper.contentResolver.openOutputStream(uri);
                    if (outputStream != null) {
                        // An already buffered stream is used as is rather than wrapped a second
                        // time.
                        BufferedOutputStream bufferedOutput = outputStream instanceof BufferedOutputStream
                                ? (BufferedOutputStream) outputStream
                                : new BufferedOutputStream(outputStream, 8192);
                        try {
                            ByteStreamsKt.copyTo(bufferedInputStream3, bufferedOutput, 8192);
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                CloseableKt.closeFinally(bufferedOutput, th3);
                                throw th4;
                            }
                        }
                        bufferedOutput.close();
                    } else {
                        // No destination stream: the list gets ClearAllEvent and the zip is left
                        // unread.
                        java.util.List updatedList = O5.j_2.b0((Collection) ((p6.k0_2) readOnlyStateFlow.l).i(), ClearAllEvent.instance);
                        mutableStateFlow.n(null, updatedList);
                    }
                } catch (Throwable th5) {
                    try {
                        throw th5;
                    } catch (Throwable th6) {
                        CloseableKt.closeFinally(bufferedInputStream3, th5);
                        throw th6;
                    }
                }
                bufferedInputStream3.close();
                if (outputStream != null) {
                    // Reached only after the copy finished and the input was closed without error.
                    java.util.List updatedList = O5.j_2.b0((Collection) ((p6.k0_2) readOnlyStateFlow.l).i(), ClearItemEvent.instance);
                    mutableStateFlow.n(null, updatedList);
                }
                result = unit;
            } catch (Throwable th7) {
                // Any Throwable from building or copying the zip ends up here as a failure value.
                result = ResultKt.createFailure(th7);
            }
            Throwable failure = N5.i.a(result);
            // The error is reported rather than rethrown, and the temp file is deleted whether the
            // export succeeded or not.
            if (failure != null) {
                AppUtilKt.reportError(failure, new LambdaDispatcher(4, realmFileHelper));
            }
            tempFile.delete();
            return unit;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; callers write throw sneakyThrow(th) so the compiler sees that
        // path end.
        throw (T) thrown;
    }
}
