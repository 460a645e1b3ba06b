package kr.co.talvatix.android.couple.feature.common;

import android.content.Context;

import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.inject.Component;

/**
 * Registers this device's push token with the API server (blocking).
 */
public class RegisterDeviceController {

    public RegisterDeviceController(Context context) {
    }

    /**
     * Registers the GCM token; the AOM ids have no place in the device the server keeps.
     */
    public CControllerResult registerDevice(String gcmRegistrationId, String aomRegistrationId, String aomServiceId) {
        try {
            return CControllerResult.success(Component.get().sessionsController().registerDevice(gcmRegistrationId).toBlocking().first());
        } catch (Exception e) {
            return CControllerResult.failure(e);
        }
    }
}
