/*
 * Shows one wallet item with its store details and map, and lets the user redeem it. The screen is
 * in one of three states held in redeemState: open, redeemed or out of date; updateView picks the
 * state from the wallet and draws the matching look. While open, a TimeCountUtil counts down to
 * wallet.getUpdatedAt() and switches to out of date when it reaches zero. Redeeming goes through a
 * confirm dialog or, for status 4, a QR scan whose result comes back in the params on the next
 * onShow; success calls updateOfferTransaction and flags the previous screen to refresh its wallet
 * list. The map and timer are paused, released and restarted with the fragment's show, hide and
 * lifecycle calls.
 */
package com.teltatro.qbonsdk.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.zxing.BarcodeFormat;
import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.codeutil.BarCodeEncoder;
import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.solomo.data.Wallet;
import com.teltatro.qbonsdk.util.ApiHandler;
import com.teltatro.qbonsdk.util.AppInfoUtil;
import com.teltatro.qbonsdk.util.CustomDialog;
import com.teltatro.qbonsdk.util.GpsManager;
import com.teltatro.qbonsdk.util.MapControlUtil;
import com.teltatro.qbonsdk.util.SolomoSelf;
import com.teltatro.qbonsdk.util.TimeCountUtil;
import com.teltatro.qbonsdk.util.TransUtil;
import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.layout.WalletDetailLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

public class WalletDetailFragment extends BaseFragment {

    private WalletDetailLayout layout;

    private ImageLoader imageLoader;
    /**
     * Set from the "wallet_data_detail" param in initData; nearly every method reads it, so it
     * must be present.
     */
    protected Wallet wallet;

    private MapControlUtil mapControl;
    /**
     * Values for redeemState; updateView's switch and onRedeemClick branch on them.
     */
    private final static int open_state = 0;
    private final static int redeemed_state = 1;
    private final static int out_state = 2;
    /**
     * Starts open; updateView and the redeem and timer callbacks only move it to redeemed or out
     * of date, never back.
     */
    private int redeemState = open_state;

    /**
     * Null whenever no countdown runs; each stop also nulls it so startTimer builds a new one next
     * time.
     */
    private TimeCountUtil timeCounter;

    private SolomoSelf solomo;

    private GpsManager gpsManager;

    /**
     * True while the web page opened from the store link sits on top; it keeps onShow and onResume
     * from resuming the map until the enter animation ends.
     */
    private boolean webOpened = false;

    public void onCreate(Bundle savedInstanceState) {
        // initMap and updateView use layout and wallet, so initView and initData must have run
        // before this point. updateView runs before startTimer so a redeemed or expired wallet
        // never starts a countdown.
        super.onCreate(savedInstanceState);

        initMap(savedInstanceState);
        updateView();
        startTimer();
    }

    private void startTimer() {
        // Only an open wallet counts down; an existing counter is restarted rather than replaced.
        if (redeemState == open_state) {
            if (timeCounter == null) {
                timeCounter = new TimeCountUtil(wallet.getUpdatedAt(), createTimerCallback());
            }
            timeCounter.start();
        }
    }

    protected SolomoSelf getSolomo() {
        // Built lazily so the redeem path gets an instance even if nothing created one earlier.
        if (solomo == null) {
            solomo = Model.getInstance().getSolomoSelf(context, solomo);
        }
        return solomo;
    }

    private void redeemWallet() {
        showProgress();
        // Sends member id, wallet id, pending total, account id and current location; on success
        // the state becomes redeemed, the countdown ends, the view is redrawn, and
        // "refresh_wallet_list" is set on the previous controller's params.
        getSolomo().updateOfferTransaction(model.getProfile().getMember().getId(),
                wallet.getWalletId(),
                wallet.getPendingTotal(),
                wallet.getAccountId(),
                gpsManager.getLocation(),
                new ApiHandler(getActivity(), this) {

                    @Override
                    public void handleSuccess(String body) {
                        hideProgress();

                        redeemState = redeemed_state;
                        if (timeCounter != null) {
                            timeCounter.stop();
                            timeCounter = null;
                        }
                        updateView();
                        getLastController().getParams().put("refresh_wallet_list", true);
                    }

                    @Override
                    public void handleFailure(BaseResponse res) {
                        hideProgress();
                        showMessage(res.getMessage());
                    }
                });
    }

    private void redeemWithInit() {
        // Waits for Model to report the SolomoSelf ready before redeeming.
        Model.getInstance().whenSelfReady(getSolomo(), new Model.SolomoSelfInitListener() {

            @Override
            public void onReady() {
                redeemWallet();
            }
        });
    }

    public void onDestroyView() {
        super.onDestroyView();

        // Releases the map and stops the countdown so no later tick updates this view.
        mapControl.onDestroy();

        if (timeCounter != null) {
            timeCounter.stop();
            timeCounter = null;
        }
    }

