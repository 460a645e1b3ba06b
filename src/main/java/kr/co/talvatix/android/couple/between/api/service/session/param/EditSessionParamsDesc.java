/*
 * Gives the form key for each EditSessionParams value through @ApiParamsKey. The six keys and
 * their types match what the EditSessionParams constructor writes.
 */
package kr.co.talvatix.android.couple.between.api.service.session.param;

import kr.co.talvatix.android.couple.apt.ApiParamsDesc;
import kr.co.talvatix.android.couple.apt.ApiParamsKey;
import kr.co.talvatix.android.couple.between.api.model.session.CSessionType;

@ApiParamsDesc
public interface EditSessionParamsDesc {

    @ApiParamsKey("type")
    CSessionType sessionType();

    @ApiParamsKey("agent")
    String agent();

    @ApiParamsKey("name")
    String name();

    @ApiParamsKey("mcc")
    String mcc();

    @ApiParamsKey("mnc")
    String mnc();

    @ApiParamsKey("version")
    String version();
}
