package kr.co.talvatix.android.couple.controller;

import android.app.Activity;
import android.widget.Toast;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

/**
 * Common callbacks of a controller request: progress and error display.
 */
public final class CCallbacks {

    /**
     * Shows a progress dialog until the request ends; a failure is shown as a toast.
     */
    @SuppressWarnings("rawtypes")
    public static CompleteCallback<CControllerResult> progressWithErrors(final Activity activity) {
        final CoupleProgressDialog dialog = new CoupleProgressDialog(activity);
        dialog.show();
        return result -> {
            APIResponse response = CAPIResponseCallbacks.responseOf(result);
            if (response != null && response.getException() == null) {
                dialog.dismissWithSuccess();
                return;
            }
            dialog.dismissWithFail();
            if (response != null) {
                ErrorCodes.makeToast(activity, ErrorCodes.fromResponse(response), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
            }
        };
    }

    private CCallbacks() {
    }
}
