/*
 * Robolectric tests of the home tab and the screens and widgets reached from it, each run after
 * signing a couple in against the test server. Most tests set data up in one of three ways: on the
 * server, with the serverPost helper or the server's state, directly in the app's UserStates, or
 * through fake device parts. The fakes are shadows for the wallpaper, geocoder and media scanner,
 * and content providers for contacts, the gallery and a files app. Each test then builds
 * activities from the starts the app recorded, taps views, and waits with idleUntil until the
 * screen or the server shows the result. Widgets are created through ShadowAppWidgetManager, and
 * the tests that tap or measure them first set their views into a plain activity that stands in
 * for a launcher. Static fields on the fakes (Places.addresses, Gallery.photo) carry data from a
 * test into the code that reads it.
 */
package kr.co.talvatix.android.couple.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.appwidget.AppWidgetConfigureActivity;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayShort;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetDDayShortConfigureActivity;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenAppWidgetShortcuts;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenWidgetProvider;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenWidgetTypeAProvider;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenWidgetTypeBConfigure;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenWidgetTypeBProvider;
import kr.co.talvatix.android.couple.feature.appwidget.BetweenWidgetTypeCProvider;
import kr.co.talvatix.android.couple.feature.appwidget.WidgetProfileActivity;
import kr.co.talvatix.android.couple.feature.appwidget.WidgetProxyActivity;
import kr.co.talvatix.android.couple.feature.appwidget.WidgetSettingPartnerActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.couple.feature.chatbot.ChatBotRoomActivity;
import kr.co.talvatix.android.couple.feature.chatbot.PreferenceSoloChatActivity;
import kr.co.talvatix.android.couple.feature.chatbot.SoloProfileEditActivity;
import kr.co.talvatix.android.couple.feature.chatbot.dialog.ChatBotProfileSelectDialog;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditActivity;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditCheckBoxGroup;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditEditTextGroup;
import kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryActivity;
import kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditActivity;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareActivity;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewActivity;
import kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoActivity;
import kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditActivity;
import kr.co.talvatix.android.couple.feature.home.photo.LocalPhotoAdapter2;
import kr.co.talvatix.android.couple.feature.home.weather.LocationEditActivity2;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.notification.NotificationFragment;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CPhotoInfo;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.SpotlightView;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;

