/*
 * Pairs each EditDeviceParams value with its form key through @ApiParamsKey. The twelve keys and
 * their types are the ones the EditDeviceParams constructor writes, and they are also identical to
 * those in CreateDeviceParamsDesc.
 */
package kr.co.talvatix.android.couple.between.api.service.session.param;

import kr.co.talvatix.android.couple.apt.ApiParamsDesc;
import kr.co.talvatix.android.couple.apt.ApiParamsKey;
import kr.co.talvatix.android.couple.between.api.model.session.CDeviceType;

/**
 * Only metadata: each accessor's name and return type mirror a Builder setter, and its annotation
 * gives the key.
 */
@ApiParamsDesc
public interface EditDeviceParamsDesc {

    @ApiParamsKey("type")
    CDeviceType deviceType();

    @ApiParamsKey("registration_id")
    String registrationId();

    @ApiParamsKey("use_gcm")
    Boolean useGCM();

    @ApiParamsKey("version")
    String version();

    @ApiParamsKey("mcc")
    String mcc();

    @ApiParamsKey("mnc")
    String mnc();

    @ApiParamsKey("aom_id")
    String aomId();

    @ApiParamsKey("aom_app_id")
    String aomAppId();

    @ApiParamsKey("sandbox")
    Boolean isSandBox();

    @ApiParamsKey("ad_id")
    String adId();

    @ApiParamsKey("ad_tracking_enabled")
    Boolean isTrackingEnabled();

    @ApiParamsKey("kochava_device_id")
    String kochavaDeviceId();
}
