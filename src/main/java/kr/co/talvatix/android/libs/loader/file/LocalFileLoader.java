package kr.co.talvatix.android.libs.loader.file;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.loader.DefaultNamingRule;

/**
 * Copies a local file (a path or a file:// uri) into the file cache.
 */
class LocalFileLoader extends CacheFileLoader {

    private static final Logger logger = LoggerFactory.getLogger("FileLoader");

    LocalFileLoader(File cacheDir, DefaultNamingRule namingRule) {
        super(cacheDir, namingRule);
    }

    @Override
    public FileResult load(String fileId) {
        final String path = fileId.startsWith("file://") ? Uri.parse(fileId).getPath() : fileId;
        final File source = new File(path);
        if (!source.isFile()) {
            return new FileResult(FileResultType.NOT_EXIST, null);
        }
        final File file = cacheFile(fileId);
        try {
            final InputStream input = new FileInputStream(source);
            try {
                store(input, file);
            } finally {
                input.close();
            }
            return new FileResult(FileResultType.FINISH, file);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            return new FileResult(FileResultType.ERROR, null);
        }
    }

    /**
     * Writes to a temporary file first and renames it, so a broken copy never looks cached.
     */
    static void store(InputStream input, File file) throws IOException {
        final File temp = new File(file.getPath() + ".tmp");
        final OutputStream output = new FileOutputStream(temp);
        try {
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            output.close();
        }
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("can not store " + file);
        }
    }
}
