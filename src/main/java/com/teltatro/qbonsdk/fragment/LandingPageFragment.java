/*
 * Entry screen that waits for the SolomoSelf instance from Model to be ready, then checks the SDK
 * version with AppInfoUtil under the key "OfferWall-android". If the version is valid,
 * openNextScreen replaces this fragment with the tutorial on first launch, or with the offer list
 * otherwise. If it is invalid, InVaildVersionFragment is shown. If the check fails, a no-internet
 * dialog offers only exiting. The flow runs in this order: initData fetches solomoSelf,
 * onActivityCreated waits for readiness, checkAppVersion runs, and then openNextScreen.
 */
package com.teltatro.qbonsdk.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.gcm.GCMRegistration;
import com.teltatro.qbonsdk.solomo.IBaseRequestCallback;
import com.teltatro.qbonsdk.util.AppInfoUtil;
import com.teltatro.qbonsdk.util.CustomDialog;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.view.layout.LandingPageLayout;

/**
 *  登入頁
 */
public class LandingPageFragment extends BaseFragment {

    /**
     * Filled by initData, which passes the current value (null at first) to Model.getSolomoSelf;
     * the handler and the version check both use it.
     */
    private SolomoSelf solomoSelf;
    private LandingPageLayout layout;

    /**
     * On any message, the handler waits until solomoSelf is ready and registers the push id when
     * there is one. It then opens the next screen without waiting for registration, whose
     * callbacks only log.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Model.getInstance().whenSelfReady(solomoSelf, new Model.SolomoSelfInitListener() {
                @Override
                public void onReady(){
                    String registerId = GCMRegistration.getRegisterId(getActivity());
                    // isEmpty is called directly, so this relies on getRegisterId returning a
                    // non-null string.
                    if(!registerId.isEmpty()) {
                        solomoSelf.registerPns(registerId, new IBaseRequestCallback() {
                            @Override
                            public void onSuccess(String msg) {
                                Hlog.verbose("pnsRegister ok!");
                            }

                            @Override
                            public void onError(String code, String msg) {
                                Hlog.verbose("pnsRegister fail!");
                            }
                        });
                    }

                    openNextScreen();
                }
            });
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // Pending messages with what 1 are removed so the handler does not open a screen after the
        // fragment has left its activity.
        messageHandler.removeMessages(1);
        super.onDetach();
    }

    /**
     * 確認SDK版本
     */
    private void checkAppVersion(){
        showProgress();
        AppInfoUtil.checkAppDisabled(solomoSelf, "OfferWall-android", new AppInfoUtil.CheckCallback() {
            @Override
            public void onChecked(boolean valid) {
                // The check answers asynchronously, so if the activity is gone or finishing, the
                // result is dropped instead of touching fragments.
                if(getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideProgress();
                if (valid) {
                    openNextScreen();
                } else {
                    fragmentState.showFragment(LandingPageFragment.this, new InVaildVersionFragment());
                }
            }

            @Override
            public void onError() {
                if(getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showConfirmDialog(getString(R.string.qbon_nointernet_text), new CustomDialog.IDialogBack() {
                    @Override
                    public void onClick2() {
                        fragmentState.exitQbon();
                    }
                });
            }
        });
    }

    /**
     * 進入教學文字或OfferList
     */
    private void openNextScreen() {

        // The launch is marked before the tutorial is shown, so the next launch goes straight to
        // the offer list.
        if(AppInfoUtil.isFirstLaunch(getActivity())) {
            AppInfoUtil.markLaunched(getActivity());
            fragmentState.replaceFragment(this, new QbonTutorFragment());
        } else {
            OfferListFragment fg = new OfferListFragment();
            // The params this fragment received are forwarded to the offer list unchanged.
            fg.setParams(getParams());
            fragmentState.replaceFragment(this, fg);
        }

    }

    @Override
    public ViewGroup getContentView() {
        return layout;
    }

    @Override
    protected void initView() {
        layout = new LandingPageLayout(context);
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The progress indicator covers the wait for readiness; checkAppVersion then shows it
        // again and hides it when a valid or invalid answer arrives.
        showProgress();
        Model.getInstance().whenSelfReady(solomoSelf, new Model.SolomoSelfInitListener() {
            @Override
            public void onReady(){
                checkAppVersion();
            }
        });
    }

    @Override
    protected void initData() {
        solomoSelf = Model.getInstance().getSolomoSelf(context, solomoSelf);
    }

    @Override
    protected void onShow() {

    }

    @Override
    protected void onHide() {

    }


}
