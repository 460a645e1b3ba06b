/*
 * Routes a tapped offer either to its detail screen or straight into the wallet, and drives the
 * feedback after a wallet add. The openOfferFrom and openOfferDetailType entry points differ only
 * in the fixed source string they pass, which ends up as the detail fragment's wallet_source_type
 * or as the offer's note. A direct add shows progress on the list fragment and calls the server.
 * On success it either plays a snapshot popup or shows a confirm dialog, and it bumps a wallet
 * counter in shared preferences. The dialog's positive button pops back to the offer list and, 200
 * ms later on the UI thread, replaces it with the wallet list.
 */
package com.teltatro.qbonsdk.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.teltatro.qbonsdk.QbonActivity;
import com.teltatro.qbonsdk.QbonActivity.IFragmentState;
import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.fragment.BaseFragment;
import com.teltatro.qbonsdk.fragment.OfferDetailFragment;
import com.teltatro.qbonsdk.fragment.OfferListFragment;
import com.teltatro.qbonsdk.fragment.WalletListFragment;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.data.Offer;
import com.teltatro.qbonsdk.util.CustomDialog.IDialogBack;
import com.teltatro.qbonsdk.util.PopupUtil.IDisCallback;
import com.teltatro.qbonsdk.view.layout.BaseLayout;
import com.teltatro.qbonsdk.view.layout.OfferFliterSearchLayout;
import com.teltatro.qbonsdk.view.layout.TradeMarkOfferListLayout;

import java.util.HashMap;

public class OfferControlUtil {

    /**
     * Coupons that have no image URL skip the detail screen and go straight into the wallet; every
     * other offer opens OfferDetailFragment, and trackType is carried along in both cases.
     */
    private static void openOfferWithSource(final Offer theOffer, final BaseFragment listFragment,
            final IFragmentState state, final Activity activity, final SolomoSelf solomo,
            final GpsManager gpsManager, final boolean isLimit, View myView, View myParent,
            String trackType) {

        // The type check ignores case, so "Coupon" counts; a coupon whose image URL is empty or
        // null is the only case that reaches the wallet branch below.
        if (!theOffer.getNormalizedType().toLowerCase().equals("coupon")
                || !TextUtils.isEmpty(theOffer.getImageUrl())) {
            // need to open detail
            openOfferDetail(activity, solomo, theOffer, listFragment, state, trackType);
            return;
        }

        // directly add to wallet
        theOffer.setNote(trackType);
        // The source string travels in the offer's note, set just above, because the wallet
        // request takes only the offer and a location.
        addOfferToWallet(listFragment, theOffer, solomo, state, activity, gpsManager, myView,
                myParent);

    }

    /**
     * Entry points for the list, search and wallet screens; they differ only in the source string
     * passed on ("5", "3" and "1").
     */
    public static void openOfferFromList(final Offer theOffer, final BaseFragment listFragment,
            final IFragmentState state, final Activity activity, final SolomoSelf solomo,
            final GpsManager gpsManager, final boolean isLimit, View myView, View myParent) {
        openOfferWithSource(theOffer, listFragment, state, activity, solomo, gpsManager, isLimit,
                myView, myParent, "5");
    }

    public static void openOfferFromSearch(final Offer theOffer, final BaseFragment listFragment,
            final IFragmentState state, final Activity activity, final SolomoSelf solomo,
            final GpsManager gpsManager, final boolean isLimit, View myView, View myParent) {
        openOfferWithSource(theOffer, listFragment, state, activity, solomo, gpsManager, isLimit,
                myView, myParent, "3");
    }

    public static void openOfferFromWallet(final Offer theOffer, final BaseFragment listFragment,
            final IFragmentState state, final Activity activity, final SolomoSelf solomo,
            final GpsManager gpsManager, final boolean isLimit, View myView, View myParent) {
        openOfferWithSource(theOffer, listFragment, state, activity, solomo, gpsManager, isLimit,
                myView, myParent, "1");
    }

    /**
     * Shows progress on listFragment, asks the server to add the offer using the GPS manager's
     * current location, and reacts in the handler. When both views are given, a snapshot popup of
     * popupSourceView is played over myParent; if either is null, a confirm dialog offers a jump
     * to the wallet list instead.
     */
    public static void addOfferToWallet(final BaseFragment listFragment, final Offer theOffer,
            final SolomoSelf solomo, final IFragmentState state, final Activity activity,
            final GpsManager gpsManager, final View myParent, final View popupSourceView) {
        listFragment.showProgress();
        solomo.getWalletOffers(theOffer, gpsManager.getLocation(), new ApiHandler(activity,
                listFragment) {

            @Override
            public void handleSuccess(String response) {
                listFragment.hideProgress();

                if (null != popupSourceView && null != myParent) {
                    PopupUtil p = new PopupUtil(activity);
                    p.showPopup(popupSourceView, myParent, R.style.mypopwindow_anim_style_wallet,
                            true);
                    // The popup is handed over so the count bump happens when the popup closes,
                    // not now.
                    countPopupShown(activity, myParent, "qbon_wallet_count", p);
                } else {
                    showConfirmDialog(
                            activity,
                            activity.getString(R.string.qbon_offer_detail_add_wallet_success),
                            R.string.qbon_to_wallet_list,
                            createWalletListCallback(listFragment, state));

                    // With no popup, countPopupShown increments the counter immediately.
                    countPopupShown(activity, myParent, "qbon_wallet_count", null);
                }

            }

            @Override
            public void handleFailure(BaseResponse baseResponse) {
                // On failure only the server's message is shown; nothing is stored and the counter
                // is unchanged.
                listFragment.hideProgress();
                listFragment.showMessage(baseResponse.getMessage());
            }
        });
    }

