package kr.co.talvatix.android.couple.feature.common;

import android.content.Context;
import android.os.Build;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.between.sdk.service.api.protocol.home.VersionParams;

/**
 * The parameters a version check sends: the last version the app has seen and what the app and
 * device are.
 */
final class VersionParamUtil {

    static VersionParams create(Context context, Long lastVersion) {
        VersionParams params = new VersionParams();
        params.setLastVersion(lastVersion.intValue());
        params.setLang(context.getResources().getConfiguration().locale.getLanguage());
        params.setModel(Build.MODEL);
        params.setOsVer(Build.VERSION.RELEASE);
        params.setAppVer(CoupleApplication.getAppVersion().toString());
        return params;
    }

    private VersionParamUtil() {
    }
}
