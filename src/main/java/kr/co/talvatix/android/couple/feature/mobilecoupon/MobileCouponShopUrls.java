/*
 * Holds the coupon shop base URL and builds the POST body for the first page load. buildPostBody
 * gathers the app version, market, carrier codes, user and partner names and IDs, the access token
 * and the message thread ID from shared state into a URL-encoded query string and returns its
 * UTF-8 bytes. buildMyPageUrl appends a page name to a given base.
 */
package kr.co.talvatix.android.couple.feature.mobilecoupon;

import android.content.Context;
import android.net.Uri;

import kr.co.talvatix.android.couple.core.ApplicationMarketType;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.feature.sticker.store.UriBuilderHelper;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.AppStoreUtils;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.apache.http.util.EncodingUtils;

public abstract class MobileCouponShopUrls {

    /**
     * A public non-final static, built from the server base preference; the activity posts to it
     * and derives the search route from it.
     */
    public static String baseUrl = CoupleStatePreference.BASE_SERVER_URL + "giftstore";

    /**
     * Each parameter is skipped when its value is null; the getters and toString calls still run
     * first, so only a null final value is left out. Example: with app_ver 1.0 and market M alone,
     * the built Uri prints as "?app_ver=1.0&market=M", and the returned bytes are
     * "app_ver=1.0&market=M".
     */
    public static byte[] buildPostBody(Context context, String scheme) {
        StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

        ApplicationMarketType applicationMarketType = AppStoreUtils.getMarketType();

        // ************************************************************
        // Build request parameters.
        // ************************************************************
        Uri.Builder builder = new Uri.Builder();
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "app_ver",
                CoupleApplication.getAppVersion().toString());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "market", applicationMarketType.toString());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "mnc",
                TelephonyUtils.getMnc(context));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "mcc",
                TelephonyUtils.getMcc(context));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "nickname", UserStates.USER.get(stateCtx).getDisplayName());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "partner_nickname", UserStates.PARTNER.get(stateCtx).getDisplayName());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "access_token", AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "user_id", UserStates.getUserId(stateCtx));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "partner_id", UserStates.getPartnerId(stateCtx));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "message_thread_id", UserStates.THREAD.get(stateCtx).getId());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "scheme", scheme);

        // Query string without the leading '?'
        byte[] base64 = EncodingUtils.getBytes(builder.build().toString().substring(1), "UTF-8");
        return base64;
    }

    public static String buildMyPageUrl(String baseUrl) {
        // The name is appended with no separator, so the base must end with "/" for a separate
        // segment; "a/" gives "a/my_page".
        return baseUrl.concat("my_page");
    }

}
