/*
 * Describes the post-list parameters as an annotated interface: each method names one value, and
 * its ApiParamsKey gives the key it is sent under. The keys and types match those GetPostsParams
 * puts into its map, with gender the only non-String value, so a change to either should be made
 * in both.
 */
package kr.co.talvatix.android.couple.between.community.service.param;

import kr.co.talvatix.android.couple.apt.ApiParamsDesc;
import kr.co.talvatix.android.couple.apt.ApiParamsKey;
import kr.co.talvatix.android.couple.between.api.model.user.CGender;

@ApiParamsDesc
public interface GetPostsParamsDesc {

    @ApiParamsKey("platform")
    public String platform();

    @ApiParamsKey("os_ver")
    public String osVersion();

    @ApiParamsKey("model")
    public String model();

    @ApiParamsKey("mcc")
    public String mcc();

    @ApiParamsKey("mnc")
    public String mnc();

    @ApiParamsKey("lang")
    public String lang();

    @ApiParamsKey("region")
    public String region();

    @ApiParamsKey("app_ver")
    public String appVersion();

    @ApiParamsKey("market")
    public String market();

    @ApiParamsKey("user_id")
    public String userId();

    @ApiParamsKey("email")
    public String email();

    @ApiParamsKey("gender")
    public CGender gender();

    @ApiParamsKey("relationship_id")
    public String relationshipId();

    @ApiParamsKey("next_token")
    public String nextToken();

    @ApiParamsKey("count")
    public String count();

}
