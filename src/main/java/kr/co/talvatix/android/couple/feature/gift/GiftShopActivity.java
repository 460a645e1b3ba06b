/*
 * Opens the gift shop in a Cordova web view by posting the bytes from the launching intent to
 * GiftShopUrls' gateway URL, then titles the action bar.
 */
package kr.co.talvatix.android.couple.feature.gift;

import android.os.Bundle;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.CoupleCordovaActivity;

import org.apache.cordova.engine.SystemWebView;

/**
 * The gift shop's web page: the couple's parameters (GiftShopUrls.createParameters) posted to the
 * shop's gateway.
 */
public class GiftShopActivity extends CoupleCordovaActivity {

    public static final String EXTRA_REQUESTED_PARAMS = "kr.co.talvatix.android.couple.gift.GiftShopActivity.EXTRA_REQUESTED_PARAMS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the Cordova web view, which the post below needs, so it must run first.
        init();

        // The bytes go unchanged as the POST body. WebView.postUrl sends them form-encoded.
        byte[] requestedParams = getIntent().getByteArrayExtra(EXTRA_REQUESTED_PARAMS);
        ((SystemWebView) getCordovaWebView().getView()).postUrl(GiftShopUrls.getGateWayUrl(), requestedParams);

        getSupportActionBar().setTitle(R.string.more_giftshop);
    }
}
