package kr.co.talvatix.android.couple.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;

import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.service.FeaturesLollipopService;
import kr.co.talvatix.android.couple.service.KissService;
import kr.co.talvatix.stub.server.ServerState;
import kr.co.talvatix.android.couple.service.MessagePollingService;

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
        scheduler.cancelAll(); // the jobs a restart dropped

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, scheduler.getAllPendingJobs().size());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        assertEquals(FeaturesLollipopService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPersisted());
    }

    @Test
    public void alarmStartsMessagePollingThatStaysAlive() {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent(app, AlarmReceiver.class)); // the poller's hourly alarm
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MessagePollingService.class.getName(), started.getComponent().getClassName());
        MessagePollingService service = Robolectric.buildService(MessagePollingService.class, started).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(started, 0, 1)); // restarted if killed
    }

    @Test
    public void kissSendsAChuStickerToTheChat() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();

        // as the D-day notification's heart starts it
        Robolectric.buildService(KissService.class, new Intent(app, KissService.class)).create().startCommand(0, 1);
        ServerState state = TestCoupleApplication.server.state();
        TestCoupleApplication.idleUntil(() -> state.messages.containsKey(couple.relationshipId));

        assertEquals(1, state.messages.get(couple.relationshipId).size());
        assertTrue(state.messages.get(couple.relationshipId).get(0).toString().contains("208_")); // a sticker of the chu set
    }
}
