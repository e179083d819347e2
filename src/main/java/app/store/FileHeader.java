/*
 * Fixed-layout header of two ints and two longs. Data streams write and read the fields in the
 * same order, so each file holds 24 big-endian bytes: format, flags, timestamp, size. Instances
 * compare and hash by all four values.
 */
package app.store;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {

    public static FileHeader read(
            File file
    ) throws IOException {
        // Reads the fields in write order. A file shorter than 24 bytes raises EOFException, which
        // is an IOException, and the stream is closed in either case.
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
        }
    }

    public final long timestamp;
    public final long size;
    public final int format;
    public final int flags;

    public final void write(
            File file
    ) throws IOException {
        //noinspection ResultOfMethodCallIgnored
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(format);
            stream.writeInt(flags);
            stream.writeLong(timestamp);
            stream.writeLong(size);
        }
    }

    public FileHeader(
            int format,
            int flags,
            long timestamp,
            long size
    ) {
        this.format = format;
        this.flags = flags;
        this.timestamp = timestamp;
        this.size = size;
    }

    @Override
    public final boolean equals(
            Object o
    ) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof FileHeader)) {
            return false;
        }
        FileHeader other = (FileHeader) o;
        return flags == other.flags && timestamp == other.timestamp && format == other.format && size == other.size;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the same four values that equals compares.
        return Objects.hash(flags, timestamp, format, size);
    }
}
