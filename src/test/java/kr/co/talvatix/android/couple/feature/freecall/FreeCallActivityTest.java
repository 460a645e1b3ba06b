/*
 * Robolectric tests of the free call, run against the test application's local server after each
 * test signs a couple in. Robolectric only records the service and activity starts the app asks
 * for, so each test takes the recorded intent and builds the activity or FreeCallService from it
 * by hand. Start ids 1, 2 and 3 follow the order in which the same service gets its commands.
 * Between steps the tests wait with idleUntil on FreeCallService.state() or on a screen finishing.
 * The partner's side of a call is played through TestCoupleApplication.asPartner, as plain
 * requests to the server.
 */
package kr.co.talvatix.android.couple.feature.freecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcuts;
import kr.co.talvatix.android.couple.feature.appwidget.WidgetProxyActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageConnectionState;
import kr.co.talvatix.android.couple.feature.freecall.log.FreeCallTriggerType;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.inject.Component;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The free call of a signed-in couple, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class FreeCallActivityTest {

    @Test
    public void callOpensARoomAndHangUpEndsIt() {
        // The couple carries the relationship id that the room the server opens must belong to.
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // the call screen as the home widget opens it; it starts the call service
        FreeCallActivity call = Robolectric.buildActivity(FreeCallActivity.class,
                FreeCallActivity.createIntentForNoPasscode(main, false, FreeCallTriggerType.OTHERS)).setup().get();
        // The started-service queue also holds starts other than the call service's, so the loop
        // below pops entries until it reaches the FreeCallService intent.
        Application app = RuntimeEnvironment.getApplication();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        while (!FreeCallService.class.getName().equals(serviceIntent.getComponent().getClassName())) {
            serviceIntent = shadowOf(app).getNextStartedService(); // past the main screen's knock of the push service
        }
        // The service is built from the recorded intent and given start id 1, the way the system
        // would create it and deliver its first command.
        FreeCallService service = Robolectric.buildService(FreeCallService.class, serviceIntent).create()
                .startCommand(0, 1).get();
        // The wait and the assert that follows it check the same value: idleUntil only runs the
        // loopers, and the assert states what the test expects once the wait is over.
        TestCoupleApplication.idleUntil(() -> FreeCallService.state().getValue() == FreeCallService.State.CALLING);
        assertEquals(FreeCallService.State.CALLING, FreeCallService.state().getValue());
        assertNotNull(service.getCallRoom().getId()); // the room the server opened for the couple
        assertEquals(couple.relationshipId, service.getCallRoom().getRelationshipId());
        // The caller's screen shows only the hang-up button; answer and reject are gone.
        assertButtons(call, View.VISIBLE, View.GONE);

        // Hanging up ends the call on the service, and the screen finishing marks the moment to
        // stop waiting.
        Taps.tap(call.findViewById(R.id.freecall_hangup));
        TestCoupleApplication.idleUntil(call::isFinishing);
        assertEquals(FreeCallService.State.CALL_END, FreeCallService.state().getValue());
        assertTrue(call.isFinishing());
    }

    @Test
    public void thePartnersCallRingsIsAnsweredFromItsScreenAndEndsWhenThePartnerHangsUp() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // partnerCalls leaves the service ringing, at CALL_STARTED, with its first command already
        // delivered.
        ServiceController<FreeCallService> service = partnerCalls(couple);
        Notification ring = ringNotification();
        Application app = RuntimeEnvironment.getApplication();
        // The actions are told apart by their titles, taken from the app's own strings: the first
        // answers and the second rejects.
        assertEquals(app.getString(R.string.freecall_noti_answer), ring.actions[0].title.toString());
        assertEquals(app.getString(R.string.freecall_noti_reject), ring.actions[1].title.toString());

        // the ring's call screen, answered
        FreeCallActivity call = Robolectric.buildActivity(FreeCallActivity.class, shadowOf(ring.fullScreenIntent).getSavedIntent()).setup().get();
        // The callee's screen starts with answer and reject showing and the hang-up button hidden.
        assertButtons(call, View.GONE, View.VISIBLE);
        Taps.tap(call.findViewById(R.id.freecall_callee_answer));
        // The answer tap asks for one more start of the same service, so its recorded intent goes
        // to the existing controller as start id 2.
        service.withIntent(nextStart()).startCommand(0, 2);
        TestCoupleApplication.idleUntil(() -> FreeCallService.state().getValue() == FreeCallService.State.CALLING);
        assertButtons(call, View.VISIBLE, View.GONE);
        String room = service.get().getCallRoom().getId();
        // The partner reads the room as raw JSON, and the quoted state proves the answer reached
        // the server.
        assertTrue(partnersRoom(couple, room).contains("\"CALLING\"")); // the partner's phone reads it answered

        // the partner hangs up
        TestCoupleApplication.asPartner(couple, "PUT", room, "state=CALL_END");
        // The partner's hang-up reaches the phone as another service start, delivered as start id
        // 3.
        service.withIntent(nextStart()).startCommand(0, 3);
        TestCoupleApplication.idleUntil(call::isFinishing);
        assertEquals(FreeCallService.State.CALL_END, FreeCallService.state().getValue());
        service.destroy(); // the state back to CREATED for the next call
    }

    @Test
    public void aCallRejectedWhileItRingsEndsOnBothPhones() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // The call arrives ringing, and its screen is opened from the notification's full-screen
        // intent.
        ServiceController<FreeCallService> service = partnerCalls(couple);
        FreeCallActivity call = Robolectric.buildActivity(FreeCallActivity.class,
                shadowOf(ringNotification().fullScreenIntent).getSavedIntent()).setup().get();

        // Rejecting from the ringing screen ends the call locally first; the partner's copy of the
        // room is checked after that.
        Taps.tap(call.findViewById(R.id.freecall_callee_reject));
        TestCoupleApplication.idleUntil(call::isFinishing);
        assertEquals(FreeCallService.State.CALL_END, FreeCallService.state().getValue());
        String room = service.get().getCallRoom().getId();
        // The partner's read of the room is polled until it shows CALL_END, since the reject
        // reaches the server only after the screen has finished.
        TestCoupleApplication.idleUntil(() -> partnersRoom(couple, room).contains("\"CALL_END\""));
        assertTrue(partnersRoom(couple, room).contains("\"CALL_END\"")); // ended on the partner's phone too
        service.destroy();
    }

    /** The user's phone in the chat room (its message channel up); the partner calls, and the call service the push starts rings. */
    private static ServiceController<FreeCallService> partnerCalls(TestCoupleApplication.Couple couple) throws Exception {
        // Blocks until the endpoints observable emits its single value, before any screen is
        // built.
        Component.get().commonController().getEndPoints().toBlocking().single();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The chat tab starts ChattingActivity, and its recorded intent is then built and given
        // window focus.
        Taps.tap(main.findViewById(R.id.tab_indicator_chat));
        Robolectric.buildActivity(ChattingActivity.class, TestCoupleApplication.nextStarted(main, ChattingActivity.class))
                .setup().windowFocusChanged(true);
        // Waits until the message channel is SUBSCRIBED, the channel the partner's call comes in
        // on.
        TestCoupleApplication.idleUntil(() -> Component.get().messageChannelManager().getSubscribeState().getState()
                == MessageConnectionState.SubscribeState.SUBSCRIBED);

        // The partner opens a call room by posting an empty form to the couple's callRooms path.
        TestCoupleApplication.asPartner(couple, "POST", couple.relationshipId + "/callRooms", "");
        // The incoming call makes the app ask for the call service, and that recorded start is
        // delivered as start id 1.
        ServiceController<FreeCallService> service = Robolectric.buildService(FreeCallService.class, nextStart()).create().startCommand(0, 1);
        TestCoupleApplication.idleUntil(() -> FreeCallService.state().getValue() == FreeCallService.State.CALL_STARTED);
        return service;
    }

    /** The call room as the partner's phone reads it. */
    private static String partnersRoom(TestCoupleApplication.Couple couple, String room) {
        // Turns asPartner's checked exception into an unchecked one, so the idleUntil condition in
        // the rejection test can call this method.
        try {
            return TestCoupleApplication.asPartner(couple, "GET", room, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The call notification once it rings (with its actions). */
    private static Notification ringNotification() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Both conditions must hold: the notification is posted under this id and carries its
        // actions.
        TestCoupleApplication.idleUntil(() -> shadowOf(notifications).getNotification(15642624) != null
                && shadowOf(notifications).getNotification(15642624).actions != null);
        return shadowOf(notifications).getNotification(15642624);
    }

    /** The next start of the call service that the app asked for (Robolectric only records it). */
    private static Intent nextStart() {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda hand its result out.
        Intent[] start = new Intent[1];
        TestCoupleApplication.idleUntil(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            // Drops every recorded start that isn't the call service's; when the queue runs empty,
            // next is null and the condition fails, so idleUntil tries again.
            while (next != null && !FreeCallService.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(app).getNextStartedService();
            }
            return (start[0] = next) != null;
        });
        return start[0];
    }

    private static void assertButtons(FreeCallActivity call, int hangUp, int answerAndReject) {
        // The answer and reject buttons always share one expected visibility, and hang-up has its
        // own.
        assertEquals(hangUp, call.findViewById(R.id.freecall_hangup).getVisibility());
        assertEquals(answerAndReject, call.findViewById(R.id.freecall_callee_answer).getVisibility());
        assertEquals(answerAndReject, call.findViewById(R.id.freecall_callee_reject).getVisibility());
    }

    @Test
    public void theShortcutsWidgetPlacedByALauncherShowsItsButtonsAndItsCallButtonStartsTheFreeCall() throws Exception {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        // as a launcher finds the app's widget: its update receiver with the widget info
        ActivityInfo provider = null;
        // Lists the app's receivers for the widget update action with GET_META_DATA, so each
        // result's metaData is filled in.
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA)) {
            // Keeps the shortcuts widget's receiver when its name matches; any other receiver
            // leaves the value found so far.
            provider = BetweenAppWidgetShortcuts.class.getName().equals(receiver.activityInfo.name) ? receiver.activityInfo : provider;
        }
        assertNotNull("the shortcuts widget is not declared", provider);
        // The provider's meta-data names the widget info XML, the way a launcher reads it.
        XmlResourceParser parser = app.getResources().getXml(provider.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // The two next() calls move the parser onto the root element, so its attributes can be
        // read as an AttributeSet.
        parser.next();
        parser.next();
        // The TypedArray indexes follow this array: 0 is minWidth, 1 is minHeight and 2 is
        // initialLayout.
        TypedArray info = app.getResources().obtainAttributes(Xml.asAttributeSet(parser),
                new int[]{android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout});
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget inflates the info's initial layout for the provider and returns the new id;
        // getViewFor gives back that view.
        View widget = widgets.getViewFor(widgets.createWidget(BetweenAppWidgetShortcuts.class, info.getResourceId(2, 0)));

        // the launcher's host holds it at its default size
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        // Width and height come from the info's minimum size, converted to pixels.
        launcher.setContentView(widget, new ViewGroup.LayoutParams(info.getDimensionPixelSize(0, 0), info.getDimensionPixelSize(1, 0)));
        // Idling lets layout run, so the buttons below have measured sizes.
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.appwidget_shortcuts_chat, R.id.appwidget_shortcuts_call, R.id.appwidget_shortcuts_calendar,
                R.id.appwidget_shortcuts_moment, R.id.appwidget_shortcuts_profile, R.id.appwidget_shortcuts_settings}) {
            View button = widget.findViewById(id);
            assertTrue(button + " has no size", button.getWidth() > 0 && button.getHeight() > 0);
        }
        Taps.tap(widget.findViewById(R.id.appwidget_shortcuts_call));
        // The call button doesn't open the call screen directly: it starts WidgetProxyActivity.
        Intent proxy = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetProxyActivity.class.getName(), proxy.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(WidgetProxyActivity.class, proxy).setup().get();
        // The proxy, once built from that intent, goes on to start FreeCallActivity.
        assertEquals(FreeCallActivity.class.getName(), shadowOf(started).getNextStartedActivity().getComponent().getClassName());
    }
}
