/*
 * Shows a full-screen background with a confirm dialog saying the SDK version is invalid;
 * confirming the dialog exits via fragmentState.exitQbon. The screen loads no data and binds no
 * listeners.
 */
package com.teltatro.qbonsdk.fragment;

import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.util.CustomDialog;

/**
 * 無效版本提示頁
 */
public class InVaildVersionFragment extends BaseFragment {

    FrameLayout layout;

    @Override
    protected ViewGroup getContentView() {
        return layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        layout = new FrameLayout(getActivity());
        layout.setBackgroundResource(R.drawable.qbon_tutorial_bg);

        // -1 is MATCH_PARENT, so the frame fills both the width and the height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-1, -1);
        layout.setLayoutParams(lp);

        // The dialog is opened while the view is being built, and only onClick2 is overridden, so
        // exiting is the only action it offers.
        showConfirmDialog(getString(R.string.qbon_invaild_version_text), new CustomDialog.IDialogBack() {
            @Override
            public void onClick2() {
                fragmentState.exitQbon();
            }
        });
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onHide() {

    }
}
