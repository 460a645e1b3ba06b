/*
 * Drives the app's boot and alarm broadcasts and its polling, kiss, feature-refresh and app-task
 * services under Robolectric, and checks what each leaves behind: the job scheduler, the queue of
 * started services, the injected channel manager, the state store or the local server's state.
 * Every test first signs in a couple through TestCoupleApplication. Services are built with
 * Robolectric.buildService and then driven by calling onStartCommand or onStartJob directly, as
 * the system would. Asynchronous work is awaited by idling the main looper or with
 * TestCoupleApplication.idleUntil, and jobParameters builds through reflection the JobParameters
 * the scheduler would pass.
 */
package kr.co.talvatix.android.couple.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.app.job.JobParameters;
import android.os.Looper;

import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.stub.server.CheckRoutes;
import kr.co.talvatix.android.couple.service.AppTaskTriggerService;
import kr.co.talvatix.android.couple.service.FeaturesLollipopService;
import kr.co.talvatix.android.couple.service.KissService;
import kr.co.talvatix.stub.server.ServerState;
import kr.co.talvatix.android.couple.service.MessagePollingService;

import java.lang.reflect.Constructor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's background receivers and services for a signed-in couple, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class ReceiversTest {

    @Test
    public void bootCompletedRegistersFeatureRefreshAgain() {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Application.JOB_SCHEDULER_SERVICE);
        // Sign-in already schedules jobs at start. Clearing every pending job first means the
        // single job asserted below can only have come from the boot broadcast.
        scheduler.cancelAll(); // the jobs a restart dropped

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are delivered on the main looper, so it must be idled before the scheduler is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, scheduler.getAllPendingJobs().size());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(FeaturesLollipopService.class.getName(), job.getService().getClassName());
        // A persisted job is kept by the scheduler across a device restart.
        assertTrue(job.isPersisted());
    }

    @Test
    public void alarmStartsMessagePollingThatStaysAlive() {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();

        // The explicit intent names AlarmReceiver itself, so no action filter is involved.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class)); // the poller's hourly alarm
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records startService calls instead of running them, and the next recorded
        // intent is the one the receiver started.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MessagePollingService.class.getName(), started.getComponent().getClassName());
        MessagePollingService service = Robolectric.buildService(MessagePollingService.class, started).create().get();
        // The flags are 0 and the start id is 1, as for a first start.
        assertEquals(Service.START_STICKY, service.onStartCommand(started, 0, 1)); // restarted if killed
    }

    /** Signed in, with no channel open and the database versions alike, the polling service opens the message channel. */
    @Test
    public void messagePollingOpensTheMessageChannel() {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
        // This precondition shows that the later assertion comes from the service, not from
        // sign-in.
        assertFalse(channelManager.isEnabled());

        Intent polling = new Intent(app, MessagePollingService.class);
        // create() runs only onCreate, so the start command is called by hand.
        Robolectric.buildService(MessagePollingService.class, polling).create().get().onStartCommand(polling, 0, 1);

        assertTrue(channelManager.isEnabled());
    }

    @Test
    public void kissSendsAChuStickerToTheChat() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();

        // as the D-day notification's heart starts it
        Robolectric.buildService(KissService.class, new Intent(app, KissService.class)).create().startCommand(0, 1);
        ServerState state = TestCoupleApplication.server.state();
        // The send reaches the server asynchronously, so the test waits until the relationship's
        // room exists.
        TestCoupleApplication.idleUntil(() -> state.messages.containsKey(couple.relationshipId));

        // Exactly one message means the service sent the sticker once.
        assertEquals(1, state.messages.get(couple.relationshipId).size());
        assertTrue(state.messages.get(couple.relationshipId).get(0).toString().contains("208_")); // a sticker of the chu set
    }

    @Test
    public void featureRefreshJobKeepsTheCheckServersAnswer() throws Exception {
        TestCoupleApplication.signInCouple();
        StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

        // the job boot registers (id 1), as the scheduler runs it
        FeaturesLollipopService service = Robolectric.buildService(FeaturesLollipopService.class).create().get();
        // Returning true tells the scheduler that the job keeps running after onStartJob returns,
        // until it reports finished.
        assertTrue(service.onStartJob(jobParameters(1)));
        // A positive fetched time marks the end of the fetch, after which the stored expiry can be
        // read.
        TestCoupleApplication.idleUntil(() -> PushStates.FEATURES_FETCHED_TIME.get(stateCtx) > 0);

        // The value the local server's check route answers must be stored unchanged in the user
        // state.
        assertEquals(CheckRoutes.EXPIRY, (long) UserStates.CHECK_PROXY_EXPIRY.get(stateCtx));
    }

    @Test
    public void theAppTasksTriggerIsScheduledAtStartAndItsJobRunsTheTasks() throws Exception {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Application.JOB_SCHEDULER_SERVICE);

        // getPendingJob returns null for an id that was never scheduled, so a missing trigger job
        // fails on the next line.
        JobInfo job = scheduler.getPendingJob(66049);
        assertEquals(AppTaskTriggerService.class.getName(), job.getService().getClassName());
        // 23 hours in milliseconds: 23 × 3,600,000 = 82,800,000.
        assertEquals(TimeUnit.HOURS.toMillis(23), job.getIntervalMillis());

        // as the scheduler runs it: the app's task executor runs the queued tasks, then the job finishes
        AppTaskTriggerService service = Robolectric.buildService(AppTaskTriggerService.class).create().get();
        service.onStartJob(jobParameters(66049));
        // The tasks run on another thread, so the test waits for the shadow to record that the job
        // finished.
        TestCoupleApplication.idleUntil(() -> shadowOf(service).getIsJobFinished());
        // False means the job did not ask the scheduler to run it again.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    /** A job's parameters as the scheduler hands them over, with only the id (the first int) set. */
    private static JobParameters jobParameters(int jobId) throws Exception {
        // The reflection's order decides which constructor is tried first. The first one with at
        // least two parameters is used: the first int gets the job id, later ints and longs get 0,
        // booleans get false, and every other type stays null. For example, (int, Object, boolean,
        // int) becomes (jobId, null, false, 0).
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            // A constructor with fewer than two parameters cannot be filled this way, so it is
            // passed over.
            if (types.length < 2) {
                continue; // the parcel's
            }
            Object[] args = new Object[types.length];
            // This flag lets only the first int parameter carry the id.
            boolean idSet = false;
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) {
                    args[i] = idSet ? 0 : jobId;
                    idSet = true;
                } else if (types[i] == boolean.class) {
                    args[i] = false;
                } else if (types[i] == long.class) {
                    args[i] = 0L;
                }
            }
            // These constructors are not public, so access is forced before newInstance.
            constructor.setAccessible(true);
            return (JobParameters) constructor.newInstance(args);
        }
        // This is reached only when no constructor has two or more parameters.
        throw new AssertionError("no JobParameters constructor");
    }
}
