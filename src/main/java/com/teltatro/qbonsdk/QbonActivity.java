/*
 * Hosts all widget fragments in one portrait activity and drives navigation between them. onCreate
 * wires up the Facebook helper, the shared Model and the Flurry key, then waits for the SolomoSelf
 * client to become ready before choosing a start fragment from the alliance type in the launch
 * extras. Fragments move through the IFragmentState from getFragmentState, which tags each added
 * fragment with its class name so findExistingFragment can reuse a live instance. onBackPressed
 * decides, per top fragment, whether Back exits, is ignored, asks first or pops normally, and
 * exitQbon tears down the Model, the Facebook session and the activity.
 */
package com.teltatro.qbonsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Window;
import android.widget.LinearLayout;

import com.facebook.Session;
import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.data.ParamsSetting;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.facebookutil.FacebookAssignUtil;
import com.teltatro.qbonsdk.fragment.BaseFragment;
import com.teltatro.qbonsdk.fragment.InformationFragment;
import com.teltatro.qbonsdk.fragment.LandingPageFragment;
import com.teltatro.qbonsdk.fragment.NewsFragment;
import com.teltatro.qbonsdk.fragment.OfferDetailFragment;
import com.teltatro.qbonsdk.fragment.OfferFliterSearchFragment;
import com.teltatro.qbonsdk.fragment.OfferListFragment;
import com.teltatro.qbonsdk.fragment.QbonInVaildFragment;
import com.teltatro.qbonsdk.fragment.QbonTutorFragment;
import com.teltatro.qbonsdk.fragment.TradeMarkWallFragment;
import com.teltatro.qbonsdk.fragment.WalletListFragment;
import com.teltatro.qbonsdk.milestone.WalletListMilestone;
import com.teltatro.qbonsdk.solomo.IBaseRequestCallback;
import com.teltatro.qbonsdk.solomo.Solomo;
import com.teltatro.qbonsdk.solomo.SolomoUtil;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.util.AppInfoUtil;
import com.teltatro.qbonsdk.util.CustomDialog;
import com.teltatro.qbonsdk.util.CustomToast;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.SpInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class QbonActivity extends FragmentActivity {

    SolomoSelf solomo;
    CustomToast exitToast;
    /**
     * Set by the first Back press on the offer list's no-internet view and cleared by exitHandler
     * 3000 ms later; a second press while it is true exits.
     */
    boolean exitPending = false;
    /**
     * Any message clears exitPending, so a delayed empty message acts as the timer that closes the
     * double-back window.
     */
    private Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            exitPending = false;
        }
    };

    /**
     * Chosen in onCreate from the Solomo web login URL and used to start each Flurry session in
     * onStart.
     */
    private String flurryKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initFacebook runs before bindSolomo, which releases the Model's resources and then hands
        // this activity to the Facebook helper again if one is set.
        initFacebook();
        bindSolomo();
        // The container has to exist before initSolomo, because its ready callback adds the start
        // fragment to it.
        setContentView(R.layout.fragment_container);
        initSolomo();
        // A web login URL on the production host selects the production Flurry key; any other URL
        // selects the test key.
        if (Solomo.getWebLoginUrl().contains("prod.coupon-platform.example"))
            flurryKey = this.getString(R.string.sdk_flurry_key_prod);
        else
            flurryKey = this.getString(R.string.sdk_flurry_key_test);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Hlog.debug("mFlurryApiKey: " + (TextUtils.isEmpty(flurryKey) ? "empty" : "set"));
        // The session started here is ended in onStop, so each visible period of the activity
        // forms one Flurry session, with the host app name as the user id.
        FlurryAgent.onStartSession(this, flurryKey);
        String allianceName = AppInfoUtil.getAppName(this);
        Hlog.debug("qbonAllianceAppName: " + allianceName);
        FlurryAgent.setUserId(allianceName);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    private void initSolomo() {
        // getSolomoSelf receives the current field value. onReady runs once Model reports the
        // client ready, so device recording and the choice of start fragment both wait on it.
        solomo = Model.getInstance().getSolomoSelf(QbonActivity.this, solomo);
        Model.getInstance().whenSelfReady(solomo, new Model.SolomoSelfInitListener() {

            @Override
            public void onReady() {
                recordDevice(solomo);
                Bundle extras = null;
                int allianceType = 0;
                // When extras are missing, getExtras returns null and the read throws. The
                // exception is caught and the alliance type stays 0, which leads to the default
                // landing page.
                try {
                    extras = getIntent().getExtras();
                    allianceType = extras.getInt("");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final int alianceTypeOfMilestone = 2;
                // For the milestone type the app is first checked remotely. A network error or an
                // invalid result shows a blocking dialog whose button exits, and only a valid
                // result opens the milestone wallet list.
                if (allianceType == alianceTypeOfMilestone) {
                    AppInfoUtil.checkAppDisabled(solomo, "Milestone-android", new AppInfoUtil.CheckCallback() {

                        @Override
                        public void onError() {
                            showBlockingDialog(getString(R.string.qbon_nointernet_text),
                                    new CustomDialog.IDialogBack() {

                                        @Override
                                        public void onClick2() {
                                            getFragmentState().exitQbon();
                                        }
                                    });
                        }

                        @Override
                        public void onChecked(boolean isValid) {
                            if (isValid) {
                                showStartFragment(alianceTypeOfMilestone, null);
                            } else {
                                showBlockingDialog(getString(R.string.qbon_invaild_version_text),
                                        new CustomDialog.IDialogBack() {

                                            @Override
                                            public void onClick2() {
                                                getFragmentState().exitQbon();
                                            }
                                        });
                            }

                        }

                    });
                } else {
                    showStartFragment(allianceType, extras);
                }
            }
        });

    }

    public static interface FacebookCallback {
        void onActivityResult2(Activity activity, int requestCode, int resultCode, Intent data);
    }

    /**
     * Keeps one concatenated string of every device id seen on this install. When the current id
     * is missing from it, the stored wallet count is reset to 0 before the id is appended.
     */
    private void recordDevice(SolomoSelf solomo) {
        String deviceId = solomo.getDeviceId();
        SpInfo spInfo = new SpInfo(QbonActivity.this);
        StringBuilder recordString = new StringBuilder(spInfo.getString("qbon_string_device_record"));
        int idx = recordString.indexOf(deviceId);
        if (idx == -1) {
            spInfo.putInt2("qbon_wallet_count", 0);
            recordString.append(deviceId);
            spInfo.putString2("qbon_string_device_record", recordString.toString());
        }
    }

    /**
     * Maps the alliance type to the first fragment: 2 opens the milestone wallet list, 3 an offer
     * detail built from JSON in the extras, 5 a landing page with fixed trade wall parameters, and
     * any other value a landing page.
     */
    private void showStartFragment(int allianceType, Bundle extras) {
        BaseFragment defaultFragment;
        switch (allianceType) {
            case 2: {
                defaultFragment = new WalletListMilestone();
            }
                break;
            case 3: {
                Offer offer;
                try {
                    // JSON that is missing, null or unparsable, or extras that are null, fall back
                    // to an empty Offer, so the detail fragment always receives an offer object.
                    offer = new Gson().fromJson(extras.getString("key_qbon_offer_detail_string"), Offer.class);
                    if (offer == null) offer = new Offer();
                } catch (Exception e) {
                    e.printStackTrace();
                    offer = new Offer();
                }
                defaultFragment = new OfferDetailFragment();
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("offer_data_detail", offer);
                defaultFragment.setParams(params);
            }
                break;
            case 5: {
                defaultFragment = new LandingPageFragment();
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("", 5);
                params.put("trade_wall_search_id", "362");
                params.put("trade_wall_title_name", "AAAAA");
                defaultFragment.setParams(params);
            }
                break;
            default: {
                defaultFragment = new LandingPageFragment();
                // The landing page gets parameters only when the extras carry CHANGE_FRAGMENT;
                // brand and title then go along as the trade wall search id and title.
                if (extras != null && extras.get("CHANGE_FRAGMENT") != null) {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("CHANGE_FRAGMENT", extras.getString("CHANGE_FRAGMENT"));
                    params.put("trade_wall_search_id", extras.getString("brand"));
                    params.put("trade_wall_title_name", extras.getString("title"));
                    defaultFragment.setParams(params);
                }

            }
                break;
        }

        // If the fragment manager already holds a fragment tagged with this class name, that
        // instance is added instead of the new one.
        Fragment realDefault = findExistingFragment(defaultFragment);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, realDefault).commit();
    }

    /**
     * Returns a new object on each call that keeps no state of its own; every method acts on this
     * activity's fragment manager.
     */
    public IFragmentState getFragmentState() {
        return new IFragmentState() {

            @Override
            public void showFragment(BaseFragment nextFragment,
                                     BaseFragment currentFragment) {
                // Despite the parameter names, this hides nextFragment and shows currentFragment.
                // An already added instance is reused with the new params; otherwise
                // currentFragment is added, tagged with its class name.
                BaseFragment realCurrent = (BaseFragment) findExistingFragment(currentFragment);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (nextFragment != null) {
                    // The back stack entry is named after the hidden fragment's class, so popping
                    // it, or calling popBackStackTo with that name, reverses this transaction and
                    // shows the hidden fragment again.
                    transaction.addToBackStack(nextFragment.getClass().getName());
                }
                // The four animations cover enter and exit for this transaction and for its
                // reversal when the back stack is popped.
                transaction.setCustomAnimations(R.anim.fragment_slide_right_enter, R.anim.fragment_slide_left_out, R.anim.fragment_slide_left_enter, R.anim.fragment_slide_right_out);
                if (realCurrent.isAdded()) {
                    realCurrent.setParams(currentFragment.getParams());
                    transaction.show(realCurrent);
                } else {
                    transaction.add(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
                }
                transaction.hide(nextFragment);
                transaction.commit();
            }

            @Override
            public void replaceFragment(BaseFragment nextFragment, BaseFragment currentFragment) {
                BaseFragment realCurrent = (BaseFragment) findExistingFragment(currentFragment);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (nextFragment != null) {
                    transaction.addToBackStack(nextFragment.getClass().getName());
                }
                if (realCurrent.isAdded()) {
                    realCurrent.setParams(currentFragment.getParams());
                    transaction.show(realCurrent);
                } else {
                    transaction.add(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
                }
                transaction.hide(nextFragment);
                transaction.commit();
            }

            @Override
            public void addFragment(BaseFragment nextFragment, BaseFragment currentFragment) {
                BaseFragment realCurrent = (BaseFragment) findExistingFragment(currentFragment);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (realCurrent.isAdded()) {
                    realCurrent.setParams(currentFragment.getParams());
                    transaction.show(realCurrent);
                } else {
                    transaction.add(R.id.fragment_container, currentFragment, currentFragment.getClass().getName());
                }
                transaction.hide(nextFragment);
                transaction.remove(nextFragment);
                transaction.commit();

            }

            @Override
            public void clearBackStack() {
                // Pops only the most recent back stack entry.
                getSupportFragmentManager().popBackStack();
            }

            @Override
            public void exitQbon() {
                // Popping with an empty name clears the whole back stack before resources are
                // released and the activity finishes.
                popBackStackTo(null);
                Model.getInstance().releaseResources();
                if (!QbonActivity.this.isFinishing()) {
                    QbonActivity.this.finish();
                }
                if (Model.getInstance().getFacebookUtil() != null) {
                    Model.getInstance().getFacebookUtil().releaseSession();
                }
                // The close listener is notified last, after the activity is finishing and the
                // Facebook session has been released.
                Model.getInstance().notifyCloseListener();
            }

            @Override
            public void popBackStackTo(String s) {
                FragmentManager fm = getSupportFragmentManager();
                // A null or empty tag pops every entry; otherwise entries are popped down to and
                // including the one with that name.
                if (TextUtils.isEmpty(s)) {
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    fm.popBackStack(s, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }


        };
    }

    public static interface IFragmentState {
        void showFragment(BaseFragment nextFragment, BaseFragment currentFragment);// 進去下一個Fragment

        void replaceFragment(BaseFragment nextFragment, BaseFragment currentFragment); // 開啟新的Fragment

        void addFragment(BaseFragment nextFragment, BaseFragment currentFragment); // 切換Fragment

        void popBackStackTo(String tagName); // 移除某個Fragment

        void exitQbon();// 離開Activity後，清除與Fragment相關的資料

        void clearBackStack();// 清除BackStack的紀錄
    }

    @Override
    public void onBackPressed() {
        // The first visible fragment in the manager's list is treated as the current screen and
        // decides how Back behaves.
        Fragment topFragment = getTopVisibleFragment();
        if (topFragment == null) return;
        // These fragments act as top-level screens: Back on them leaves the widget instead of
        // popping the back stack.
        boolean check = topFragment.getClass().getName().equals(OfferListFragment.class.getName())
                || topFragment.getClass().getName().equals(InformationFragment.class.getName())
                || topFragment.getClass().getName().equals(WalletListFragment.class.getName())
                || topFragment.getClass().getName().equals(TradeMarkWallFragment.class.getName())
                || topFragment.getClass().getName().equals(NewsFragment.class.getName())
                || topFragment.getClass().getName().equals(WalletListMilestone.class.getName())
                || topFragment.getClass().getName().equals(QbonInVaildFragment.class.getName());
        if (check) {
            if (topFragment.getClass().getName().equals(OfferListFragment.class.getName())) {
                final OfferListFragment fragment = (OfferListFragment) topFragment;
                // On the offer list, a shown no-internet view needs two Back presses within 3
                // seconds to exit. A true result from clearFilters means Back only cleared filters
                // and the widget stays open.
                if (fragment.isNoInternetShowing()) {
                    handleDoubleBackExit();
                    return;
                } else if (fragment.clearFilters()) return;
            }
            getFragmentState().exitQbon();
        } else if (topFragment.getClass().getName()
                .equals(LandingPageFragment.class.getName())) {
            // Back is ignored on the landing page.
        } else if (topFragment.getClass().getName()
                .equals(QbonTutorFragment.class.getName())) {
            final QbonTutorFragment tutor = (QbonTutorFragment) topFragment;
            // An unfinished tutorial asks before leaving: the button labelled cancel removes the
            // tutorial and shows the offer list, while the one labelled confirm exits the widget.
            if (tutor.isFinished()) {
                super.onBackPressed();
            } else {
                CustomDialog dialog = new CustomDialog(this);
                dialog.setMessage(getString(R.string.qbon_dialog_tutor_exit_qbon));
                dialog.setPositiveButton(getString(R.string.qbon_cancel_text), new CustomDialog.IDialogBack() {

                    @Override
                    public void onClick2() {
                        getFragmentState().addFragment(tutor,
                                new OfferListFragment());
                    }

                });
                dialog.setNegativeButton(getString(R.string.qbon_confirm_text), new CustomDialog.IDialogBack() {

                    @Override
                    public void onClick2() {
                        getFragmentState().exitQbon();
                    }

                });
                dialog.show();
            }
        } else if (topFragment.getClass().getName().equals(OfferFliterSearchFragment.class.getName())) {
            OfferFliterSearchFragment fragment = (OfferFliterSearchFragment) topFragment;
            // An open filter panel is closed first; only a closed panel lets Back pop normally.
            if (fragment.isFilterShown())
                fragment.toggleFilter();
            else
                super.onBackPressed();
        } else {
            super.onBackPressed();
        }

    }

    private Fragment getTopVisibleFragment() {
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        for (Fragment f : fs) {
            // Null entries are skipped because the support fragment manager's list can hold empty
            // slots after fragments are removed.
            if (f == null) continue;
            if (f.isVisible())
                return f;
        }
        return null;
    }

    /**
     * Fragments added through IFragmentState are tagged with their class name, so this returns the
     * live instance of that class, or else the argument unchanged.
     */
    public Fragment findExistingFragment(Fragment newFragment) {
        Fragment result = getSupportFragmentManager().findFragmentByTag(newFragment.getClass().getName());
        if (result != null) return result;
        else
            return newFragment;
    }

    /**
     * The first call shows a 3000 ms toast and arms exitPending; a call while it is armed cancels
     * the toast and exits. Example: presses at 0 s and 2 s exit, while presses at 0 s and 4 s show
     * the toast twice.
     */
    private void handleDoubleBackExit() {
        if (exitToast == null) {
            exitToast = CustomToast.makeText(this,
                    getString(R.string.qbon_double_back_quit_app),
                    3000);
            // The toast is built once and reused, with a vertical offset of a third of the screen
            // height.
            exitToast.setOffsetY(getResources().getDisplayMetrics().heightPixels / 3);
        }
        if (exitPending) {
            exitToast.cancel();
            getFragmentState().exitQbon();
        } else {
            exitToast.show();
            exitPending = true;
            exitHandler.sendMessageDelayed(new Message(), 3000);
        }
    }

    /**
     * The Facebook helper is stored on the shared Model. Its callback forwards activity results to
     * the active Facebook Session, and onActivityResult depends on it being set.
     */
    private void initFacebook() {
        Model.getInstance().setFacebookUtil(new FacebookAssignUtil());
        Model.getInstance().getFacebookUtil().captureSession();
        Model.getInstance().getFacebookUtil().setActivity(this);
        Model.getInstance().setFacebookCallback(new FacebookCallback() {
            @Override
            public void onActivityResult2(Activity activity, int requestCode, int resultCode, Intent data) {
                if (Session.getActiveSession() != null)
                    Session.getActiveSession().onActivityResult(activity, requestCode, resultCode, data);
            }
        });
    }

    private void bindSolomo() {
        Model.getInstance().releaseResources();
        if (Model.getInstance().getFacebookUtil() != null) {
            Model.getInstance().getFacebookUtil().setActivity(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Any progress dialog held by the Model is cancelled before the state is saved.
        Model.getInstance().getProgressDialog(this).cancel();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // ParamsSetting.appId is set in the Qbon constructor. When it is empty on restore, those
        // statics were not set up in this process, so the activity finishes and the process exits.
        if (TextUtils.isEmpty(ParamsSetting.appId)) {
            this.finish();
            System.exit(0);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        sendDauIfNeeded();
    }

    /**
     * The count is sent when the last successful send is not later than today's time with hours,
     * minutes and seconds set to zero. Example: a send yesterday at 22:00 lets today's first
     * resume send again, while a send at 09:00 today blocks it.
     */
    private void sendDauIfNeeded() {
        final SpInfo spInfo = new SpInfo(this);
        long lastSent = spInfo.getLong("qbon_dau_last_send");
        Date today = new Date();
        today.setHours(0);
        today.setMinutes(0);
        today.setSeconds(0);
        if (today.getTime() - lastSent >= 0) {
            solomo = Model.getInstance().getSolomoSelf(QbonActivity.this, solomo);
            Model.getInstance().whenSelfReady(solomo, new Model.SolomoSelfInitListener() {

                @Override
                public void onReady() {
                    solomo.getCount(new IBaseRequestCallback() {

                        @Override
                        public void onSuccess(String result) {
                            // The timestamp is stored only on success, so a failed request is
                            // tried again on the next resume.
                            spInfo.putLong2("qbon_dau_last_send", System.currentTimeMillis());
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                        }

                    });
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // GPS updates stop when the activity is only paused; a finishing activity skips this.
        if (!this.isFinishing()) {
            Model.getInstance().getGpsManager(this).stopUpdates();
        }
    }

    @Override
    protected void onDestroy() {
        // Resources are released here only when the activity is destroyed without finishing; the
        // exitQbon path releases them itself before finishing.
        if (!this.isFinishing()) {
            Model.getInstance().releaseResources();
        }
        LinearLayout container = (LinearLayout) findViewById(R.id.fragment_container);
        if (container != null) {
            container.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the callback set in initFacebook, which passes them on to the active
        // Facebook Session.
        Model.getInstance().getFacebookCallback().onActivityResult2(QbonActivity.this, requestCode, resultCode, data);
    }

    public void showMessageDialog(String msg) {
        // No dialog is shown once the activity is finishing, because its window can no longer
        // attach to the activity.
        if (QbonActivity.this.isFinishing()) {
            return;
        }
        // 通知訊息
        CustomDialog dialog = new CustomDialog(this);
        dialog.setMessage(msg);
        dialog.setPositiveButton(getString(R.string.qbon_confirm_text), null);
        dialog.show();
    }

    public void showConfirmDialog(String msg, CustomDialog.IDialogBack dialogBack) {
        if (QbonActivity.this.isFinishing()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(this);
        dialog.setMessage(msg);
        dialog.setPositiveButton(getString(R.string.qbon_confirm_text), dialogBack);
        dialog.show();
    }

    /**
     * Unlike showConfirmDialog, this dialog is made non-cancelable, so the user has to answer
     * through its confirm button.
     */
    public void showBlockingDialog(String msg, CustomDialog.IDialogBack dialogBack) {
        if (QbonActivity.this.isFinishing()) {
            return;
        }
        final CustomDialog dialog = new CustomDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(msg);
        dialog.setPositiveButton(getString(R.string.qbon_confirm_text), dialogBack);
        dialog.show();
    }

}
