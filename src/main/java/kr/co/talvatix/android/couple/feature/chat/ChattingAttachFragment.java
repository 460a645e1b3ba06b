/*
 * Lets the user pick one photo to attach in chat, either by taking it with the camera or by
 * choosing it from an album, and returns the file paths as this fragment's result.
 * onAttachSelected starts the camera or album, and a camera shot goes on to a preview screen.
 * onRequestResult turns an album or preview result into a RESULT_OK intent carrying a path list
 * under one fixed key, then finishes. Any non-OK step finishes with RESULT_CANCELED. Request codes
 * 0, 1 and 2 tie each result back to camera, album and preview.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.NoPasscode;
import kr.co.talvatix.android.couple.feature.RequestFragment;
import kr.co.talvatix.android.couple.feature.uploadphoto.CPhotoInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectAlbumActivity;
import kr.co.talvatix.android.couple.feature.uploadphoto.PhotoPreviewActivity;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.libs.ui.Transition;
import kr.co.talvatix.android.libs.ui.TransitionStyle;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

@NoPasscode
@Transition(TransitionStyle.NONE)
public class ChattingAttachFragment extends RequestFragment {

    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Activity is kept for building intents in openAlbum and openPhotoPreview, so those
        // must run after onCreate.
        context = getActivity();

        setLayout(R.layout.fragment_chatting_attach);
    }

    @Override
    public void onAttachSelected(int position) {
        // Position 1 means camera and 2 means album; any other position is ignored and leaves the
        // fragment open.
        switch (position) {
        case 1:
            startCamera();
            break;
        case 2:
            openAlbum();
            break;
        default:
            break;
        }
    }


    private void startCamera() {
        // The camera is told to write into a new file whose URI is passed with the capture intent.
        File file = CoupleFileUtils.newPhotoFile();
        Uri uri = Uri.fromFile(file);

        Intent intent = Intents.captureImage(uri);
        Bundle data = new Bundle();
        // The URI travels in the request bundle and returns as the bundle argument of
        // onRequestResult, where case 0 reads it under the same key.
        data.putString("ChattingAttachFragment.REQUEST_DATA_RESULT_URI", uri.toString());

        // request 0: camera capture
        startRequest(intent, 0, data);
    }

    private void openAlbum() {
        Intent intentSelectAlbum = new Intent(context, CommonSelectAlbumActivity.class);
        intentSelectAlbum.putExtra("request_from", 2);
        // request 1: album selection
        startActivityForResult(intentSelectAlbum, 1);
    }

    private void openPhotoPreview(Uri uri) {
        Intent intentPreview = new Intent(context, PhotoPreviewActivity.class);
        intentPreview.putExtra("PhotoPreviewActivity.EXTRA_PHOTO_URL", uri);
        // request 2: photo preview
        startActivityForResult(intentPreview, 2);
    }

    @Override
    public void onRequestResult(int requestCode, int resultCode, Intent data, Bundle bundle) {
        super.onRequestResult(requestCode, resultCode, data, bundle);

        // Any non-OK result from camera, album or preview ends the fragment as cancelled.
        if (resultCode != Activity.RESULT_OK) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        switch (requestCode) {
        case 0:
            // A successful capture goes to the preview screen rather than straight back, so its
            // path is returned only after request 2 succeeds.
            openPhotoPreview(Uri.parse(bundle.getString("ChattingAttachFragment.REQUEST_DATA_RESULT_URI")));
            break;

        case 1:
            // The album result is passed on unchanged only if it already carries the path-list
            // key; otherwise the fragment finishes with no result set. data and its extras must be
            // non-null here.
            if (data.getExtras().containsKey("ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST")) {
                setResult(Activity.RESULT_OK, data);
            }
            finish();
            break;

        case 2:
            // The single previewed photo's path is wrapped in a one-element list under the same
            // key the album uses, so callers read both results the same way.
            ArrayList<String> pathList = new ArrayList<String>();
            if (data.getExtras().containsKey("PhotoPreviewActivity.EXTRA_PHOTO_INFO")) {
                CPhotoInfo photoInfo = ParcelableWrappers.unwrap(data.getExtras().getParcelable("PhotoPreviewActivity.EXTRA_PHOTO_INFO"));
                pathList.add(photoInfo.getPath());
            }

            // Without the photo-info extra the list stays empty, and the fragment finishes without
            // setting a result.
            if (pathList.size() > 0) {
                Intent returnIntent = new Intent();
                returnIntent.putStringArrayListExtra("ChattingAttachActivity.EXTRA_ATTACH_FILE_PATH_LIST", pathList);
                setResult(Activity.RESULT_OK, returnIntent);
            }

            finish();

            break;

        default:
            // An OK result with any other request code is ignored, and the fragment stays open.
            break;
        }
    }

}