    private void initMap(Bundle savedInstanceState) {
        mapControl = new MapControlUtil(getActivity(), layout.storeInfoLayout.mapView);
        // Map setup only goes on when mapControl.onCreate returns true; otherwise the offer is not
        // shown on the map.
        if (mapControl.onCreate(savedInstanceState)) {
            mapControl.disableUiControls();
            layout.storeInfoLayout.showOfferOnMap(mapControl, toOffer(wallet));
        }

    }

    @Override
    protected void initView() {
        layout = new WalletDetailLayout(getActivity());
    }

    /**
     * Copies wallet fields into an Offer, pairing them as written, so the shared offer helpers
     * ViewUtil.bindOfferInfo and showOfferOnMap can display a wallet.
     */
    private Offer toOffer(Wallet wallet) {
        Offer offer = new Offer();
        offer.setDescription(wallet.getAddress());
        offer.setCategory(wallet.getZipCode());
        offer.setTrackingUrl(wallet.getLabel());
        offer.setTerms(wallet.getCity());
        offer.setRequirement(wallet.getStreet());
        offer.setPayout(wallet.getAvailableBalance());
        offer.setBonus(wallet.getPendingBalance());
        offer.setAction(wallet.getEmail());
        offer.setCurrency(wallet.getAvatarUrl());
        return offer;
    }

