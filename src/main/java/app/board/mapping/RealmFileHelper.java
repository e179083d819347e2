/*
 * A ViewModel built from a Context that holds the cache and files directories, a content resolver
 * and a file-list flow that ExportRealmZipJob also writes, and that imports user-picked documents.
 * importUri reads the document's display name through the resolver to get a lower-cased extension.
 * A .realm document overwrites the file at realmPath. A .zip is copied to a temp file in the
 * cache, checked for a default.realm entry and unpacked into the files directory.
 * RealmImportResult comes back from the realm branch or a finished unpack, ZipImportResult
 * otherwise, and checked exceptions leave unchecked through sneakyThrow.
 */
package app.board.mapping;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import r0.ViewModel;

import app.shared.ImportResult;
import kotlin.io.ByteStreamsKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class RealmFileHelper extends ViewModel {
    public final File cacheDir;
    public final File filesDir;
    /**
     * Canonical form, so it can be compared with the canonical paths of unpacked entries.
     */
    public final String filesDirPath;
    public final ContentResolver contentResolver;
    /**
     * Extensions an unpacked zip entry may have; other entries are skipped.
     */
    public final Set<String> allowedExtensions;
    /**
     * ExportRealmZipJob reads the current list through fileList and writes the new list through
     * this field.
     */
    public final p6.k0_2 mutableFileList;
    public final app.flow.coroutines.V_2 fileList;
    /** The same view, under the name the backup screen reads it by. */
    public final app.flow.coroutines.V_2 backupState;

    public RealmFileHelper(Context context) {
        try {
            this.cacheDir = context.getCacheDir();
            this.filesDir = context.getFilesDir();
            // getCanonicalPath can throw IOException, which the catch below rethrows unchecked.
            this.filesDirPath = this.filesDir.getCanonicalPath();
            this.contentResolver = context.getContentResolver();
            this.allowedExtensions = SetsKt.setOf(new String[]{"realm", "json", "dat"});
            this.mutableFileList = p6.a0_2.c(O5.s_2.l);
            this.fileList = new app.flow.coroutines.V_2(this.mutableFileList);
            this.backupState = this.fileList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Copies a picked .realm file over the default Realm, or unpacks a zip that contains default.realm into the files directory.
    public final ImportResult importUri(Uri uri) {
        try {
            // "_display_name" is the OpenableColumns display-name column, the only one read.
            String[] projection = {"_display_name"};
            Cursor cursor = contentResolver.query(uri, projection, null, null, null);
            String extension = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        String displayName = cursor.getString(0);
                        // "Backup.ZIP" gives "zip", "archive." gives an empty string, and a name
                        // with no dot leaves extension null, which matches neither branch.
                        if (displayName != null && displayName.lastIndexOf('.') >= 0) {
                            extension = displayName.substring(displayName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursor, th);
                    }
                }
                cursor.close();
            }
            // The realm branch returns RealmImportResult even when the resolver gives no stream
            // and nothing is written.
            if (Intrinsics.areEqual(extension, "realm")) {
                InputStream inputStream = contentResolver.openInputStream(uri);
                if (inputStream != null) {
                    BufferedInputStream input = inputStream instanceof BufferedInputStream
                            ? (BufferedInputStream) inputStream
                            : new BufferedInputStream(inputStream, 8192);
                    try {
                        io.realm.e_2 realm = io.realm.x_2.C();
                        String realmPath = realm.n.c;
                        realm.close();
                        File file = new File(realmPath);
                        // The whole document is read into memory before the target file is opened,
                        // because opening a FileOutputStream truncates the existing Realm file at
                        // once.
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, input.available()));
                        ByteStreamsKt.copyTo(input, buffer, 8192);
                        byte[] bytes = buffer.toByteArray();
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            output.write(bytes);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(output, th);
                                throw th2;
                            }
                        }
                        output.close();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(input, th);
                        }
                    }
                    input.close();
                }
                return RealmImportResult.instance;
            }
            if (Intrinsics.areEqual(extension, "zip")) {
                // Created before the stream is opened, with the same undotted suffix as in the
                // export.
                File tempFile = File.createTempFile("temp_", "zip", cacheDir);
                InputStream inputStream = contentResolver.openInputStream(uri);
                if (inputStream != null) {
                    BufferedInputStream input = inputStream instanceof BufferedInputStream
                            ? (BufferedInputStream) inputStream
                            : new BufferedInputStream(inputStream, 8192);
                    try {
                        Intrinsics.checkNotNull(tempFile);
                        BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(tempFile), 8192);
                        try {
                            ByteStreamsKt.copyTo(input, output, 8192);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(output, th);
                                throw th2;
                            }
                        }
                        output.close();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(input, th);
                        }
                    }
                    input.close();
                } else {
                    // A null temp file skips the zip steps and leads to ZipImportResult.
                    tempFile = null;
                }
                if (tempFile != null) {
                    try {
                        // First pass: only an entry named exactly default.realm at the top level
                        // counts, so sub/default.realm does not.
                        ZipFile zipFile = new ZipFile(tempFile);
                        boolean hasRealm = false;
                        try {
                            Enumeration<? extends ZipEntry> entries = zipFile.entries();
                            while (entries.hasMoreElements()) {
                                if (Intrinsics.areEqual(entries.nextElement().getName(), "default.realm")) {
                                    hasRealm = true;
                                    break;
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(zipFile, th);
                                throw th2;
                            }
                        }
                        zipFile.close();
                        if (!hasRealm) {
                            // A zip without default.realm is discarded and nothing is written to
                            // the files directory.
                            tempFile.delete();
                            return ZipImportResult.instance;
                        }
                        // Second pass streams the entries in order for unpacking.
                        BufferedInputStream zipFileInput = new BufferedInputStream(new FileInputStream(tempFile), 8192);
                        try {
                            ZipInputStream zipInput = new ZipInputStream(zipFileInput);
                            try {
                                ZipEntry nextEntry;
                                while ((nextEntry = zipInput.getNextEntry()) != null) {
                                    File target = new File(filesDir, nextEntry.getName());
                                    // The canonical form resolves ".." and links, so an entry
                                    // named ../x.realm yields a path outside filesDirPath.
                                    String canonicalPath = target.getCanonicalPath();
                                    // Skip entries that would land outside the files directory.
                                    if (!i6.v_2.G(canonicalPath, filesDirPath + File.separator, false)) {
                                        continue;
                                    }
                                    if (!allowedExtensions.contains(i6.n_2.f0(target.getName(), ""))) {
                                        continue;
                                    }
                                    if (nextEntry.isDirectory()) {
                                        // An error is raised only if the directory is still
                                        // missing after mkdirs; one that already exists is fine.
                                        if (!target.isDirectory() && !target.mkdirs()) {
                                            throw new IOException("Failed to create directory " + target.getAbsolutePath());
                                        }
                                        continue;
                                    }
                                    File parentFile = target.getParentFile();
                                    if (parentFile != null && !parentFile.isDirectory() && !parentFile.mkdirs()) {
                                        throw new IOException("Failed to create directory " + parentFile.getAbsolutePath());
                                    }
                                    // Overwrites an existing file of the same name; copyTo stops
                                    // at the end of the current entry, because ZipInputStream
                                    // reads end there.
                                    FileOutputStream output = new FileOutputStream(target);
                                    try {
                                        ByteStreamsKt.copyTo(zipInput, output, 8192);
                                    } catch (Throwable th) {
                                        try {
                                            throw th;
                                        } catch (Throwable th2) {
                                            CloseableKt.closeFinally(output, th);
                                            throw th2;
                                        }
                                    }
                                    output.close();
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseableKt.closeFinally(zipInput, th);
                                    throw th2;
                                }
                            }
                            zipInput.close();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(zipFileInput, th);
                                throw th2;
                            }
                        }
                        zipFileInput.close();
                        tempFile.delete();
                        return RealmImportResult.instance;
                    } catch (Throwable th) {
                        // On any failure after the temp zip was written, it is deleted before the
                        // error is rethrown.
                        tempFile.delete();
                        throw th;
                    }
                }
            }
            // Reached for an extension other than realm or zip, or when the zip stream could not
            // be opened.
            return ZipImportResult.instance;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
