package kr.co.talvatix.android.libs.loader;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

/**
 * Names a cache file after the MD5 hex of its source, so one source always maps to one file.
 */
public class DefaultNamingRule {

    public static final DefaultNamingRule INSTANCE = new DefaultNamingRule();

    public String createFileName(String source) {
        return Hashing.md5().hashString(source, Charsets.UTF_8).toString();
    }

    public String generateName(String source) {
        return createFileName(source);
    }
}
