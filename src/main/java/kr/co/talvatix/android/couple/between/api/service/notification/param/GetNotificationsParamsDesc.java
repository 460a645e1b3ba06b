/*
 * Pairs each notification-list parameter's Java type with its query key through @ApiParamsKey. The
 * six keys match those that GetNotificationsParams writes.
 */
package kr.co.talvatix.android.couple.between.api.service.notification.param;

import kr.co.talvatix.android.couple.apt.ApiParamsDesc;
import kr.co.talvatix.android.couple.apt.ApiParamsKey;

@ApiParamsDesc
public interface GetNotificationsParamsDesc {
    @ApiParamsKey("limit")
    Integer limit();

    @ApiParamsKey("glimpse")
    Boolean glimpse();

    @ApiParamsKey("since_id")
    String sinceId();

    @ApiParamsKey("until_id")
    String untilId();

    @ApiParamsKey("after_id")
    String afterId();

    @ApiParamsKey("before_id")
    String beforeId();
}
