/*
 * Has no screen of its own. It reads the widget id from the launching intent, loads that widget's
 * configuration, starts one follow-up activity and finishes at once. createCallIntent builds the
 * intent the widget's call button carries, with the widget id as an extra.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.freecall.FreeCallActivity;
import kr.co.talvatix.android.couple.feature.freecall.log.FreeCallTriggerType;

/**
 * Opened by a widget's call button; decides at click time how to call the partner: by free call,
 * or by the phone with the partner's number (asking for the number first when none is set).
 */
public class WidgetProxyActivity extends Activity {

    @Inject
    CoupleStateShared stateShared;

    public static Intent createCallIntent(Context context, int appWidgetId) {
        return new Intent(context, WidgetProxyActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the phone branch reads stateShared.
        CoupleApplication.get(this).getAppComponent().inject(this);

        // A launch without the extra falls back to INVALID_APPWIDGET_ID, which is still passed to
        // getConfiguration.
        int appWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        AppWidgetConfiguration configuration = AppWidgetConfiguration.getConfiguration(this, appWidgetId);

        if (configuration.getCallType() == AppWidgetConfiguration.CALL_FREECALL) {
            startActivity(FreeCallActivity.createIntentForNoPasscode(this, false, FreeCallTriggerType.OTHERS));
        } else {
            String phoneNumber = stateShared.getPartnerPhone();
            // isEmpty catches both null and an empty string; either sends the user to enter the
            // number.
            if (TextUtils.isEmpty(phoneNumber)) {
                startActivity(new Intent(this, WidgetSettingPartnerActivity.class));
            } else {
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
            }
        }
        // Finishing at once, together with the no-history flags from createCallIntent, leaves
        // nothing of this activity in the back stack.
        finish();
    }
}
