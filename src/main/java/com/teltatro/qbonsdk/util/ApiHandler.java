/*
 * Base callback for solomo requests that routes a raw JSON reply to handleSuccess or
 * handleFailure, and shows a dialog on transport errors. onSuccess parses the body with Gson into
 * a BaseResponse and routes on its code. onError hides the fragment's progress and shows a
 * CustomDialog whose confirm button calls the overridable onDialogConfirm hook. Both callbacks do
 * nothing once the activity is null or finishing, so neither handler hook runs against a finishing
 * screen.
 */
package com.teltatro.qbonsdk.util;

import android.app.Activity;

import com.google.gson.Gson;
import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.fragment.BaseFragment;
import com.teltatro.qbonsdk.solomo.IBaseRequestCallback;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;

/**
 * Callback to handle solomo API responses.
 */
public abstract class ApiHandler implements IBaseRequestCallback {

    BaseFragment fragment;
    Activity activity;

    public ApiHandler(Activity parentActivity, BaseFragment fragment) {

        this.activity = parentActivity;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response) {

        // check for activity lifecycle
        if (activity != null && !activity.isFinishing()) {

            // get response code and message
            BaseResponse baseResponse = parseResponse(response);
            // handleSuccess receives the raw response string rather than the parsed object, so
            // subclasses parse it again with their own parser.
            String code = baseResponse.getCode();

            // Only the string "200" counts as success; these two codes and every other code go to
            // handleFailure.
            if (code.equals("3014") || code.equals("3013")) {

                // treat as error
                handleFailure(baseResponse);

            } else if (code.equals(String.valueOf(200))) {
                // success
                handleSuccess(response);

            } else {
                handleFailure(baseResponse);
            }

        }
    }


    private BaseResponse parseResponse(String response) {
        BaseResponse result = null;

        try {
            result = new Gson().fromJson(response, BaseResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // fall back to a parse-failure response
        if (result == null) {
            // Reached when Gson throws or returns null, for example on an empty body; activity is
            // non-null here because onSuccess checked it first.
            result = new BaseResponse();
            result.setMessage(activity.getString(R.string.qbon_connect_parse_fail));
            result.setDetail(activity.getString(R.string.qbon_connect_parse_fail));
        }

        return result;
    }

    @Override
    public void onError(String response, String errorMessage) {

        // check for null and destroyed activity
        if (activity != null && !activity.isFinishing()) {

            // always hide progress bar
            if (fragment != null) {
                fragment.hideProgress();
            }

            // show alert dialog to retry
            CustomDialog dialog = new CustomDialog(activity);
            dialog.setMessage(activity.getString(R.string.qbon_connect_fail));
            dialog.setPositiveButton(activity.getString(R.string.qbon_confirm_text), new CustomDialog.IDialogBack() {
                @Override
                public void onClick2() {
                    // Subclasses can override onDialogConfirm; with the default, pressing the
                    // button only dismisses the dialog.
                    onDialogConfirm();
                }
            });
            dialog.show();

        }
    }

    protected void onDialogConfirm() {
        // do nothing
    }

    // handle failure case
    public abstract void handleFailure(BaseResponse baseResponse);

    // handle success case
    public abstract void handleSuccess(String response);
}
