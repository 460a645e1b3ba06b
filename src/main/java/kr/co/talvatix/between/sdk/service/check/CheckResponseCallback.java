/*
 * Callback that receives a CheckResponse carrying a result of type Result.
 */
package kr.co.talvatix.between.sdk.service.check;

import kr.co.talvatix.between.sdk.service.check.protocol.CheckResponse;

public interface CheckResponseCallback<Result> {

	public void onResponse(CheckResponse<Result> response);

}
