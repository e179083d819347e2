/*
 * Identifies an image format from its leading bytes. readType reads the start of a file and hands
 * it to detectType, and getMosaic calls detectType directly on a file's full contents.
 */
package app.imagecache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ImageFormatDetector {
    // Reads the first 8 bytes of the file and detects the format from them.
    public static ImageFormat readType(File file) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        ImageFormat imageFormat;
        try {
            FileChannel channel = fileInputStream.getChannel();
            try {
                ByteBuffer byteBufferAllocate = ByteBuffer.allocate(8);
                // A file shorter than 8 bytes fills fewer slots; the rest stay 0.
                channel.read(byteBufferAllocate);
                imageFormat = detectType(byteBufferAllocate.array());
            } catch (Throwable th) {
                a.a_2.c(channel, th);
                throw th;
            }
            channel.close();
        } catch (Throwable th) {
            a.a_2.c(fileInputStream, th);
            throw th;
        }
        fileInputStream.close();
        return imageFormat;
    }

    // Detects the format from the file signature in the leading bytes.
    public static ImageFormat detectType(byte[] bytes) {
        // Unknown is returned for null or empty input or when no signature matches.
        ImageFormat result = ImageFormat.Unknown;
        if (bytes != null && bytes.length != 0) {
            byte first = bytes[0];
            // Java bytes are signed, so values above 127 are compared as negatives. The checks run
            // in order and the first match wins.
            if (first == -1 && bytes[1] == -40) {
                return ImageFormat.JPEG;
            }
            if (first == -119 && bytes[1] == 80 && bytes[2] == 78 && bytes[3] == 71 && bytes[4] == 13 && bytes[5] == 10
                    && bytes[6] == 26 && bytes[7] == 10) {
                return ImageFormat.PNG;
            }
            if (first == 71 && bytes[1] == 73 && bytes[2] == 70 && bytes[3] == 56) {
                return ImageFormat.GIF;
            }
            // "RIFF" container header
            if (first == 82 && bytes[1] == 73 && bytes[2] == 70 && bytes[3] == 70) {
                return ImageFormat.WEBP;
            }
        }
        return result;
    }
}
