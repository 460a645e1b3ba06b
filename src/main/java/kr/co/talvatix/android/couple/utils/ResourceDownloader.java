package kr.co.talvatix.android.couple.utils;

import java.io.File;
import java.io.IOException;

import kr.co.talvatix.android.libs.loader.DefaultNamingRule;

/**
 * Downloads a URL into a directory under a name derived from the URL; null when it fails.
 */
public final class ResourceDownloader {

    private ResourceDownloader() {
    }

    public static File download(String url, File dir) {
        File file = new File(dir, DefaultNamingRule.INSTANCE.createFileName(url));
        try {
            ResourceDownloader2.download(url, file);
            return file;
        } catch (IOException e) {
            file.delete();
            return null;
        }
    }
}
