package kr.co.talvatix.android.libs;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;

/**
 * MD5 digests.
 */
public final class MD5Utils {

    private MD5Utils() {
    }

    /**
     * The MD5 of the text's UTF-8 bytes, as 32 lower-case hex digits.
     */
    public static String getMd5Hex(String text) {
        return Hashing.md5().hashString(text, Charsets.UTF_8).toString();
    }
}
