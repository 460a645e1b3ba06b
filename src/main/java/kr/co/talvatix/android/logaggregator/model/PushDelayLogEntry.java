/*
 * One log entry about a single push. The constructor captures device and network details from the
 * given context once, at construction; the push type and the three timestamps stay null until
 * their setters run. Device and network info have getters but no setters, so they always describe
 * the moment the entry was built.
 */
package kr.co.talvatix.android.logaggregator.model;

import android.content.Context;

import kr.co.talvatix.serial.annotation.Bind;

/**
 * One push's delay: when it was created on the server and when the device received it, with the
 * device and network it arrived on.
 */
public class PushDelayLogEntry {

    /**
     * Nullable until set; left unset it is serialized as absent or null.
     */
    @Bind("push_type")
    private PushType pushType;

    /**
     * Boxed Long, so an unknown time stays null rather than reading as zero.
     */
    @Bind("app_launched_millis")
    private Long appLaunchedMillis;

    @Bind("push_created_millis")
    private Long pushCreatedMillis;

    @Bind("push_received_millis")
    private Long pushReceivedMillis;

    @Bind("device_info")
    private DeviceInfo deviceInfo;

    @Bind("network_info")
    private NetworkInfo networkInfo;

    /**
     * Both factories run here, so a context must be given even when the entry is built only to be
     * filled in later.
     */
    public PushDelayLogEntry(Context context) {
        this.deviceInfo = DeviceInfoFactory.create(context);
        this.networkInfo = NetworkInfoFactory.create(context);
    }

    public PushType getPushType() {
        return pushType;
    }

    public void setPushType(PushType pushType) {
        this.pushType = pushType;
    }

    public Long getAppLaunchedMillis() {
        return appLaunchedMillis;
    }

    public void setAppLaunchedMillis(Long appLaunchedMillis) {
        this.appLaunchedMillis = appLaunchedMillis;
    }

    public Long getPushCreatedMillis() {
        return pushCreatedMillis;
    }

    public void setPushCreatedMillis(Long pushCreatedMillis) {
        this.pushCreatedMillis = pushCreatedMillis;
    }

    public Long getPushReceivedMillis() {
        return pushReceivedMillis;
    }

    public void setPushReceivedMillis(Long pushReceivedMillis) {
        this.pushReceivedMillis = pushReceivedMillis;
    }

    /**
     * No setter exists; the value fixed in the constructor is what gets serialized.
     */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }
}
