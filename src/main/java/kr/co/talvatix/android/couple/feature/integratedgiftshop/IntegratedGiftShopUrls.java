/*
 * Builds parameters for the integrated gift shop server: createParameters gathers account, device,
 * user and couple values from shared state and telephony into a query string and returns it as
 * UTF-8 bytes. createArchiveScheme derives a second scheme string, and ENDPOINT exposes the base
 * server URL.
 */
package kr.co.talvatix.android.couple.feature.integratedgiftshop;

import android.content.Context;
import android.net.Uri;

import kr.co.talvatix.android.couple.core.ApplicationMarketType;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.feature.sticker.store.UriBuilderHelper;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.AppStoreUtils;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.apache.http.util.EncodingUtils;

public abstract class IntegratedGiftShopUrls {

    /**
     * Initialized from CoupleStatePreference when this class loads; not final, so it can be
     * reassigned at run time.
     */
    public static String ENDPOINT = CoupleStatePreference.BASE_INTEGRATED_GIFT_SHOP_SERVER_URL;

    public static byte[] createParameters(Context context, StateCtx stateCtx, String scheme) {
        ApplicationMarketType marketType = AppStoreUtils.getMarketType();

        // A builder with no scheme, authority or path, so its string form is only the query,
        // starting with '?'.
        Uri.Builder builder = new Uri.Builder();

        // Call order fixes the order of keys in the query, access_token first and scheme last.
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "access_token", AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "app_ver", CoupleApplication.getAppVersion().toString());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "mnc", TelephonyUtils.getMnc(context));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "mcc", TelephonyUtils.getMcc(context));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "user_id", UserStates.getUserId(stateCtx));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "partner_id", UserStates.getPartnerId(stateCtx));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "message_thread_id", UserStates.THREAD.get(stateCtx).getId());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "relationship_id", UserStates.getRelationshipId(stateCtx));
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "market", marketType.toString());
        UriBuilderHelper.appendQueryParameterIfNotNull(builder, "scheme", scheme);

        // Drop the leading '?' of the built query string
        return EncodingUtils.getBytes(builder.build().toString().substring(1), "UTF-8");
    }

    public static String createArchiveScheme(String defaultScheme) {
        return defaultScheme.concat("archives");
    }
}
