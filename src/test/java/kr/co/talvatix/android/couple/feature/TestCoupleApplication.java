package kr.co.talvatix.android.couple.feature;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/** The app under Robolectric, which leaves the native library folder that Fresco's SoLoader reads unset. */
public class TestCoupleApplication extends CoupleApplication {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getApplicationInfo().dataDir;
        super.onCreate();
    }
}
