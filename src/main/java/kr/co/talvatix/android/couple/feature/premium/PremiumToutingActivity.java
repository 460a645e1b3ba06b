/*
 * Shows the upsell layout and wires its purchase and close buttons, both of which finish this
 * screen.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * A short premium upsell: buying goes on to the premium screen with the same source
 * ("extra:TOUT_TYPE"), closing just closes.
 */
public class PremiumToutingActivity extends CoupleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so the injected fields are already set when the base
        // class's onCreate runs.
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium_touting_view);

        findViewById(R.id.premium_touting_purchase).setOnClickListener(v -> {
            // The tout type is passed on as it came; if the extra is absent, null is passed.
            startActivity(new Intent(this, NewPremiumActivity.class)
                    .putExtra("extra:TOUT_TYPE", getIntent().getSerializableExtra("extra:TOUT_TYPE")));
            // Finishing leaves the premium screen in place of the upsell on the back stack.
            finish();
        });
        findViewById(R.id.premium_touting_close).setOnClickListener(v -> finish());
    }
}
