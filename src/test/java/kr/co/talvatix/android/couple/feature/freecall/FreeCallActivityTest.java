package kr.co.talvatix.android.couple.feature.freecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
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
import kr.co.talvatix.android.couple.feature.freecall.log.FreeCallTriggerType;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.Taps;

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

    @Test
    public void theCallerGetsHangUpAndAnIncomingCallAnswerAndRejectUntilAnswered() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        FreeCallActivity outgoing = Robolectric.buildActivity(FreeCallActivity.class,
                FreeCallActivity.createIntentForNoPasscode(app, false, FreeCallTriggerType.OTHERS)).setup().get();
        assertButtons(outgoing, View.VISIBLE, View.GONE);
        outgoing.finish();

        // the partner calls; the call screen opens from the notification's answer
        TestCoupleApplication.asPartner(couple, "POST", couple.relationshipId + "/callRooms", "");
        FreeCallActivity incoming = Robolectric.buildActivity(FreeCallActivity.class, FreeCallActivity.createIntentForAnswerCall(app)).setup().get();
        assertButtons(incoming, View.GONE, View.VISIBLE);
        Intent answer = shadowOf(app).getNextStartedService();
        while (!FreeCallService.ACTION_ANSWER.equals(answer.getAction())) {
            answer = shadowOf(app).getNextStartedService();
        }
        ServiceController<FreeCallService> service = Robolectric.buildService(FreeCallService.class, answer).create().startCommand(0, 1);
        TestCoupleApplication.idleUntil(() -> FreeCallService.state().getValue() == FreeCallService.State.CALL_STARTED);
        assertButtons(incoming, View.VISIBLE, View.GONE);
        service.destroy(); // the call over, the state back to CREATED for the next call
    }

    private static void assertButtons(FreeCallActivity call, int hangUp, int answerAndReject) {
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
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), PackageManager.GET_META_DATA)) {
            provider = BetweenAppWidgetShortcuts.class.getName().equals(receiver.activityInfo.name) ? receiver.activityInfo : provider;
        }
        assertNotNull("the shortcuts widget is not declared", provider);
        XmlResourceParser parser = app.getResources().getXml(provider.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        parser.next();
        parser.next();
        TypedArray info = app.getResources().obtainAttributes(Xml.asAttributeSet(parser),
                new int[]{android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout});
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(BetweenAppWidgetShortcuts.class, info.getResourceId(2, 0)));

        // the launcher's host holds it at its default size
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.setContentView(widget, new ViewGroup.LayoutParams(info.getDimensionPixelSize(0, 0), info.getDimensionPixelSize(1, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.appwidget_shortcuts_chat, R.id.appwidget_shortcuts_call, R.id.appwidget_shortcuts_calendar,
                R.id.appwidget_shortcuts_moment, R.id.appwidget_shortcuts_profile, R.id.appwidget_shortcuts_settings}) {
            View button = widget.findViewById(id);
            assertTrue(button + " has no size", button.getWidth() > 0 && button.getHeight() > 0);
        }
        Taps.tap(widget.findViewById(R.id.appwidget_shortcuts_call));
        Intent proxy = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetProxyActivity.class.getName(), proxy.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(WidgetProxyActivity.class, proxy).setup().get();
        assertEquals(FreeCallActivity.class.getName(), shadowOf(started).getNextStartedActivity().getComponent().getClassName());
    }
}
