package kr.co.talvatix.android.couple.feature.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.Taps;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.stub.server.CommunityRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The community board of a signed-in user, opened through its between://community links, against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class CommunityTest {

    /**
     * Shared counter behind every seeded id. Each helper takes the next value and adds its own
     * offset: none for posts, 500 for members, 700 for comments, 900 for signed-in users. In a
     * fresh run, post, then member, then comment give 1, 502 and 703. The static counter is never
     * reset, so ids differ across all tests in one run; member and comment ids stay in separate
     * ranges only while the counter is below 200.
     */
    private static long ids = 1;

    /**
     * Builds a map from alternating key/value arguments, keeping insertion order. A repeated key
     * keeps its last value.
     */
    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            // Keys must be Strings and the argument count even: an odd count runs past the array
            // on the last key, and a non-String key fails the cast.
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> image() {
        // One 100x100 image whose source URL is built from the stub server's base URL, in the same
        // nested shape used for post covers and comment images.
        return map("images", Collections.singletonList(map("source", TestCoupleApplication.server.baseUrl() + "community/images/none.jpg",
                "width", 100, "height", 100)));
    }

    /** A post on the server's board. */
    private static long post(String title) {
        // Post ids use the counter without an offset, so they are the smallest seeded ids.
        long id = ids++;
        // Inserted at index 0, so the post seeded last is first in POSTS.
        CommunityRoutes.POSTS.add(0, map("id", id, "title", title, "cover_image", image()));
        return id;
    }

    /** Another member of the board, with their nickname. */
    private static long member(String username) {
        long id = 500 + ids++;
        // Stored under an "other-" key, unlike the signed-in user, whom signIn stores under the
        // session's account id.
        CommunityRoutes.USERS.put("other-" + id, map("id", id, "username", username, "created_at", 0L));
        return id;
    }

    /** A comment that someone wrote on a post, with an image if asked. */
    private static long comment(long postId, long authorId, String message, boolean withImage) {
        long id = 700 + ids++;
        // created_at is the current wall-clock time in milliseconds, unlike the fixed 0 given to
        // seeded users.
        Map<String, Object> comment = map("id", id, "post_id", postId, "author_id", authorId, "message", message,
                "created_at", System.currentTimeMillis());
        // The image key is absent, not null, on a comment without an image.
        if (withImage) {
            comment.put("image", image());
        }
        // Keyed by its id, so tests can read the same entry back later, for example to check its
        // deleted_at.
        CommunityRoutes.COMMENTS.put(id, comment);
        return id;
    }

    /** Signs a couple in; the signed-in user already has the board's nickname when one is given. */
    private static Object signIn(String nickname) {
        // Signs the couple in, then resolves the access token through the server's session state
        // to get the account id that keys this user in USERS.
        String accountId = TestCoupleApplication.server.state()
                .sessionByToken(TestCoupleApplication.signInCouple().accessToken).accountId;
        Object userId = 900 + ids++;
        // With a null nickname, no board user is stored, so the account starts without a community
        // profile; joinWithANicknameAndReadThePosts relies on this to reach registration.
        if (nickname != null) {
            CommunityRoutes.USERS.put(accountId, map("id", userId, "username", nickname, "created_at", 0L));
        }
        // The account id is returned, not the board user id; tests read the board id back through
        // USERS.get(accountId).get("id").
        return accountId;
    }

    private static Intent nextStarted(Activity from, Class<? extends Activity> screen) {
        Intent found = TestCoupleApplication.nextStarted(from, screen);
        // Fails with the screen's simple name rather than passing null on to open or start.
        assertNotNull(screen.getSimpleName() + " was not started", found);
        return found;
    }

    /** The screens a test opened, closed after it: an answer that comes late then ends at their lifecycle. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume before the controller is
        // recorded.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Destroys in reverse order of opening, so a screen goes before the screen it was started
        // from, ending with the launcher.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).destroy();
        }
        // OPENED is static and shared by every test, so it must be emptied or the next test would
        // destroy these controllers again.
        OPENED.clear();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = open(screen, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // its first frame lays the screen out
        return activity;
    }

    /**
     * Opens a between://community link as the app is opened with it: launcher, main screen, community. The board
     * fetches its member in the background once logged in (the comments need it), before a person gets to tap on.
     */
    private static CommunityMainActivity openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        LaunchActivity launch = open(LaunchActivity.class, view);
        // Each screen is opened with the exact intent its predecessor started, so the link's data
        // travels as it would on a device.
        MainActivity main = open(MainActivity.class, nextStarted(launch, MainActivity.class));
        CommunityMainActivity community = start(CommunityMainActivity.class, nextStarted(main, CommunityMainActivity.class));
        // Returns only after the community user state is set, so tests never tap before the
        // logged-in member is known.
        TestCoupleApplication.idleUntil(() -> UserStates.COMMUNITY_USER.get(Component.get().stateCtx()) != null);
        return community;
    }

    /** Shows the community's tab (BOARD, PROFILE or INTRO) once the login has made the tabs, as a tap on its indicator does. */
    private static void showTab(CommunityMainActivity community, String tag) {
        // The tab host cannot switch by tag before the login has created the tabs; the indicator's
        // text view shows they exist.
        TestCoupleApplication.idleUntil(() -> community.findViewById(R.id.tab_indicator_text) != null);
        community.fragmentTabHost.setCurrentTabByTag(tag);
        // Runs the queued work of the tab switch so the tab's views are attached before the caller
        // searches them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The post's comments screen, opened from the post that the link names. */
    private static CommunityCommentActivity openComments(long postId) {
        CommunityMainActivity community = openLink("between://community/posts/" + postId);
        CommunityPostActivity post = start(CommunityPostActivity.class, nextStarted(community, CommunityPostActivity.class));
        View commentButton = post.findViewById(R.id.community_detail_comment_item);
        // Tapping before the post screen has attached its listener would do nothing and no
        // comments screen would start.
        TestCoupleApplication.idleUntil(commentButton::hasOnClickListeners);
        Taps.tap(commentButton);
        return start(CommunityCommentActivity.class, nextStarted(post, CommunityCommentActivity.class));
    }

    /** The first text view under root showing text, once the screen shows it. */
    private static TextView shown(View root, String text) {
        // A one-element array lets the lambda hand its result back out.
        TextView[] found = new TextView[1];
        TestCoupleApplication.idleUntil(() -> {
            // Each check first advances the main looper by 20 ms, so posted layout and server
            // answers get to run between searches.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            found[0] = find(root, text);
            return found[0] != null;
        });
        // On failure, the message lists every text under root, with hidden ones marked.
        assertNotNull("not shown: " + text + " among " + texts(root), found[0]);
        return found[0];
    }

    /**
     * Dumps a view tree for failure messages. A TextView gives its text in brackets, a ViewGroup
     * gives its class name and height, then its children in braces, and any other view gives
     * nothing. A 120-pixel LinearLayout holding a visible "Hi" gives "LinearLayout120{[Hi]}".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + (view.isShown() ? "" : " (hidden)") + "]";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            all.append(view.getClass().getSimpleName()).append(view.getHeight()).append('{');
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
            all.append('}');
        }
        return all.toString();
    }

    private static TextView find(View view, String text) {
        // contentEquals compares characters, so styled text matches too. Hidden views are skipped
        // so a text in an inactive tab or page is not taken for one on screen.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order: the first matching view found on that walk is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The comment row's view of that id (the row holding the comment's message). */
    private static View inRow(TextView message, int id) {
        // Climbs from the message through its parents and searches each ancestor's subtree. The
        // nearest ancestor that holds the id is the message's own row, so views of other rows
        // further up are never reached first.
        for (View row = message; row != null; row = (View) row.getParent()) {
            View found = row.findViewById(id);
            // The message itself is excluded so that an id it shares with the message is not
            // returned.
            if (found != null && found != message) {
                return found;
            }
        }
        throw new AssertionError("no view " + id + " beside " + message.getText());
    }

    private static void confirmLatestDialog() {
        // The latest dialog must be a support AlertDialog with a positive button, or the cast or
        // the tap fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Taps.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void joinWithANicknameAndReadThePosts() {
        // Seeded before any screen opens, so the board's first load already contains it.
        post("Our first trip");
        // No nickname: the account has no board user yet and must register through the INTRO tab.
        Object accountId = signIn(null);

        CommunityMainActivity community = openLink("between://community");
        showTab(community, "BOARD");
        View post = (View) shown(community.getWindow().getDecorView(), "Our first trip").getParent();
        Rect topic = new Rect();
        Rect row = new Rect();
        community.findViewById(R.id.community_board_topic).getGlobalVisibleRect(topic);
        post.getGlobalVisibleRect(row);
        // The row must not sit under the board's topic header; the check compares global visible
        // rectangles.
        assertFalse("the board's topic lies over the post", Rect.intersects(topic, row));
        Taps.tap(post);
        nextStarted(community, CommunityPostActivity.class);

        showTab(community, "INTRO");
        Taps.tap(community.findViewById(R.id.community_intro_create_button));
        CommunityRegisterActivity register = start(CommunityRegisterActivity.class,
                nextStarted(community, CommunityRegisterActivity.class));
        ((EditText) register.findViewById(R.id.community_register_edit_text)).setText("sunny");
        Taps.tap(register.findViewById(R.id.community_register_ok));
        // Registration finishes its screen only after the server accepts it, so finishing is the
        // signal to check the server.
        TestCoupleApplication.idleUntil(register::isFinishing);

        assertEquals("sunny", CommunityRoutes.USERS.get(accountId).get("username"));
        // The register screen must report success to the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    }

    /** A next page that failed to load is asked for once more, and only once, when its retry row is tapped. */
    @Test
    public void retryAsksForTheFailedPageOnce() {
        post("Picnic spots");
        signIn("reader");
        CommunityMainActivity community = openLink("between://community");
        showTab(community, "BOARD");
        View root = community.getWindow().getDecorView();
        shown(root, "Picnic spots");
        RecyclerView list = (RecyclerView) root.findViewById(R.id.community_board_recycler_view);
        // The load-more listener and page methods live on the enclosing CommunityBoardView, found
        // by walking up from its list.
        View board = list;
        while (!(board instanceof CommunityBoardView)) {
            board = (View) board.getParent();
        }
        List<String> asked = new ArrayList<>();
        ((CommunityBoardView) board).setOnPostLoadMoreListener(asked::add);
        ((CommunityBoardView) board).addBoardItem(Collections.emptyList(), "page-2"); // a page that names a next one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Reaching the last row makes the board ask for the next page, recording the first
        // "page-2".
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // down to the board's end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ((CommunityBoardView) board).loadFailed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        Taps.tap(root.findViewById(R.id.community_retry_item_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        // Exactly two entries prove the retry asked once and nothing else asked again.
        assertEquals(Arrays.asList("page-2", "page-2"), asked); // the load row's, then the retry's
    }

    @Test
    public void commentOnAPost() {
        long postId = post("Anniversary ideas");
        Object accountId = signIn("writer");

        CommunityCommentActivity comments = openComments(postId);
        EmoticonKeyboardPhotoToolbar toolbar = (EmoticonKeyboardPhotoToolbar) comments.findViewById(R.id.emoticon_keyboard_photo_toolbar);
        toolbar.getEditText().setText("A picnic by the river");
        Taps.tap(comments.findViewById(R.id.keyboard_send_button));

        shown(comments.findViewById(R.id.community_comment_view), "A picnic by the river");
        List<Object> messages = new ArrayList<>();
        // Only comments whose author_id equals this user's board id count, so a seeded comment
        // from someone else could not satisfy the check.
        for (Map<String, Object> comment : CommunityRoutes.COMMENTS.values()) {
            if (CommunityRoutes.USERS.get(accountId).get("id").equals(comment.get("author_id"))) {
                messages.add(comment.get("message"));
            }
        }
        // One message, and only one, means a single send stored a single comment.
        assertEquals(Collections.singletonList("A picnic by the river"), messages);
    }

    @Test
    public void shareAPostToTheChat() {
        long postId = post("Rainy day dates");
        signIn("sharer");
        CommunityMainActivity community = openLink("between://community/posts/" + postId);
        CommunityPostActivity post = start(CommunityPostActivity.class, nextStarted(community, CommunityPostActivity.class));
        shown(post.getWindow().getDecorView(), "Rainy day dates");

        Taps.tap(post.findViewById(R.id.menu_common_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("Let's try");
        confirmLatestDialog();

        Map<String, List<Object>> rooms = TestCoupleApplication.server.state().messages;
        // The chat message joins the note and the post title with " - ". The whole message map is
        // searched as text because the room it lands in is not checked.
        TestCoupleApplication.idleUntil(() -> rooms.toString().contains("Let's try - Rainy day dates"));
        // The map is the failure message, so a mismatch shows what the server did store.
        assertTrue(rooms.toString(), rooms.toString().contains("Let's try - Rainy day dates"));
    }

    @Test
    public void likeAndReportAComment() {
        long postId = post("Gift ideas");
        long commentId = comment(postId, member("giver"), "Flowers, always", false);
        Object accountId = signIn("reader");

        CommunityCommentActivity comments = openComments(postId);
        TextView message = shown(comments.getWindow().getDecorView(), "Flowers, always");
        Taps.tap(inRow(message, R.id.community_comment_like_button));
        // Waits for the like to be the latest one on the server before reporting, so the two
        // requests are checked one after the other.
        TestCoupleApplication.idleUntil(() -> !CommunityRoutes.LIKES.isEmpty()
                && CommunityRoutes.LIKES.get(CommunityRoutes.LIKES.size() - 1).get("comment_id").equals(commentId));

        Taps.tap(inRow(message, R.id.community_comment_report));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(android.R.id.edit)).setText("spam");
        confirmLatestDialog();
        TestCoupleApplication.idleUntil(() -> !CommunityRoutes.REPORTS.isEmpty()
                && CommunityRoutes.REPORTS.get(CommunityRoutes.REPORTS.size() - 1).get("comment_id").equals(commentId));

        Map<String, Object> like = CommunityRoutes.LIKES.get(CommunityRoutes.LIKES.size() - 1);
        // The like must be recorded as this signed-in user's, by board id, not the comment
        // author's.
        assertEquals(CommunityRoutes.USERS.get(accountId).get("id"), like.get("user_id"));
        assertEquals("spam", CommunityRoutes.REPORTS.get(CommunityRoutes.REPORTS.size() - 1).get("description"));
    }

    @Test
    public void deleteOwnComment() {
        long postId = post("Date spots");
        Object accountId = signIn("owner");
        long commentId = comment(postId, (Long) CommunityRoutes.USERS.get(accountId).get("id"), "The old bookshop", false);

        CommunityCommentActivity comments = openComments(postId);
        TextView message = shown(comments.getWindow().getDecorView(), "The old bookshop");
        Taps.tap(inRow(message, R.id.community_comment_delete));
        confirmLatestDialog();
        // Deleting sets deleted_at while the comment stays in COMMENTS, so the entry is read
        // rather than expected to vanish.
        TestCoupleApplication.idleUntil(() -> CommunityRoutes.COMMENTS.get(commentId).get("deleted_at") != null);

        assertNotNull(CommunityRoutes.COMMENTS.get(commentId).get("deleted_at"));
    }

    @Test
    public void openACommentsImageFullScreen() {
        long postId = post("Pets");
        comment(postId, member("catperson"), "Our cat", true);
        signIn("viewer");

        CommunityCommentActivity comments = openComments(postId);
        TextView message = shown(comments.getWindow().getDecorView(), "Our cat");
        Taps.tap(inRow(message, R.id.community_comment_image));
        CommunityFullscreenActivity fullscreen = start(CommunityFullscreenActivity.class,
                nextStarted(comments, CommunityFullscreenActivity.class));

        // The full-screen image shows the comment author's nickname, taken from the seeded member.
        shown(fullscreen.getWindow().getDecorView(), "catperson");
    }

    @Test
    public void myCommentsAndLikesOnTheProfileTab() {
        long postId = post("Cooking together");
        long liked = comment(postId, member("chef"), "Pasta night", false);
        Object accountId = signIn("cook");
        Object me = CommunityRoutes.USERS.get(accountId).get("id");
        comment(postId, (Long) me, "Dumplings", false);
        // This like is placed on the server directly, so the profile's liked list is loaded, not
        // built from a tap.
        CommunityRoutes.LIKES.add(map("user_id", me, "comment_id", liked, "liked_at", 1L));

        CommunityMainActivity community = openLink("between://community");
        showTab(community, "PROFILE");
        View root = community.getWindow().getDecorView();
        // The profile's first page lists the user's own comments.
        shown(root, "Dumplings");

        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) community.findViewById(R.id.community_profile_view_pager);
        pager.setCurrentItem(1);
        // Page 1 lists comments the user liked, here the seeded like on another member's comment.
        shown(root, "Pasta night");

        Taps.tap(community.findViewById(R.id.community_profile_nickname_edit));
        // The nickname edit button opens the profile edit screen.
        nextStarted(community, CommunityProfileEditActivity.class);
    }

    @Test
    public void likeMyCommentOnTheProfileTab() {
        long postId = post("Weekend plans");
        Object accountId = signIn("planner");
        // A comment of the user's own, so it appears on the PROFILE tab with a like button.
        comment(postId, (Long) CommunityRoutes.USERS.get(accountId).get("id"), "A lazy brunch", false);

        CommunityMainActivity community = openLink("between://community");
        showTab(community, "PROFILE");
        View root = community.getWindow().getDecorView();
        Taps.tap(inRow(shown(root, "A lazy brunch"), R.id.community_comment_like_button));
        // the server's answer redraws the row with its count
        TextView count = (TextView) inRow(shown(root, "A lazy brunch"), R.id.community_comment_like_count);
        // The row is redrawn with the server's count, so the check waits for "1" rather than
        // reading it after the tap.
        TestCoupleApplication.idleUntil(() -> "1".contentEquals(count.getText()));

        // The list draws its rows again, as scrolling the comment away and back does.
        ((RecyclerView) community.findViewById(R.id.community_profile_recycler_view)).getAdapter().notifyDataSetChanged();
        // The message view is looked up again because rebinding can put the comment in a different
        // row.
        TextView message = shown(root, "A lazy brunch");
        assertTrue("the comment is shown unliked", inRow(message, R.id.community_comment_like_button).isSelected());
        // After the rebind, the count must still read the server's value.
        assertEquals("1", ((TextView) inRow(message, R.id.community_comment_like_count)).getText().toString());
    }
}
