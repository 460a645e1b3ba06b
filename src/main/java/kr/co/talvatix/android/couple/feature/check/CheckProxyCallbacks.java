/*
 * Adapts a CheckResponseCallback into a CompleteCallback for controller results, so the wrapped
 * callback is called only for check responses whose status is ERROR and never for successful ones.
 */
package kr.co.talvatix.android.couple.feature.check;

import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.between.sdk.service.check.CheckResponseCallback;
import kr.co.talvatix.between.sdk.service.check.protocol.CStatus;
import kr.co.talvatix.between.sdk.service.check.protocol.CheckResponse;
import kr.co.talvatix.between.sdk.service.check.protocol.CheckResult;
import kr.co.talvatix.concurrent.CompleteCallback;

public final class CheckProxyCallbacks {

    public static CompleteCallback<CControllerResult> wrapErrorCallback(final CheckResponseCallback callback) {
        return new CompleteCallback<CControllerResult>() {

            @Override
            public void onComplete(CControllerResult result) {
                // The controller result is cast unchecked to a check response; a result of another
                // type throws ClassCastException here.
                CheckResponse<CheckResult> checkResponse = (CheckResponse<CheckResult>) result.getResult();
                // Null responses and, below, any non-error status are dropped silently.
                if (checkResponse == null) {
                    return;
                }

                if (checkResponse.getResult().getStatus() != CStatus.ERROR) {
                    return;
                }

                callback.onResponse(checkResponse);
            }
        };

    }
}
