package droom.daro.ad.max;

public final class BuildConfig {
    public static final String ADAPTER_VERSION = "2.0.1";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "droom.daro.ad.max";
}
