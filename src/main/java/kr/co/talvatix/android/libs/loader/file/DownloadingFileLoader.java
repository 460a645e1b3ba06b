package kr.co.talvatix.android.libs.loader.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.loader.DefaultNamingRule;

/**
 * Downloads an http(s) source into the file cache.
 */
class DownloadingFileLoader extends CacheFileLoader {

    private static final Logger logger = LoggerFactory.getLogger("FileLoader");

    DownloadingFileLoader(File cacheDir, DefaultNamingRule namingRule) {
        super(cacheDir, namingRule);
    }

    @Override
    public FileResult load(String fileId) {
        final File file = cacheFile(fileId);
        try {
            final InputStream input = new URL(fileId).openStream();
            try {
                LocalFileLoader.store(input, file);
            } finally {
                input.close();
            }
            return new FileResult(FileResultType.FINISH, file);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            return new FileResult(FileResultType.ERROR, null);
        }
    }
}
