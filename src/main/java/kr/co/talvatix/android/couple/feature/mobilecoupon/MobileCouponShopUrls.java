package kr.co.talvatix.android.couple.feature.mobilecoupon;

import android.content.Context;
import android.net.Uri;

import kr.co.talvatix.android.couple.core.ApplicationMarketType;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.feature.sticker.store.UriBuilderHelper;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.AppStoreUtils;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.apache.http.util.EncodingUtils;

public abstract class MobileCouponShopUrls {

    public static String baseUrl = CoupleStatePreference.BASE_SERVER_URL + "giftstore";

    public static byte[] buildPostBody(Context context, String scheme) {
        StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

        ApplicationMarketType applicationMarketType = AppStoreUtils.getMarketType();

        // ************************************************************
        // Build request parameters.
        // ************************************************************
        Uri.Builder builder = new Uri.Builder();
        UriBuilderHelper.appendParameter(builder, "app_ver",
                CoupleApplication.getBuildInfo()
                        .getVersionName());
        UriBuilderHelper.appendParameter(builder, "market", applicationMarketType.toString());
        UriBuilderHelper.appendParameter(builder, "mnc",
                TelephonyUtils.getMnc(context));
        UriBuilderHelper.appendParameter(builder, "mcc",
                TelephonyUtils.getMcc(context));
        UriBuilderHelper.appendParameter(builder, "nickname", UserStates.USER.get(stateCtx).getDisplayName());
        UriBuilderHelper.appendParameter(builder, "partner_nickname", UserStates.PARTNER.get(stateCtx).getDisplayName());
        UriBuilderHelper.appendParameter(builder, "access_token", AccountStates.getAccessToken(stateCtx));
        UriBuilderHelper.appendParameter(builder, "user_id", UserStates.getUserId(stateCtx));
        UriBuilderHelper.appendParameter(builder, "partner_id", UserStates.getPartnerId(stateCtx));
        UriBuilderHelper.appendParameter(builder, "message_thread_id", UserStates.MESSAGE_THREAD.get(stateCtx).getId());
        UriBuilderHelper.appendParameter(builder, "scheme", scheme);

        // Query string without the leading '?'
        byte[] base64 = EncodingUtils.getBytes(builder.build().toString().substring(1), "BASE64");
        return base64;
    }

    public static String buildMyPageUrl(String baseUrl) {
        return baseUrl.concat("my_page");
    }

}
