package kr.co.talvatix.android.logaggregator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.service.GCMIntentService;
import kr.co.talvatix.stub.server.LogAggregatorRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's push delay log, from its start (signed in): each push received is logged, and the batch goes to the log
 * aggregator server once it holds more than 50. In a class of its own: the app's aggregators are made once per JVM,
 * with the state store of the app that first used them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class PushDelayLogTest {

    @Test
    public void theDelaysOf51PushesGoToTheLogAggregatorAsOneBatch() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();

        for (int i = 0; i < 51; i++) {
            app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "push " + i));
            Intent[] received = new Intent[1];
            TestCoupleApplication.idleUntil(() -> (received[0] = nextStartedGcmService(app)) != null);
            Robolectric.buildService(GCMIntentService.class, received[0]).create().startCommand(0, 1);
        }

        TestCoupleApplication.idleUntil(() -> !LogAggregatorRoutes.uploads.isEmpty());
        LogAggregatorRoutes.Upload upload = LogAggregatorRoutes.uploads.get(0);
        assertEquals("/log-aggregator/app/push/delayLogs", upload.path);
        assertEquals(TestCoupleApplication.server.state().users.get(couple.me).accountId, upload.accountId);
        assertEquals(51, upload.body.split("\"GCM\"", -1).length - 1); // one line per push
    }

    private static Intent nextStartedGcmService(Application app) {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null;
                intent = shadowOf(app).getNextStartedService()) {
            if (GCMIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
