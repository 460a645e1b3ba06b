/*
 * Hands the Intent that started this activity on to LaunchActivity and closes itself.
 */
package kr.co.talvatix.android.couple.feature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 받은 Intent를 그대로 LaunchActivity로 전달하고 종료
 */
@Deprecated
public class IntentReceivingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        finish();
        // setClass changes only the target component of the same Intent, so the action, data and
        // extras that arrived are forwarded as they are.
        intent.setClass(this, LaunchActivity.class);
        startActivity(intent);
    }
}
