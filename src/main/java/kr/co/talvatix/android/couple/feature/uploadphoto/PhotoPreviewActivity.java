/*
 * Shows a picked photo and returns its CPhotoInfo to the caller when the user confirms. After
 * storage read permission is granted, loadPhotoInfo runs on the io scheduler to check the image
 * type and build a preview URI plus photo info. The result goes back to the main thread, enables
 * OK and loads the preview with Glide. The subscription is bound to the activity lifecycle until
 * DESTROY, so results arriving after destroy are not delivered.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;
import kr.co.talvatix.android.couple.rx.CallableSingle;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.utils.ResourceDownloader;
import kr.co.talvatix.android.couple.utils.glide.SimpleRequestListener;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.MimeUtils;
import kr.co.talvatix.android.libs.PathUtils;
import kr.co.talvatix.android.libs.cache.DiskCacheUtils;
import kr.co.talvatix.android.libs.loader.image.ImagePathResolver;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrapper;

import rx.Observable;

public class PhotoPreviewActivity extends CoupleBaseActivity {

    public static final int REQUEST_PERMISSION_EXTERNAL_STORAGE = 1;
    public static final String EXTRA_PHOTO_URL = "PhotoPreviewActivity.EXTRA_PHOTO_URL";
    public static final String EXTRA_PHOTO_INFO = "PhotoPreviewActivity.EXTRA_PHOTO_INFO";

    @BindView(R.id.preview_image)
    ImageView imageView;
    @BindView(R.id.preview_progress)
    ProgressBar progressBar;
    @BindView(R.id.preview_cancel)
    Button cancelButton;
    @BindView(R.id.preview_ok)
    Button okButton;

    @Inject
    SchedulerProvider schedulerProvider;
    
    /**
     * Source URI from the intent; previewUri may differ from it when the photo had to be
     * downloaded first.
     */
    private Uri photoUri;
    private Uri previewUri;
    private CPhotoInfo photoInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new PhotoPreviewModule()).inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_preview);

        ButterKnife.bind(this);

        photoUri = getIntent().getParcelableExtra(EXTRA_PHOTO_URL);

        // OK stays disabled until photoInfo is set, so it is never returned null from a successful
        // load.
        okButton.setEnabled(false);
        cancelButton.setOnClickListener(v -> finish());

        okButton.setOnClickListener(v -> {
            // Wrapped so photoInfo can travel in the result intent under EXTRA_PHOTO_INFO.
            Parcelable parcelable = ParcelableWrapper.wrap(photoInfo);
            Intent data = new Intent();
            data.putExtra(EXTRA_PHOTO_INFO, parcelable);
            setResult(RESULT_OK, data);
            finish();
        });


        // Loading starts only in onRequestPermissionsResult, so nothing is shown until that
        // callback reports the grant.
        PermissionUtils.checkSelfPermission(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_PERMISSION_EXTERNAL_STORAGE, null, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isGranted = PermissionUtils.checkGrantResult(grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_EXTERNAL_STORAGE:
                if (isGranted) {
                    // The load runs on io through subscribeOn and switches to the main thread
                    // here, because the next handler touches views.
                    loadPhotoInfo(photoUri)
                            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                            .observeOn(schedulerProvider.mainThread())
                            .subscribe(RxSubscribers.<Pair<Uri, CPhotoInfo>>create()
                                    .next(pair -> {
                                        previewUri = pair.first;
                                        photoInfo = pair.second;
                                        okButton.setEnabled(true);

                                        Glide.with(this).asBitmap()
                                                .load(previewUri)
                                                .listener(new SimpleRequestListener<Uri>() {
                                                    @Override
                                                    public boolean onResourceReady(Bitmap resource, Uri model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                                        // The spinner is hidden only once the bitmap is
                                                        // ready; the super call's return value is kept.
                                                        progressBar.setVisibility(View.GONE);
                                                        return super.onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource);
                                                    }
                                                })
                                                .into(imageView);
                                    })
                                    .error(e -> {
                                        // IllegalArgumentException comes from the format check,
                                        // IllegalStateException from the download branch; any
                                        // other error shows no message.
                                        if (e instanceof IllegalArgumentException) {
                                            Toast.makeText(PhotoPreviewActivity.this, R.string.misc_toast_not_supported_image_format, Toast.LENGTH_SHORT).show();
                                        } else if (e instanceof IllegalStateException) {
                                            Toast.makeText(PhotoPreviewActivity.this, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
                                        }
                                    }));

                    break;
                } else {
                    // On denial a message is shown and nothing loads, so OK stays disabled.
                    PermissionUtils.showDeniedMessage(this, permissions, grantResults, null);
                    break;
                }
            default:
                break;
        }
    }

    private Observable<Pair<Uri, CPhotoInfo>> loadPhotoInfo(Uri photoUri) {

        return new CallableSingle<>(() -> {
            // The format check applies only when the MIME type maps to a known extension. For
            // example image/gif maps to gif, is not PNG or JPEG, and is rejected; a type with no
            // known extension skips the check.
            String mimeType = MimeUtils.getImageMimeType(getContentResolver(), photoUri);
            if (!TextUtils.isEmpty(MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType))) {
                if (!ImageUtils.isPNGorJPEG(mimeType)) {
                    throw new IllegalArgumentException("Only JPEG, PNG sending is available");
                }
            }
            ImagePathResolver.ImagePathType photoUrlType = ImagePathResolver.getPathType(photoUri);

            Pair<Uri, CPhotoInfo> pair;

            // Remote photos are downloaded into the disk cache and previewed from the local file,
            // while the returned info comes from a second lookup.
            if (photoUrlType == ImagePathResolver.ImagePathType.PICASA) {
                try {
                    photoInfo = CPhotoInfoHelper.getPhotoInfo(this, photoUri);
                    File file = ResourceDownloader.download(photoInfo.getPath(), DiskCacheUtils.getDiskCacheDir(this, ""));
                    pair = Pair.create(Uri.fromFile(file.getAbsoluteFile()), CPhotoInfoHelper.getPhotoInfo(this, photoUri));
                } catch (Exception e) {
                    // Any failure in lookup or download becomes IllegalStateException, which the
                    // subscriber shows as a network error.
                    throw new IllegalStateException("Failed to download from google service");
                }
            } else if (photoUrlType == ImagePathResolver.ImagePathType.CONTENT) {
                // Content URIs can be previewed directly, so only the info is looked up.
                pair = Pair.create(photoUri, CPhotoInfoHelper.getPhotoInfo(this, photoUri));
            } else {
                // Any other URI is treated as a file path: the EXIF date is used, or the file's
                // modified time when the EXIF date is -1, together with the EXIF orientation, and
                // the id is "0".
                File file = new File(PathUtils.normalize(photoUri.toString()));
                long dateMillis = ImageUtils.getExifDate(file.getAbsolutePath());
                if (dateMillis == -1) {
                    dateMillis = file.lastModified();
                }
                int orientation = ImageUtils.getExifOrientation(file.getAbsolutePath());
                pair = Pair.create(photoUri, new CPhotoInfo("0", dateMillis, file.getAbsolutePath(), orientation));
            }


            return pair;
        }).subscribeOn(schedulerProvider.io());
    }
}
