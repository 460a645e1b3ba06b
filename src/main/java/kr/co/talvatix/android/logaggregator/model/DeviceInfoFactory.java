/*
 * Builds a new DeviceInfo on each call from the telephony utilities, the Build fields and the
 * app's package version for the given context.
 */
package kr.co.talvatix.android.logaggregator.model;

import android.content.Context;
import android.os.Build;

import kr.co.talvatix.android.logaggregator.utils.PackageUtils;
import kr.co.talvatix.android.logaggregator.utils.TelephonyUtils;

public final class DeviceInfoFactory {
    public static DeviceInfo create(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setMcc(TelephonyUtils.getMcc(context));
        deviceInfo.setMnc(TelephonyUtils.getMnc(context));
        deviceInfo.setModel(Build.MODEL);
        // String.valueOf turns a null release into the text "null" rather than null.
        deviceInfo.setOsVersion(String.valueOf(Build.VERSION.RELEASE));
        deviceInfo.setAppVersion(PackageUtils.getAppVersion(context));
        return deviceInfo;
    }
}
