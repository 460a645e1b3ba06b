package kr.co.talvatix.android.libs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kr.co.talvatix.android.libs.io.IOUtils;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies the content of source into destination (destination first, as the callers pass it),
     * replacing what destination held.
     */
    public static void copyFile(File destination, File source) throws IOException {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(destination, false);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            IOUtils.closeQuietly(input);
            IOUtils.closeQuietly(output);
        }
    }

    /**
     * A path of a new file in the folder, with a random name (no extension); the file is not
     * created.
     */
    public static String getRandomFile(String directory) {
        return new File(directory, java.util.UUID.randomUUID().toString()).getAbsolutePath();
    }

    /**
     * Writes everything left in input to file, replacing what it held, and returns the file; input
     * stays open.
     */
    public static File saveFromInputStream(File file, InputStream input) throws IOException {
        OutputStream output = null;
        try {
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            IOUtils.closeQuietly(output);
        }
        return file;
    }

    public static void copy(File destination, File source) throws IOException {
        copyFile(destination, source);
    }

    /**
     * Writes everything left in input to output; neither is closed.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * Copies what the content resolver reads from the uri into the file.
     */
    public static void copyFromUri(android.content.Context context, android.net.Uri uri, File file) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("can not open " + uri);
        }
        try {
            saveFromInputStream(file, input);
        } finally {
            IOUtils.closeQuietly(input);
        }
    }

    public static String createUniqueFilePath(String directory) {
        return getRandomFile(directory);
    }

    public static String generateFilePath(String directory) {
        return getRandomFile(directory);
    }

    /**
     * The text after the last dot of the name, or "" when it has none.
     */
    public static String getExtension(String name) {
        final int dot = name.lastIndexOf('.');
        return dot < 0 || dot < name.lastIndexOf('/') ? "" : name.substring(dot + 1);
    }
}
