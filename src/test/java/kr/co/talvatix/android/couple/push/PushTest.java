/*
 * Exercises push delivery for a signed-in couple against the local stub server: the channel
 * connection started from the main screen, broadcast push messages, token refresh, and replies
 * typed into a chat notification. Because Robolectric only records started services, each test
 * finds the recorded intent with nextStartedService and then builds and starts the service itself,
 * polling with idleUntil until the asynchronous work shows up in notifications, the job scheduler
 * or the server state. The channel test closes the connection at its end so later tests don't see
 * it subscribed.
 */
package kr.co.talvatix.android.couple.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.push.connection.CouplePushConnection;
import kr.co.talvatix.android.couple.service.CoupleFirebaseInstanceIdService;
import kr.co.talvatix.android.couple.service.CouplePushService;
import kr.co.talvatix.android.couple.service.FirebaseTokenRegistrationService;
import kr.co.talvatix.android.couple.service.GCMIntentService;
import kr.co.talvatix.android.couple.service.MessageHttpIntentService;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.stub.server.ServerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The push connection and the notifications it brings, for a signed-in couple against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class PushTest {

    @Test
    public void mainScreenConnectsThePushChannelAndAPushBecomesANotification() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        StateCtx stateCtx = Component.get().stateCtx();
        CAccount account = AccountStates.ACCOUNT.get(stateCtx); // with its id, as the sign-in flow keeps it
        // Gives the stored account the account id the local server holds for this user, and the
        // next line stores it back in the state context for the code under test to read.
        account.setId(TestCoupleApplication.server.state().users.get(couple.me).accountId);
        AccountStates.ACCOUNT.set(stateCtx, account);
        Robolectric.buildActivity(MainActivity.class).setup();

        // the main screen knocks the push service once it has the channel servers' endpoints
        Intent[] knock = new Intent[1];
        // The one-element array lets the polling lambda keep the intent it matched, since a lambda
        // cannot assign a captured local.
        TestCoupleApplication.idleUntil(() -> (knock[0] = nextStartedService(app, CouplePushService.class)) != null);
        // Flags 0 and start id 1, as for a first start.
        Robolectric.buildService(CouplePushService.class, knock[0]).create().startCommand(0, 1);
        TestCoupleApplication.idleUntil(CouplePushConnection::isSubscribed);
        assertTrue(CouplePushConnection.isSubscribed());

        // The server pushes to this user over the channel subscribed above; the text is expected
        // back unchanged as the notification's text.
        TestCoupleApplication.server.channelServer().sendPush(couple.me, "Jun left you a memo");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestCoupleApplication.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        // The first posted notification is taken as the one the push produced.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Jun left you a memo", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        CouplePushConnection.trashConnection(); // no channel left open for the tests after this one
    }

    @Test
    public void gcmMessageBecomesANotification() {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();

        // A broadcast shaped like a cloud message with a message extra; the receiver only records
        // the service it starts, which the next lines find and run.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "Jun liked your photo"));
        Intent[] received = new Intent[1];
        TestCoupleApplication.idleUntil(() -> (received[0] = nextStartedService(app, GCMIntentService.class)) != null);
        Robolectric.buildService(GCMIntentService.class, received[0]).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestCoupleApplication.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Jun liked your photo", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void tokenRefreshHandsTheDevicesRegistrationToItsJob() {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        StateCtx stateCtx = Component.get().stateCtx();
        // A prior token the refresh must clear.
        PushStates.GCM_REGISTRATION_ID.set(stateCtx, "old-token");

        Robolectric.buildService(CoupleFirebaseInstanceIdService.class).create().get().onTokenRefresh();

        // Cleared rather than replaced: the registration id is left null.
        assertNull(PushStates.GCM_REGISTRATION_ID.get(stateCtx)); // so the job registers the new token
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Exactly one pending job must target the registration service; other pending jobs are
        // filtered out, and scheduling it twice would make the count 2.
        assertEquals(1, scheduler.getAllPendingJobs().stream()
                .filter(job -> FirebaseTokenRegistrationService.class.getName().equals(job.getService().getClassName()))
                .count()); // beside the app tasks' trigger the start scheduled
    }

    @Test
    public void replyTypedIntoTheMessageNotificationGoesToTheChat() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();

        Notifications.showChatMessage(app, "are you coming?", 1, false, false); // a message from the partner
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestCoupleApplication.idleUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        // The first action of the first notification is used as the reply action, since its remote
        // inputs and pending intent are what the system would fill in.
        Notification.Action reply = shadowOf(notifications).getAllNotifications().get(0).actions[0];

        // the text typed into the reply field, as the system hands it to the action's service
        Intent intent = shadowOf(reply.actionIntent).getSavedIntent();
        Bundle typed = new Bundle();
        typed.putCharSequence(MessageHttpIntentService.KEY_CONTENT, "on my way");
        // Attaches the typed bundle under the remote inputs' result keys, as the system does, so
        // the key put above must be one of those keys for the service to find the text.
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), intent, typed);
        Robolectric.buildService(MessageHttpIntentService.class, intent).create().startCommand(0, 1);

        ServerState state = TestCoupleApplication.server.state();
        // Polls until the server has any message for the couple's relationship, then the first one
        // must contain the reply text.
        TestCoupleApplication.idleUntil(() -> state.messages.containsKey(couple.relationshipId));
        assertTrue(state.messages.get(couple.relationshipId).get(0).toString().contains("on my way"));
    }

    /** The next started service of that class, the others started before it passed over; null if none. */
    private static Intent nextStartedService(Application app, Class<?> service) {
        // Each call to getNextStartedService removes that intent from the recorded queue, so
        // intents for other services are dropped for good; null once the queue is empty, and
        // idleUntil then tries again.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null;
                intent = shadowOf(app).getNextStartedService()) {
            // Matches on the component's class name, which assumes every recorded service intent
            // is explicit.
            if (service.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
