/*
 * Runs the relationship profile photo flow for a fragment. loadProfilePhoto keeps the current
 * photo from shared relationship state and opens a chooser whose entries depend on whether a photo
 * exists. Camera and gallery choices start activities under request codes 11 and 12. The fragment
 * must pass their results to handleActivityResult, which sends the image to a crop activity under
 * code 13 and uploads the crop result. A successful upload writes the returned photo back into the
 * shared relationship state, while export and delete act on the photo already present.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;

import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.feature.common.RelationshipStatusController;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.BaseFragment;
import kr.co.talvatix.between.api.model.relationship.CRelationship;
import kr.co.talvatix.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class RelationProfilePhotoManager {

    private BaseFragment fragment;
    private RelationshipStatusController relationshipStatusController;
    private Context context;
    private StateCtx stateCtx;
    /**
     * Filled only by loadProfilePhoto when the relationship has a photo, and an earlier value is
     * not cleared otherwise; showExportDialog reads its source, and export is listed only when
     * state reports a photo at dialog time.
     */
    private CProfilePhoto profilePhoto;

    public RelationProfilePhotoManager(BaseFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
        this.relationshipStatusController = new RelationshipStatusController(this.context);
        this.stateCtx = Injector.getGraph().get(StateCtx.class);
    }

    /**
     * The dialog is shown whether or not a photo exists; only its list of entries changes.
     */
    public void loadProfilePhoto() {
        if (UserStates.RELATIONSHIP.get(stateCtx).hasProfilePhoto()) {
            profilePhoto = UserStates.RELATIONSHIP.get(stateCtx).getProfilePhoto();
        }
        showPhotoDialog();
    }

    /**
     * The owning fragment must call this with the extras bundle it stored through
     * startActivityForResultWithExtras. Codes 11 and 13 read their paths from that bundle, while
     * code 12 reads the picked URI from the returned intent. A result other than RESULT_OK, or an
     * unknown code, does nothing.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Bundle extraData) {
        switch (requestCode) {
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    if (extraData != null) {
                        // takePhoto stored the capture target as a string, so it is parsed back
                        // into a Uri before cropping.
                        cropPhoto(Uri.parse(extraData.getString("_photo_uri_")));
                    }
                }
                break;
            case 12:
                if (resultCode == Activity.RESULT_OK) {
                    cropPhoto(data.getData());
                }
                break;
            case 13:
                if (resultCode == Activity.RESULT_OK) {
                    if (extraData != null) {
                        // The path is the cache file that cropPhoto named as the crop output, so
                        // the upload sends the cropped image.
                        uploadProfilePhoto(extraData.getString("_result_path_"));
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showPhotoDialog() {
        StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
        builder.setTitleResource(2131231124);

        String[] items = context.getResources().getStringArray(2131296267);
        // Without a photo only the first two entries are offered, and the second listener maps
        // positions 0 and 1 to camera and gallery; the array needs at least two entries or this
        // copy throws.
        String[] limitItems = {items[0], items[1]};

        // Photo presence is read again from state here, so the four-entry list with export and
        // delete appears only when a photo exists now.
        if (UserStates.RELATIONSHIP.get(stateCtx).hasProfilePhoto()) {
            builder.setItems(items, new StyledDialogs.OnItemsClickListener() {
                @Override
                public void onItemClick2(int position) {
                    switch (position) {
                        case 0: // camera
                            takePhoto();
                            break;
                        case 1: // gallery
                            pickPhotoFromGallery();
                            break;
                        case 2: // export
                            showExportDialog();
                            break;
                        case 3: // delete
                            deletePhoto();
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            builder.setItems(limitItems, new StyledDialogs.OnItemsClickListener() {
                @Override
                public void onItemClick2(int position) {
                    switch (position) {
                        case 0: // camera
                            takePhoto();
                            break;
                        case 1: // gallery
                            pickPhotoFromGallery();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        builder.show(fragment.getDialogFragmentManager(), "dialog_main_photo");
    }

    private void showExportDialog() {
        // The source is read once when the dialog opens, so both save and share use that value;
        // profilePhoto must already be set or this throws.
        final String source = profilePhoto.getSource();

        StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(this.context);
        builder.setTitleResource(2131231027);
        builder.setItemsResource(2131296272, new StyledDialogs.OnItemsClickListener() {
            @Override
            public void onItemClick2(int position) {
                switch (position) {
                    case 0:
                        CoupleImageUtils.saveImage(context, source);
                        break;
                    case 1:
                        CoupleImageUtils.shareImage(context, source);
                        break;
                    default:
                        break;
                }

            }
        });
        builder.show(fragment.getDialogFragmentManager(), "dialog_export_photo");

    }

    /**
     * With no camera a long toast is shown. Otherwise a new file is created as the capture output,
     * and its URI string goes into the extras so code 11 can find the captured image.
     */
    private void takePhoto() {
        if (!Features.hasCamera(context)) {
            Toast.makeText(context, 2131231161, Toast.LENGTH_LONG).show();
        } else {
            Uri photoUri = Uri.fromFile(CoupleFileUtils.createPhotoFile());
            Intent intent = Intents.createCaptureIntent(photoUri);
            Bundle bundle = new Bundle();
            bundle.putString("_photo_uri_", photoUri.toString());
            fragment.startActivityForResultWithExtras(intent, 11, bundle);
        }
    }

    private void pickPhotoFromGallery() {
        Intent intent = Intents.createPickImageIntent();
        fragment.startActivityForResult(intent, 12);
    }

    /**
     * The callback is the default one, and unlike uploadProfilePhoto this method leaves the cached
     * relationship state and profilePhoto unchanged.
     */
    private void deletePhoto() {
        relationshipStatusController.deleteProfilePhoto().execute(
                CAPIResponseCallbacks.defaultCallback(context));
    }


    /**
     * On a response, the returned photo is placed on the current relationship object, which is
     * then written back through UserStates.RELATIONSHIP.set so the shared state holds the new
     * photo.
     */
    private void uploadProfilePhoto(String path) {
        relationshipStatusController.uploadProfilePhoto(path).execute(
                CAPIResponseCallbacks.wrap(context, new APIResponseCallback<CProfilePhoto>() {
                    @Override
                    public void onResponse(APIResponse<CProfilePhoto> response) {
                        CProfilePhoto data = response.getResult();
                        CRelationship relation = UserStates.RELATIONSHIP.get(stateCtx);
                        relation.setProfilePhoto(data);
                        UserStates.RELATIONSHIP.set(stateCtx, relation);
                    }

                }));
    }

    private void cropPhoto(Uri sourceUri) {
        DisplayMetrics pixels = new DisplayMetrics();
        // The fragment must be attached, since the screen size comes from its activity's default
        // display.
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(pixels);

        // Crop area is 70% of the screen below the action bar
        float size = getActionBarSize();
        // Example: on a 1080x1920 screen with a 168px action bar, height = (1920 - 168) * 0.7 =
        // 1226.4, cut to 1226, and width = 1080 * 0.7 = 756.
        int height = (int) ((pixels.heightPixels - size) * 0.7);
        int width = (int) (pixels.widthPixels * 0.7);

        // A uniquely named file in the cache directory receives the crop. Its absolute path is
        // kept in the extras for code 13.
        File destPhotoFile = new File(FileUtils.createUniqueFilePath(CacheUtils.getCacheDirectory(this.context, "").getAbsolutePath()));

        Intent intent = Intents.createCropIntent(context, sourceUri, width, height, Uri.fromFile(destPhotoFile));

        Bundle bundle = new Bundle();
        bundle.putString("_result_path_", destPhotoFile.getAbsolutePath());

        fragment.startActivityForResultWithExtras(intent, 13, bundle);
    }


    /**
     * Reads the theme's actionBarSize attribute as a pixel dimension and falls back to 0 when the
     * theme does not define it; the TypedArray is recycled only after the value is read.
     */
    private float getActionBarSize() {
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.actionBarSize
        });
        float actionBarSize = styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        return actionBarSize;
    }
}
