package kr.co.talvatix.android.couple.feature.freecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.freecall.log.FreeCallTriggerType;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The free call of a signed-in couple, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class FreeCallActivityTest {

    @Test
    public void callOpensARoomAndHangUpEndsIt() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the call screen as the home widget opens it; it starts the call service
        FreeCallActivity call = Robolectric.buildActivity(FreeCallActivity.class,
                FreeCallActivity.createIntentForNoPasscode(main, false, FreeCallTriggerType.OTHERS)).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        while (!FreeCallService.class.getName().equals(serviceIntent.getComponent().getClassName())) {
            serviceIntent = shadowOf(app).getNextStartedService(); // past the main screen's knock of the push service
        }
        FreeCallService service = Robolectric.buildService(FreeCallService.class, serviceIntent).create()
                .startCommand(0, 1).get();
        TestCoupleApplication.idleUntil(() -> FreeCallService.state().getValue() == FreeCallService.State.CALLING);
        assertEquals(FreeCallService.State.CALLING, FreeCallService.state().getValue());
        assertNotNull(service.getCallRoom().getId()); // the room the server opened for the couple
        assertEquals(couple.relationshipId, service.getCallRoom().getRelationshipId());

        Taps.tap(call.findViewById(R.id.freecall_hangup));
        TestCoupleApplication.idleUntil(call::isFinishing);
        assertEquals(FreeCallService.State.CALL_END, FreeCallService.state().getValue());
        assertTrue(call.isFinishing());
    }
}
