package kr.co.talvatix.android.libs.loader;

/**
 * File names for cached images (see DefaultNamingRule).
 */
public class ImageKeyGenerator extends DefaultNamingRule {

    public static final ImageKeyGenerator INSTANCE = new ImageKeyGenerator();
}
