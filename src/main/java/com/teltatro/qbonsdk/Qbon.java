/*
 * Entry point that a host activity creates to open the widget screens. The constructor sets up
 * debug logging and stores the debug flag and app id in ParamsSetting statics. showMilestonePopup
 * opens the milestone popup on the stored activity, showWalletList starts QbonActivity with
 * alliance type 2, and shutdown resets the shared Model instance.
 */
package com.teltatro.qbonsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.teltatro.qbonsdk.data.Model;
import com.teltatro.qbonsdk.data.ParamsSetting;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.milestone.MilestonePopup;

public class Qbon {
    private final int zeroValue = 0;
    private final int oneValue = 1;
    Activity activity;

    public Qbon(Activity activity, boolean isDebug, String appId) {
        Hlog.init(activity, isDebug);
        Log.d("HLog", "Qbon Widget version:1.4.7 Build 2");
        Hlog.debug("Solomo API version:1.1.0");
        this.activity = activity;
        ParamsSetting.debugMode = isDebug;
        ParamsSetting.appId = appId;
    }

    public void showMilestonePopup(final int allianceType, final int clickDirection) {
        MilestonePopup milestone = new MilestonePopup(activity);
        milestone.showMilestone(allianceType, clickDirection);
    }

    public void showWalletList() {
        Bundle extra = new Bundle();
        // QbonActivity reads the alliance type from this same extras key, and the value 2 routes
        // it to the milestone wallet list.
        extra.putInt("", 2);
        startQbonActivity(extra);
    }

    private void startQbonActivity(Bundle extra) {
        Intent intent = new Intent(activity, QbonActivity.class);
        intent.putExtras(extra);
        activity.startActivity(intent);
    }

    public void shutdown() {
        Model.getInstance().reset();
    }

    public interface IQbonCloseListener {
        void onClose();
    }
}
