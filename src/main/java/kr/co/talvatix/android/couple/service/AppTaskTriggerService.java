/*
 * Schedules a persisted periodic job that runs every task in an injected TaskExecutor. It then
 * tells the system the job is finished once the executor's completion callback fires. schedule
 * registers the job with JobScheduler under a fixed id. onStartJob must inject dependencies before
 * the Provider field is read, and it keeps the job active until executeAll reports completion.
 */
package kr.co.talvatix.android.couple.service;

import javax.inject.Inject;
import javax.inject.Provider;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.libs.task.TaskExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppTaskTriggerService extends JobService {

    public static final Logger LOGGER = LoggerFactory.getLogger(AppTaskTriggerService.class);
    /**
     * Period passed to setPeriodic: 23 hours becomes 82,800,000 ms.
     */
    public static final int PERIODIC_HOUR = 23;

    @Inject
    Provider<TaskExecutor> taskExecutor;

    public static void schedule(final Context context) {
        JobInfo.Builder builder= new JobInfo
            .Builder(66049, new ComponentName(context, AppTaskTriggerService.class))
            .setPersisted(true)
                .setPeriodic(TimeUnit.HOURS.toMillis(PERIODIC_HOUR))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // The battery-not-low requirement is added only on API levels that support it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setRequiresBatteryNotLow(true);
        }

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getSystemService may return null, in which case nothing is scheduled.
        if(jobScheduler!=null) {
            jobScheduler.schedule(builder
                    .build());
        }
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        CoupleApplication.get(this).getAppComponent().inject(this);

        LOGGER.debug("AppTaskTriggerService.onStartJob() executeAll");
        taskExecutor.get().executeAll(() -> {
            // false asks the system not to reschedule this run as a failure.
            jobFinished(params, false);
            LOGGER.debug("AppTaskTriggerService.onStartJob() jobFinished");
        });
        // true means work continues asynchronously, so the job stays running until jobFinished is
        // called.
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // A run stopped early is not rescheduled.
        return false;
    }
}