import kr.co.talvatix.stub.server.HomeRoutes;
import kr.co.talvatix.stub.server.NotificationRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.threeten.bp.LocalDate;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/** The home tab of a signed-in couple, with the title anniversary the app keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class HomeFragmentTest {

    /**
     * The title anniversary is written straight into the app's state instead of on the server, so
     * the home shows it without loading anything.
     */
    @Test
    public void homeTabShowsDaysTogetherAndOpensAnniversaries() {
        TestCoupleApplication.signInCouple();
        CAnniversary together = new CAnniversary();
        together.setDescription("Together");
        // The date is 99 days back and CM_DAY_ONE counts the first day as day one, so today is day
        // 100, shown as D+100.
        together.setDate(LocalDate.now().minusDays(99));
        together.setMethod(CAnniversaryMethod.CM_DAY_ONE);
        together.setAsTitle(true);
        UserStates.TITLE_ANNIVERSARY.set(Component.get().stateCtx(), together);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Together", ((TextView) main.findViewById(R.id.home_anniversary_title)).getText().toString());
        assertEquals("D+100", ((TextView) main.findViewById(R.id.home_anniversary_day_left)).getText().toString());

        Taps.tap(main.findViewById(R.id.tab_indicator_notification)); // the home's taps lead on after another tab too
        Taps.tap(main.findViewById(R.id.tab_indicator_home));
        // After switching tabs the home's views are rebuilt, so the test waits for the container
        // to exist again before tapping it.
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.home_anniversary_container) != null);
        Taps.tap(main.findViewById(R.id.home_anniversary_container));
        // The home may record other starts first; nextStarted passes over every start until it
        // finds the anniversary list.
        assertTrue(nextStarted(main, started -> started.getComponent() != null
                && HomeAnniversaryActivity.class.getName().equals(started.getComponent().getClassName())) != null);
    }

    /**
     * Each tooltip shows only after the one before it is closed, and each one needs a new visit to
     * the home tab.
     */
    @Test
    public void homeTooltipsComeOneAtATimeEachUntilClosed() {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tooltip is the edit one.
        closeTooltip(main, "home_edit_tooltip"); // no home photo yet
        // Each round trip to the notification tab and back brings up the next tooltip, in this
        // order.
        for (String next : new String[]{"home_chatbot_tooltip", "home_btwplus_tooltip"}) {
            Taps.tap(main.findViewById(R.id.tab_indicator_notification));
            Taps.tap(main.findViewById(R.id.tab_indicator_home));
            closeTooltip(main, next);
        }

        Taps.tap(main.findViewById(R.id.tab_indicator_notification));
        Taps.tap(main.findViewById(R.id.tab_indicator_home));
        // One second of looper time gives a tooltip the chance to appear, and after all three are
        // closed none does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (String tag : new String[]{"home_edit_tooltip", "home_chatbot_tooltip", "home_btwplus_tooltip"}) {
            assertTrue(main.getWindow().getDecorView().findViewWithTag(tag) == null);
        }
    }

    @Test
    public void chatBotTooltipLeadsThroughTheRoomsSettingsToTheSoloProfileEdit() {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        closeTooltip(main, "home_edit_tooltip");
        Taps.tap(main.findViewById(R.id.tab_indicator_notification));
        Taps.tap(main.findViewById(R.id.tab_indicator_home));
        // This test closes only the edit tooltip, then waits for the chat bot one to come up on
        // the next visit.
        TestCoupleApplication.idleUntil(() -> main.getWindow().getDecorView().findViewWithTag("home_chatbot_tooltip") != null);
        ViewGroup tooltip = (ViewGroup) main.getWindow().getDecorView().findViewWithTag("home_chatbot_tooltip");
        // The SpotlightView, the tooltip's first child, gives the spot's rectangle. A tap at its
        // centre goes on to the highlighted feature, where a tap elsewhere would only close the
        // tooltip.
        RectF spot = ((SpotlightView) tooltip.getChildAt(0)).getSpotRect();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        tooltip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, spot.centerX(), spot.centerY(), 0));
        tooltip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, spot.centerX(), spot.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The tap leads to the chat bot room, then its settings, then the solo profile editor,
        // each built from the start the screen before it recorded.
        ChatBotRoomActivity room = Robolectric.buildActivity(ChatBotRoomActivity.class,
                TestCoupleApplication.nextStarted(main, ChatBotRoomActivity.class)).setup().get();
        Taps.tap(room.findViewById(R.id.iv_solo_chat_setting));
        PreferenceSoloChatActivity settings = Robolectric.buildActivity(PreferenceSoloChatActivity.class,
                TestCoupleApplication.nextStarted(room, PreferenceSoloChatActivity.class)).setup().get();
        Taps.tap(settings.findViewById(R.id.content));
        SoloProfileEditActivity edit = Robolectric.buildActivity(SoloProfileEditActivity.class,
                TestCoupleApplication.nextStarted(settings, SoloProfileEditActivity.class)).setup().get();
        Taps.tap(edit.findViewById(R.id.solo_profile_edit_user_photo));
        // The photo tap opens the profile select dialog, and it must be the latest dialog and be
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChatBotProfileSelectDialog && ShadowDialog.getLatestDialog().isShowing());
        // Each screen's back or up button finishes its own screen, undoing the path in reverse.
        Taps.tap(edit.findViewById(R.id.btn_ab_common_up));
        assertTrue(edit.isFinishing());
        Taps.tap(settings.findViewById(R.id.btn_ab_up));
        assertTrue(settings.isFinishing());
        Taps.tap(room.findViewById(R.id.iv_back));
        assertTrue(room.isFinishing());
    }

    /** Waits for the tooltip, the only one on the screen, and taps beside its spot. */
    private static void closeTooltip(MainActivity main, String tag) {
        // Every lookup goes through the window's decor view, because the tooltips are attached
        // there and not to the home's own views.
        View decor = main.getWindow().getDecorView();
        TestCoupleApplication.idleUntil(() -> decor.findViewWithTag(tag) != null);
        View tooltip = decor.findViewWithTag(tag);
        // For each of the three tags, a view is present only if it is the tag asked for, so
        // exactly one tooltip is on screen.
        for (String other : new String[]{"home_edit_tooltip", "home_chatbot_tooltip", "home_btwplus_tooltip"}) {
            assertEquals(other.equals(tag), decor.findViewWithTag(other) != null);
        }
        long now = SystemClock.uptimeMillis();
        // The tap lands at (1, 1), away from the spot, so it closes the tooltip without opening
        // anything.
        tooltip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        tooltip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second of looper time the tooltip must be gone from the decor view.
        assertTrue(decor.findViewWithTag(tag) == null);
    }

    @Test
    public void addsAnAnniversaryFromTheAnniversaryList() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The anniversary area opens the list screen, built here from the activity the home
        // recorded.
        Taps.tap(main.findViewById(R.id.home_anniversary));
        HomeAnniversaryActivity list = Robolectric.buildActivity(HomeAnniversaryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.home_anniversary_recycler_view);
        // The add row is bound only after the list loads, so the test waits for it before tapping.
        TestCoupleApplication.idleUntil(() -> rows.findViewById(R.id.home_anniversary_add_view) != null);
        Taps.tap(rows.findViewById(R.id.home_anniversary_add_view));

        CalendarEditActivity edit = Robolectric.buildActivity(CalendarEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ((CalendarEditEditTextGroup) edit.findViewById(R.id.calendar_edit_title_group)).getEditText().setText("First trip");
        ((CalendarEditCheckBoxGroup) edit.findViewById(R.id.calendar_edit_as_title_group)).getCheckBox().setChecked(true);
        // This condition never holds, so the call only gives pending work time to run before the
        // save is tapped.
        TestCoupleApplication.idleUntil(() -> false);
        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.toolbar);
        // The save item is shown as an action view, so the tap goes to that view and not to the
        // menu item.
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.calendar_edit_save)));
        TestCoupleApplication.idleUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // The server's ordered anniversary list must now hold the new title.
        assertTrue(serverGet("/" + couple.relationshipId + "/anniversaries/withOrders", couple.accessToken).contains("First trip"));

        // More than three items means the new row has come in after the rows ahead of it.
        TestCoupleApplication.idleUntil(() -> rows.getAdapter().getItemCount() > 3);
        rows.scrollToPosition(3); // its row, under the title anniversary's special days
        TestCoupleApplication.idleUntil(() -> shows(rows, "First trip"));
        assertTrue(shows(rows, "First trip"));
        // The anniversary was saved with its title flag checked, so the app's stored title
        // anniversary becomes it.
        assertEquals("First trip", UserStates.TITLE_ANNIVERSARY.get(Component.get().stateCtx()).getDescription());
        assertEquals("First trip", ((TextView) main.findViewById(R.id.home_anniversary_title)).getText().toString()); // the home shows it on return
    }

    @Test
    public void deletesAnAnniversaryFromTheEditScreen() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // The same ordered-list path serves reads here, and with "/v2" appended it takes the form
        // post that creates an anniversary.
        String list = "/" + couple.relationshipId + "/anniversaries/withOrders";
        // A form-encoded recurring anniversary, not the title one, so the list's first editable
        // row is this one.
        serverPost(list + "/v2", couple.accessToken, "date=2024-05-01&description=Old+trip&method=CM_DAY_ONE&as_title=false&type=OTHER&recurrent=true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(R.id.home_anniversary));
        HomeAnniversaryActivity anniversaries = Robolectric.buildActivity(HomeAnniversaryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) anniversaries.findViewById(R.id.home_anniversary_recycler_view);
        TestCoupleApplication.idleUntil(() -> shows(rows, "Old trip"));
        Toolbar toolbar = (Toolbar) anniversaries.findViewById(R.id.toolbar);
        // The edit item's action view opens the edit screen.
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_common_edit)));

        AnniversaryEditActivity edit = Robolectric.buildActivity(AnniversaryEditActivity.class,
                shadowOf(anniversaries).getNextStartedActivity()).setup().get();
        RecyclerView editRows = (RecyclerView) edit.findViewById(R.id.home_anniversary_recycler_view);
        TestCoupleApplication.idleUntil(() -> shows(editRows, "Old trip"));
        // Trash on the first row, the only anniversary the list holds.
        Taps.tap(editRows.getChildAt(0).findViewById(R.id.home_anniversary_item_trash));
        // The confirmation dialog's positive button carries out the delete.
        Taps.tap(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestCoupleApplication.idleUntil(edit::isFinishing); // the editor closes once the list is empty
        assertTrue(edit.isFinishing());
        // The server's list no longer holds the deleted title.
        assertFalse(serverGet(list, couple.accessToken).contains("Old trip"));
    }

    @Test
    public void widgetShowsTheTitleAnniversaryTheAppLoads() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The widget is created before there is any data, so it can only show the anniversary once
        // the app loads and pushes it.
        int widgetId = widgets.createWidget(BetweenWidgetTypeAProvider.class, R.layout.widget_layout_a);
        // Nine days back with CM_DAY_ONE makes today day 10, shown as D+10.
        serverPost("/" + couple.relationshipId + "/anniversaries/withOrders/v2", couple.accessToken,
                "date=" + LocalDate.now().minusDays(9) + "&description=Our+day&method=CM_DAY_ONE&as_title=true&type=DAY_WE_FIRST_MET&recurrent=false");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(R.id.home_anniversary));
        // Opening the anniversary list loads the anniversaries, and the widget is expected to
        // update from that load.
        Robolectric.buildActivity(HomeAnniversaryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TestCoupleApplication.idleUntil(() -> "Our day".equals(widgetText(widgets, widgetId, R.id.textDescription)));
        assertEquals("Our day", widgetText(widgets, widgetId, R.id.textDescription));
        assertEquals("D+10", widgetText(widgets, widgetId, R.id.textDday));
    }

    @Test
    public void notificationTabListsTheServersBannersAndNotifications() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // The banner goes into the server's state for this user, with its text, its button word
        // and its link.
        NotificationRoutes.addBanner(TestCoupleApplication.server.state(), couple.me, "A gift for you", "Open",
                "between://gift-shop");
        // A memo notification from the partner. The {partner} placeholder in its template is
        // filled from the value given with the "partner" key.
        NotificationRoutes.add(TestCoupleApplication.server.state(), couple.me, couple.partner, "REL_MEMO",
                "{partner} left you a memo", "partner", "Jun");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(R.id.tab_indicator_notification));
        // Waits until the list exists, has an adapter and holds both entries: the banner first,
        // then the notification.
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.notification_list) != null
                && ((ListView) main.findViewById(R.id.notification_list)).getAdapter() != null
                && ((ListView) main.findViewById(R.id.notification_list)).getAdapter().getCount() == 2);
        ListView list = (ListView) main.findViewById(R.id.notification_list);
        // getView with a null convertView builds each row fresh, so the text read is what the
        // adapter binds.
        View banner = list.getAdapter().getView(0, null, list);
        assertEquals("A gift for you", ((TextView) banner.findViewById(R.id.notification_content)).getText().toString());
        View notification = list.getAdapter().getView(1, null, list);
        // The placeholder has been replaced by the name given for it.
        assertEquals("Jun left you a memo", ((TextView) notification.findViewById(R.id.notification_content)).getText().toString());

        Taps.tap(main.findViewById(R.id.tab_indicator_home)); // the tab keeps its list after another tab
        Taps.tap(main.findViewById(R.id.tab_indicator_notification));
        shadowOf(Looper.getMainLooper()).idle();
        ListView again = (ListView) main.findViewById(R.id.notification_list);
        // On return the list must be shown again with the same two entries.
        assertTrue(again.isShown() && again.getAdapter() != null && again.getAdapter().getCount() == 2);
    }

    @Test
    public void serverNotificationsTapOpensTheNotificationTab() {
        TestCoupleApplication.signInCouple();
        Context app = RuntimeEnvironment.getApplication();
        // The id is the current time in seconds, cast to an int.
        Notifications.showNotification(app, "Jun left you a memo", (int) (System.currentTimeMillis() / 1000), false, false);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The posted notification is looked up under the id the app uses for it, not under the id
        // passed in.
        TestCoupleApplication.idleUntil(() -> shadowOf(notifications).getNotification(15609856) != null);

        // the tap's intent as the launcher gets it
        Intent tap = shadowOf(shadowOf(notifications).getNotification(15609856).contentIntent).getSavedIntent();
        // The notification's tap intent goes to LaunchActivity first, which then starts
        // MainActivity.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class, tap).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MainTabFragment tabs = (MainTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_tab_fragment);
        // The main tab's content container holds the notification fragment, so the tap opened that
        // tab.
        assertEquals(NotificationFragment.class, tabs.getChildFragmentManager().findFragmentById(R.id.main_tab_content).getClass());
    }

    /** The share screen of the couple's title anniversary, opened from its row in the anniversary list. */
    private static AnniversaryShareActivity openTitleAnniversaryShare() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Nine days ago, set as the title: its upcoming special days are 100, 200 and 300 days and
        // 1 year.
        serverPost("/" + couple.relationshipId + "/anniversaries/withOrders/v2", couple.accessToken,
                "date=" + LocalDate.now().minusDays(9) + "&description=Our+day&method=CM_DAY_ONE&as_title=true&type=DAY_WE_FIRST_MET&recurrent=false");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(R.id.home_anniversary));
        HomeAnniversaryActivity anniversaries = Robolectric.buildActivity(HomeAnniversaryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = (RecyclerView) anniversaries.findViewById(R.id.home_anniversary_recycler_view);
        // No row with an empty title means the titles are bound, and a visible share button means
        // the row is laid out.
        TestCoupleApplication.idleUntil(() -> !shows(rows, "") && rows.findViewById(R.id.home_anniversary_share_button) != null
                && rows.findViewById(R.id.home_anniversary_share_button).getVisibility() == View.VISIBLE); // laid out
        // The special days are filled in after the row, so the test waits for all four.
        TestCoupleApplication.idleUntil(() -> ((ViewGroup) rows.findViewById(R.id.home_anniversary_special_days)).getChildCount() == 4);
        ViewGroup specialDays = (ViewGroup) rows.findViewById(R.id.home_anniversary_special_days);
        List<String> titles = new ArrayList<>();
        // Reads each special day's title in display order, for the exact list compared below.
        for (int i = 0; i < specialDays.getChildCount(); i++) {
            titles.add(((TextView) specialDays.getChildAt(i).findViewById(R.id.special_days_item_title)).getText().toString());
        }
        assertEquals(Arrays.asList("100 days", "200 days", "300 days", "1 year"), titles); // each unit once
        // The share button on the title anniversary's row opens the share screen, built from the
        // list's recorded start.
        Taps.tap(rows.findViewById(R.id.home_anniversary_share_button));

        return Robolectric.buildActivity(AnniversaryShareActivity.class,
                shadowOf(anniversaries).getNextStartedActivity()).setup().get();
    }

    @Test
    public void shareScreenOffersTheServersTemplatesForTheTitleAnniversary() throws Exception {
        AnniversaryShareActivity share = openTitleAnniversaryShare();
        RecyclerView templates = (RecyclerView) share.findViewById(R.id.anniversary_share_select_frame);
        // The server gives one template for this anniversary.
        TestCoupleApplication.idleUntil(() -> templates.getAdapter().getItemCount() == 1);
        assertEquals(1, templates.getAdapter().getItemCount());
        assertFalse(share.isFinishing()); // the special day and the templates came: nothing to alert
    }

    /** The next start from the screen that the test waits for, the starts before it (permission requests) passed over. */
    private static Intent nextStarted(Activity from, Predicate<Intent> wanted) {
        Intent[] found = new Intent[1];
        TestCoupleApplication.idleUntil(() -> {
            // Peeks first so it never pops from an empty queue. Each start is popped and kept only
            // if it matches; a non-matching start is dropped and found stays null.
            while (found[0] == null && shadowOf(from).peekNextStartedActivity() != null) {
                Intent started = shadowOf(from).getNextStartedActivity();
                found[0] = wanted.test(started) ? started : null;
            }
            // When nothing matched, idleUntil runs the loopers and calls again, so later starts
            // are seen too.
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void sharingTheTitleAnniversarysImageReachesTheShareIntent() throws Exception {
        AnniversaryShareActivity share = openTitleAnniversaryShare();
        TestCoupleApplication.idleUntil(() -> false); // the frame rendered by the server and the photo in it
        // The toolbar's right button captures the share image and starts the preview with the
        // image's path as an extra.
        Taps.tap(((ThemeToolbar) share.findViewById(R.id.toolbar)).getToolbarContent().getRightButton());
        Intent captured = nextStarted(share, started -> started.hasExtra("extra_anniversary_path"));
        AnniversarySharePreviewActivity preview = Robolectric.buildActivity(AnniversarySharePreviewActivity.class, captured).setup().get();
        ViewGroup items = (ViewGroup) preview.findViewById(R.id.scroll_container);
        Taps.tap(items.getChildAt(items.getChildCount() - 1)); // more

        // The chooser wraps the actual send intent in EXTRA_INTENT, and that inner intent is the
        // one that holds the image.
        Intent send = nextStarted(preview, started -> Intent.ACTION_CHOOSER.equals(started.getAction()))
                .getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(captured.getStringExtra("extra_anniversary_path")); // the frame captured over the photo
        // The shared URI ends in the captured file's name, and the file is not empty.
        assertEquals(file.getName(), image.getLastPathSegment());
        assertTrue(file.length() > 0);
    }

    /** The home photo picker of a couple whose device gallery holds one photo, opened from the home. */
    private static ChangeHomePhotoActivity openHomePhotoPicker(MainActivity main) throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // A 64 by 96 RGB JPEG, all black, written to the cache directory as the gallery's one
        // photo.
        ImageIO.write(new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        // Gallery.photo is static, so it must be set before the provider answers a query.
        Gallery.photo = picked;
        // Registering Gallery under the MediaStore authority sends the app's media queries to it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // Granting read storage up front lets the picker load the gallery without waiting for a
        // permission result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(Looper.getMainLooper()).idle();
        // The home's deco button opens the photo picker, built here from the activity the home
        // recorded.
        Taps.tap(main.findViewById(R.id.home_deco));
        Intent change = shadowOf(main).getNextStartedActivity();
        ChangeHomePhotoActivity picker = Robolectric.buildActivity(ChangeHomePhotoActivity.class, change).setup().get();
        RecyclerView photos = (RecyclerView) picker.findViewById(R.id.local_photos);
        ImageView big = (ImageView) picker.findViewById(R.id.photo);
        // The picker is ready once the grid has a photo tile and the large preview holds a bitmap.
        TestCoupleApplication.idleUntil(() -> tile(photos) != null && big.getDrawable() instanceof BitmapDrawable);
        return picker;
    }

    /**
     * Scanner answers media scans at once, so a file the app saves gets a media URI without a real
     * scan.
     */
    @Test
    @Config(shadows = HomeFragmentTest.Scanner.class)
    public void picksTheHomePhotoWithTheDevicesPicker() throws Exception {
        TestCoupleApplication.signInCouple();
        // With a camera feature reported, the grid's first item is the camera tile.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChangeHomePhotoActivity picker = openHomePhotoPicker(main);
        ImageView big = (ImageView) picker.findViewById(R.id.photo);
        // The preview's drawable before picking, kept so a new one can be told apart from it.
        Drawable empty = big.getDrawable();
        Taps.tap(((RecyclerView) picker.findViewById(R.id.local_photos)).getChildAt(0)); // the camera tile
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // from gallery

        // Choosing the gallery option starts the device picker with ACTION_GET_CONTENT.
        Intent pick = nextStarted(picker, started -> Intent.ACTION_GET_CONTENT.equals(started.getAction()));
        Uri photo = Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/1");
        // Registers the JPEG's bytes under the URI the picker will hand back, so the app can open
        // it.
        shadowOf(picker.getContentResolver()).registerInputStream(photo, new java.io.FileInputStream(Gallery.photo));
        // Delivers the picker's result as the device would, with the chosen URI as the data.
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The preview must hold a new bitmap, not the drawable it had before.
        TestCoupleApplication.idleUntil(() -> big.getDrawable() != empty && big.getDrawable() instanceof BitmapDrawable);
        assertTrue(big.getDrawable() != empty && big.getDrawable() instanceof BitmapDrawable);
    }

    /** The device's picker may hand over a files app's document, whose row gives only a name and a size. */
    @Test
    @Config(shadows = HomeFragmentTest.Scanner.class)
    public void picksTheHomePhotoFromAFilesAppWithTheDevicesPicker() throws Exception {
        TestCoupleApplication.signInCouple();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChangeHomePhotoActivity picker = openHomePhotoPicker(main);
        // Files answers for the made-up files.example authority with a row that gives only a
        // display name and a size.
        Robolectric.setupContentProvider(Files.class, "files.example");
        ImageView big = (ImageView) picker.findViewById(R.id.photo);
        Drawable empty = big.getDrawable();
        Taps.tap(((RecyclerView) picker.findViewById(R.id.local_photos)).getChildAt(0)); // the camera tile
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // from gallery

        Intent pick = nextStarted(picker, started -> Intent.ACTION_GET_CONTENT.equals(started.getAction()));
        // A document URI outside the media store, so the app can't look up a file path for it.
        Uri photo = Uri.parse("content://files.example/document/1");
        // The same JPEG's bytes are registered under the document URI.
        shadowOf(picker.getContentResolver()).registerInputStream(photo, new java.io.FileInputStream(Gallery.photo));
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        TestCoupleApplication.idleUntil(() -> big.getDrawable() != empty && big.getDrawable() instanceof BitmapDrawable);
        assertTrue(big.getDrawable() != empty && big.getDrawable() instanceof BitmapDrawable);
    }

    /** The picker's next page of photos comes in after the camera tile and the photos already shown. */
    @Test
    public void homePhotoPickersNextPageIsInsertedAfterThePhotosShown() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // The adapter is used without any screen, just to watch the change events it sends.
        LocalPhotoAdapter2 adapter = new LocalPhotoAdapter2(RuntimeEnvironment.getApplication());
        // The first page holds two photos; with the camera tile at position 0, they sit at 1 and
        // 2.
        adapter.replacePhotos(7, Arrays.<CMediaInfo>asList(new CPhotoInfo("1", 0, "/1.jpg", 0), new CPhotoInfo("2", 0, "/2.jpg", 0)), true);
        List<String> told = new ArrayList<>();
        // Records every insert and change event as text, so the events can be compared exactly.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { told.add("inserted " + start + " " + count); }
            @Override public void onItemRangeChanged(int start, int count) { told.add("changed " + start + " " + count); }
        });
        // Adds a second page of two photos.
        adapter.addPhotos(Arrays.<CMediaInfo>asList(new CPhotoInfo("3", 0, "/3.jpg", 0), new CPhotoInfo("4", 0, "/4.jpg", 0)), false);
        assertEquals(Arrays.asList("inserted 3 2"), told); // after the camera tile and the two photos
        // One camera tile, two photos from the first page and two from the second make 5 items.
        assertEquals(5, adapter.getItemCount());
    }

    @Test
    public void homePhotoPickerShowsThePhotoAboveTheGrid() throws Exception {
        TestCoupleApplication.signInCouple();
        ChangeHomePhotoActivity picker = openHomePhotoPicker(Robolectric.buildActivity(MainActivity.class).setup().get());
        View photo = picker.findViewById(R.id.photo);
        // Each array takes x and y on screen; only the y values are compared.
        int[] photoAt = new int[2], gridAt = new int[2];
        photo.getLocationOnScreen(photoAt);
        picker.findViewById(R.id.local_photos).getLocationOnScreen(gridAt);
        assertTrue(photo.getHeight() > 0);
        // The grid's top must be at or below the photo's bottom edge.
        assertTrue(gridAt[1] >= photoAt[1] + photo.getHeight()); // the grid starts below the photo
    }

    @Test
    public void homePhotoPickersBackArrowReturnsToTheHome() throws Exception {
        TestCoupleApplication.signInCouple();
        ChangeHomePhotoActivity picker = openHomePhotoPicker(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The picker's back button finishes the picker.
        Taps.tap(picker.findViewById(R.id.back));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void picksTheHomePhotoFromTheGallery() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // the palette of the empty home, as a device keeps it from the home's first showing (the test's windows aren't shown: no drawing)
        UserStates.HOME_PALETTE_INFO.set(Component.get().stateCtx(), new HomePaletteInfo("Default", HomePaletteTheme.LIGHT));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChangeHomePhotoActivity picker = openHomePhotoPicker(main);
        RecyclerView photos = (RecyclerView) picker.findViewById(R.id.local_photos);
        ImageView big = (ImageView) picker.findViewById(R.id.photo);
        Drawable empty = big.getDrawable(); // the couple has no home photo yet
        // Tapping the gallery's photo tile puts that photo into the large preview.
        Taps.tap(tile(photos));
        TestCoupleApplication.idleUntil(() -> big.getDrawable() != empty && big.getDrawable() instanceof BitmapDrawable);
        assertTrue(big.getDrawable() != empty && big.getDrawable() instanceof BitmapDrawable);

        while (shadowOf(picker).getNextStartedActivity() != null) ; // the storage permission request
        // Done starts the home photo editor, and the test waits for that start to be recorded.
        Taps.tap(picker.findViewById(R.id.done));
        TestCoupleApplication.idleUntil(() -> shadowOf(picker).peekNextStartedActivity() != null);
        HomePhotoEditActivity editor = Robolectric.buildActivity(HomePhotoEditActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        Toolbar actionBar = (Toolbar) editor.findViewById(R.id.action_bar); // the window's action bar
        // The menu may be inflated after setup, so the test waits for the done item before tapping
        // its action view.
        TestCoupleApplication.idleUntil(() -> actionBar.getMenu().findItem(R.id.menu_common_done) != null);
        Taps.tap(MenuItemCompat.getActionView(actionBar.getMenu().findItem(R.id.menu_common_done)));
        TestCoupleApplication.idleUntil(editor::isFinishing);
        // The server's home photo store now has an entry for this relationship.
        assertTrue(HomeRoutes.HOME_PHOTOS.containsKey(couple.relationshipId));
        View noPhoto = main.findViewById(R.id.home_empty_view_container); // the home shows the new photo at once
        TestCoupleApplication.idleUntil(() -> noPhoto.getVisibility() == View.GONE);
        assertEquals(View.GONE, noPhoto.getVisibility());
        // The photo source comes from the relationship the app has stored.
        String source = UserStates.RELATIONSHIP.get(Component.get().stateCtx()).getProfilePhoto().getSource();
        View photo = main.findViewById(R.id.home_drawee_view); // asks for the photo the server serves
        // The drawee's controller description holds the URI it requests; the test waits for it to
        // contain the stored source.
        TestCoupleApplication.idleUntil(() -> String.valueOf(((SimpleDraweeView) photo).getController()).contains(source));
        assertTrue(String.valueOf(((SimpleDraweeView) photo).getController()).contains(source));
        // Takes the text after "uri=" up to the next comma in the controller's description, which
        // is the full URL the view asks for.
        String asked = String.valueOf(((SimpleDraweeView) photo).getController()).replaceAll(".*uri=([^,]*),.*", "$1");
        // Reading that URL from the test server must give back an image.
        assertNotNull(ImageIO.read(new URL(asked))); // the photo's base url with the app's parameters serves it

        // After syncing, a fresh home reads the stored relationship, which has the photo.
        Component.get().commonController().syncStates(); // the next start stores the relationship the server gives
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, again.findViewById(R.id.home_empty_view_container).getVisibility()); // with the photo
    }

    @Test
    @Config(shadows = HomeFragmentTest.Places.class)
    public void showsTheCityAndWeatherOfTheDevicePosition() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Location permission is granted up front, so the screen can read the position without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // The last known GPS fix is placed at these coordinates, and the weather is keyed to the
        // same pair.
        here.setLatitude(37.5665);
        here.setLongitude(126.978);
        here.setTime(System.currentTimeMillis());
        ShadowLocationManager device = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address address = new Address(Locale.US);
        address.setLocality("Seoul");
        address.setCountryName("South Korea");
        // Places returns this address for any position, so the city name comes from it.
        Places.addresses = Collections.singletonList(address);
        // Clear weather at 20 °C for the device's coordinates.
        HomeRoutes.setWeather(37.5665, 126.978, "CLEAR", 20);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(R.id.my_weather));
        // The weather icon opens the location editor.
        LocationEditActivity2 edit = Robolectric.buildActivity(LocationEditActivity2.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(((Checkable) edit.findViewById(R.id.location_edit_auto_location_check)).isChecked()); // on at first: the device's position
        TextView city = (TextView) edit.findViewById(R.id.location_edit_city_name);
        TestCoupleApplication.idleUntil(() -> "Seoul".equals(city.getText().toString()));
        assertEquals("Seoul", city.getText().toString());
        // 20 °C converts as 20 × 9/5 + 32 = 68.
        assertEquals("68°F", ((TextView) edit.findViewById(R.id.location_edit_temperature)).getText().toString()); // en-US: Fahrenheit

        Toolbar toolbar = (Toolbar) edit.findViewById(R.id.toolbar);
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.menu_common_done)));
        TestCoupleApplication.idleUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // Saving writes the place to the user's record on the server.
        assertTrue(serverGet("/" + couple.me, couple.accessToken).contains("Seoul"));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get(); // the next start
        assertEquals(MainActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
        Taps.tap(main.findViewById(R.id.my_weather)); // the screen shows the saved place
        // The editor opened again shows the saved city at once.
        LocationEditActivity2 again = Robolectric.buildActivity(LocationEditActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Seoul", ((TextView) again.findViewById(R.id.location_edit_city_name)).getText().toString());

        // back on the home, it shows the weather of the new place
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.my_weather) != null && main.getResources().getResourceEntryName(
                shadowOf(((ImageView) main.findViewById(R.id.my_weather)).getDrawable()).getCreatedFromResId()).startsWith("ic_home_weather_clear"));
        // The drawable's source resource name starts with the clear-weather icon's name.
        ImageView mine = (ImageView) main.findViewById(R.id.my_weather);
        assertTrue(main.getResources().getResourceEntryName(shadowOf(mine.getDrawable()).getCreatedFromResId()).startsWith("ic_home_weather_clear"));
    }

    @Test
    public void homeShowsTheCouplesWeathersFromTheServersStatusView() {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Each user's placemark holds a location map made by place, with the coordinates the
        // weather is keyed to.
        TestCoupleApplication.server.state().users.get(couple.me).fields.put("placemark", Collections.singletonMap("location", place(37.5665, 126.978)));
        TestCoupleApplication.server.state().users.get(couple.partner).fields.put("placemark", Collections.singletonMap("location", place(35.6895, 139.6917)));
        // Clear weather at the user's place and rain at the partner's.
        HomeRoutes.setWeather(37.5665, 126.978, "CLEAR", 20);
        HomeRoutes.setWeather(35.6895, 139.6917, "RAIN", 12);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView mine = (ImageView) main.findViewById(R.id.my_weather);
        ImageView partners = (ImageView) main.findViewById(R.id.partner_weather);
        // The partner's icon becomes visible only once both weathers have loaded.
        TestCoupleApplication.idleUntil(() -> partners.getVisibility() == View.VISIBLE);
        // Icons are identified by the resource entry name they were created from.
        assertTrue(main.getResources().getResourceEntryName(shadowOf(mine.getDrawable()).getCreatedFromResId()).startsWith("ic_home_weather_clear"));
        assertTrue(main.getResources().getResourceEntryName(shadowOf(partners.getDrawable()).getCreatedFromResId()).startsWith("ic_home_weather_rain"));
    }

    @Test
    public void homeShowsThePartnersClockInThePartnersTimeZone() {
        // The default zone is saved and set back in finally, since it is shared across the JVM.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul")); // the phone in Seoul
        try {
            TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
            // The partner's offset in milliseconds: -5 × 60 × 60 × 1000 = -18,000,000, which is
            // UTC-5.
            TestCoupleApplication.server.state().users.get(couple.partner).fields.put("timezone", -5 * 60 * 60 * 1000); // the partner five hours west of UTC
            // Sync so the app stores the partner's new time zone before the home is built.
            Component.get().commonController().syncStates();
            // The expected clock text is taken before the home is built and again after, to cover
            // a minute changing in between.
            String before = clockIn("GMT-05:00");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            String shown = ((TextView) main.findViewById(R.id.partner_time)).getText().toString();
            assertTrue(shown, shown.equals(before) || shown.equals(clockIn("GMT-05:00"))); // the minute may turn meanwhile
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** What a phone's clock shows now in the given zone. */
    private static String clockIn(String zone) {
        // formatDateTime formats in the default zone, so that zone is switched for the call and
        // restored afterwards.
        TimeZone phone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        try {
            return DateUtils.formatDateTime(RuntimeEnvironment.getApplication(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME);
        } finally {
            TimeZone.setDefault(phone);
        }
    }

    /**
     * Builds the location map that a user's placemark holds on the server.
     */
    private static Map<String, Object> place(double latitude, double longitude) {
        // A LinkedHashMap keeps latitude ahead of longitude in the serialized map.
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("latitude", latitude);
        place.put("longitude", longitude);
        return place;
    }

    @Test
    @Config(shadows = HomeFragmentTest.NoWallpaper.class)
    public void dDayWidgetTakesTheColourChosenOnItsConfigureScreen() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // An anniversary nine days back, as the title, gives the widget its text.
        serverPost("/" + couple.relationshipId + "/anniversaries/withOrders/v2", couple.accessToken,
                "date=" + LocalDate.now().minusDays(9) + "&description=Our+day&method=CM_DAY_ONE&as_title=true&type=DAY_WE_FIRST_MET&recurrent=false");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(R.id.home_anniversary));
        // Opening the anniversary list loads the title anniversary before the widget is created.
        Robolectric.buildActivity(HomeAnniversaryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int widgetId = widgets.createWidget(BetweenAppWidgetDDayShort.class, R.layout.appwidget_dday_short);

        // The configure intent carries the widget id, as a launcher's would.
        BetweenAppWidgetDDayShortConfigureActivity configure = Robolectric.buildActivity(BetweenAppWidgetDDayShortConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        Taps.tap(configure.findViewById(R.id.appwidget_dday_short_radio_mint));
        Taps.tap(configure.findViewById(R.id.appwidget_dday_short_ok));
        shadowOf(Looper.getMainLooper()).idle();
        // The configure screen must finish with RESULT_OK; for a launcher, anything else drops the
        // widget.
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        View widget = widgets.getViewFor(widgetId);
        // The background is identified by the drawable resource it was created from.
        assertEquals(R.drawable.bg_appwidget_mint, shadowOf(((ImageView) widget.findViewById(R.id.appwidget_dday_short_background)).getDrawable()).getCreatedFromResId());
        assertEquals("Our day", widgetText(widgets, widgetId, R.id.appwidget_dday_short_title));
    }

    @Test
    @Config(shadows = HomeFragmentTest.NoWallpaper.class)
    public void typeBWidgetTakesTheThemeChosenOnItsConfigureScreen() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // A type B widget is created, with its layout given directly.
        int widgetId = widgets.createWidget(BetweenWidgetTypeBProvider.class, R.layout.widget_layout_b);

        BetweenWidgetTypeBConfigure configure = Robolectric.buildActivity(BetweenWidgetTypeBConfigure.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        // Choosing the blue theme and confirming must set the blue background.
        Taps.tap(configure.findViewById(R.id.radioBlueTheme));
        Taps.tap(configure.findViewById(R.id.buttonOk));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        ImageView background = (ImageView) widgets.getViewFor(widgetId).findViewById(R.id.imageBackground);
        assertEquals(R.drawable.widget_back_blue, shadowOf(background.getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(shadows = HomeFragmentTest.NoWallpaper.class)
    public void plainTypeBAndTypeCWidgetsOpenTheirConfigureScreensOnPlacingAndFromTheirSettings() throws Exception {
        TestCoupleApplication.signInCouple();
        Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Three provider classes, each checked on its own widget.
        for (Class<? extends BetweenWidgetProvider> type : Arrays.asList(BetweenWidgetProvider.class, BetweenWidgetTypeBProvider.class, BetweenWidgetTypeCProvider.class)) {
            // Index 3 of the info is the configure attribute, the activity class name the launcher
            // runs on placing.
            TypedArray info = widgetInfo(app, type);
            int widgetId = widgets.createWidget(type, info.getResourceId(2, 0));
            // The class named by that attribute is built with the configure action and the new
            // widget id, the step a launcher takes.
            Robolectric.buildActivity(Class.forName(info.getString(3)).asSubclass(Activity.class), // the launcher's configure step
                    new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup();
            View widget = widgets.getViewFor(widgetId);
            // Setting the widget as an activity's content makes its buttons tappable.
            Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget); // on the launcher
            Taps.tap(widget.findViewById(R.id.buttonSettings));
            // The settings button must open the same configure screen the launcher ran.
            assertEquals(info.getString(3), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void typeCWidgetAtItsSizeShowsTheTitleAnniversarysDDayWhole() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        serverPost("/" + couple.relationshipId + "/anniversaries/withOrders/v2", couple.accessToken,
                "date=" + LocalDate.now().minusDays(9) + "&description=Our+day&method=CM_DAY_ONE&as_title=true&type=DAY_WE_FIRST_MET&recurrent=false");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        TypedArray info = widgetInfo(app, BetweenWidgetTypeCProvider.class);
        // The widget is created with the layout its info declares.
        int widgetId = widgets.createWidget(BetweenWidgetTypeCProvider.class, info.getResourceId(2, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(R.id.home_anniversary));
        Robolectric.buildActivity(HomeAnniversaryActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Opening the anniversary list makes the app load the title anniversary and push it to the
        // widget.
        TestCoupleApplication.idleUntil(() -> "Our day".equals(widgetText(widgets, widgetId, R.id.textDescription)));
        assertEquals("D+10", widgetText(widgets, widgetId, R.id.textDday));

        View widget = widgets.getViewFor(widgetId); // on the launcher at its declared size
        // The widget is laid out at the minimum size its info declares.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget,
                new ViewGroup.LayoutParams(info.getDimensionPixelSize(0, 0), info.getDimensionPixelSize(1, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[]{R.id.textDday, R.id.textDescription}) {
            // An ellipsis count of 0 on the first line means the text was not cut.
            assertEquals(0, ((TextView) widget.findViewById(id)).getLayout().getEllipsisCount(0));
        }
        for (int id : new int[]{R.id.layoutProfile, R.id.buttonCall, R.id.buttonTalk, R.id.buttonCalendar, R.id.buttonSettings}) {
            // Each of these must have a nonzero measured width and height, so each fits at this
            // size.
            assertTrue(widget.findViewById(id).getWidth() > 0 && widget.findViewById(id).getHeight() > 0);
        }
    }

    @Test
    public void shortcutsWidgetsProfileButtonOpensTheUsersProfile() {
        TestCoupleApplication.signInCouple();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The shortcuts widget is created with its own layout and taken straight from the manager.
        View widget = widgets.getViewFor(widgets.createWidget(BetweenAppWidgetShortcuts.class, R.layout.appwidget_shortcuts));
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget); // on the launcher's home
        // The profile button starts WidgetProfileActivity, which shows the user's name as the
        // sign-in set it.
        Taps.tap(widget.findViewById(R.id.appwidget_shortcuts_profile));

        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WidgetProfileActivity card = Robolectric.buildActivity(WidgetProfileActivity.class, profile).setup().get();
        assertEquals("Mina", ((TextView) card.findViewById(R.id.profile_card_name)).getText().toString());
    }

    @Test
    public void shortcutsWidgetsButtonsShowTheirWords() {
        TestCoupleApplication.signInCouple();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View widget = widgets.getViewFor(widgets.createWidget(BetweenAppWidgetShortcuts.class, R.layout.appwidget_shortcuts));
        int[] buttons = {R.id.appwidget_shortcuts_chat, R.id.appwidget_shortcuts_call, R.id.appwidget_shortcuts_calendar,
                R.id.appwidget_shortcuts_moment, R.id.appwidget_shortcuts_settings};
        String[] words = {"Chat", "Call", "Calendar", "Moment", "Settings"};
        for (int i = 0; i < buttons.length; i++) { // each word under its button
            // Each button's parent holds the icon and the word, with the word at child index 1.
            ViewGroup button = (ViewGroup) widget.findViewById(buttons[i]).getParent();
            assertEquals(words[i], ((TextView) button.getChildAt(1)).getText().toString());
        }
    }

    @Test
    @Config(shadows = HomeFragmentTest.NoWallpaper.class)
    public void shortcutsWidgetTakesTheColourAndThePhoneCallChosenOnItsSettingsScreen() {
        TestCoupleApplication.signInCouple();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // A shortcuts widget whose settings button opens the configure screen.
        int widgetId = widgets.createWidget(BetweenAppWidgetShortcuts.class, R.layout.appwidget_shortcuts);
        View widget = widgets.getViewFor(widgetId);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget); // on the launcher
        Taps.tap(widget.findViewById(R.id.appwidget_shortcuts_settings));

        AppWidgetConfigureActivity settings = Robolectric.buildActivity(AppWidgetConfigureActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Mint background and the phone call option, then OK.
        Taps.tap(settings.findViewById(R.id.appwidget_configure_radio_mint));
        Taps.tap(settings.findViewById(R.id.appwidget_configure_radio_telephone));
        Taps.tap(settings.findViewById(R.id.appwidget_configure_ok));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.bg_appwidget_mint, shadowOf(((ImageView) widget.findViewById(R.id.appwidget_shortcuts_background)).getDrawable()).getCreatedFromResId());
        // The configure screen opened again with the same intent shows the kept call option
        // checked.
        AppWidgetConfigureActivity again = Robolectric.buildActivity(AppWidgetConfigureActivity.class, settings.getIntent()).setup().get();
        assertTrue(((Checkable) again.findViewById(R.id.appwidget_configure_radio_telephone)).isChecked()); // shown as kept

        Taps.tap(widget.findViewById(R.id.appwidget_shortcuts_call)); // no partner number set yet
        Activity proxy = Robolectric.buildActivity(WidgetProxyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // With no partner number stored, the proxy sends the call to the partner number screen.
        Intent partner = shadowOf(proxy).getNextStartedActivity();
        assertEquals(WidgetSettingPartnerActivity.class.getName(), partner.getComponent().getClassName());
        Robolectric.buildActivity(WidgetSettingPartnerActivity.class, partner).setup();
    }

    @Test
    public void typeBWidgetOfANewCoupleAtItsSizeOpensTheProfileTheTalkAndThePartnerNumber() {
        TestCoupleApplication.signInCouple(); // no photo uploaded: the user has the server's default one
        Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // A type B widget for a couple with no uploaded photo.
        View widget = widgets.getViewFor(widgets.createWidget(BetweenWidgetTypeBProvider.class, R.layout.widget_layout_b));
        // Density converts the 250 × 110 dp layout size into pixels.
        float dp = app.getResources().getDisplayMetrics().density; // on the launcher's screen at its size (appwidget_type_b_info)
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget, new ViewGroup.LayoutParams((int) (250 * dp), (int) (110 * dp)));
        shadowOf(Looper.getMainLooper()).idle();

        Taps.tap(widget.findViewById(R.id.layoutProfile));
        Activity profile = Robolectric.buildActivity(WidgetProfileActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView name = (TextView) profile.findViewById(R.id.profile_card_name);
        // The profile card fills in the name after it loads, so the test waits for it.
        TestCoupleApplication.idleUntil(() -> "Mina".contentEquals(name.getText()));
        assertEquals("Mina", name.getText().toString());
        Taps.tap(widget.findViewById(R.id.buttonTalk));
        // The talk button starts the chat screen.
        assertEquals(ChattingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Taps.tap(widget.findViewById(R.id.buttonCall)); // no partner number yet
        // With no partner number stored, the call button opens the number screen.
        assertEquals(WidgetSettingPartnerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typeAWidgetAtItsSizeOpensTheProfileAndTheTalk() {
        TestCoupleApplication.signInCouple();
        Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(BetweenWidgetTypeAProvider.class, R.layout.widget_layout_a));
        // A type A widget laid out at 250 × 110 dp.
        float dp = app.getResources().getDisplayMetrics().density; // on the launcher's screen at its size (appwidget_type_a_info)
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget, new ViewGroup.LayoutParams((int) (250 * dp), (int) (110 * dp)));

        Taps.tap(widget.findViewById(R.id.layoutProfile));
        // The profile area starts the profile card, and the talk button starts the chat.
        assertEquals(WidgetProfileActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Taps.tap(widget.findViewById(R.id.buttonTalk));
        assertEquals(ChattingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void partnerNumberScreenOfTheWidgetTakesAContactAndSavesIt() {
        TestCoupleApplication.signInCouple();
        Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(BetweenWidgetTypeBProvider.class, R.layout.widget_layout_b));
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(widget); // on the launcher
        Taps.tap(widget.findViewById(R.id.buttonCall)); // no partner number yet
        WidgetSettingPartnerActivity partner = Robolectric.buildActivity(WidgetSettingPartnerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        EditText number = (EditText) partner.findViewById(R.id.setting_partner_phone);
        // The number field's hint is checked in English.
        assertEquals("Phone number", number.getHint().toString());

        // the device's contacts, with their picker: the partner's number picked there
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        // The filter matches ACTION_PICK for content URIs under the contacts authority, the same
        // kind of intent the screen sends.
        pick.addDataScheme("content");
        pick.addDataAuthority(ContactsContract.AUTHORITY, null);
        TestCoupleApplication.addScreen(app, new ComponentName("com.android.contacts", "com.android.contacts.activities.ContactSelectionActivity"), pick);
        // Contacts answers any query with one phone number.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Taps.tap(partner.findViewById(R.id.setting_partner_contacts));
        // The contacts button starts the picker for a result.
        Intent picker = shadowOf(partner).getNextStartedActivityForResult().intent;
        // The result points at data row 1, which the Contacts provider answers with its one
        // number.
        shadowOf(partner).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, 1)));
        // The number is shown with its dashes, as the provider returned it.
        assertEquals("010-1234-5678", number.getText().toString());
        Taps.tap(MenuItemCompat.getActionView(((Toolbar) partner.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_save)));
        TestCoupleApplication.idleUntil(partner::isFinishing);
        // The saved number has its dashes removed: "010-1234-5678" becomes "01012345678".
        assertEquals("01012345678", CoupleApplication.getInstance().getPartnerPhoneNumber()); // what the widget's call button dials
    }

    /** The device's wallpaper service, with no wallpaper set. */
    @Implements(WallpaperManager.class)
    public static class NoWallpaper {
        /**
         * Returns null, as a device with no wallpaper set does, so the widgets' wallpaper-based
         * colouring has nothing to draw from.
         */
        @Implementation
        protected Drawable getDrawable() {
            return null;
        }
    }

    /** The device's geocoder: every position lies at the addresses a test sets. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static, so a test sets it before the screen asks for addresses.
         */
        static List<Address> addresses;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the position and the limit and returns the list exactly as set.
            return addresses;
        }
    }

    /** The device's media scanner: a file is scanned at once, as the gallery's one photo. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Every file scanned gets media item 1, the gallery's one photo.
            callback.onScanCompleted(paths[0], Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/1"));
        }
    }

    /** The device's contacts: one phone number. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"010-1234-5678"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Reports every URI as a phone number item.
         */
        @Override public String getType(Uri uri) { return ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** The device's gallery: one photo in one folder. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by openHomePhotoPicker, then read in query and by Files for the size.
         */
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The columns cover the media fields, the bucket fields and a count.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "media_type", "datetaken",
                    "orientation", "width", "height", "bucket_id", "bucket_display_name", "count"});
            // A 64 × 96 JPEG image with orientation 0 and taken now, in bucket 7 named "Camera",
            // which holds 1 item.
            cursor.addRow(new Object[]{1, photo.getAbsolutePath(), "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                    System.currentTimeMillis(), 0, 64, 96, 7, "Camera", 1});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** A files app's documents: one photo, known by its name and size only. */
    public static class Files extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // The size is the real photo's length, so it matches the bytes registered under the
            // document URI.
            cursor.addRow(new Object[]{"picked.jpg", Gallery.photo.length()});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    private static View tile(RecyclerView photos) {
        // The first photo tile in the grid, or null while none is bound.
        return photos.findViewById(R.id.change_relationship_photo_item_image_view);
    }

    /** The widget's info as a launcher reads it: minWidth, minHeight, initialLayout, configure. */
    private static TypedArray widgetInfo(Application app, Class<?> provider) throws Exception {
        // The provider's receiver info with GET_META_DATA gives the resource id of its widget info
        // XML.
        XmlResourceParser parser = app.getResources().getXml(app.getPackageManager().getReceiverInfo(new ComponentName(app, provider),
                PackageManager.GET_META_DATA).metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // The two next() calls put the parser on the info's root element so its attributes can be
        // read.
        parser.next();
        parser.next();
        // Indexes follow this array: 0 is minWidth, 1 is minHeight, 2 is initialLayout, 3 is
        // configure.
        return app.getResources().obtainAttributes(Xml.asAttributeSet(parser),
                new int[]{android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout, android.R.attr.configure});
    }

    private static String widgetText(ShadowAppWidgetManager widgets, int widgetId, int viewId) {
        // Reads the widget's current view, so it sees the most recent update.
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    private static void serverPost(String path, String token, String form) throws Exception {
        // The path's leading slash is dropped before it is joined to the server's base URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(TestCoupleApplication.server.baseUrl() + path.substring(1)).openConnection();
        // Asking for output switches the connection from GET to POST.
        connection.setDoOutput(true);
        // The session token goes in the authorization header the server reads.
        connection.setRequestProperty("x-between-authorization", token);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request, and anything but 200 fails the test.
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * Looks only at rows laid out at the moment, so a row scrolled out of view counts as not
     * shown.
     */
    private static boolean shows(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.home_anniversary_item_title);
            // An empty title matches a row whose text is still empty, which is how the share setup
            // checks that no row is left unbound.
            if (row != null && title.equals(((TextView) row).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private static String serverGet(String path, String token) throws Exception {
        // The path is joined the same way as in serverPost, and the request is a plain GET.
        HttpURLConnection connection = (HttpURLConnection) new URL(TestCoupleApplication.server.baseUrl() + path.substring(1)).openConnection();
        connection.setRequestProperty("x-between-authorization", token);
        // Returns the whole response body as UTF-8 text, so a test can search it for a title or a
        // city.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
