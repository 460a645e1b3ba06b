/*
 * Runs the features fetch as a scheduled job, only for job id 1 and only while logged in.
 * onStartJob returns true when the work has been handed to AsyncExecutor, and false when nothing
 * was started.
 */
package kr.co.talvatix.android.couple.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.concurrent.Callable;

import kr.co.talvatix.android.concurrent.AsyncExecutor;
import kr.co.talvatix.android.couple.core.task.feature.GetFeaturesUtils;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Feature 정보를 가져오는 Lollipop 전용 서비스
 */
@TargetApi(21)
public class FeaturesLollipopService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        boolean scheduled;
        if (params.getJobId() == 1) {
            final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
            if (!AccountStates.isLoggedIn(ctx)) {
                scheduled = false;
            } else {
                AsyncExecutor.execute(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // jobFinished is called with reschedule false before the fetch starts. The
                        // job is therefore reported done at once, and a failed fetch is not
                        // retried by the scheduler.
                        jobFinished(params, false);
                        GetFeaturesUtils.fetchFeatures(FeaturesLollipopService.this);
                        return null;
                    }
                });
                scheduled = true;
            }
        } else {
            scheduled = false;
        }

        return scheduled;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the system not to reschedule a job it stops.
        return false;
    }
}
