/*
 * Keeps an on-disk image cache whose paths all come from the shared ImageCache config. write
 * streams a download into a ".tmp" file under fullDir, and getFile names the full-size file by the
 * url's cache key. getMosaic reads that file, detects its format from its bytes, decodes a
 * downscaled copy and writes it, plus a block-averaged mosaic unless the strength is NONE, into
 * per-size directories from getVariantFile, encoded by encodeBitmap. trim caps the full-size
 * directory: once it reaches the configured limit it drops the oldest names from every directory
 * under imagesDir.
 */
package app.imagecache;

import app.board.data.MappingFunction;

import app.postview.ImageCache;

import app.response.NgStrength;

import app.telemetry.ImageUrl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.android.gms.internal.measurement.y2_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;

public final class DiskCache {
    public static final DiskCacheCompanion Companion = new DiskCacheCompanion();
    /**
     * Supplies fullDir, imagesDir, settings and thumbnailSize to every instance method.
     */
    public final ImageCache config;

    public DiskCache(ImageCache config) {
        this.config = config;
    }

    // When the full-size files exceed the configured limit (in MB), deletes the entries of up to
    // 50 of them from every directory under the image dir until 5% of the limit (at most 25 MB) is freed.
    public final void trim() {
        long unit = 1024;
        // The preference is a whole number of megabytes and must parse as a long, or
        // NumberFormatException is thrown. A value of "200" gives maxBytes 209715200 and a target
        // of 10485760 bytes to free.
        long bytesToFree = (long) (Long.parseLong(config.settings.getStringPreference(2131952043, 2131952044)) * unit * unit * 0.05d);
        long maxBytes = Long.parseLong(config.settings.getStringPreference(2131952043, 2131952044)) * unit * unit;
        // listFiles returns null when fullDir is missing or unreadable; size then stays 0 and,
        // with a positive limit, nothing is trimmed.
        File[] files = config.fullDir.listFiles();
        long size = 0;
        if (files != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : files) {
                if (file.isFile()) {
                    arrayList.add(file);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                size += ((File) it.next()).length();
            }
        }
        long remaining = maxBytes - size;
        // Trimming starts only when the total reaches or passes the limit; being exactly at the
        // limit counts.
        if (remaining <= 0) {
            // The target is replaced only when the overshoot passes 25 MB. With a 100 MB limit and
            // a 30 MB overshoot it rises from 5242880 to 26214400, while a 1000 MB limit with the
            // same overshoot lowers it from 52428800.
            if (Math.abs(remaining) > 26214400) {
                bytesToFree = 26214400;
            }
            // Walks fullDir top-down, itself included; which entries stay depends on the filter
            // built with id 20.
            kotlin.io.FileTreeWalk walk = Y5.k_2.D(this.config.fullDir, Y5.j_2.TOP_DOWN);
            MappingFunction fileFilter = new MappingFunction(20);
            Iterable cachedFiles = h6.i.O(new kotlin.sequences.FilteringSequence(walk, true, fileFilter));
            final ArrayList arrayList2 = new ArrayList(O5.l_2.F(cachedFiles, 10));
            Iterator it2 = cachedFiles.iterator();
            while (it2.hasNext()) {
                File next = (File) it2.next();
                Long lastModified = next.lastModified();
                arrayList2.add(new kotlin.Pair(next, lastModified));
            }
            ArrayList modifiedFiles = new ArrayList();
            for (Object pair : arrayList2) {
                // File.lastModified gives 0 for a file that vanished or cannot be read, so such
                // entries never become candidates.
                if (((Number) ((kotlin.Pair) pair).getSecond()).longValue() > 0) {
                    modifiedFiles.add(pair);
                }
            }
            // At most 50 candidates, the least recently modified first.
            Iterable candidates = O5.j_2.e0(50, O5.j_2.d0(modifiedFiles, (java.util.Comparator) (a, b) -> kotlin.comparisons.ComparisonsKt.compareValues((Comparable) ((kotlin.Pair) a).getSecond(), (Comparable) ((kotlin.Pair) b).getSecond())));
            ArrayList arrayList3 = new ArrayList(O5.l_2.F(candidates, 10));
            Iterator it3 = candidates.iterator();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                arrayList3.add((File) ((kotlin.Pair) next2).getFirst());
            }
            Iterator it4 = arrayList3.iterator();
            while (it4.hasNext()) {
                File file2 = (File) it4.next();
                // The full-size length counts toward the target before its copies are removed. The
                // loop ends as soon as the target drops below 1, or after the 50 candidates even
                // if the target was not met.
                bytesToFree -= file2.length();
                String name = file2.getName();
                // Re-listed for each candidate; a missing imagesDir yields an empty array, so
                // nothing is removed for that name.
                File[] directories = this.config.imagesDir.listFiles();
                if (directories == null) {
                    directories = new File[0];
                }
                for (File file3 : directories) {
                    if (file3.isDirectory()) {
                        Y5.k_2.x(new File(file3, name));
                    }
                }
                if (bytesToFree < 1) {
                    return;
                }
            }
        }
    }

    // Decodes a downscaled copy of the cached image, stores it and, unless the strength is NONE,
    // also stores and returns a mosaic of it.
    public final Bitmap getMosaic(ImageUrl url, NgStrength ngStrength) {
        // Returns null without touching any variant when the full-size file is absent.
        File file = getFile(url);
        if (!file.exists()) {
            return null;
        }
        // The whole file is read only to detect its format, which then decides how both written
        // variants are encoded.
        byte[] bytes = Y5.k_2.z(file);
        ImageFormat imageFormat = ImageFormatDetector.detectType(bytes);
        String absolutePath = file.getAbsolutePath();
        int maxSize = config.thumbnailSize();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePath, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize;
        // The sample size is the larger side ratio, rounded. With maxSize 500, a 2000x1000 image
        // gives 4.0, so 4, and a 700x300 image gives 1.4, so 1.
        if (outHeight <= maxSize && outWidth <= maxSize) {
            sampleSize = 1;
        } else {
            float maxSizeF = maxSize;
            float max = Math.max(outHeight / maxSizeF, outWidth / maxSizeF);
            // Math.max passes NaN through, which happens, for example, when maxSize is 0 and one
            // dimension is 0 (0/0).
            if (Float.isNaN(max)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            sampleSize = Math.round(max);
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmapLoadThumb = BitmapFactory.decodeFile(absolutePath, options);
        // Null when the platform cannot decode the file; in that case no variant is written.
        if (bitmapLoadThumb == null) {
            return null;
        }
        // The downscaled image is written first, to the plain thumbnail file. For any strength
        // other than NONE, the mosaic below goes to its own variant file.
        I2.a_2.q(getVariantFile(url, NgStrength.NONE), encodeBitmap(imageFormat, bitmapLoadThumb), false);
        if (ngStrength == NgStrength.NONE) {
            return bitmapLoadThumb;
        }
        // The threshold is a fraction of the shorter side. A 400x300 bitmap with 0.05 gives
        // 15-pixel blocks, and a tiny fraction is clamped to 1 just below.
        double ratio = ngStrength.threshold;
        int width = bitmapLoadThumb.getWidth();
        int height = bitmapLoadThumb.getHeight();
        int blockSize = (int) ((width > height ? height : width) * ratio);
        if (blockSize < 1) {
            blockSize = 1;
        }
        Bitmap.Config config = bitmapLoadThumb.getConfig();
        // getConfig can be null for some bitmaps, so ARGB_8888 is used for the copy instead.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, config);
        // Fills every block with the average colour of its pixels.
        for (int y = 0; y < height; y += blockSize) {
            for (int x = 0; x < width; x += blockSize) {
                long redSum = 0;
                long greenSum = 0;
                long blueSum = 0;
                int count = 0;
                for (int dy = 0; dy < blockSize; dy++) {
                    for (int dx = 0; dx < blockSize; dx++) {
                        int px = x + dx;
                        // The bounds check trims blocks at the right and bottom edges. Pixel (x,
                        // y) is always inside, so count is at least 1 and the division below never
                        // divides by zero.
                        if (px < bitmapLoadThumb.getWidth() && y + dy < bitmapLoadThumb.getHeight()) {
                            int pixel = bitmapLoadThumb.getPixel(px, dy + y);
                            redSum += Color.red(pixel);
                            greenSum += Color.green(pixel);
                            blueSum += Color.blue(pixel);
                            count++;
                        }
                    }
                }
                // Color.rgb makes the block opaque, so any transparency of the source is dropped
                // in the mosaic.
                int average = Color.rgb((int) (redSum / count), (int) (greenSum / count), (int) (blueSum / count));
                for (int dy = 0; dy < blockSize; dy++) {
                    for (int dx = 0; dx < blockSize; dx++) {
                        int px = x + dx;
                        if (px < bitmapCreateBitmap.getWidth() && y + dy < bitmapCreateBitmap.getHeight()) {
                            bitmapCreateBitmap.setPixel(px, dy + y, average);
                        }
                    }
                }
            }
        }
        I2.a_2.q(getVariantFile(url, ngStrength), encodeBitmap(imageFormat, bitmapCreateBitmap), false);
        return bitmapCreateBitmap;
    }

    /**
     * Only the temporary download is removed; a missing temp file is not an error.
     */
    public final void delete(ImageUrl url) throws IOException {
        File tempFile = getTempFile(url);
        if (tempFile.exists() && !tempFile.delete()) {
            throw new IOException(A.c_2.i("failed to delete file:", tempFile.getAbsolutePath()));
        }
    }

    public final File getFile(ImageUrl url) {
        return new File(this.config.fullDir, url.getCacheKey());
    }

    // Copies the stream into the temporary file of the url and syncs it to disk.
    public final void write(
            ImageUrl url,
            InputStream in) throws IOException {
        FileChannel fileChannel = null;
        ReadableByteChannel readableByteChannel = null;
        try {
            File tempFile = getTempFile(url);
            // Missing parent directories are created first; a failure to create them is reported
            // as an IOException.
            if (!tempFile.getParentFile().exists() && !tempFile.getParentFile().mkdirs()) {
                throw new IOException("failed to mkdirs:" + tempFile.getParentFile().getAbsolutePath());
            }
            readableByteChannel = Channels.newChannel(in);
            // FileOutputStream truncates any earlier temp file for the same url.
            fileChannel = new FileOutputStream(tempFile).getChannel();
            ByteBuffer byteBufferAllocate = ByteBuffer.allocate(8192);
            while (true) {
                byteBufferAllocate.clear();
                b6.i.b(readableByteChannel);
                // A negative count marks the end of the stream and ends the copy loop.
                if (readableByteChannel.read(byteBufferAllocate) < 0) {
                    break;
                }
                byteBufferAllocate.flip();
                b6.i.b(fileChannel);
                fileChannel.write(byteBufferAllocate);
            }
            // force(true) pushes both content and metadata to the device before the channels are
            // closed.
            fileChannel.force(true);
        } catch (Throwable th) {
            if (fileChannel != null) {
                fileChannel.close();
            }
            if (readableByteChannel != null) {
                readableByteChannel.close();
            }
            throw th;
        }
        // Closing the channel from Channels.newChannel also closes the caller's input stream.
        fileChannel.close();
        readableByteChannel.close();
    }

    public final File getTempFile(ImageUrl url) {
        // The temp file sits beside the final full-size file, with ".tmp" appended to the cache
        // key.
        return new File(this.config.fullDir, url.getCacheKey().concat(".tmp"));
    }

    public final File getVariantFile(ImageUrl url, NgStrength ngStrength) {
        String strF;
        ImageCache imageCache = this.config;
        File file = imageCache.imagesDir;
        // The directory name is built from the thumbnail size, and for mosaics also from the
        // strength's ordinal, so changing either leads to a different directory.
        if (ngStrength == NgStrength.NONE) {
            strF = y2_2.g(imageCache.thumbnailSize(), "thumb");
        } else {
            strF = A.c_2.f(imageCache.thumbnailSize(), ngStrength.ordinal(), "thumb", "_mosaic");
        }
        File dir = new File(file, strF);
        // Both callers write the variant: its directory is made here (nothing else makes it).
        dir.mkdirs();
        return new File(dir, url.getCacheKey());
    }

    public static void renameToTemp(File file) throws IOException {
        // A missing file is a no-op; otherwise it is renamed within the same parent, and a failed
        // rename throws IOException.
        if (file.exists()) {
            File parentFile = file.getParentFile();
            String name = file.getName();
            if (file.renameTo(new File(parentFile, i6.n_2.X(name, ".tmp")))) {
                return;
            }
            throw new IOException(A.c_2.i("failed to rename file:", file.getAbsolutePath()));
        }
    }

    public static byte[] encodeBitmap(ImageFormat imageFormat, Bitmap bitmap) {
        Bitmap.CompressFormat compressFormat;
        // The buffer is presized to the bitmap's in-memory byte count.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bitmap.getByteCount());
        // Dispatches on ImageFormat's declaration order: ordinals 1 and 2 give PNG, 3 gives WEBP,
        // and any other ordinal falls back to JPEG.
        switch (imageFormat.ordinal()) {
            case 1:
            case 2:
                compressFormat = Bitmap.CompressFormat.PNG;
                break;
            case 3:
                compressFormat = Bitmap.CompressFormat.WEBP;
                break;
            default:
                compressFormat = Bitmap.CompressFormat.JPEG;
                break;
        }
        bitmap.compress(compressFormat, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
