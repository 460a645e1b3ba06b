package kr.co.talvatix.android.libs;

import java.io.File;
import java.io.IOException;

/**
 * File copying (see FileUtils.copyFile).
 */
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Copies the content of source into destination, replacing what destination held.
     */
    public static void copyFile(File destination, File source) throws IOException {
        FileUtils.copyFile(destination, source);
    }
}
