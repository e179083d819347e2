/*
 * Copies the tree under a dat folder on external storage into a dat folder in the owning
 * fragment's files directory, then returns the Boolean result of Y5.k_2.x on the source folder.
 * The walk runs top down, so each directory is created at the destination before its children are
 * copied. Existing destination entries are removed first unless a directory meets a directory.
 * Each copied file must match its source length.
 */
package app.ui;

import android.os.Environment;

import app.dispatch.DialogResultHandler;

import java.io.File;
import java.io.IOException;

import kotlin.io.FileAlreadyExistsException;
import kotlin.io.NoSuchFileException;

import N5.w_2;

public final class DatCopyCoroutine extends T5.h_2 implements a6.p_2 {

    public final LoadingDialogFragment owner;

    public DatCopyCoroutine(LoadingDialogFragment dialogFragment, R5.c_2 $completion) {
        super(2, $completion);
        this.owner = dialogFragment;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each invocation runs on a fresh instance from n, started with the unit value w_2.a.
        return ((DatCopyCoroutine) n((R5.c_2) obj2, scope)).q(w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 $completion, Object obj) {
        return new DatCopyCoroutine(this.owner, $completion);
    }

    @Override
    public final Object q(Object obj) {
        N5.a_2.d(obj);
        //sdcardにあるdat保存フォルダ
        File srcDir = new File(new File(Environment.getExternalStorageDirectory(), "ShitarabaStorm"), "dat");
        //内部ストレージのdatフォルダ
        File dstDir = new File(this.owner.Y().getFilesDir(), "dat");
        boolean exists = srcDir.exists();
        Y5.l_2 onError = Y5.l_2.l;
        // A missing source folder goes to onError.e; if that call returns, the throw null after it
        // raises a NullPointerException.
        if (!exists) {
            onError.e(srcDir, new NoSuchFileException(srcDir, null, "The source file doesn't exist."));
            throw null;
        }
        try {
            // Y5.o_2のcatch節を成立させるための記述
            if (false) {
                throw (Y5.o_2) null;
            }
            //旧datフォルダのファイルツリーを全巡回
            kotlin.io.FileTreeWalk walk = Y5.k_2.D(srcDir, Y5.j_2.TOP_DOWN);
            // Failures while the walk enters directories are routed to the same onError handler.
            DialogResultHandler onEnter = new DialogResultHandler(2, onError);
            kotlin.io.FileTreeWalk walkWithOnEnter = walk.onFail(onEnter);
            java.util.Iterator iterator = walkWithOnEnter.iterator();
            while (iterator.hasNext()) {
                File srcFile = (File) iterator.next();
                if (!srcFile.exists()) {
                    onError.e(srcFile, new NoSuchFileException(srcFile, null, "The source file doesn't exist."));
                    throw null;
                } else {
                    //次のdatファイルをコピー
                    File dstFile = new File(dstDir, Y5.k_2.C(srcFile, srcDir));
                    // Nothing needs clearing when the destination is absent, or when a directory
                    // maps onto an existing directory, which is kept and merged into.
                    if (!dstFile.exists() || (srcFile.isDirectory() && dstFile.isDirectory())) {

                    } else if (dstFile.isDirectory()) {
                        // A file would replace an existing directory, so the directory is cleared
                        // with Y5.k_2.x first.
                        if (!Y5.k_2.x(dstFile)) {
                            onError.e(dstFile, new FileAlreadyExistsException(srcFile, dstFile, "The destination file already exists."));
                            throw null;
                        }
                    } else {
                        if (!dstFile.delete()) {
                            onError.e(dstFile, new FileAlreadyExistsException(srcFile, dstFile, "The destination file already exists."));
                            throw null;
                        }
                    }
                    if (srcFile.isDirectory()) {
                        dstFile.mkdirs();
                    } else {
                        Y5.k_2.w(srcFile, dstFile);
                        // A length mismatch after copying counts as an incomplete copy and is
                        // reported as an IOException.
                        if (dstFile.length() != srcFile.length()) {
                            onError.e(srcFile, new IOException("Source file wasn't copied completely, length of destination file differs."));
                            throw null;
                        }
                    }
                }
            }
        } catch (Y5.o_2 e) {
        }
        return Y5.k_2.x(srcDir);
    }
}
