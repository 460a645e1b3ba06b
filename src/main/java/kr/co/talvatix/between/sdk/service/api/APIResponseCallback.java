/*
 * A single-method callback that receives an APIResponse whose result type matches the callback's
 * type parameter.
 */
package kr.co.talvatix.between.sdk.service.api;

import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public interface APIResponseCallback<Result> {
  void onResponse(APIResponse<Result> response);
}
