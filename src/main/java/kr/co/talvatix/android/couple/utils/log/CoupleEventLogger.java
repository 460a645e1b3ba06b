package kr.co.talvatix.android.couple.utils.log;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Records the app's analytics events (the names in CoupleEvent) in the action log that the log
 * aggregator uploads; a bundle's values go along as the event's parameters.
 */
@Singleton
public class CoupleEventLogger {

    private String userId;

    @Inject
    public CoupleEventLogger() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void logSimpleEvent(String event) {
        logByBundle(event, new Bundle());
    }

    public void logByBundle(String event, Bundle params) {
        Map<String, Object> param = new HashMap<>();
        for (String key : params.keySet()) {
            param.put(key, params.get(key));
        }
        if (userId != null) {
            param.put(CoupleEvent.UserProperty.USER_ID, userId);
        }
        CoupleLogAggregator.logEventWithParam(event, param);
    }

    public void logSignUp(String method) {
        Bundle params = new Bundle();
        params.putString("method", method);
        logByBundle(CoupleEvent.INSTANCE.getSIGN_UP(), params);
    }

    public void logShareSnap() {
        logSimpleEvent("share_snap");
    }

    /**
     * Logs the 3-day retention event once: on the first call three days or more after the first
     * call, which only records its time.
     */
    public void log3DaysRetention() {
        StateCtx stateCtx = Component.get().stateCtx();
        if (UserStates.RETENTION_3DAYS_LOGGED.get(stateCtx)) {
            return;
        }
        long now = System.currentTimeMillis();
        long firstResumeTime = UserStates.FIRST_RESUME_TIME.get(stateCtx);
        if (firstResumeTime == 0L) {
            UserStates.FIRST_RESUME_TIME.set(stateCtx, now);
        } else if (now - firstResumeTime >= TimeUnit.DAYS.toMillis(3)) {
            logSimpleEvent("3days_retention");
            UserStates.RETENTION_3DAYS_LOGGED.set(stateCtx, true);
        }
    }
}
