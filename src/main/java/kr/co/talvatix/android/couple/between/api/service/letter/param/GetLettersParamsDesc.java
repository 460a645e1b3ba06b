/*
 * Describes the next_token and limit keys that GetLettersParams also writes by hand.
 */
package kr.co.talvatix.android.couple.between.api.service.letter.param;

import kr.co.talvatix.android.couple.apt.ApiParamsDesc;
import kr.co.talvatix.android.couple.apt.ApiParamsKey;

@ApiParamsDesc
public interface GetLettersParamsDesc {

	@ApiParamsKey("next_token")
	String nextToken();

	@ApiParamsKey("limit")
	Integer limit();
}
