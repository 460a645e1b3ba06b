/*
 * Shows a photo chosen earlier in the home-photo flow and, when done is pressed, either sends it
 * to the server or accepts it as it is, depending on the upload action in the launch intent.
 * IntentBuilder fills that intent, and onCreate reads it and hands the path to the edit view.
 * onDoneClicked picks the branch, uploadBasePhoto makes the network call off the main thread and
 * updates the shared relationship state, and onSaved ends the screen or keeps it open after a
 * failure.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import java.io.File;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.relationship.PostRelationshipProfilePhotoRequest;

import rx.Observable;

/**
 * Last step of changing the home photo: shows the cropped photo and, on done, uploads it as the
 * couple's home photo (REPLACE) or keeps the uploaded one (MAINTAIN). Ends with RESULT_OK once
 * saved.
 */
public class HomePhotoEditActivity extends CoupleActivity2 {

    /**
     * Each extra key is prefixed with the full class name so it cannot clash with extras that
     * other components put into the same intent.
     */
    private static final String EXTRA_BASE_PHOTO = "kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditActivity.EXTRA_BASE_PHOTO";
    private static final String EXTRA_BASE_PHOTO_UPLOAD_ACTION = "kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditActivity.EXTRA_BASE_PHOTO_UPLOAD_ACTION";
    private static final String EXTRA_PREV_EDITED_LAYER = "kr.co.talvatix.android.couple.feature.home.photo.HomePhotoEditActivity.EXTRA_PREV_EDITED_LAYER";

    /**
     * Each setter writes one extra into a single Intent and returns the builder for chaining;
     * build returns that same Intent, so setters called after build still change it.
     */
    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, HomePhotoEditActivity.class);
        }

        public IntentBuilder basePhoto(String path) {
            intent.putExtra(EXTRA_BASE_PHOTO, path);
            return this;
        }

        public IntentBuilder basePhotoUploadAction(PhotoUploadAction action) {
            intent.putExtra(EXTRA_BASE_PHOTO_UPLOAD_ACTION, action);
            return this;
        }

        public IntentBuilder prevEditedLayer(String layer) {
            intent.putExtra(EXTRA_PREV_EDITED_LAYER, layer);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }

    @Inject SchedulerProvider schedulerProvider;
    @Inject StateCtx stateCtx;

    View rootView;
    HomePhotoEditView photoEditView;

    private String basePhoto;
    private PhotoUploadAction action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the base-class fields it fills (state
        // context, theme manager, lock manager and the rest) are already set when the base
        // onCreate runs.
        CoupleApplication.get(this)
                .getAppComponent()
                .plus(new HomePhotoEditModule(this, lifecycle()))
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_photo_edit);
        ButterKnife.bind(this);

        basePhoto = getIntent().getStringExtra(EXTRA_BASE_PHOTO);
        // A missing extra leaves action null, which onDoneClicked treats like MAINTAIN: no upload,
        // immediate success.
        action = (PhotoUploadAction) getIntent().getSerializableExtra(EXTRA_BASE_PHOTO_UPLOAD_ACTION);
        photoEditView.setBasePhoto(basePhoto);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_done, menu);
        MenuItem doneMenuItem = menu.findItem(R.id.menu_common_done);
        // The done item shows a custom action view, so its clicks reach this listener rather than
        // onOptionsItemSelected.
        MenuItemCompat.getActionView(doneMenuItem).setOnClickListener(this::onDoneClicked);
        return true;
    }

    /**
     * Both branches end in onSaved, which closes the progress dialog opened here.
     */
    void onDoneClicked(View v) {
        showProgressDialog();
        if (action != PhotoUploadAction.REPLACE) {
            onSaved(true);
            return;
        }
        // The upload blocks, so it runs on the io scheduler and its result comes back on the main
        // thread; a thrown exception, such as a failed request, becomes onSaved(false).
        Observable.fromCallable(this::uploadBasePhoto)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<Boolean>create()
                        .next(this::onSaved)
                        .error((Throwable throwable) -> onSaved(false)));
    }

    /**
     * Sends the photo as the relationship's profile (home) photo; true when the server took it.
     */
    Boolean uploadBasePhoto() throws Exception {
        PostRelationshipProfilePhotoRequest request = new PostRelationshipProfilePhotoRequest();
        request.setRelationshipId(UserStates.getRelationshipId(stateCtx));
        request.setPhoto(new File(basePhoto));
        // execute returns the response directly, so this call blocks until the server answers.
        APIResponse<?> response = SDKClients.createApiClient().execute(request);
        // On a result, the stored relationship is read, given the copied CProfilePhoto and written
        // back as a whole; without a result the state is left untouched and false is returned.
        if (response.hasResult()) {
            // The home and the share screen draw the relationship's photo from its stored state.
            CRelationship relationship = UserStates.RELATIONSHIP.get(stateCtx);
            relationship.setProfilePhoto(CModels.makeCopySource(response.getResult(), CProfilePhoto.class));
            UserStates.RELATIONSHIP.set(stateCtx, relationship);
        }
        return response.hasResult();
    }

    /**
     * On failure the screen stays open with the same photo, so done can be pressed again.
     */
    void onSaved(Boolean saved) {
        if (saved) {
            dismissProgressDialogWithSuccess();
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            dismissProgressDialogWithFail();
        }
    }
}
