package kr.co.talvatix.android.libs.loader;

import kr.co.talvatix.android.libs.MD5Utils;

/**
 * Names a cache file after the MD5 hex of its source, so one source always maps to one file.
 */
public class DefaultNamingRule {

    public static final DefaultNamingRule INSTANCE = new DefaultNamingRule();

    public String createFileName(String source) {
        return MD5Utils.getMd5Hex(source);
    }

    public String generateName(String source) {
        return createFileName(source);
    }
}
