package kr.co.talvatix.android.libs.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * RandomAccessFile helpers.
 */
public final class RandomAccessFileUtil {

    private RandomAccessFileUtil() {
    }

    /**
     * Fills target with the bytes of the file that start at position; fails when the file ends
     * first.
     */
    public static void read(RandomAccessFile file, byte[] target, long position) throws IOException {
        file.seek(position);
        int offset = 0;
        while (offset < target.length) {
            int read = file.read(target, offset, target.length - offset);
            if (read < 0) {
                throw new EOFException();
            }
            offset += read;
        }
    }
}
