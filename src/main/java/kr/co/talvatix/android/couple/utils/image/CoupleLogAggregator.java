/*
 * Records app usage events and push-delivery delays in two DefaultLogAggregator instances created
 * in static fields from the application context, each with its own server endpoint, one-thread
 * executor, log directory and batch size. Helpers turn screen enter and leave, send and upload
 * timings and launch time into LogEntry records of an action name, an optional param and an
 * optional millisecond value, which go to the action aggregator; push delays go to the push
 * aggregator. In debuggable builds nothing is handed to either aggregator. Start and stop calls
 * share one map of start times, so a duration is logged only when a stop follows a start of the
 * same name; checkAndUpload drives uploads for both aggregators.
 */
package kr.co.talvatix.android.couple.utils.image;

import android.content.Context;

import com.google.common.collect.Maps;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.logaggregator.DefaultLogAggregator;
import kr.co.talvatix.android.logaggregator.LogAggregator;
import kr.co.talvatix.android.logaggregator.LogAggregatorSettings;
import kr.co.talvatix.android.logaggregator.model.PushDelayLogEntry;
import kr.co.talvatix.android.logaggregator.model.PushType;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.serial.annotation.Bind;

public final class CoupleLogAggregator {

    // Push delay log
    private static LogAggregator pushLogAggregator = createPushAggregator(CoupleApplication.getAppContext());
    /**
     * Both aggregators are created at class load, so the Injector graph and application context
     * must be ready before this class is first touched.
     */
    private static LogAggregator actionLogAggregator = createActionAggregator(CoupleApplication.getAppContext());

    /**
     * Shared by activity, fragment and tab timing, keyed by name.hashCode(); an entry is removed
     * when its matching stop is logged.
     */
    private static HashMap<Integer, Long> activityStartTimes = Maps.newHashMap();
    /**
     * -1 means no launch is being timed; markAppLaunch sets it and logAppLaunchTime clears it.
     */
    public static long launchStartMillis = -1;

