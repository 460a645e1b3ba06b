/*
 * End-to-end Robolectric tests of the moments and news tabs, plus one model-level test. Each test
 * signs a couple in with TestCoupleApplication, seeds data by posting forms to the local server,
 * builds MainActivity and the screens it starts, taps through them, and waits with idleUntil for
 * asynchronous work. Results are checked either on screen or by reading the server back with get.
 * Robolectric does not launch started activities or deliver their results, so nextStarted takes
 * each started Intent and the test builds the next screen from it by hand. DeviceMedia's static
 * photoPath and the Realm folders row are state shared beyond a single test.
 */
package kr.co.talvatix.android.couple.feature.moment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.gallery.MomentGalleryActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.moment.main.MomentFragment;
import kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderFragment;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxActivity;
import kr.co.talvatix.android.couple.feature.moment.story.MomentStoryActivity;
import kr.co.talvatix.android.couple.feature.moment.swipe.MomentSwipeActivity;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadEditActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.service.MomentUploadService;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.stub.server.NotificationRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class MomentTabTest {

    @Test
    public void momentsTabShowsTheCouplesStoriesFromTheServer() throws Exception {
        // Every test starts from a signed-in couple whose relationshipId and accessToken address
        // the server routes used below.
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Seeding through HTTP before MainActivity exists means the tab has to fetch the memo on
        // its own, not receive it from the app.
        post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/memos", couple.accessToken, "content=first+memo");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        // The moments content lives in a child fragment of this tab fragment, so it is looked up
        // through the tab's child fragment manager.
        MainTabFragment tabs = (MainTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_tab_fragment);
        TestCoupleApplication.idleUntil(() -> false);
        Fragment shown = tabs.getChildFragmentManager().findFragmentById(R.id.main_tab_content);
        assertTrue(shown instanceof MomentFragment);

        // The first recycler_view under the moment fragment's view is the stories list. Its
        // adapter count is the number of stories.
        RecyclerView stories = (RecyclerView) shown.getView().findViewById(R.id.recycler_view);
        // Fetching is asynchronous, so the count is awaited before it is asserted. Asserting
        // straight away would race the network call.
        TestCoupleApplication.idleUntil(() -> stories.getAdapter().getItemCount() == 1);
        assertEquals(1, stories.getAdapter().getItemCount());

        Taps.tap(main.findViewById(R.id.tab_indicator_home)); // a moment added meanwhile shows when the tab shows again
        // The date is set to today minus one year, at midnight UTC. If the seeded date were today
        // instead, the memo would fall into the same story as the first one and the count would
        // stay at 1.
        post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/memos", couple.accessToken,
                "content=a+year+ago&date=" + java.time.LocalDate.now().minusYears(1) + "T00:00:00.000Z");
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        // Reaching 2 shows that showing the tab again triggers a fresh fetch. Stale cached stories
        // would leave the count at 1.
        TestCoupleApplication.idleUntil(() -> stories.getAdapter().getItemCount() == 2);
        assertEquals(2, stories.getAdapter().getItemCount());

        ((ViewPager) main.findViewById(R.id.moment_view_pager)).setCurrentItem(1);
        // folders() returns null until the folders page has stored its row in Realm, so it is
        // checked for null before the memo count is read.
        TestCoupleApplication.idleUntil(() -> folders() != null && folders().getModel().getMemosCount() == 2);
        assertEquals(2, folders().getModel().getMemosCount());
    }

    @Test
    public void memoryBoxOpenedFromTheFoldersShowsAMemoryOfThisDay() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // This memo is dated one year back so the memory box, which the test name says shows
        // memories of this day, has an entry to list.
        post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/memos", couple.accessToken,
                "content=a+year+ago&date=" + java.time.LocalDate.now().minusYears(1) + "T00:00:00.000Z");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        // The second tab button only exists once the moments tab has inflated its layout.
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.tab_button_second) != null);
        Taps.tap(main.findViewById(R.id.tab_button_second)); // the folders
        ViewPager pages = (ViewPager) main.findViewById(R.id.moment_view_pager);
        // Idling the main looper for one second lets the pager's switch to the folders page run
        // its queued work.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        pages.computeScroll(); // the pager's scroll ends as the screen draws
        pages.computeScroll();
        // A one-element array lets the wait condition lambda hand back the fragment, because a
        // lambda can only capture effectively final locals.
        MomentFolderFragment[] folders = new MomentFolderFragment[1];
        TestCoupleApplication.idleUntil(() -> {
            // The lookup walks main tab fragment, then its content fragment, then that fragment's
            // children, which include the pager pages. A folders page is taken only once its view
            // exists, because the pager can create the fragment before its view.
            for (Fragment f : ((MainTabFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_tab_fragment))
                    .getChildFragmentManager().findFragmentById(R.id.main_tab_content).getChildFragmentManager().getFragments()) {
                if (f instanceof MomentFolderFragment && f.getView() != null) folders[0] = (MomentFolderFragment) f;
            }
            return folders[0] != null;
        });

        // Tapping the first folder cell starts MemoryBoxActivity, which is then built from the
        // captured Intent.
        clickFirstItem(folders[0].getView().findViewById(R.id.recycler_view));
        MemoryBoxActivity box = Robolectric.buildActivity(MemoryBoxActivity.class, nextStarted(main, MemoryBoxActivity.class)).setup().get();
        android.widget.ListView list = (android.widget.ListView) box.findViewById(R.id.listview);
        // The list's adapter is wrapped in a HeaderViewListAdapter, the wrapper ListView uses when
        // it has header or footer views, so the memories adapter is unwrapped to count real rows.
        // The cast fails if the list has neither.
        android.widget.ListAdapter memories = ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Both conditions are required: the adapter holding one memory, and the ListView having
        // laid out at least one row that getChildAt(0) can return.
        TestCoupleApplication.idleUntil(() -> memories.getCount() == 1 && list.getChildCount() > 0);
        View row = list.getChildAt(0);
        android.widget.TextView text = (android.widget.TextView) row.findViewById(R.id.top_item_1).findViewById(R.id.text);
        // The form value "a+year+ago" decodes to "a year ago", so the row shows the posted memo's
        // content.
        assertEquals("a year ago", text.getText().toString());
    }

    @Test
    public void newsTabWithNothingNewShowsItsEmptyMessage() {
        // Nothing is seeded, so the news tab has no items and has to fall back to its empty-state
        // description.
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_notification));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.text_empty_desc) != null
                && main.findViewById(R.id.text_empty_desc).isShown());
        assertTrue(main.findViewById(R.id.text_empty_desc).isShown());
    }

    @Test
    public void memoNotificationOpensTheMemoFetchedIntoItsDetail() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        String memo = post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/memos", couple.accessToken, "content=first+memo");
        // Pulls moment_id from the JSON reply. For example, a body containing "moment_id":"m7"
        // yields m7. If there is no match, replaceAll returns the whole body unchanged. Because .
        // does not cross line breaks, this relies on a single-line body.
        String momentId = memo.replaceAll(".*\"moment_id\":\"([^\"]+)\".*", "$1");
        // The reference entry ties the notification to the memo's moment, so opening the
        // notification has a moment to fetch.
        NotificationRoutes.add(TestCoupleApplication.server.state(), couple.me, couple.partner, "REL_MEMO",
                "{partner} left you a memo", "partner", "Jun").put("reference", momentId);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_notification));
        // The test waits for exactly one row, the notification added above, before clicking it.
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.notification_list) != null
                && ((android.widget.ListView) main.findViewById(R.id.notification_list)).getChildCount() == 1);
        android.widget.ListView notifications = (android.widget.ListView) main.findViewById(R.id.notification_list);
        // performItemClick runs the list's item click listener just as a tap on row 0 would.
        notifications.performItemClick(notifications.getChildAt(0), 0, notifications.getItemIdAtPosition(0));
        MomentDetailActivity detail = Robolectric.buildActivity(MomentDetailActivity.class, nextStarted(main, MomentDetailActivity.class)).setup().get();

        View items = detail.findViewById(R.id.moment_detail_view).findViewById(R.id.recycler_view);
        // The detail screen has to fetch the moment named in the notification, so the test waits
        // until the memo's text is visible somewhere in its recycler.
        TestCoupleApplication.idleUntil(() -> showsText(items, "first memo"));
        assertTrue(showsText(items, "first memo"));
    }

    @Test
    public void memoWrittenFromTheTabReachesTheServer() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // The controller is kept so the main screen can be paused and resumed around the memo
        // editor, as it would be on a device.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.moment_add_btn) != null);

        Taps.tap(main.findViewById(R.id.moment_add_btn));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.box_memo) != null);
        Taps.tap(main.findViewById(R.id.box_memo));
        // The Intent is captured before pausing, because nextStarted reads what the main activity
        // has started so far.
        Intent memoIntent = nextStarted(main, MemoEditActivity.class);

        screen.pause(); // the memo's screen comes over the tab
        MemoEditActivity memo = Robolectric.buildActivity(MemoEditActivity.class, memoIntent).setup().get();
        ((EditText) memo.findViewById(R.id.memo_content_edittext)).setText("buy flowers");
        Taps.tap(memo.findViewById(R.id.menu_post));
        // The editor finishes itself once posting is done, so isFinishing marks the moment the
        // server should hold the memo.
        TestCoupleApplication.idleUntil(memo::isFinishing);

        String folders = get(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/folders", couple.accessToken);
        // The folders reply is passed as the assertion message so a failure shows what the server
        // actually stored.
        assertTrue(folders, folders.contains("buy flowers"));
        assertTrue(memo.isFinishing());
        screen.resume(); // back on the tab, the memo's story shows
        RecyclerView stories = (RecyclerView) main.findViewById(R.id.moment_view_pager).findViewById(R.id.recycler_view);
        TestCoupleApplication.idleUntil(() -> stories.getAdapter().getItemCount() == 1);
        assertEquals(1, stories.getAdapter().getItemCount());
    }

    @Test
    public void commentLikeAndEditOfAMemoOpenedFromItsStoryReachTheServer() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/memos", couple.accessToken, "content=first+memo");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.moment_view_pager) != null);

        clickFirstItem(main.findViewById(R.id.moment_view_pager).findViewById(R.id.recycler_view));
        MomentStoryActivity story = Robolectric.buildActivity(MomentStoryActivity.class, nextStarted(main, MomentStoryActivity.class)).setup().get();
        clickFirstItem(story.findViewById(R.id.recycler_view));
        // The Intent is kept because its EXTRA_MOMENT_ID names the moment whose comments and like
        // are then read from the server.
        Intent detailIntent = nextStarted(story, MomentDetailActivity.class);
        MomentDetailActivity detail = Robolectric.buildActivity(MomentDetailActivity.class, detailIntent).setup().get();

        ((EditText) detail.findViewById(R.id.keyboard_content_edit_text)).setText("so sweet");
        Taps.tap(detail.findViewById(R.id.keyboard_send_button));
        String momentId = detailIntent.getStringExtra(MomentDetailActivity.EXTRA_MOMENT_ID);
        // Comments are addressed by moment id alone, with no relationship id in the path.
        String url = TestCoupleApplication.server.baseUrl() + momentId + "/comments";
        // The send clears the input field, and the test waits for that emptied field before
        // reading the server.
        TestCoupleApplication.idleUntil(() -> ((EditText) detail.findViewById(R.id.keyboard_content_edit_text)).length() == 0);
        String comments = get(url, couple.accessToken);
        assertTrue(comments, comments.contains("so sweet"));

        // This recycler is cast to the support-library RecyclerView, unlike the androidx one used
        // for the other lists.
        android.support.v7.widget.RecyclerView items = (android.support.v7.widget.RecyclerView)
                detail.findViewById(R.id.moment_detail_view).findViewById(R.id.recycler_view);
        // Waiting for the text checks that the comment also appears on screen, not only on the
        // server.
        TestCoupleApplication.idleUntil(() -> showsText(items, "so sweet")); // the comment, stored, shows under the memo
        assertTrue(showsText(items, "so sweet"));
        // Adapter position 0 holds the memo itself, so its star button likes the moment.
        Taps.tap(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_moment_star_button));
        String moment = TestCoupleApplication.server.baseUrl() + momentId + "/v2";
        // The /v2 moment reply is polled until it contains a like object, because the like is sent
        // asynchronously.
        TestCoupleApplication.idleUntil(() -> get(moment, couple.accessToken).contains("\"like\":{"));
        assertTrue(get(moment, couple.accessToken), get(moment, couple.accessToken).contains("\"like\":{"));

        Taps.tap(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_moment_more_button));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        MemoEditActivity edit = Robolectric.buildActivity(MemoEditActivity.class, nextStarted(detail, MemoEditActivity.class)).setup().get();
        EditText content = (EditText) edit.findViewById(R.id.memo_content_edittext);
        // The editor has to come prefilled with the memo's current text before it is replaced.
        assertEquals("first memo", content.getText().toString());
        content.setText("second memo");
        Taps.tap(edit.findViewById(R.id.menu_post));
        TestCoupleApplication.idleUntil(edit::isFinishing);
        assertTrue(get(moment, couple.accessToken), get(moment, couple.accessToken).contains("second memo"));
    }

    @Test
    public void commentAddedToAMemoWithoutCommentsIsKept() {
        // Model-only test with no server: a memo whose comment count is 0 still has to keep a
        // comment added to its moment.
        CMemo memo = new CMemo();
        memo.setCommentCount(0);
        CMoment moment = new CMoment();
        moment.setMemo(memo);
        CComment comment = new CComment();
        comment.setMessage("so sweet");
        moment.addComment(comment);
        assertEquals(Collections.singletonList(comment), moment.getComments().getItems());
        // One comment added to a count of 0 gives a count of 1.
        assertEquals(1, moment.getCommentCount());
    }

    @Test
    public void photoPickedOnTheDeviceIsUploadedAsAMomentWithTheNotification() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // A temporary file holds four fixed bytes. Those same bytes are later compared with what
        // the server serves back for the uploaded photo.
        File photo = File.createTempFile("pick", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        // photoPath is set before the provider is registered, because DeviceMedia.query reads it
        // on every query.
        DeviceMedia.photoPath = photo.getPath();
        // Registering under the "media" authority, the authority of the platform MediaStore, makes
        // the gallery's media queries land on DeviceMedia.
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.moment_add_btn) != null);

        Taps.tap(main.findViewById(R.id.moment_add_btn));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.box_photo) != null);
        Taps.tap(main.findViewById(R.id.box_photo));
        Intent galleryIntent = nextStarted(main, MomentGalleryActivity.class);
        MomentGalleryActivity gallery = Robolectric.buildActivity(MomentGalleryActivity.class, galleryIntent).setup().get();
        // The provider returns one row, so the first grid cell is that photo.
        clickFirstItem(gallery.findViewById(R.id.item_grid_view));
        Taps.tap(((ThemeToolbar) gallery.findViewById(R.id.toolbar)).getToolbarContent().getRightButton());
        // Robolectric does not deliver activity results, so the gallery's result is handed to the
        // main screen by hand to move the flow to the upload editor.
        shadowOf(main).receiveResult(galleryIntent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());

        Intent editIntent = nextStarted(main, MomentUploadEditActivity.class);
        MomentUploadEditActivity edit = Robolectric.buildActivity(MomentUploadEditActivity.class, editIntent).setup().get();
        Taps.tap(((ThemeToolbar) edit.findViewById(R.id.toolbar)).getToolbarContent().getRightButton());
        // Handing over the editor's result makes the main screen start the upload service.
        shadowOf(main).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        Intent upload = shadowOf(main).getNextStartedService();
        while (!MomentUploadService.class.getName().equals(upload.getComponent().getClassName())) {
            upload = shadowOf(main).getNextStartedService(); // past the main screen's knock of the push service
        }
        MomentUploadService service = Robolectric.buildService(MomentUploadService.class, upload).create().get();
        // The service is created and started by hand, with flags 0 and start id 1, because
        // Robolectric does not run started services on its own.
        service.onStartCommand(upload, 0, 1);
        String url = TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/folders";
        // The folders reply is polled until its photos data array has at least one entry, which
        // means the upload reached the server.
        TestCoupleApplication.idleUntil(() -> get(url, couple.accessToken).contains("\"photos\":{\"data\":[{"));
        assertTrue(get(url, couple.accessToken), get(url, couple.accessToken).contains("\"photos\":{\"data\":[{"));
        // (?s) lets . cross line breaks, and the lazy .*? takes the first source after the first
        // photos entry. For example, "photos":{"data":[{"source":"p.jpg"}]} yields p.jpg.
        String source = get(url, couple.accessToken).replaceAll("(?s).*\"photos\":\\{\"data\":\\[\\{.*?\"source\":\"([^\"]+)\".*", "$1");
        try (InputStream served = new URL(source).openStream()) { // the photo's file serves what was uploaded
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.readAllBytes());
        }
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        String done = main.getString(R.string.description_upload_done);
        // The title must equal the upload-done string while exactly one notification is posted.
        // Any other count makes shownTitle return null.
        TestCoupleApplication.idleUntil(() -> done.equals(shownTitle(notifications)));
        assertEquals(done, shownTitle(notifications));
        RecyclerView stories = (RecyclerView) main.findViewById(R.id.moment_view_pager).findViewById(R.id.recycler_view);
        TestCoupleApplication.idleUntil(() -> stories.getAdapter().getItemCount() == 1); // the tab, still shown, shows the photo's story
        assertEquals(1, stories.getAdapter().getItemCount());
    }

    @Test
    public void folderChoiceOfTheAddButtonAndAFoldersGridOpen() {
        TestCoupleApplication.signInCouple();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.moment_add_btn) != null);
        Taps.tap(main.findViewById(R.id.moment_add_btn));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.box_folder) != null);
        Taps.tap(main.findViewById(R.id.box_folder));
        FolderAddHostActivity host = Robolectric.buildActivity(FolderAddHostActivity.class,
                nextStarted(main, FolderAddHostActivity.class)).setup().get();
        MomentFolderUploadActivity upload = Robolectric.buildActivity(MomentFolderUploadActivity.class,
                nextStarted(host, MomentFolderUploadActivity.class)).setup().get();
        assertTrue(upload.findViewById(R.id.recycler_view).isShown());

        // The grid that a folder's cell in the folders tab opens (the local server lists no folders to tap).
        MomentFolderGridActivity grid = Robolectric.buildActivity(MomentFolderGridActivity.class,
                new Intent(main, MomentFolderGridActivity.class).putExtra("extra_folder_id", "1")).setup().get();
        assertTrue(grid.findViewById(R.id.recycler_view).isShown());
    }

    /**
     * Returns the title only when a single notification is shown, so a lingering second
     * notification keeps the caller's wait from succeeding.
     */
    private static String shownTitle(NotificationManager notifications) {
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // String.valueOf turns a missing title into the text "null" rather than null.
        return shown.size() == 1 ? String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)) : null;
    }

    /** The device's media store holding one photo. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself, so tests pass the photo's path
         * through this field. It stays set after the test that assigned it.
         */
        static String photoPath;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns the same one-row cursor, whatever uri, projection, selection or
            // order is passed.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "mime_type", "media_type", "datetaken", "_data",
                    "orientation", "width", "height"});
            // Row values are id 1, a jpeg mime type, the current time as date taken, photoPath as
            // data, orientation 0, and a 4 by 4 size.
            cursor.addRow(new Object[]{1, "image/jpeg", 1, System.currentTimeMillis(), photoPath, 0, 4, 4});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored: insert returns null and delete and update report 0 rows, so the
            // media store only ever holds the one photo.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void swipeViewerOpensAtThePhotoPickedInItsStory() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        // Two photos posted one after another. The tests expect them to land in one story, which
        // the pager count of 2 below relies on.
        post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/photos", couple.accessToken, "reference=first");
        post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/photos", couple.accessToken, "reference=second");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.moment_view_pager) != null);

        clickFirstItem(main.findViewById(R.id.moment_view_pager).findViewById(R.id.recycler_view));
        MomentStoryActivity story = Robolectric.buildActivity(MomentStoryActivity.class, nextStarted(main, MomentStoryActivity.class)).setup().get();
        // Position 1 is tapped so the viewer has to open at a non-zero page, which tells a correct
        // start page apart from the default.
        clickItem(story.findViewById(R.id.recycler_view), 1);
        MomentSwipeActivity swipe = Robolectric.buildActivity(MomentSwipeActivity.class, nextStarted(story, MomentSwipeActivity.class)).setup().get();

        ViewPager pager = (ViewPager) swipe.findViewById(R.id.moment_image_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The current item has to be 1, the tapped photo, rather than the pager's default of 0.
        assertEquals(1, pager.getCurrentItem());
        String second = swipe.getCurrentMoment().getId();
        String source = swipe.getCurrentMoment().getPhoto().getFile().getSource();
        // Asserting the .jpg ending first keeps the check below from matching an empty or
        // unrelated source.
        assertTrue(source.endsWith(".jpg")); // the photo's image, which its page asks the image pipeline for
        boolean asked = false;
        // The pager keeps neighbouring pages as children, so every child is scanned and |= records
        // whether any drawee's controller names the source.
        for (int i = 0; i < pager.getChildCount(); i++) {
            asked |= pager.getChildAt(i) instanceof SimpleDraweeView && String.valueOf(((SimpleDraweeView) pager.getChildAt(i)).getController()).contains(source);
        }
        assertTrue(asked);
        pager.setCurrentItem(0);
        // Moving to page 0 must change the current moment, which shows getCurrentMoment follows
        // the pager.
        assertTrue(!second.equals(swipe.getCurrentMoment().getId()));
    }

    @Test
    public void storiesRowsAndTheStorysHeaderShowTheirMainPhotos() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        String base = TestCoupleApplication.server.baseUrl();
        String older = post(base + couple.relationshipId + "/photos", couple.accessToken, "reference=first");
        post(base + older.replaceAll(".*\"moment_id\":\"([^\"]+)\".*", "$1") + "/edit", couple.accessToken,
                "date=" + java.time.LocalDate.now().minusDays(2) + "T00:00:00.000Z"); // into a story two days before
        String newer = post(base + couple.relationshipId + "/photos", couple.accessToken, "reference=second");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.moment_view_pager) != null);

        RecyclerView stories = (RecyclerView) main.findViewById(R.id.moment_view_pager).findViewById(R.id.recycler_view);
        // Waiting for the holder at position 1 ensures both rows are laid out before their photo
        // views are read.
        TestCoupleApplication.idleUntil(() -> stories.getAdapter().getItemCount() == 2 && stories.findViewHolderForAdapterPosition(1) != null);
        String[] sources = {source(newer), source(older)}; // newest story first
        for (int i = 0; i < 2; i++) { // each row asks the image pipeline for its story's main photo
            // asked returns the drawee controller's text, which has to contain the story's main
            // photo source.
            String asked = asked(stories.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.moment_photo));
            assertTrue(asked, asked.contains(sources[i]));
        }
        clickFirstItem(stories);
        MomentStoryActivity story = Robolectric.buildActivity(MomentStoryActivity.class, nextStarted(main, MomentStoryActivity.class)).setup().get();
        // The header container's first child is the story's photo view.
        View header = ((android.view.ViewGroup) story.findViewById(R.id.moment_story_photo_main_moment)).getChildAt(0); // its photo
        TestCoupleApplication.idleUntil(() -> asked(header).contains(sources[0]));
        assertTrue(asked(header), asked(header).contains(sources[0]));
    }

    @Test
    public void photosFolderCellsAskForTheirPhotos() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        String photo = post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/photos", couple.accessToken, "reference=first");
        // Blocking on the folders fetch stores the folders before the screen opens, so it can read
        // them without a network wait.
        Component.get().momentController().fetchFolders().toBlocking().single(); // stored as the folders tab stores them
        ActivityController<MomentMediaFolderActivity> controller = Robolectric.buildActivity(MomentMediaFolderActivity.class);
        // The theme is set on the uncreated activity because setup runs onCreate, which inflates
        // the layout with whatever theme is already in place.
        controller.get().setTheme(R.style.CoupleTheme_NoActionBar); // the theme its sibling folder screens have (no manifest entry gives it one)
        MomentMediaFolderActivity folder = controller.setup().get();
        android.support.v7.widget.RecyclerView grid = (android.support.v7.widget.RecyclerView) folder.findViewById(R.id.recycler_view);
        TestCoupleApplication.idleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        String asked = asked(grid.findViewHolderForAdapterPosition(0).itemView);
        // The first cell's photo view has to ask for the posted photo's source.
        assertTrue(asked, asked.contains(source(photo)));
    }

    private static String source(String photo) {
        // The lazy .*? makes this the first "source" in the reply, and without (?s) it needs a
        // single-line body. For example, "source":"a.jpg" yields a.jpg. If there is no match, the
        // whole text comes back unchanged.
        return photo.replaceAll(".*?\"source\":\"([^\"]+)\".*", "$1");
    }

    /** What the photo view asks the image pipeline for (a view that is no drawee asks for nothing). */
    private static String asked(View photo) {
        // For a drawee, the controller's string is what gets matched. For any other view, the
        // view's own string is returned, so the caller's contains check does not throw.
        return photo instanceof SimpleDraweeView ? String.valueOf(((SimpleDraweeView) photo).getController()) : String.valueOf(photo);
    }

    @Test
    public void storyDescriptionEditedFromItsScreenReachesTheServer() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/photos", couple.accessToken, "reference=first");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.moment_view_pager) != null);

        clickFirstItem(main.findViewById(R.id.moment_view_pager).findViewById(R.id.recycler_view));
        // The Intent is kept for its extra_moment_story_id, which addresses the story on the
        // server afterwards.
        Intent storyIntent = nextStarted(main, MomentStoryActivity.class);
        MomentStoryActivity story = Robolectric.buildActivity(MomentStoryActivity.class, storyIntent).setup().get();
        RecyclerView moments = (RecyclerView) story.findViewById(R.id.recycler_view);
        // The story's single moment has to be loaded before the edit button leads to an editor
        // with content.
        TestCoupleApplication.idleUntil(() -> moments.getAdapter().getItemCount() == 1);
        Taps.tap(story.findViewById(R.id.moment_story_edit_button));
        MomentStoryEditActivity edit = Robolectric.buildActivity(MomentStoryEditActivity.class,
                nextStarted(story, MomentStoryEditActivity.class)).setup().get();

        ((EditText) edit.findViewById(R.id.description_edit_text)).setText("our picnic");
        Taps.tap(edit.findViewById(R.id.fragment_photo_story_edit_save));
        TestCoupleApplication.idleUntil(edit::isFinishing);
        // The story is read back through its id plus /v2, the same route used for a moment's like
        // and memo.
        String url = TestCoupleApplication.server.baseUrl() + storyIntent.getStringExtra("extra_moment_story_id") + "/v2";
        assertTrue(get(url, couple.accessToken), get(url, couple.accessToken).contains("our picnic"));
    }

    @Test
    public void storyEditClosedWhileSavingClosesItsProgressDialog() throws Exception {
        TestCoupleApplication.Couple couple = TestCoupleApplication.signInCouple();
        post(TestCoupleApplication.server.baseUrl() + couple.relationshipId + "/photos", couple.accessToken, "reference=first");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.tap(main.findViewById(R.id.tab_indicator_moments));
        TestCoupleApplication.idleUntil(() -> main.findViewById(R.id.moment_view_pager) != null);
        clickFirstItem(main.findViewById(R.id.moment_view_pager).findViewById(R.id.recycler_view));
        MomentStoryActivity story = Robolectric.buildActivity(MomentStoryActivity.class, nextStarted(main, MomentStoryActivity.class)).setup().get();
        RecyclerView moments = (RecyclerView) story.findViewById(R.id.recycler_view);
        TestCoupleApplication.idleUntil(() -> moments.getAdapter().getItemCount() == 1);
        Taps.tap(story.findViewById(R.id.moment_story_edit_button));
        MomentStoryEditActivity edit = Robolectric.buildActivity(MomentStoryEditActivity.class,
                nextStarted(story, MomentStoryEditActivity.class)).setup().get();

        // Saving without editing is enough to show the progress dialog while the request is in
        // flight.
        Taps.tap(edit.findViewById(R.id.fragment_photo_story_edit_save));
        Dialog progress = ShadowDialog.getLatestDialog();
        // The dialog has to be a CoupleProgressDialog and visible before the screen is closed, or
        // the check below would pass trivially.
        assertTrue(progress instanceof CoupleProgressDialog && progress.isShowing());
        // Finishing the editor while the request is still pending tests that the dialog is
        // dismissed and not left behind by the closed screen.
        edit.finish(); // the screen closes before the server's answer comes in
        TestCoupleApplication.idleUntil(() -> !progress.isShowing());

        assertFalse(progress.isShowing());
    }

    /** Waits for the list's first item, lays the list out and taps the item as a person does. */
    private static void clickFirstItem(View list) {
        // Position 0 is the first item. See clickItem for the waiting and tap.
        clickItem(list, 0);
    }

    /**
     * Casts to the androidx RecyclerView, so it only accepts lists of that class. It waits until
     * the holder at the position is laid out, then taps its item view.
     */
    private static void clickItem(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        TestCoupleApplication.idleUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        Taps.tap(recycler.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Whether a text view under the view shows the text. */
    private static boolean showsText(View view, String text) {
        // isShown requires the view and all its ancestors to be visible. contentEquals compares
        // the characters even when the shown text is a styled span rather than a String.
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        // Depth-first search of every child. Any view that is not a ViewGroup ends the loop at
        // once.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (showsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The next activity the screen starts of the given class, skipping the others it starts on the way. */
    static Intent nextStarted(android.app.Activity from, Class<? extends android.app.Activity> type) {
        // TestCoupleApplication.nextStarted is expected to return null when no activity of that
        // class was started. The assertion turns that into a failure whose message is "null".
        Intent started = TestCoupleApplication.nextStarted(from, type);
        assertTrue(String.valueOf(started), started != null);
        return started;
    }

    private static RFoldersResponseView folders() {
        // Looks up the folders row stored under MomentController.FOLDERS_KEY and returns null
        // while none has been stored.
        return Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration()).where(RFoldersResponseView.class)
                .equalTo("key", MomentController.FOLDERS_KEY).findFirst();
    }

    private static String get(String url, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Every server call carries the access token in this header, which the routes use to
            // identify the couple.
            connection.setRequestProperty("x-between-authorization", token);
            try (InputStream in = connection.getInputStream()) {
                // The body is decoded as UTF-8 so replies are compared as text.
                return new String(in.readAllBytes(), "UTF-8");
            }
        } catch (Exception e) {
            // Failures, including an error status that makes getInputStream throw, are rethrown
            // unchecked so get can be used inside wait conditions and assertion messages without a
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    private static String post(String url, String token, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Enabling output makes HttpURLConnection send the request as a POST with the form as its
        // body.
        connection.setDoOutput(true);
        connection.setRequestProperty("x-between-authorization", token);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        // Anything other than 200 fails the test at the seeding step, before a confusing failure
        // later on.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            // The reply body is returned so callers can pull ids such as moment_id out of it.
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
