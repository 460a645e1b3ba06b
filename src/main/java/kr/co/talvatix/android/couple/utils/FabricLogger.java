/*
 * Sends crash reports and breadcrumb keys to Crashlytics, skipping every Crashlytics call while
 * PackageUtils.isDebugging() is true. registerExceptionHandler must run first: it starts Fabric
 * and tags reports with the stored account's id and email. The other methods set custom keys
 * holding activity class names or caller values with a timestamp suffix. Their own failures go to
 * logException, which prints the stack trace in every build.
 */
package kr.co.talvatix.android.couple.utils;

import android.app.Activity;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

public class FabricLogger {

    public static final String LOG_FACEBOOK_LOGIN = "FACEBOOK_LOGIN";
    public static final String LOG_CHAT_REALM_SIZE_QUERY = "CHAT_REALM_QUERY_SIZE";

    private final StateCtx stateCtx;

    public FabricLogger(StateCtx stateCtx) {
        this.stateCtx = stateCtx;
    }

    public void registerExceptionHandler(Context context) {
        if (!PackageUtils.isDebugging()) {
            try {
                // Setup and the account lookup share one try; any exception is swallowed, so
                // startup goes on without crash reporting.
                Fabric.with(context, new Crashlytics.Builder().core(new CrashlyticsCore.Builder().build()).build());

                // Only with a stored account; otherwise reports carry no user id or email.
                if (AccountStates.hasAccount(stateCtx)) {
                    Crashlytics.getInstance().core.setUserIdentifier(AccountStates
                            .ACCOUNT
                            .get(stateCtx).getId());
                    Crashlytics.getInstance().core.setUserEmail(AccountStates
                            .ACCOUNT
                            .get(stateCtx).getEmail());
                }
            } catch (Exception ex) {
                // ignore
            }
        }
    }

    public void logException(Throwable x) {
        // Printed in every build, debug included, before the non-debug Crashlytics send.
        x.printStackTrace();

        if (!PackageUtils.isDebugging()) {
            Crashlytics.logException(x);
        }
    }

    public void logActivityCreate(Activity activity) {
        if (!PackageUtils.isDebugging()) {
            try {
                // The same key is overwritten each time, so a report shows only the latest created
                // activity and when it was created.
                Crashlytics.setString("ACTIVITY_ON_CREATE", activity.getLocalClassName());
                Crashlytics.setString("ACTIVITY_ON_CREATE_TIME", DateUtils.formatDateTime(System.currentTimeMillis()));
            } catch (Exception ex) {
                logException(ex);
            }
        }
    }

    public void logActivityResume(Activity activity) {
        if (!PackageUtils.isDebugging()) {
            try {
                // Same overwrite rule as logActivityCreate, for the most recently resumed
                // activity.
                Crashlytics.setString("ACTIVITY_ON_RESUME", activity.getLocalClassName());
                Crashlytics.setString("ACTIVITY_ON_RESUME_TIME", DateUtils.formatDateTime(System.currentTimeMillis()));
            } catch (Exception ex) {
                logException(ex);
            }
        }
    }

    public void setLogging(final String key, final String value) {
        if (!PackageUtils.isDebugging()) {
            try {
                // Stored as value, then "+", then the formatted current time; for example "abc"
                // becomes "abc+" followed by the time, and a null value becomes "null+" followed
                // by the time.
                Crashlytics.setString(key, value + "+" + DateUtils.formatDateTime(System.currentTimeMillis()));
            } catch (Exception ex) {
                logException(ex);
            }
        }
    }

    public void setLogging(final String key, final int value) {
        if (!PackageUtils.isDebugging()) {
            try {
                // Same format for ints: 42 becomes "42+" followed by the formatted time.
                Crashlytics.setString(key, value + "+" + DateUtils.formatDateTime(System.currentTimeMillis()));
            } catch (Exception ex) {
                logException(ex);
            }
        }
    }
}
