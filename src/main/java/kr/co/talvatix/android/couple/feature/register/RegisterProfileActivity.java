/*
 * Drives the profile registration screen. After injection it binds RegisterProfileView and routes
 * the view's events to a RegisterProfileActivityClosure. It fills the fields from the stored
 * FACEBOOK_INFO state and then from any saved instance state, so saved values win. On every resume
 * it asks registerRelationController to update the initial states, and once the app state is
 * STATE_RELATION it finishes with RESULT_OK. A portrait change runs as a chain of activity
 * results: the camera (257) or gallery (258) result leads to startCrop, and the crop result (259)
 * sets the cropped file as the portrait, with cropOutputPath and cameraPhotoUri carrying that
 * chain across recreation.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity;
import kr.co.talvatix.android.couple.feature.more.ProfileEditController;
import kr.co.talvatix.android.couple.feature.register.relationship.RegisterRelationController;
import kr.co.talvatix.android.couple.model.CFacebookInfoModel;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class RegisterProfileActivity extends CoupleActivity2 {

    /**
     * Each bundle key starts with the canonical class name and a dot, so the crop key reads as
     * that name followed by ".KEY_CROP".
     */
    private static final String keyPrefix = RegisterProfileActivity.class.getCanonicalName() + ".";
    private static final String keySaveProfilePhotoPath = keyPrefix + "KEY_SAVE_PROFILE_PHOTO_PATH";
    private static final String keySaveNickname = keyPrefix + "KEY_SAVE_NICKNAME";
    private static final String keySaveGender = keyPrefix + "KEY_SAVE_GENDER";
    private static final String keySaveBirthday = keyPrefix + "KEY_SAVE_BIRTHDAY";
    private static final String keySaveDayWeFirstMet = keyPrefix + "KEY_SAVE_DAY_WE_FIRST_MET";
    private static final String keyCrop = keyPrefix + "KEY_CROP";
    private static final String keyCamera = keyPrefix + "KEY_CAMERA";

    @BindView(R.id.register_profile)
    RegisterProfileView contentView;

    @Inject
    ProfileEditController profileEditController;

    @Inject
    AnniversaryController anniversaryController;

    @Inject
    RegisterRelationController registerRelationController;

    @Inject
    StateCtx stateCtx;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    CoupleThemeManager themeManager;

    /**
     * Absolute path of the file the crop screen is told to write. startCrop sets it, and it is
     * read when result 259 arrives; it stays null until a crop starts or a saved value is
     * restored.
     */
    private String cropOutputPath;
    /**
     * String form of the provider Uri handed to the camera. It is kept so the result handler can
     * revoke that Uri's permission and crop the photo written there.
     */
    private String cameraPhotoUri;


    //region Activity Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, through a subcomponent built with RegisterProfileModule, so the
        // @Inject fields are filled before anything below reads stateCtx or the controllers.
        CoupleApplication.get(this).getAppComponent().plus(new RegisterProfileModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_profile);
        // Binding must follow setContentView, because the ViewBinder looks up
        // R.id.register_profile in the inflated layout and throws if it is absent.
        ButterKnife.bind(this);

        contentView.setOnRegisterProfileListener(new RegisterProfileActivityClosure(this));

        // Order matters here. The stored info fills the view first, and restoreSavedState then
        // overwrites each field it has a value for, so a recreated screen shows what the user had
        // entered rather than the prefill.
        fillFromFacebookInfo();
        restoreSavedState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, not only after create, so returning from another screen
        // re-checks whether the relation state has been reached.
        refreshAppState();
    }
    //endregion

    //region Load Data
    final void refreshAppState() {
        // updateInitialStates runs on the io scheduler and delivers on the main thread. The
        // subscription ends at DESTROY, so onAppStateChanged is not called after the activity is
        // destroyed.
        registerRelationController.updateInitialStates()
                .subscribeOn(schedulerProvider.io())
                .compose(RxLifecycle.<Boolean, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber<>(APISubscriber.<Boolean>create(this)
                        .next(aBoolean -> onAppStateChanged(aBoolean)), this));
    }

    /**
     * The Boolean from updateInitialStates is not read; the decision comes from the global
     * CoupleApplication state. Only STATE_RELATION acts, reporting RESULT_OK to the caller and
     * closing this screen; any other state leaves the screen open.
     */
    void onAppStateChanged(Boolean aBoolean) {
        CoupleAppState appState = CoupleApplication.getAppState();
        switch (appState.getState()) {
            case STATE_RELATION:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    //endregion

    //region Initialize

    private void fillFromFacebookInfo() {
        CFacebookInfoModel facebookInfoModel = UserStates.FACEBOOK_INFO.get(stateCtx);
        if (facebookInfoModel != null) {
            String nickname = facebookInfoModel.getUserName();
            Long birthdayMillis = facebookInfoModel.getBirthdayTimeMillis();
            Integer gender = facebookInfoModel.getGender();
            String pictureUrl = null;
            // The cached picture is looked up as the facebook id plus ".jpg" in the disk cache
            // directory, so id 42 maps to 42.jpg there. When no such file exists, the portrait is
            // left unchanged.
            File file = new File(CacheUtils.getDiskCacheDir(this, "").getAbsolutePath(), facebookInfoModel.getFacebookId() + ".jpg");
            if (file.exists()) {
                pictureUrl = file.toString();
            }

            if (pictureUrl != null) {
                contentView.setPortrait(pictureUrl);
            }

            if (nickname != null) {
                contentView.setNickname(nickname);
            }

            if (birthdayMillis != null) {
                // The birthday millis become a date in the device's default zone, so the same
                // instant can give different calendar days on devices set to different zones.
                LocalDate birthday = Instant.ofEpochMilli(birthdayMillis)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate();
                contentView.setBirthday(birthday);
            }

            if (gender != null) {
                contentView.setGender(gender);
            }
        }
    }

    private void restoreSavedState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String portraitUrl = savedInstanceState.getString(keySaveProfilePhotoPath);
            String nickname = savedInstanceState.getString(keySaveNickname);
            LocalDate birthday = null;
            LocalDate dayWeFirstMet = null;
            Integer gender = null;
            // onSaveInstanceState removes these keys when the view value is null, so an absent key
            // means "not set" and the local stays null. For gender this check matters most,
            // because getInt on a missing key would return 0, which cannot be told apart from a
            // stored 0.
            if (savedInstanceState.containsKey(keySaveBirthday)) {
                birthday = (LocalDate) savedInstanceState.getSerializable(keySaveBirthday);
            }
            if (savedInstanceState.containsKey(keySaveDayWeFirstMet)) {
                dayWeFirstMet = (LocalDate) savedInstanceState.getSerializable(keySaveDayWeFirstMet);
            }
            if (savedInstanceState.containsKey(keySaveGender)) {
                gender = savedInstanceState.getInt(keySaveGender);
            }

            if (portraitUrl != null) {
                contentView.setPortrait(portraitUrl);
            }

            if (nickname != null) {
                contentView.setNickname(nickname);
            }

            if (birthday != null) {
                contentView.setBirthday(birthday);
            }

            if (dayWeFirstMet != null) {
                contentView.setDayWeFirstMet(dayWeFirstMet);
            }

            if (gender != null) {
                contentView.setGender(gender);
            }

            // Restoring the photo-flow fields lets a camera or crop result that arrives after
            // recreation still find its file.
            cropOutputPath = savedInstanceState.getString(keyCrop, null);
            cameraPhotoUri = savedInstanceState.getString(keyCamera, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Portrait and nickname are written even when null, and restoreSavedState skips null
        // strings when reading them back.
        outState.putString(keySaveProfilePhotoPath, contentView.getPortrait());
        outState.putString(keySaveNickname, contentView.getNickname());
        if (contentView.getBirthday() != null) {
            outState.putSerializable(keySaveBirthday, contentView.getBirthday());
        } else {
            outState.remove(keySaveBirthday);
        }
        if (contentView.getDayWeFirstMet() != null) {
            outState.putSerializable(keySaveDayWeFirstMet, contentView.getDayWeFirstMet());
        } else {
            outState.remove(keySaveDayWeFirstMet);
        }
        if (contentView.getGender() != null) {
            outState.putInt(keySaveGender, contentView.getGender());
        } else {
            outState.remove(keySaveGender);
        }

        // The crop and camera entries are written only when set. After a session with no photo
        // flow, a restore leaves both fields null.
        if (cropOutputPath != null) {
            outState.putString(keyCrop, cropOutputPath);
        }
        if (cameraPhotoUri != null) {
            outState.putString(keyCamera, cameraPhotoUri);
        }
    }

    //endregion

    //region Profile Picture

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Permission on the camera Uri is revoked for any result of request 257, including a
        // cancel, before the result code is checked.
        if (requestCode == 257 && cameraPhotoUri != null) {
            Intents.revokeUriPermissionForCamera(this, Uri.parse(cameraPhotoUri));
        }
        if (resultCode == RESULT_OK) {
            // Request 257 crops the camera file, 258 crops the Uri from the gallery result, and
            // 259 shows the crop output as the portrait. A result other than RESULT_OK does
            // nothing beyond the revoke above.
            switch (requestCode) {
                case 257:
                    if (cameraPhotoUri != null) {
                        startCrop(Uri.parse(cameraPhotoUri));
                    }
                    break;
                case 258:
                    startCrop(data.getData());
                    break;
                case 259:
                    if (cropOutputPath != null) {
                        contentView.setPortrait(cropOutputPath);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant, request 1 opens the camera and request 2 opens the gallery; on denial, either
        // one shows the denied message. Any other request code is ignored.
        boolean granted = PermissionUtils.checkGranted(grantResults);
        if (requestCode == 1) {
            if (granted) {
                launchCamera();
            } else {
                PermissionUtils.showDeniedMessage(this, permissions, grantResults, null);
            }
        } else if (requestCode == 2) {
            if (granted) {
                pickImageFromGallery();
            } else {
                PermissionUtils.showDeniedMessage(this, permissions, grantResults, null);
            }
        }
    }

    private void launchCamera() {
        // On a device without a camera feature, a toast is shown and cameraPhotoUri keeps its
        // previous value.
        if (Features.hasCameraFeature(this)) {
            File portraitFile = CoupleFileUtils.createNewPhotoFile();
            Uri portraitUri = CoupleFileUtils.getProviderUri(this, portraitFile);
            Intent intent = Intents.getPickBitmapFromCameraIntent(this, portraitUri);
            intent.putExtra("extra_no_password", true);
            // The Uri is stored before the camera starts, so onActivityResult and
            // onSaveInstanceState can see it even if the activity is recreated meanwhile.
            cameraPhotoUri = portraitUri.toString();
            startActivityForResult(intent, 257);
        } else {
            Toast.makeText(this, R.string.misc_common_toast_no_feature_camera, Toast.LENGTH_LONG).show();
        }
    }

    private void pickImageFromGallery() {
        startActivityForResult(Intents.getPickImageUriIntent(), 258);
    }

    final void requestDeleteProfilePhoto() {
        // The subscription ends at DESTROY. clearPortrait does not read the Boolean, so any
        // delivered value clears the portrait in the view.
        profileEditController.deleteProfilePhoto()
                .compose(RxLifecycle.<Boolean, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber<Boolean>(APISubscriber.<Boolean>create(this)
                        .next(aBoolean -> clearPortrait(aBoolean)), this));
    }

    void clearPortrait(Boolean aBoolean) {
        contentView.setPortrait(null);
    }

    private void startCrop(Uri uri) {
        // The crop output is a randomly named file in the disk cache directory, and its path is
        // kept in cropOutputPath before launch. Result 259 is handled by reading that field, not
        // the result Intent.
        File tempFile = new File(FileUtils.getRandomFile(CacheUtils.getDiskCacheDir(this, "").getAbsolutePath()));
        cropOutputPath = tempFile.getAbsolutePath();
        Intent cropIntent = new Intent(this, CropImageActivity.class);
        cropIntent.setData(uri);
        // ASPECT_X and ASPECT_Y both set to 1 ask the crop screen for a square crop.
        cropIntent.putExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.ASPECT_X", 1);
        cropIntent.putExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.ASPECT_Y", 1);
        cropIntent.putExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.OUTPUT", Uri.fromFile(tempFile).toString());
        startActivityForResult(cropIntent, 259);
    }

    //endregion
}