    protected void updateView() {
        imageLoader.displayImage(wallet.getName(), layout.focusImage);

        layout.titleText.setText(context.getString(R.string.qbon_title_wallet_detail));
        layout.overlayText.setText(wallet.getEmail());
        layout.noticeText.setText(context.getString(R.string.qbon_wallet_detail_redeem_code_title) + wallet.getWalletId());
        layout.policyText.setText(wallet.getPhone());

        ViewUtil.bindOfferInfo(getActivity(), layout.storeInfoLayout, toOffer(wallet));

        // Level 2 marks the wallet redeemed; otherwise a past updatedAt marks it out of date. If
        // neither holds, the current state is kept, so a state set by a callback survives a
        // redraw.
        if (wallet.getLevel() == 2) {
            redeemState = redeemed_state;
        } else if (TransUtil.isPast(wallet.getUpdatedAt())) {
            redeemState = out_state;
        }

        // Optional views are reset to hidden first; each state method below shows only what it
        // needs.
        layout.termsText.setVisibility(View.GONE);
        layout.timeText.setVisibility(View.GONE);
        layout.timeText.setText(TransUtil.formatDate(wallet.getLastUpdated()));
        layout.dateText.setVisibility(View.INVISIBLE);
        layout.amountText.setVisibility(View.INVISIBLE);
        layout.dayText.setVisibility(View.INVISIBLE);

        switch (redeemState) {
            case open_state:
                showChangeState();
                break;
            case redeemed_state:
                showRedeemedState();
                break;
            case out_state:
                showExpiredState();
                break;
            case 3:
                layout.timeText.setVisibility(View.VISIBLE);
                layout.redeemText.setText(context.getString(R.string.qbon_wallet_detail_changed_shop_cash));
                layout.redeemTopLayout.applyDrawables(context, R.drawable.qbon_bg_redeem_gray_top, R.drawable.qbon_bg_redeem_gray_top);
                layout.offerImage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void showChangeState() {
        // 未兌換或未過期
        layout.termsText.setVisibility(View.VISIBLE);
        layout.redeemText.setText(context.getString(R.string.qbon_wallet_detail_change_text));
        ViewUtil.setupCustomSet(layout.redeemTopLayout, context, R.drawable.qbon_bg_redeem_red_top, 0);
        ViewUtil.setupCustomSet(layout.redeemBottomLayout, context, R.drawable.qbon_bg_redeem_red_bottom, 0);

        layout.nameText.setText(context.getString(R.string.qbon_wallet_detail_outdate_time_text));
        layout.dateText.setVisibility(View.VISIBLE);
        layout.amountText.setVisibility(View.VISIBLE);
        layout.dayText.setVisibility(View.VISIBLE);

        layout.arrowIcon.setVisibility(View.VISIBLE);

        // A null status counts as 0 and, like any status other than 1, 5 or 6, gets the status 2
        // reminder text.
        switch (wallet.getStatus() != null ? wallet.getStatus() : 0) {
            case 1:
                layout.termsText.setText(context.getString(R.string.qbon_wallet_detail_type1_remind_noshow_text));
                break;
            case 2:
                layout.termsText.setText(context.getString(R.string.qbon_wallet_detail_type2_remind_click_text));
                break;
            case 5:
                layout.termsText.setText(context.getString(R.string.qbon_wallet_detail_type5_remind_barcode_text));
                break;
            case 6:
                layout.termsText.setText(context.getString(R.string.qbon_wallet_detail_type6_remind_serial_text));

                break;
            default:
                layout.termsText.setText(context.getString(R.string.qbon_wallet_detail_type2_remind_click_text));
                break;

        }
    }

    /**
     * Redeemed look with the gray backgrounds; the time row shows only when lastUpdated is
     * non-zero, otherwise its label is hidden.
     */
    private void showRedeemedState() {
        layout.leftScissorsIcon.setVisibility(View.GONE);
        layout.rightScissorsIcon.setVisibility(View.VISIBLE);

        if (wallet.getLastUpdated() != 0) {
            layout.timeText.setVisibility(View.VISIBLE);
        } else {
            layout.nameText.setVisibility(View.GONE);
        }
        layout.redeemText.setText(context.getString(R.string.qbon_wallet_detail_changed));
        layout.nameText.setText(context.getString(R.string.qbon_wallet_detail_change_time_text));
        layout.okIcon.setVisibility(View.VISIBLE);
        layout.setViewMargins(layout.redeemBottomLayout, 0, 10, 0, 0);

        ViewUtil.setupCustomSet(layout.redeemTopLayout, context, R.drawable.qbon_bg_redeem_gray_top, 0);
        ViewUtil.setupCustomSet(layout.redeemBottomLayout, context, R.drawable.qbon_bg_redeem_gray_bottom, 0);
        layout.offerImage.setVisibility(View.VISIBLE);
        layout.arrowIcon.setVisibility(View.GONE);

        // for layout update
        layout.redeemBottomLayout.postInvalidate();

        // Status 5 replaces the focus image with a CODE_128 barcode, 500 by 306, of
        // wallet.getCountry() plus that text; status 6 shows wallet.getRegion() as text that
        // copies itself to the clipboard on tap. Other statuses add nothing.
        int type = wallet.getStatus() == null ? 0 : wallet.getStatus();
        switch (type) {
            case 5:
                Bitmap img = BarCodeEncoder.encode(wallet.getCountry(), BarcodeFormat.CODE_128, 500, 306);

                layout.typeText.setText(wallet.getCountry());
                layout.typeText.setVisibility(View.VISIBLE);
                layout.focusImage.setVisibility(View.GONE);
                layout.detailLayout.setBackgroundColor(Color.WHITE);
                layout.detailImage.setImageBitmap(img);
                layout.detailImage.setVisibility(View.VISIBLE);
                break;
            case 6:
                layout.focusImage.setVisibility(View.GONE);
                layout.detailLayout.setBackgroundColor(Color.WHITE);

                layout.remindText.setVisibility(View.VISIBLE);
                layout.useText.setVisibility(View.VISIBLE);
                layout.infoTitleText.setVisibility(View.VISIBLE);
                layout.useText.setText(wallet.getRegion());

                layout.useText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppInfoUtil.copyToClipboard(context, layout.useText.getText().toString());
                    }
                });

                break;

        }

    }

    /**
     * Out-of-date look with gray backgrounds, both scissors icons hidden and the deadline text
     * shown.
     */
    private void showExpiredState() {
        layout.termsText.setVisibility(View.VISIBLE);
        layout.termsText.setText(context.getString(R.string.qbon_wallet_detail_outdeadline_des));
        layout.rightScissorsIcon.setVisibility(View.GONE);
        layout.leftScissorsIcon.setVisibility(View.GONE);
        layout.redeemText.setText(context.getString(R.string.qbon_wallet_detail_out_deadline));

        ViewUtil.setupCustomSet(layout.redeemTopLayout, context, R.drawable.qbon_bg_redeem_gray_top, 0);
        ViewUtil.setupCustomSet(layout.redeemBottomLayout, context, R.drawable.qbon_bg_redeem_gray_bottom, 0);
        layout.offerImage.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindListeners() {

        layout.storeInfoLayout.webText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty link opens the web page; it is added on top rather than
                // replacing this screen, and webOpened keeps the map paused meanwhile.
                if (!TextUtils.isEmpty(layout.storeInfoLayout.webText.getText().toString())) {
                    HashMap<String, Object> params = new HashMap<>();
                    webOpened = true;
                    params.put("storeinfo_webview_title", wallet.getEmail());
                    params.put("storeinfo_webview_url", layout.storeInfoLayout.webText.getText().toString());
                    CustomWebFragment web = new CustomWebFragment();
                    web.setParams(params);
                    fragmentState.addFragment(WalletDetailFragment.this, web);
                }
            }
        });
        layout.titleBackIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back clears the whole back stack instead of popping one screen.
                fragmentState.clearBackStack();
            }
        });
        layout.redeemTopLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onRedeemClick();
            }
        });
    }

    protected void onRedeemClick() {
        // Acts only while open and when getNormalizedCode() equals "coupon"; taps in the other
        // states do nothing. Status 4 opens the QR scanner with this fragment as
        // "controller_last"; any other status asks for confirmation first.
        int type = wallet.getStatus() == null ? 0 : wallet.getStatus();
        switch (redeemState) {
            case open_state:
                if (wallet.getNormalizedCode().equals("coupon")) {
                    switch (type) {
                        case 4:
                            QrCodeScanFragment qrFragment = new QrCodeScanFragment();
                            qrFragment.getParams().put("controller_last", this);
                            fragmentState.replaceFragment(this, qrFragment);
                            break;
                        default:
                            CustomDialog redeemDialog = new CustomDialog(getActivity());
                            redeemDialog.setMessage(context.getString(R.string.qbon_wallet_detail_confirm_message));
                            redeemDialog.setPositiveButton(context.getString(R.string.qbon_cancel_text), null);
                            // The confirm action sits on the negative button and cancel on the
                            // positive one; onClick2 is the callback that starts the redeem.
                            redeemDialog.setNegativeButton(context.getString(R.string.qbon_wallet_detail_change_confirm_text), new CustomDialog.IDialogBack() {

                                @Override
                                public void onClick2() {
                                    redeemWithInit();
                                }
                            });
                            redeemDialog.show();
                            break;
                    }
                }

                break;
        }
    }

    public ViewGroup getContentView() {
        return layout;
    }

    private TimeCountUtil.NotifyBack createTimerCallback() {
        return new TimeCountUtil.NotifyBack() {

            @Override
            public void onTick(HashMap<String, String> map) {
                if (timeCounter != null) {
                    // When the remaining seconds reach zero the counter is stopped and the screen
                    // redrawn as out of date; the texts below are still set from this last tick.
                    long seconds = Long.valueOf(map.get(TimeCountUtil.totalSecondKey));
                    if (seconds <= 0) {
                        timeCounter.stop();
                        timeCounter = null;
                        redeemState = out_state;
                        updateView();
                    }
                    layout.dateText.setText(map.get(TimeCountUtil.dayKey));
                    // Day counts longer than three digits are shown as 999, e.g. "1200" becomes
                    // "999".
                    if (map.get(TimeCountUtil.dayKey).length() > 3) {
                        layout.dateText.setText("999");
                    }
                    layout.amountText.setText(map.get(TimeCountUtil.hourKey) + ":" + map.get(TimeCountUtil.minuteKey) + ":"
                            + map.get(TimeCountUtil.secondKey));
                }
            }
        };
    }

    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);

        // Falls back to loading the transition resource when the base class supplies none, so the
        // end listener can still be attached.
        if (anim == null && nextAnim != 0) {
            anim = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }
        if (anim != null) {
            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only a finished enter transition on a visible fragment resumes the map and
                    // clears webOpened.
                    if (enter && !isHidden()) {
                        mapControl.onResume();
                        webOpened = false;
                    }
                }
            });
        }

        return anim;
    }

    @Override
    protected void initData() {
        wallet = (Wallet) getParams().get("wallet_data_detail");
        gpsManager = model.getGpsManager(context);
        imageLoader = model.getImageLoader(context, R.drawable.qbon_img_alloffers_focus);

    }

    @Override
    protected void onShow() {

        // The map view is added again on each show and removed on each hide in onHide.
        layout.storeInfoLayout.mapLayout.addView(layout.storeInfoLayout.mapView);
        if (!webOpened)
            mapControl.onResume();
        startTimer();

        // A scan result left in the params by the QR screen is compared with
        // wallet.getCurrencyCode(); a match redeems and clears the value so it is not used again,
        // while a mismatch shows an error and leaves it in place.
        String data = (String) getParams().get("qbon_qrcode_data");
        if (!TextUtils.isEmpty(data)) {
            Hlog.verbose(data);
            if (data.equals(wallet.getCurrencyCode())) {
                redeemWithInit();
                getParams().put("qbon_qrcode_data", null);
            } else {
                showMessage(context.getString(R.string.qbon_wallet_detail_wrong_code));
            }
        }

    }

    @Override
    protected void onHide() {

        // Pauses and detaches the map and ends the countdown; onShow adds the map again and
        // restarts the countdown while open.
        mapControl.onPause();
        layout.storeInfoLayout.mapLayout.removeView(layout.storeInfoLayout.mapView);
        if (timeCounter != null) {
            timeCounter.stop();
            timeCounter = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mapControl.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips resuming the map while the web page is on top.
        if (!webOpened)
            mapControl.onResume();

    }

}
