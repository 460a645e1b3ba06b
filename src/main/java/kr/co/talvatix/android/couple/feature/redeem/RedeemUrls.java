/*
 * Builds the two addresses the redeem web page is loaded from, both under
 * CoupleStatePreference.BASE_REDEEM_URL. createRedirectUri adds the path segment r and a query
 * describing the market, carrier codes, locale, app version, account and which share targets the
 * device supports; createRefreshUri adds the segment refresh and nothing else. The PARAM constants
 * serve as query keys here and as the application values RedeemActivity compares when the page
 * asks to share.
 */
package kr.co.talvatix.android.couple.feature.redeem;

import android.content.Context;
import android.net.Uri;

import kr.co.talvatix.between.sticker.utils.LocaleUtilsEx;
import kr.co.talvatix.android.couple.core.ApplicationMarketType;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.feature.sticker.store.UriBuilderHelper;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.AppStoreUtils;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class RedeemUrls {

    public final static String PARAM_FACEBOOK = "facebook";
    public final static String PARAM_TWITTER = "twitter";
    public final static String PARAM_LINE = "line";
    public final static String PARAM_WHATSAPP = "whatsapp";
    public final static String PARAM_KAKAOTALK = "kakaotalk";
    public final static String PARAM_EMAIL = "email";
    public final static String PARAM_SMS = "sms";
    /**
     * Sent only as a redirect flag; review requests arrive through their own URL prefix, not as an
     * application value.
     */
    public final static String PARAM_REVIEW = "appstore_review";

    private RedeemUrls() {
        // no use
    }

    public static Uri createRedirectUri(Context context) {
        // The locale comes from the current configuration, so the page follows the device language
        // at the time of the call.
        String locale = LocaleUtilsEx.asString(context.getResources().getConfiguration().locale);
        ApplicationMarketType applicationMarketType = AppStoreUtils.getMarketType();
        StateCtx stateCtx = Component.get().stateCtx();

        // buildUpon keeps the base's existing path and query, and the built URI is reopened as a
        // builder for the query parameters.
        Uri redeemUrl = Uri.parse(CoupleStatePreference.BASE_REDEEM_URL).buildUpon()
                .appendPath("r").build();
        Uri.Builder urlBuilder = redeemUrl.buildUpon();
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, "market", applicationMarketType.toString());
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, "mcc", TelephonyUtils.getMcc(context));
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, "mnc", TelephonyUtils.getMnc(context));
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, "locale", locale);
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, "app_ver", CoupleApplication.getAppVersion().toString());
        // The access token is read from stored account state with the component's crypter and,
        // like the user id, travels in the query string.
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, "access_token", AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, "user_id", UserStates.getUserId(stateCtx));
        // Each share flag is the string true or false for whether that app's package is installed;
        // String.valueOf keeps these values from ever being null.
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, PARAM_FACEBOOK, String.valueOf(PackageUtils.isPackageInstalled(context, "com.facebook.katana")));
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, PARAM_TWITTER, String.valueOf(PackageUtils.isPackageInstalled(context, "com.twitter.android")));
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, PARAM_LINE, String.valueOf(PackageUtils.isPackageInstalled(context, "jp.naver.line.android")));
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, PARAM_WHATSAPP, String.valueOf(PackageUtils.isPackageInstalled(context, "com.whatsapp")));
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, PARAM_KAKAOTALK, String.valueOf(PackageUtils.isPackageInstalled(context, "com.kakao.talk")));
        // Email and SMS are flagged by device capability instead of a package check.
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, PARAM_EMAIL, String.valueOf(Features.isEmailAvailable(context)));
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, PARAM_SMS, String.valueOf(Features.hasPhoneFeature(context)));
        // The review flag is always the string true.
        UriBuilderHelper.appendQueryParameterIfNotNull(urlBuilder, PARAM_REVIEW, String.valueOf(Boolean.valueOf(true)));

        return urlBuilder.build();
    }

    /**
     * Unlike the redirect, the refresh address has no query parameters, so no account or device
     * data goes with a reload.
     */
    public static Uri createRefreshUri() {

        Uri redeemUrl = Uri.parse(CoupleStatePreference.BASE_REDEEM_URL).buildUpon()
                .appendPath("refresh").build();
        Uri.Builder urlBuilder = redeemUrl.buildUpon();
        return urlBuilder.build();

    }

}
