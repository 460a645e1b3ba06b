package kr.co.talvatix.android.couple.feature.more.coin;

import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.feature.premium.NewPremiumActivity;
import kr.co.talvatix.android.couple.feature.premium.PremiumToutType;

/**
 * Opened from a link to extend the time a disconnected couple has to reconnect; that is a
 * premium feature, so it goes on to the premium screen and closes.
 */
public class ExtendRelationshipExpiryProxyActivity extends CoupleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, NewPremiumActivity.class).putExtra("extra:TOUT_TYPE", PremiumToutType.SCHEME));
        finish();
    }
}