    public static LogAggregator createPushAggregator(Context context) {
        // The StateCtx is fetched once and captured, while the access token is read afresh on each
        // getAccessToken call instead of being stored.
        final StateCtx statCtx = Injector.getGraph().get(StateCtx.class);
        LogAggregatorSettings settings = new LogAggregatorSettings();
        settings.setServerAddress(CoupleStatePreference.BASE_LOG_AGGREGATOR_URL);
        settings.setServerEndpoint("/app/push/delayLogs");
        // A pool of one thread runs the work submitted to it one task at a time.
        settings.setExecutor(Executors.newFixedThreadPool(1));
        settings.setUserAgent(CoupleUtils.getUserAgent(context));
        // Push logs go up 50 at a time, or once an hour has passed.
        settings.setBatchUploadSize(50);
        settings.setUploadPeriod(TimeUnit.HOURS.toMillis(1));
        // Kept apart from the action log directory so the two aggregators' files do not mix.
        settings.setLogFileDir(context.getFilesDir() + "/log-aggregator/push/");

        // Stays null if the constructor throws URISyntaxException; the trace is printed and null
        // is returned.
        LogAggregator lagAGatorInstance = null;
        try {
            lagAGatorInstance = new DefaultLogAggregator(context, settings) {
                @Override
                protected String getAccessToken() {
                    return AccountStates.ACCESS_TOKEN.get(statCtx, Component.get().crypter());
                }
            };
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return lagAGatorInstance;

    }

    public static LogAggregator createActionAggregator(Context context) {
        final StateCtx statCtx = Injector.getGraph().get(StateCtx.class);
        LogAggregatorSettings settings = new LogAggregatorSettings();
        settings.setServerAddress(CoupleStatePreference.BASE_LOG_AGGREGATOR_URL);
        settings.setServerEndpoint("/app/user/actionLogs");
        settings.setExecutor(Executors.newFixedThreadPool(1));
        settings.setUserAgent(CoupleUtils.getUserAgent(context));
        // Action logs go up in larger batches than push logs: 1000 at a time.
        settings.setBatchUploadSize(1000);
        settings.setUploadPeriod(TimeUnit.HOURS.toMillis(1));
        // Same setup as the push aggregator apart from endpoint, batch size and this directory.
        settings.setLogFileDir(context.getFilesDir() + "/log-aggregator/client-action/");

        LogAggregator lagAGatorInstance = null;
        try {
            lagAGatorInstance = new DefaultLogAggregator(context, settings) {
                @Override
                protected String getAccessToken() {
                    return AccountStates.ACCESS_TOKEN.get(statCtx, Component.get().crypter());
                }
            };
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        return lagAGatorInstance;
    }

    /**
     * Same as logEventWithParam: both log the action and param with no value.
     */
    public static void log(String action, Object param) {
        logEvent(action, param, null);
    }

    /**
     * Tabs reuse fragment timing, so they are logged as START_FRAGMENT and STOP_FRAGMENT.
     */
    public static void logTabEnter(String name) {
        logStartFragment(name);
    }

    public static void logTabLeave(String name) {
        logStopFragment(name);
    }

    public static void logEventWithParam(String action, Object param) {
        logEvent(action, param, null);
    }

    public static void logEvent(String action, Object param, Long value) {

        // timeMillis is filled in by its field initializer, so the entry carries its creation
        // time.
        LogEntry entry = new LogEntry();
        entry.action = action;
        entry.param = param;
        entry.value = value;

        // In debuggable builds the entry is built and then dropped.
        if(!PackageUtils.isDebuggable()) {
            actionLogAggregator.log(entry);
        }


    }

    public static void markAppLaunch() {
        launchStartMillis = System.currentTimeMillis();
    }

    public static void logAppLaunchTime(String action) {
        // Logs only when a mark is pending; marked at 1000 and called at 3500 it logs 2500, and
        // the reset means a second call without a new mark logs nothing.
        if (launchStartMillis > 0) {
            logEvent("APP_LAUNCH_TIME", action, System.currentTimeMillis() - launchStartMillis);
        }

        launchStartMillis = -1;

    }

    /**
     * Sends what both aggregators hold once their flush count or interval is reached.
     */
    public static void checkAndUpload() {
        // Push logs are checked first, then action logs.
        pushLogAggregator.checkAndUpload();
        actionLogAggregator.checkAndUpload();
    }

    public static void logPushDelay(PushType pushType, Long pushCreatedMillis) {


        // Any exception from building or logging the entry is swallowed, so the caller's push
        // handling carries on.
        try {
            Context context = CoupleApplication.getAppContext();
            PushDelayLogEntry entry = new PushDelayLogEntry(context);
            entry.setPushType(pushType);
            entry.setAppLaunchedMillis(CoupleApplication.getLaunchedMillis());
            entry.setPushCreatedMillis(pushCreatedMillis);
            // The received time is taken here while the created time comes from the caller, so the
            // entry holds both ends of the delay along with the launch time.
            entry.setPushReceivedMillis(System.currentTimeMillis());

            if(!PackageUtils.isDebuggable()) {
                pushLogAggregator.log(entry);
            }

        } catch (Exception e) {

        }
    }

    public static void logStartActivity(String name) {
        // A second start with the same name before its stop overwrites the earlier start time.
        int hashCode = name.hashCode();
        activityStartTimes.put(hashCode, System.currentTimeMillis());
        logEventWithParam("START_ACTIVITY", name);
    }

    public static void logStopActivity(String name) {
        int hashCode = name.hashCode();

        // Stays 0 when no start was recorded; started at 10000 and stopped at 13200, the logged
        // value is 3200.
        Long value = 0L;
        if (activityStartTimes.containsKey(hashCode)) {
            value = System.currentTimeMillis() - (activityStartTimes.get(hashCode));
            activityStartTimes.remove(hashCode);
        }
        logEvent("STOP_ACTIVITY", name, value);
    }

    public static void logStartFragment(String name) {
        int hashCode = name.hashCode();
        activityStartTimes.put(hashCode, System.currentTimeMillis());
        logEventWithParam("START_FRAGMENT", name);
    }

    /**
     * Uses the same map as activities, so an activity and a fragment with the same name share one
     * slot.
     */
    public static void logStopFragment(String name) {
        int hashCode = name.hashCode();

        Long value = 0L;
        if (activityStartTimes.containsKey(hashCode)) {
            value = System.currentTimeMillis() - (activityStartTimes.get(hashCode));
            activityStartTimes.remove(hashCode);
        }
        logEvent("STOP_FRAGMENT", name, value);
    }

    public static void logMessageSendTime(long startMillis) {
        // The value is the milliseconds elapsed since startMillis, which the caller takes from
        // System.currentTimeMillis().
        logEvent("MESSAGE_SEND_TIME_TOOK", null, System.currentTimeMillis() - (startMillis));
    }

    public static void logAttachmentSendTime(long startMillis, CAttachment attachment) {
        // The param is the attachment's type, so attachment must not be null.
        logEvent("MESSAGE_ATTACHMENT_SEND_TIME_TOOK", attachment.getAttachmentType(), System.currentTimeMillis() - (startMillis));
    }

    public static void logMessageSendFailed(long startMillis) {
        logEvent("MESSAGE_SEND_TIME_TOOK_FAILED", null, System.currentTimeMillis() - (startMillis));
    }

    public static void logAttachmentSendFailed(long startMillis, CAttachment attachment) {
        logEvent("MESSAGE_ATTACHMENT_SEND_TIME_TOOK_FAILED", attachment.getAttachmentType(), System.currentTimeMillis() - (startMillis));
    }

    public static void logPhotoUploadTime(long startMillis) {
        logEvent("PHOTO_UPLOAD_TIME_TOOK", null, System.currentTimeMillis() - (startMillis));
    }

    public static void logPhotoUploadFailed(long startMillis) {
        logEvent("PHOTO_UPLOAD_TIME_TOOK_FAILED", null, System.currentTimeMillis() - (startMillis));
    }

    static class LogEntry {
        @Bind("timeMillis")
        public Long timeMillis = System.currentTimeMillis();

        @Bind("action")
        public String action;

        @Bind("param")
        public Object param;

        @Bind("value")
        public Long value;
    }

}
