/*
 * Runs the profile edit screen: state observables for the user, partner, cover and account feed a
 * ProfileEditView, and the view's listener callbacks come back here to edit the cover, photo,
 * nickname and gender, confirm email, change password, sign out or disconnect. A new photo comes
 * from the camera (after a permission request) or the gallery, and every source then goes through
 * a square crop. cameraImageUri and cropImagePath carry that flow across activity results and are
 * kept in the saved instance state. Confirming sends the edited fields to ProfileEditController
 * and closes the screen once that completes.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.user.CCover;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleRedirect;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity;
import kr.co.talvatix.android.couple.feature.more.profile.CoverEditActivity;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileEditModule;
import kr.co.talvatix.android.couple.feature.register.RelationDisconnectActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ProfileEditActivity extends CoupleActivity2 implements ProfileEditView.OnProfileEditListener{
    /**
     * State context used for every UserStates and AccountStates read and subscription in this
     * activity.
     */
    @Inject
    StateCtx stateCtx8;

    @Inject
    CommonController commonController;

    @Inject
    ProfileEditController profileEditController;

    @Inject
    SchedulerProvider schedulerProvider;

    @BindView(R.id.activity_profile_edit)
    ProfileEditView contentView;
    /**
     * 카메라 촬영 파일 Uri (FileProvider Uri)
     */
    private String cameraImageUri;
    /**
     * 크롭된 프로필 사진
     */
    private String cropImagePath;
    /**
     * Taken from Component in onCreate and used only to sign out.
     */
    private ApplicationController applicationController;

    /**
     * Bundle keys for the camera URI and crop path, written in onSaveInstanceState and read back
     * in onCreate.
     */
    private static final String KEY_CAMERA = "kr.co.talvatix.android.couple.feature.more.ProfileEditActivity.CAMERA";
    private static final String KEY_CROP = "kr.co.talvatix.android.couple.feature.more.ProfileEditActivity.CROP";

    /**
     * The only request code handled in onRequestPermissionsResult; any other code is ignored
     * there.
     */
    private static final int REQ_PERMISSION_CAMERA = 0;

    /**
     * Each request code is distinct, so onActivityResult can tell cover, camera, gallery and crop
     * results apart.
     */
    private static final int REQ_CAMERA = 513;
    private static final int REQ_COVER = 257;
    private static final int REQ_ALBUM = 514;
    private static final int REQ_CROP = 515;

    private final Logger logger2 = LoggerFactory.getLogger(ProfileEditActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject fields through a subcomponent built with ProfileEditModule; stateCtx8
        // and schedulerProvider are read further down in this method, so injection has to come
        // first.
        CoupleApplication.get(this).getAppComponent().plus(new ProfileEditModule()).inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile_edit);

        // Runs after setContentView because the generated binder finds contentView in the inflated
        // layout.
        ButterKnife.bind(this);

        // Restores a pending camera URI or crop path, so a result that arrives after the activity
        // is recreated still finds its file.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getString(KEY_CAMERA, null);
            cropImagePath = savedInstanceState.getString(KEY_CROP, null);
        }

        applicationController = Component.get().applicationController();

        if (OSVersion.hasLollipop()) {
            setupSharedElementTransitions();
        }

        contentView.setOnProfileEditListener(this);

        UserStates.USER_COVER.asObservable(stateCtx8)
                .compose(RxLifecycle.<CCover, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<CCover>create()
                        .next(cCover -> {
                            contentView.setCover(cCover);
                        }));

        // combineLatest emits only after both USER and PARTNER have emitted at least once, then
        // again on every change of either, each time as a (user, partner) pair.
        Observable.combineLatest(UserStates.USER.asObservable(stateCtx8),
                                    UserStates.PARTNER.asObservable(stateCtx8), Pair::new)
                .compose(RxLifecycle.<Pair<CUser, CUser>, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<Pair<CUser, CUser>>create()
                        .next(this::updateBody));

        // A null account counts as unconfirmed; distinctUntilChanged means, for example, the
        // sequence false, false, true reaches setEmailConfirmed only twice.
        AccountStates.ACCOUNT.asObservable(stateCtx8)
                .map(account -> {
                    return (account != null) && account.isEmailConfirmed();
                })
                .distinctUntilChanged()
                .compose(RxLifecycle.<Boolean, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<Boolean>create()
                        .next(contentView::setEmailConfirmed));

    }

    /**
     * While a cropped photo is pending, every user or partner update passes it with the changed
     * flag set, so the unsaved photo stays on screen.
     */
    void updateBody(Pair<CUser, CUser> info) {
        if (cropImagePath != null) {
            contentView.setBody(info.first, info.second, true, cropImagePath);
        } else {
            contentView.setBody(info.first, info.second, false, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetches the account on the io scheduler only while it exists and is unconfirmed; once
        // confirmed, later resumes skip the request.
        CAccount account = AccountStates.ACCOUNT.get(stateCtx8);
        if (account != null && !account.getEmailConfirmed()) {
            Observable.fromCallable(() -> commonController.getAccount(AccountStates.ACCOUNT.get(stateCtx8).getId()).blockingGet())
                    .subscribeOn(schedulerProvider.io())
                    .compose(RxLifecycle.<CAccount, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(APISubscriber.<CAccount>create(this));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only non-null values are written; onCreate reads them back with a null default.
        if (cameraImageUri != null) {
            savedInstanceState.putString(KEY_CAMERA, cameraImageUri);
        }
        if (cropImagePath != null) {
            savedInstanceState.putString(KEY_CROP, cropImagePath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Set on every result, before any early return, whatever the request code or outcome.
        CoupleApplication.getApplicationLockManager().setShowLockOnNext(false);

        // The camera's URI permission is revoked whether or not the shot succeeded.
        if (requestCode == REQ_CAMERA && cameraImageUri != null) {
            Intents.revokeUriPermissionForCamera(this, Uri.parse(cameraImageUri));
        }

        // A crop that wrote no file falls back to the path the view still shows.
        if (requestCode == REQ_CROP && cropImagePath != null && !new File(cropImagePath).exists()) {
            // This runs before the RESULT_OK check, so a cancelled crop also resets the path; for
            // example, cancelling with no earlier photo change leaves cropImagePath null, and
            // updateBody then stops showing a crop.
            cropImagePath = contentView.isProfileImageChanged() ? contentView.getForcedProfileImagePath() : null;
        }

        // Any other result code stops here, so a cancelled camera or gallery pick never starts a
        // crop.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQ_COVER:
            {
                // After a cover edit, subscribes to the cover state once more so the view receives
                // the current cover; this subscription also lasts until DESTROY.
                UserStates.USER_COVER.asObservable(stateCtx8)
                        .compose(RxLifecycle.<CCover, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                        .observeOn(schedulerProvider.mainThread())
                        .subscribe(BasicSubscriber2.<CCover>create()
                                .next(cCover -> {
                                    contentView.setCover(cCover);
                                }));
                break;
            }

            case REQ_CAMERA: {
                // The camera wrote to the URI stored before launch, which is why that value is
                // kept across recreation.
                if (cameraImageUri != null) {
                    startCrop(Uri.parse(cameraImageUri));
                }
                break;
            }

            case REQ_ALBUM:
                // The picked image's URI from the result intent goes straight to the crop screen.
                startCrop(data.getData());
                break;

            case REQ_CROP:
                // Shows the crop output with the changed flag set, keeping the user and partner
                // the view already holds.
                if (cropImagePath != null) {
                    // set crop image
                    contentView.setBody(contentView.getUser(), contentView.getPartner(), true, cropImagePath);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Picks a random file in the disk cache directory and stores its path in cropImagePath before
     * launching, so the REQ_CROP result and saved state know where the output should be; the
     * extras ask for a 1:1 aspect and that output file URI.
     */
    private void startCrop(Uri imageUri) {
        File cropFile = new File(FileUtils.getRandomFile(CacheUtils.getDiskCacheDir(this, "").getAbsolutePath()));
        cropImagePath = cropFile.getAbsolutePath();
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.setData(imageUri);
        intent.putExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.ASPECT_X", 1);
        intent.putExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.ASPECT_Y", 1);
        intent.putExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.OUTPUT", Uri.fromFile(cropFile).toString());
        intent.putExtra("extra_no_password", true);
        startActivityForResult(intent, REQ_CROP);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_done, menu);
        MenuItem item = menu.findItem(R.id.menu_common_done);
        View view = MenuItemCompat.getActionView(item);
        // The done item uses a custom action view, so the click is wired to onConfirmEdit here
        // rather than through onOptionsItemSelected.
        view.setOnClickListener(this::onDoneClick);
        return true;
    }

    void onDoneClick(View view){
        onConfirmEdit(contentView);
    }

    @Override
    public void onBackPressed() {
        // Back goes through onCancelEdit so unsaved changes raise the discard dialog instead of
        // closing at once.
        onCancelEdit(contentView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults){

        boolean permissionGranted = PermissionUtils.checkGranted(grantResults);

        switch (requestCode){
            case REQ_PERMISSION_CAMERA:
                if(permissionGranted){
                    // On grant, creates a new photo file and its FileProvider URI and stores the
                    // URI before launching the camera, so the camera result and the revoke step
                    // can find it.
                    File imageFile = CoupleFileUtils.createNewPhotoFile();
                    Uri providerUri = CoupleFileUtils.getProviderUri(this, imageFile);
                    cameraImageUri = providerUri.toString();
                    startActivityForResult(Intents.getPickBitmapFromCameraIntent(this, providerUri), REQ_CAMERA);
                }else{
                    // On denial, PermissionUtils shows the denied message, anchored on
                    // contentView.
                    PermissionUtils.showDeniedMessage(this, permissions, grantResults, contentView);
                }
                break;
        }
    }

    @TargetApi(21)
    private void setupSharedElementTransitions() {
        // One set of fade, bounds and transform transitions serves both entering and returning
        // shared elements, with overlap allowed both ways.
        if (OSVersion.hasLollipop()) {
            TransitionSet transition = new TransitionSet()
                    .addTransition(new Fade(Fade.OUT))
                    .addTransition(new ChangeBounds())
                    .addTransition(new ChangeTransform())
                    .addTransition(new Fade(Fade.IN));
            getWindow().setSharedElementEnterTransition(transition);
            getWindow().setSharedElementReturnTransition(transition);
            getWindow().setAllowEnterTransitionOverlap(true);
            getWindow().setAllowReturnTransitionOverlap(true);
        }
    }

    @Override
    public void onEmailConfirmClick(@NonNull ProfileEditView view) {
        startActivity(new Intent(this, ProfileEmailConfirmActivity.class));
    }

    @Override
    public void onCancelEdit(@NonNull ProfileEditView view) {
        // The view's nickname and gender are compared against the stored USER state; a photo
        // change counts on its own.
        CUser user = UserStates.USER.get(stateCtx8);
        if (view.isProfileImageChanged()
                || view.isNicknameChanged(user)
                || view.isGenderChanged(user)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.common_dialog_discard_changes_title)
                    .setMessage(R.string.common_dialog_discard_changes_text)
                    .setPositiveButton(R.string.common_button_yes, this::onDiscardConfirmed)
                    .setNegativeButton(R.string.common_button_no, null)
                    .show();
        } else {
            finish();
        }
    }

    void onDiscardConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public void onConfirmEdit(@NonNull ProfileEditView view) {
        CUser user = view.getUser();
        // Does nothing when the view has no user yet.
        if (user == null) {
            return;
        }

        // Only id, nickname and gender are copied into a fresh CUser; its other fields stay at
        // their CUser defaults.
        CUser eUser = new CUser();
        eUser.setId(user.getId());
        eUser.setNickname(user.getNickname());
        eUser.setGender(user.getGender());

        // The photo flag and path come from the view; the activity finishes only when the process
        // completes, and otherwise stays open.
        profileEditController.editProfileFullProcess(eUser, view.isProfileImageChanged(), view.getForcedProfileImagePath())
                .compose(RxLifecycle.<Boolean, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber(APISubscriber.create(this)
                        .complete(() -> {
                            ProfileEditActivity.this.finish();
                        }), this));
    }

    @Override
    public void onEditCover(@NonNull ProfileEditView view) {
        startActivityForResult(new Intent(this, CoverEditActivity.class), REQ_COVER);
    }

    @Override
    public void onDeleteProfileImage(@NonNull ProfileEditView view) {
        // Shows no photo with the changed flag set, then clears both pending paths so a later
        // updateBody cannot bring back an earlier crop.
        contentView.setBody(contentView.getUser(), contentView.getPartner(), true, null);
        cropImagePath = null;
        cameraImageUri = null;
    }

    @Override
    public void onRequestProfileImageFromCamera(@NonNull ProfileEditView view) {
        // From JellyBean on, storage read permission is requested together with the camera; the
        // answer comes back under REQ_PERMISSION_CAMERA.
        String [] permissions = OSVersion.hasJellyBean() ?
                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE} :
                new String[]{Manifest.permission.CAMERA};

        PermissionUtils.checkSelfPermission(this, permissions, REQ_PERMISSION_CAMERA, null, contentView);
    }

    @Override
    public void onRequestProfileImageFromGallery(@NonNull ProfileEditView view) {
        startActivityForResult(Intents.getPickImageUriIntent(), REQ_ALBUM);
    }

    @Override
    public void onChangePassword(@NonNull ProfileEditView view) {
        startActivity(new Intent(this, ProfilePasswordEditActivity.class));
    }

    @Override
    public void onSignOut(@NonNull ProfileEditView view) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.more_profile_edit_button_sign_out)
                .setMessage(R.string.more_profile_edit_dialog_sign_out_text)
                .setPositiveButton(R.string.common_button_yes, this::onSignOutConfirmed)
                .setNegativeButton(R.string.common_button_no, null)
                .show();
    }

    void onSignOutConfirmed(DialogInterface dialog, int which) {
        // Dismisses the confirm dialog first, then runs sign-out and observes it on the main
        // thread through DialogSubscriber.
        dialog.dismiss();
        applicationController.signOutAndMove().observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogSubscriber(this));
    }

    @Override
    public void onDisconnect(@NonNull ProfileEditView view) {

        // contentView is passed only as the parent for layout parameters; the layout is not
        // attached, because the dialog hosts it.
        View layout = LayoutInflater.from(this).inflate(R.layout.profile_edit_disconnect_dialog_content, contentView, false);

        TextView disconnectGuide3 = (TextView) layout.findViewById(R.id.profile_edit_disconnect_guide3);
        disconnectGuide3.setMovementMethod(new LinkMovementMethod());
        // Builds an HTML link to the market URL after the third guide text; LinkMovementMethod
        // makes the link tappable.
        disconnectGuide3.setText(Html.fromHtml(String.format("%s <a href=%s>%s</a>",
                getString(R.string.more_profile_edit_disconnect_alert_text_third),
                CoupleRedirect.getMarketUrl(),
                getString(R.string.more_profile_edit_disconnect_alert_store_link))));

        // Disconnect sits on the negative button and cancel on the positive one.
        new AlertDialog.Builder(this)
                .setTitle(getText(R.string.more_profile_edit_disconnect_alert_title))
                .setView(layout)
                .setNegativeButton(getText(R.string.more_profile_edit_button_disconnect), this::onDisconnectConfirmed)
                .setPositiveButton(getText(R.string.common_button_cancel), null)
                .show();
    }

    void onDisconnectConfirmed(DialogInterface dialog, int which) {
        // Opens the disconnect flow; this activity is not finished here.
        startActivity(new Intent(this, RelationDisconnectActivity.class));
    }
}
