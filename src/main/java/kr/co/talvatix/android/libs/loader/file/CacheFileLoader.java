package kr.co.talvatix.android.libs.loader.file;

import java.io.File;

import kr.co.talvatix.android.libs.loader.DefaultNamingRule;

/**
 * Finds the cached file of a source; an empty file counts as missing.
 */
class CacheFileLoader implements FileLoader {

    private final File              cacheDir;
    private final DefaultNamingRule namingRule;

    CacheFileLoader(File cacheDir, DefaultNamingRule namingRule) {
        this.cacheDir = cacheDir;
        this.namingRule = namingRule;
    }

    File cacheFile(String fileId) {
        return new File(cacheDir, namingRule.createFileName(fileId));
    }

    @Override
    public FileResult load(String fileId) {
        final File file = cacheFile(fileId);
        if (file.isFile() && file.length() > 0) {
            return new FileResult(FileResultType.FINISH, file);
        }
        return new FileResult(FileResultType.NOT_EXIST, null);
    }
}