    /**
     * Increments the integer stored under key in shared preferences, either at once when p is null
     * or from p's dismiss callback, which also redraws the parent's menuLayout. Example: a stored
     * 2 becomes 3; a missing key reads as 0 and becomes 1.
     */
    private static void countPopupShown(final Context context, final View myParent, final String key,
            PopupUtil p) {
        if (null == p) {
            new SpInfo(context).putInt2(key, new SpInfo(context).getInt(key) + 1);
        } else {
            // Compares exact runtime class names, so a subclass of either layout takes the plain
            // branch below.
            if (myParent.getClass().getName().equals(OfferFliterSearchLayout.class.getName())
                    || myParent.getClass().getName()
                            .equals(TradeMarkOfferListLayout.class.getName())) {
                ((OfferFliterSearchLayout) myParent).showLoading();
                // For these two layouts a loading state is shown while the popup plays;
                // hideHandler is sent a message 200 ms after the dismiss callback runs.
                p.setDismissCallback(new IDisCallback() {

                    @Override
                    public void onDismiss2() {

                        new SpInfo(context).putInt2(key, new SpInfo(context).getInt(key) + 1);
                        ((BaseLayout) myParent).menuLayout.invalidate();
                        ((OfferFliterSearchLayout) myParent).hideHandler.sendEmptyMessageDelayed(0,
                                200);
                    }
                });
            } else {
                p.setDismissCallback(new IDisCallback() {
                    @Override
                    public void onDismiss2() {
                        new SpInfo(context)
                                .putInt2(key, new SpInfo(context).getInt(key) + 1);
                        ((BaseLayout) myParent).menuLayout.invalidate();
                    }

                });
            }
        }
    }

    /**
     * Builds the dialog action that opens the wallet list; the list fragment is stored under
     * controller_last so openOfferListDelayed can reach its activity.
     */
    private static IDialogBack createWalletListCallback(final BaseFragment listFragment,
            final IFragmentState state) {
        return new IDialogBack() {

            @Override
            public void onClick2() {
                WalletListFragment f = new WalletListFragment();
                f.getParams().put("controller_last", listFragment);
                f.getParams().put("refresh_key", true);

                // Unwinds to the offer list before the delayed step swaps the wallet list in.
                state.popBackStackTo(OfferListFragment.class.getName());
                openOfferListDelayed(state, f);
            }
        };
    }

    /**
     * Waits 200 ms on a new thread, then on the UI thread replaces the current OfferListFragment
     * with fragment. The activity is read now, on the caller's thread, from the fragment under
     * controller_last, so that key must hold a BaseFragment. If the activity is not a
     * QbonActivity, the swap is silently skipped.
     */
    private static void openOfferListDelayed(final IFragmentState state, final BaseFragment fragment) {
        final Activity activity = ((BaseFragment) fragment.getParams().get("controller_last"))
                .getActivity();
        new Thread() {
            public void run() {
                try {
                    sleep(200);
                    // If the previous fragment had no activity, this throws and the exception is
                    // only printed.
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (activity instanceof QbonActivity) {
                                // Looks up the live list fragment through the activity, passing a
                                // fresh instance as the query.
                                BaseFragment listFragment = (BaseFragment) ((QbonActivity) activity)
                                        .findExistingFragment(new OfferListFragment());
                                state.replaceFragment(listFragment, fragment);
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Two-button dialog: the positive button, labelled from positiveButtonTextId, runs dialogBack;
     * the negative button is labelled with the confirm text and gets a null callback.
     */
    public static void showConfirmDialog(Activity activity, String alertMessage,
            int positiveButtonTextId, IDialogBack dialogBack) {
        CustomDialog d = new CustomDialog(activity);
        d.setMessage(alertMessage);
        d.setPositiveButton(activity.getString(positiveButtonTextId), dialogBack);
        d.setNegativeButton(activity.getString(R.string.qbon_confirm_text), null);
        d.show();
    }

    /**
     * Opens OfferDetailFragment in place of fragment, passing the offer and the source string as
     * its params.
     */
    private static void openOfferDetail(Context context, SolomoSelf solomo, Offer theOffer,
            BaseFragment fragment, IFragmentState state, String trackType) {
        // prepare params
        HashMap<String, Object> detailParams = new HashMap<String, Object>();
        detailParams.put("offer_data_detail", theOffer);
        detailParams.put("wallet_source_type", trackType);
        // open
        OfferDetailFragment detail = new OfferDetailFragment();
        detail.setParams(detailParams);
        state.replaceFragment(fragment, detail);

    }

    /**
     * Entry points for screens that open the detail directly; each passes its own fixed source
     * string.
     */
    public static void openOfferDetailType4(Context context, SolomoSelf solomo, Offer theOffer,
            BaseFragment fragment, IFragmentState state) {
        openOfferDetail(context, solomo, theOffer, fragment, state, "4");
    }

    public static void openOfferDetailType6(Context context, SolomoSelf solomo, Offer theOffer,
            BaseFragment fragment, IFragmentState state) {
        openOfferDetail(context, solomo, theOffer, fragment, state, "6");
    }

    public static void openOfferDetailType2(Context context, SolomoSelf solomo, Offer theOffer,
            BaseFragment fragment, IFragmentState state) {
        openOfferDetail(context, solomo, theOffer, fragment, state, "2");
    }
}
