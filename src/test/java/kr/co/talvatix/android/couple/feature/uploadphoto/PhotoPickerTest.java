/*
 * Drives the photo picker end to end against a fake media store: a stub content provider serves
 * one JPEG written to the cache directory, the album screen lists it, and the photo screen checks
 * it by its date header and returns it. The album screen's started intent is replayed to build the
 * photo screen, and the photo screen's result is fed back to the album screen, whose own result
 * carries the path. A second test serves a row with a null date taken and checks the photo lookup
 * stamps it no earlier than the test start.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.TestCoupleApplication;
import kr.co.talvatix.android.couple.feature.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The photo picker the chat's attachment opens: the device's albums, an album's photos by date. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestCoupleApplication.class)
public class PhotoPickerTest {

    @Test
    public void photosOfADateCheckedInAnAlbumComeBackToTheCaller() throws Exception {
        TestCoupleApplication.signInCouple();
        // A real 4 by 3 JPEG on disk, so the path the provider reports points at a readable image
        // whose size matches the width and height columns at the provider's row.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Set before any query runs, because the provider instance Robolectric creates reads this
        // static field when it builds its row.
        DeviceAlbum.photoPath = photo.getPath();
        Robolectric.setupContentProvider(DeviceAlbum.class, "media");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommonSelectAlbumActivity.class).putExtra("request_from", 2);
        CommonSelectAlbumActivity albums = Robolectric.buildActivity(CommonSelectAlbumActivity.class, open).setup().get();
        ListView albumList = (ListView) albums.findViewById(R.id.list_album);
        TestCoupleApplication.idleUntil(() -> albumList.getChildCount() == 2); // all photos, then the camera's album
        // Position 1 is the second row, the camera's album; row 0 is the all-photos entry.
        albumList.performItemClick(albumList.getChildAt(1), 1, 1);

        // The album screen only records the intent it started, so the photo screen is built from
        // that same intent to receive the bucket it was given.
        Intent bucket = shadowOf(albums).getNextStartedActivity();
        CommonSelectImageActivity photos = Robolectric.buildActivity(CommonSelectImageActivity.class, bucket).setup().get();
        TestCoupleApplication.idleUntil(() -> photos.findViewById(R.id.select_photo_header_checkbtn) != null);
        Taps.tap(photos.findViewById(R.id.select_photo_header_checkbtn)); // the date's photos, all at once
        // Runs the main looper's posted work so the toolbar menu reflects the checked photos
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle(); // the menu, rebuilt for the new selection
        Toolbar toolbar = (Toolbar) photos.findViewById(R.id.commonsel_toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.calendar_edit_save).isVisible()); // one Done, the picker's own
        Taps.tap(MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.action_media_select)));
        // Delivers the photo screen's result code and intent to the album screen as if it had
        // returned, which is what makes the album screen set its own result.
        shadowOf(albums).receiveResult(bucket, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());

        // Exactly one path, the JPEG's, must come back under this key.
        assertEquals(Collections.singletonList(photo.getPath()),
                shadowOf(albums).getResultIntent().getStringArrayListExtra("ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST"));
    }

    @Test
    public void photoStoredWithNoDateTakenIsDatedWhenPickedNotAt1970() throws Exception {
        // Taken before the lookup, so any time stamped during it is at or after this value, while
        // an epoch-based zero date fails the check.
        long before = System.currentTimeMillis();
        Robolectric.setupContentProvider(UndatedPhoto.class, "media");
        CPhotoInfo photo = CPhotoInfoHelper.getPhotoInfo(RuntimeEnvironment.getApplication(),
                Uri.parse("content://media/external/images/media/1"));
        // The message is the millis value, so a failure shows the date that came back.
        assertTrue(String.valueOf(photo.getDateTimeMillis()), photo.getDateTimeMillis() >= before);
    }

    /** The device's media store: one photo kept with no date taken. */
    public static class UndatedPhoto extends DeviceAlbum {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "datetaken", "orientation"});
            // A null datetaken is the case under test; the other columns are enough for the lookup
            // to read a row.
            cursor.addRow(new Object[]{1, "/sdcard/Download/undated.jpg", null, 0});
            return cursor;
        }
    }

    /** The device's media store: one photo in the camera's album. */
    public static class DeviceAlbum extends ContentProvider {
        static String photoPath;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A projection whose first column is count(*) is answered with one row holding 1; any
            // other query, including a null projection, gets the full photo row.
            if (projection != null && projection[0].equals("count(*)")) {
                MatrixCursor count = new MatrixCursor(projection);
                count.addRow(new Object[]{1});
                return count;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "bucket_id", "bucket_display_name", "_data",
                    "mime_type", "media_type", "datetaken", "orientation", "width", "height", "latitude", "longitude"});
            // Bucket 7 named Camera groups the photo into its own album; the fixed nonzero
            // datetaken gives it one date for the header, and width 4 by height 3 match the
            // written bitmap.
            cursor.addRow(new Object[]{1, 7, "Camera", photoPath, "image/jpeg", 1, 1500000000000L, 0, 4, 3, 0, 0});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded so queries reach it.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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
}
