/*
 * Streams an HTTP response body into a file and throws IOException on any status outside 200–299.
 * The finally block releases the streams and the connection whether the copy ends normally or
 * throws.
 */
package kr.co.talvatix.android.couple.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kr.co.talvatix.android.libs.io.IOUtils;

/**
 * Downloads a URL into a given file, replacing its content.
 */
public final class ResourceDownloader2 {

    private ResourceDownloader2() {
    }

    public static void download(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        InputStream input = null;
        OutputStream output = null;
        try {
            // Integer division groups statuses by their first digit: 204 / 100 is 2 and passes,
            // while 404 / 100 is 4 and throws.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("download failed: " + connection.getResponseCode() + " " + url);
            }
            input = connection.getInputStream();
            // The file is opened only after the status check passes, so a bad status leaves an
            // existing file untouched; a good status truncates it.
            output = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream; each chunk of up to 8192 bytes is written as read.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            // Either stream may still be null if the failure came before it opened.
            IOUtils.closeSilently(input);
            IOUtils.closeSilently(output);
            connection.disconnect();
        }
    }

    /**
     * A download the user cancelled.
     */
    public static class DownloadCancelException extends IOException {
        public DownloadCancelException(String message) {
            super(message);
        }
    }
}
