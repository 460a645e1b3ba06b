package kr.co.talvatix.android.couple.feature;

import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.libs.ui.BaseFragment;

/**
 * A screen that runs the request its caller picked ("extra_method" of the activity's intent) and
 * returns the outcome as the activity's result. Every result comes to onRequestResult, with the
 * data given to startRequest (null for other starts).
 */
public abstract class RequestFragment extends BaseFragment {

    public static final String EXTRA_METHOD = "extra_method";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only on the first start: a recreated screen waits for the result of its running request.
        if (savedInstanceState == null) {
            onAttachSelected(getActivity().getIntent().getIntExtra(EXTRA_METHOD, 0));
        }
    }

    public void setLayout(int layoutId) {
        setContentLayout(layoutId);
    }

    public void startRequest(Intent intent, int requestCode, Bundle data) {
        startActivityForResultWithExtras(intent, requestCode, data);
    }

    public abstract void onAttachSelected(int position);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle extras) {
        super.onActivityResult(requestCode, resultCode, data, extras);
        onRequestResult(requestCode, resultCode, data, extras);
    }

    public void onRequestResult(int requestCode, int resultCode, Intent data, Bundle bundle) {
    }
}
