package kr.co.talvatix.android.couple.feature.more.coin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Sees apps being installed: an app that a reward campaign sent the user to is taken off the
 * tracked list once it is installed.
 */
public class PackageInstallReceiver extends BroadcastReceiver {

    @Inject
    StateCtx stateCtx;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) || intent.getData() == null) {
            return;
        }
        CoupleApplication.get(context).getAppComponent().inject(this);
        String packageName = intent.getData().getSchemeSpecificPart();
        RewardCampaignTrackingInfo info = AccountStates.REWARD_CAMPAIGN_TRACKING_INFOS.get(stateCtx, packageName);
        if (info != null) {
            AccountStates.REWARD_CAMPAIGN_TRACKING_INFOS.remove(stateCtx, packageName);
        }
    }
}
