package kr.co.talvatix.android.couple.core.base;

/**
 * A view that shows a progress dialog while its presenter works.
 */
public interface ProgressDialogShowingView {

    void showProgressDialog();

    void dismissProgressDialogWithSuccess();

    void dismissProgressDialogWithFail();
}
