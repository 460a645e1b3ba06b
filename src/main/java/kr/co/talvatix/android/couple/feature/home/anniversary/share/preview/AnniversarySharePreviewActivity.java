/*
 * Shows an anniversary image read from a file path in the launch intent, with a scrolling list of
 * share targets below it. The list is a save row, one row per installed app among five fixed
 * packages, and a more row. Clicks reach the injected presenter as observables, and the presenter
 * calls back into the view methods here to share, save or close. Each share or save first wraps
 * the stored path in a File on the io scheduler, then acts on the main thread. A shared progress
 * dialog reports success or failure.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Objects;
import com.jakewharton.rxbinding.view.RxView;
import com.kakao.auth.Session;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;
import kr.co.talvatix.android.couple.feature.gallery.GalleryController;
import kr.co.talvatix.android.couple.rx.subscriber.AnniversarySubscriberBuilder;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.utils.FileUtils;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.utils.ShareUtils;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ImageRequestBuilder;
import kr.co.talvatix.android.couple.widget.ProgressDialog;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.IoUtils;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.android.libs.ui.widget.ViewUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AnniversarySharePreviewActivity extends CoupleBaseActivity
        implements AnniversarySharePreviewContract.View {

    public static final String EXTRA_TEMPLATE_NAME = "extra_template_name";
    public static final String EXTRA_ANNIVERSARY_PATH = "extra_anniversary_path";

    @BindView(R.id.anniversary_share_view)
    CoupleDraweeView imageView;
    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;
    @BindView(R.id.scroll_container)
    LinearLayout scrollContainer;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.anniversary_share_preview_container)
    ThemeFrameLayout shareContainerView;

    @Inject
    AnniversarySharePreviewContract.Presenter presenter;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    GalleryController galleryController;

    private ProgressDialog progressDialog;
    private PublishSubject<String> recommendedAppSubject = PublishSubject.create();

    private View saveButton;
    private View moreButton;
    private String anniversaryPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before anything else, so the presenter, scheduler provider and gallery
        // controller are set before any later line uses them; the module gets the template name
        // extra, this view and the lifecycle.
        CoupleApplication.get(this)
            .getAppComponent()
            .plus(new AnniversarySharePreviewModule(getIntent().getStringExtra(EXTRA_TEMPLATE_NAME), this, lifecycle()))
            .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_anniversary_share_preview);
        ButterKnife.bind(this);

        // Without the path extra, anniversaryPath stays null; new File(null) then throws
        // NullPointerException inside fromCallable, and the error handlers of the share and save
        // chains get it.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra(EXTRA_ANNIVERSARY_PATH)) {
            anniversaryPath = getIntent().getStringExtra(EXTRA_ANNIVERSARY_PATH);
            imageView.load(new ImageRequestBuilder(anniversaryPath)
                .fullScreen());
        }

        // The padding is copied once, after the container's first layout pass.
        ViewUtils.addOnGlobalLayoutOnceListener(
            shareContainerView,
            () -> applyContainerPadding());

        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.anniversary_share_preview_title);

        progressDialog = new ProgressDialog(this);

        // The rows must exist before presenter.initialize: saveButton and moreButton are assigned
        // only in setupShareItems, and saveToLocalClicks and moreClicks wrap them directly.
        setupShareItems();
        presenter.initialize();
    }

    /**
     * Copies the padding held by the container's background drawable onto the container itself, so
     * the content sits inside the background's inner area.
     */
    void applyContainerPadding() {
        Rect padding = new Rect();

        Drawable drawable = shareContainerView.getBackground();
        drawable.getPadding(padding);

        shareContainerView.setPadding(
            padding.left,
            padding.top,
            padding.right,
            padding.bottom);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showProgressDialog() {
        // The isShowing checks in these three methods make repeat calls harmless: a second show
        // does nothing, and a dismiss with no dialog on screen does nothing.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialogWithSuccess() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissWithSuccess();
        }
    }

    @Override
    public void dismissProgressDialogWithFail() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissWithFail();
        }
    }

    /**
     * Builds the rows in order: save, a divider, each installed app followed by its own divider,
     * then more. With only two of the five apps installed, the list is save, divider, app,
     * divider, app, divider, more.
     */
    private void setupShareItems() {
        saveButton = addShareItem(getResources().getDrawable(R.drawable.btn_common_share_cameraroll),
            getResources().getString(R.string.common_button_save));

        addDivider();
        addShareApp("com.instagram.android");
        addShareApp("com.facebook.katana");
        addShareApp("com.twitter.android");
        addShareApp("com.kakao.talk");
        addShareApp("com.kakao.story");

        moreButton = addShareItem(getResources().getDrawable(R.drawable.btn_common_share_more),
            getResources().getString(R.string.home_share_more));
    }

    /**
     * Packages that are not installed add no row and no divider. Any exception in the lookup is
     * printed and the app is skipped.
     */
    private void addShareApp(String packageName) {
        PackageManager pm = getPackageManager();
        if (PackageUtils.isPackageInstalled(this, packageName)) {
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
                CharSequence applicationName;
                // KakaoTalk gets a label from a string resource; the other apps show their
                // installed label.
                if (Objects.equal(packageName, "com.kakao.talk")) {
                    applicationName = getResources().getString(R.string.kakao_share_home_kakao_profile);
                } else {
                    applicationName = pm.getApplicationLabel(appInfo);
                }

                Drawable applicationIconDrawable = pm.getApplicationIcon(appInfo);
                View appInstaItem = addShareItem(applicationIconDrawable, applicationName);
                // A click on a row pushes that row's package name into recommendedAppSubject.
                RxView.clicks(appInstaItem)
                    .subscribe(AnniversarySubscriberBuilder.<Void>create()
                        .next((aVoid) -> this.onRecommendedAppClick(packageName, aVoid)));
                addDivider();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A PublishSubject passes a value only to subscribers present at that moment, so clicks made
     * before the presenter subscribes to recommendedAppClicks are lost.
     */
    void onRecommendedAppClick(String packageName, Object aVoid) {
        recommendedAppSubject.onNext(packageName);
    }

    /**
     * The row is inflated against scrollContainer without attaching, so it gets the container's
     * layout params; it is then added at the end, which keeps rows in call order.
     */
    private View addShareItem(Drawable icon, CharSequence label) {
        View view = LayoutInflater.from(this).inflate(R.layout.home_share_item, scrollContainer, false);
        ((ImageView) view.findViewById(R.id.icon)).setImageDrawable(icon);
        ((TextView) view.findViewById(R.id.label)).setText(label);
        scrollContainer.addView(view);
        return view;
    }

    private void addDivider() {
        ThemeView divider = new ThemeView(this);
        divider.setThemeBackgroundColor(getResources().getColor(R.color.couple_theme_color_contents_lightgray));
        // The divider is 0.5dp tall and full width, less 12dp of margin on each side.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getPixelFromDP(this, 0.5f));
        dividerParams.leftMargin = dividerParams.rightMargin = DisplayUtils.getPixelFromDP(this, 12.0f);
        scrollContainer.addView(divider, dividerParams);
    }

    @Override
    public void shareToRecommendedApp(String packageName) {
        showProgressDialog();
        createShareFileObservable().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(AnniversarySubscriberBuilder.<File>create()
                .next(file -> this.shareToApp(packageName, file))
                .error(this::onShareError));
    }

    void shareToApp(String packageName, File file) {
        // The dialog closes with success before the share starts, so it reflects only building the
        // file. A package that matches none of the branches just closes the dialog.
        dismissProgressDialogWithSuccess();

        if (Objects.equal(packageName, "com.instagram.android")) {
            ShareUtils.shareInstagram(this, file);
        } else if (Objects.equal(packageName, "com.facebook.katana")) {
            ShareUtils.shareFacebookWithSdk(this, file);
        } else if (Objects.equal(packageName, "com.twitter.android")) {
            ShareUtils.shareTwitter(this, getString(R.string.home_share_twitter_initial_text), file);
        } else if (Objects.equal(packageName, "com.kakao.talk")) {
            // KakaoTalk goes through the presenter, which answers with
            // showPostKakaoFeedSuccessDialog or showPostKakaoFeedFailDialog.
            presenter.postKakaoFeed(this, file);
        } else if (Objects.equal(packageName, "com.kakao.story")) {
            ShareUtils.shareKakaoStory(this, file);
        }
    }

    void onShareError(Throwable throwable) {
        dismissProgressDialogWithFail();
    }

    @Override
    public Observable<String> recommendedAppClicks() {
        return recommendedAppSubject;
    }

    @Override
    public Observable<Void> moreClicks() {
        return RxView.clicks(moreButton);
    }

    @Override
    public void showExternalAppSelectDialog() {
        createShareFileObservable().subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(AnniversarySubscriberBuilder.<File>create()
                .next(this::shareToChooser)
                .error(this::onExternalShareError));
    }

    void shareToChooser(File anniversaryFile) {
        dismissProgressDialogWithSuccess();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The stream is passed as a provider content URI from FileUtils, with a fixed image/jpeg
        // type, and the chooser lets the user pick any app that takes it.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileUtils.getProviderUri(this, anniversaryFile));
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, getString(R.string.common_menu_share_photo)));
    }

    void onExternalShareError(Throwable e) {
        dismissProgressDialogWithFail();
    }

    @Override
    public void showPostKakaoFeedSuccessDialog() {
        new AlertDialog.Builder(this)
            .setTitle(R.string.kakao_share_home_success_title)
            .setMessage(R.string.kakao_share_home_success_message)
            .setPositiveButton(R.string.common_button_ok, null)
            .show();
    }

    @Override
    public void showPostKakaoFeedFailDialog() {
        new AlertDialog.Builder(this)
            .setTitle(R.string.kakao_share_home_failure_title)
            .setMessage(R.string.kakao_share_home_failure_message)
            .setPositiveButton(R.string.common_button_ok, null)
            .show();
    }

    @Override
    public Observable<Void> saveToLocalClicks() {
        return RxView.clicks(saveButton);
    }

    @Override
    public void saveToLocal() {
        // From API 16, read and write external storage are requested; below that, an empty array
        // is passed. Request code 1 routes the result to onRequestPermissionsResult.
        if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
            PermissionUtils.checkSelfPermission(this,
                new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE },
                1,
                null,
                rootView
                );
        } else {
            PermissionUtils.checkSelfPermission(
                this,
                new String[] {},
                1,
                null,
                rootView);
        }
    }

    @Override
    public void closeStack() {
        // The result is set before finishing, so the calling activity gets RESULT_OK.
        setResult(Activity.RESULT_OK);
        close();
    }

    @Override
    public Observable<Void> toolbarRightClicks() {
        return RxView.clicks(toolbar.getToolbarContent().getRightButton());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1, the one saveToLocal uses, is handled. When it is granted, the save
        // starts; otherwise a denied message is shown against rootView, and other codes are
        // ignored.
        boolean granted = PermissionUtils.checkGranted(grantResults);

        switch (requestCode) {
            case 1:
                if (granted) {
                    saveImage();
                } else {
                    PermissionUtils.showDeniedMessage(this, permissions, grantResults, rootView);
                }
                break;

            default:
                break;
        }
    }

    private void saveImage() {
        // Chain: build the source File, copy it into a new photo file, register that in the
        // gallery, then report. An IOException from the copy becomes an error and reaches
        // onSaveError.
        showProgressDialog();
        createShareFileObservable().subscribeOn(schedulerProvider.io())
            .flatMap(file -> {
                // Copy the image into a new photo file before adding it to the gallery
                File photoFile = FileUtils.createNewPhotoFile();
                try {
                    IoUtils.copyFile(photoFile, file);
                } catch (IOException e) {
                    e.printStackTrace();
                    return Observable.<File>error(e);
                }
                return Observable.just(photoFile);
            })
            .flatMap(this::addToGallery)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(AnniversarySubscriberBuilder.<File>create()
                .next(this::onSaveSuccess)
                .error(this::onSaveError));
    }

    /**
     * Registers the file with the gallery and emits the same File for each media item. A failure
     * here is swallowed and the File is still emitted, so the save reports success even when
     * gallery registration fails.
     */
    Observable<File> addToGallery(File saveFile) {
        return galleryController.addSpecificMedia(
            this,
            saveFile.getAbsolutePath(),
            null)
            .map(media -> saveFile)
            .onErrorResumeNext(throwable -> Observable.just(saveFile));
    }

    void onSaveSuccess(File file) {
        dismissProgressDialogWithSuccess();
        Toast.makeText(this, getString(R.string.common_photo_toast_save_completed), Toast.LENGTH_LONG).show();
    }

    void onSaveError(Throwable e) {
        dismissProgressDialogWithFail();
        Toast.makeText(this, getString(R.string.common_photo_toast_save_failed), Toast.LENGTH_LONG).show();
    }

    private Observable<File> createShareFileObservable() {
        // fromCallable defers building the File until subscription, and any exception it throws
        // becomes an error event rather than a crash on the caller's thread.
        return Observable.fromCallable(this::getAnniversaryFile);
    }

    File getAnniversaryFile() throws Exception {
        // This builds the File object only. Whether the file exists is not checked here, so a
        // missing file shows up later in the copy or in the share.
        return new File(anniversaryPath);
    }

    @Override
    public Observable<Void> toolbarUpClicks() {
        return RxView.clicks(toolbar.getToolbarContent().getUpButton());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Kakao session gets the result first; when it handles it, the method returns at once.
        super.onActivityResult(requestCode, resultCode, data);

        if (Session.getCurrentSession()
            .handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
    }
}
