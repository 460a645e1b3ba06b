/*
 * Opens MobileCouponShopActivity with a byte array that MobileCouponShopUrls.buildPostBody builds
 * from the context and the intent's data URI string. The array is the only extra, and the request
 * uses clear-top and no-animation flags, request code 0 and no data class.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kr.co.talvatix.android.couple.feature.mobilecoupon.MobileCouponShopActivity;
import kr.co.talvatix.android.couple.feature.mobilecoupon.MobileCouponShopUrls;

public class ExternalMobileCouponShopActivityRequest extends StartActivityRequest {

    private Bundle extras = new Bundle();

    public ExternalMobileCouponShopActivityRequest(Context context, Intent intent) {
        Uri uri = intent.getData();
        // No exception is caught here, so a failure in buildPostBody propagates out of the
        // constructor.
        byte[] parameters = MobileCouponShopUrls.buildPostBody(context, uri.toString());
        extras.putByteArray("kr.co.talvatix.android.couple.mobilecoupon.MobileCouponShopActivity.EXTRA_REQUESTED_PARAMS",
                parameters);
    }

    @Override
    public Class<?> getActivityClass() {
        return MobileCouponShopActivity.class;
    }

    @Override
    public int getFlags() {
        return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
    }

    @Override
    public int getRedirectCode() {
        return 0;
    }

    @Override
    public Bundle getBundle() {
        return extras;
    }

    @Override
    public Class<?> getDataClass() {
        return null;
    }

}
