/*
 * Lollipop-and-later scheduler. When an account exists and no job with id 1 is pending, it builds
 * a persisted JobScheduler job for FeaturesLollipopService that runs after the computed delay.
 */
package kr.co.talvatix.android.couple.core.task.feature;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.service.FeaturesLollipopService;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;

public class LollipopGetFeatures implements GetFeaturesRegister {

	/**
	 * Grace period of 60,000 ms past the minimum latency, by which the system must run the job.
	 */
	private static final long DEADLINE_SLACK_MILLIS = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES);

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public void register(Context context) {
		StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
		if (AccountStates.hasAccount(stateCtx)) {
			JobScheduler mJobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
			// skip if the job is already pending
			for (JobInfo job : mJobScheduler.getAllPendingJobs()) {
				if (1 == job.getId()) {
					return;
				}
			}

			long mTime = GetFeaturesUtils.getMillisUntilNextFetch();
			ComponentName mServiceComponent = new ComponentName(context, FeaturesLollipopService.class);
			JobInfo.Builder builder = new JobInfo.Builder(
					1, mServiceComponent);
			builder.setMinimumLatency(mTime);
			// For example, a delay of 180,000 ms gives a latency of 3 minutes and a deadline of 4
			// minutes.
			builder.setOverrideDeadline(mTime + DEADLINE_SLACK_MILLIS);
			// Persisted jobs survive a device reboot.
			builder.setPersisted(true);
			mJobScheduler.schedule(builder.build());
		}
	}

}
