/*
 * Assembles gift shop addresses and the request parameters for the current account and user.
 * createParameters reads account and user state through the app Component, adds the caller's url,
 * and returns the result as a UTF-8 encoded query string. The two URL helpers only concatenate
 * strings onto an endpoint.
 */
package kr.co.talvatix.android.couple.feature.gift;

import android.net.Uri;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.feature.sticker.store.UriBuilderHelper;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.apache.http.util.EncodingUtils;

public abstract class GiftShopUrls {

    /**
     * Public and not final, so getGateWayUrl uses whatever value this field holds at the moment of
     * the call.
     */
    public static String ENDPOINT = CoupleStatePreference.BASE_GIFT_SHOP_SERVER_URL;

    /**
     * Builds the account and user parameters as a query string without its leading '?'.
     */
    public static byte[] createParameters(String url) {
        StateCtx stateCtx = Component.get().stateCtx();
        Uri.Builder builder = new Uri.Builder();
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "access_token", AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "account_id", AccountStates.ACCOUNT.get(stateCtx).getId());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "user_id", UserStates.getUserId(stateCtx));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "relationship_id", UserStates.getRelationshipId(stateCtx));
        // getAppVersion().toString() is evaluated before the helper runs, so the helper never sees
        // this value as null; a null version would fail right here.
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "app_ver", CoupleApplication.getAppVersion().toString());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "url", url);
        // A Uri.Builder holding only query parameters renders as "?key=value&...", so
        // "?user_id=u1&url=x" becomes "user_id=u1&url=x" before encoding. Keys appear in the order
        // they are appended above.
        return EncodingUtils.getBytes(builder.build().toString().substring(1), "UTF-8");
    }

    public static String getGateWayUrl() {
        return ENDPOINT.concat("/gateway");
    }

    public static String createMyPageScheme(String aEndPoint) {
        // No separator is inserted: "base/" gives "base/my_page", while "base" gives
        // "basemy_page".
        return aEndPoint.concat("my_page");
    }
}
