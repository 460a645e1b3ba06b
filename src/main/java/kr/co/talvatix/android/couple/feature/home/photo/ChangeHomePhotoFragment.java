/*
 * Lets the user pick a home photo, place it inside a crop frame, and pass the cropped result to an
 * editor screen. A presenter injected in onCreate drives the screen through the View contract. It
 * pushes photos, gallery items and albums in, and subscribes to the click streams built here from
 * the bound views and adapters. Glide loads each photo as a bitmap, and bitmapSubject carries it
 * to the main thread, where the scale levels are derived from the crop frame size. Dragging the
 * grid or its handle slides the photo and menu bar up while the grid follows, and the album list
 * slides down from the top. On Done the shown image is cropped to a file on the io scheduler and
 * sent with an upload action to HomePhotoEditActivity under request code 3; the selection and
 * camera state are carried across recreation in the saved instance state.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Range;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.OnBackPressedListener;
import kr.co.talvatix.android.couple.feature.gallery.GalleryTask;
import kr.co.talvatix.android.couple.feature.home.share.HomeShareActivity;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.utils.CoupleFileUtils;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.utils.ResourceDownloader2;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;
import kr.co.talvatix.android.couple.widget.CoupleFrameLayout;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.loader.DefaultNamingRule;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageView;
import kr.co.talvatix.android.libs.ui.widget.ViewCompat2;
import kr.co.talvatix.serial.jackson.Jackson;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * onBackPressed returns true on both branches, so Back is consumed here: it either closes the
 * album list or leaves the screen through moveToMain.
 */
public class ChangeHomePhotoFragment extends RxFragment implements OnBackPressedListener,
                                                                   ChangeHomePhotoContract.View {

    /**
     * Hex colors read by Color.parseColor. The dark one is used when setFillColor is passed true,
     * or for the crop when the fill-color button is checked; the light one is used otherwise.
     */
    private static final String darkFillColor  = "#333333";
    private static final String lightFillColor = "#F3F3F3";

    /**
     * Filled by the inject call in onCreate through the module built there, together with the two
     * fields below.
     */
    @Inject
    ChangeHomePhotoContract.Presenter presenter;
    @Inject
    SchedulerProvider                 schedulerProvider;
    @Inject
    ApplicationLockManager            applicationLockManager;

    @BindView(R.id.back)
    View                    backButton;
    @BindView(R.id.done)
    View                    doneButton;
    @BindView(R.id.fill_mode)
    ImageView               fillModeButton;
    @BindView(R.id.fill_color)
    CheckableImageView      fillColorButton;

    @BindView(R.id.change_local_bucket)
    TextView                changeLocalBucketButton;
    @BindView(R.id.menu_bar)
    View                    menuBar;

    @BindView(R.id.photo_container)
    View                    photoContainer;
    @BindView(R.id.photo_touch_interceptor)
    CoupleFrameLayout       photoTouchInterceptor;
    @BindView(R.id.photo)
    ImageView               photoView;
    /**
     * Created in onCreateView around photoView. It supplies the crop rect, display rect, scale and
     * zoom state that touch interception, setPhotoBitmap and every crop step read.
     */
    private CropPhotoViewAttacher photoViewAttacher;
    @BindView(R.id.fill_color_background)
    View                    fillColorBackground;
    @BindView(R.id.crop_rect)
    ThemeFrameLayout        cropRectView;

    @BindView(R.id.loading_dialog)
    LoadingAnimationLayout    progressDialog;

    @BindView(R.id.local_photos_collapse_handle)
    View                      localPhotoCollapseHandle;
    @BindView(R.id.local_photos)
    RecyclerView              localPhotosView;
    /**
     * Created in setupLocalPhotos; the camera, photo-click and load-more streams handed to the
     * presenter come from it.
     */
    private LocalPhotoAdapter2 localPhotoAdapter;

    @BindView(R.id.local_buckets)
    RecyclerView              localBucketsView;
    private LocalBucketAdapter localBucketAdapter;

    /**
     * Every bitmap the Glide listeners accept is pushed here. The subscription made in
     * onCreateView moves it to the main thread and drops empty bitmaps before setPhotoBitmap uses
     * it.
     */
    private PublishSubject<Bitmap> bitmapSubject = PublishSubject.create();

    /**
     * Kept after the first onCreateView, so a later call returns the same bound hierarchy instead
     * of inflating again. It is also the anchor passed for permission messages.
     */
    private View           rootView;
    /**
     * Height over width of the root view, set once in layoutPhotoAndPanels after the first layout.
     */
    private Float          aspectRatio;

    /**
     * Translation bounds filled in by layoutPhotoAndPanels; until then each range is the single
     * point 0. photoRange runs from minus the photo height (slid up, expanded) to 0 (collapsed).
     * For a 1000 px photo container and a 120 px menu bar, photoRange is [-1000, 0] and
     * localPhotosRange is [120, 1120], so the grid sits under the menu bar when expanded and under
     * the photo when collapsed.
     */
    private Range<Float> photoRange        = Range.closed(0f, 0f);
    private Range<Float> localPhotosRange  = Range.closed(0f, 0f);
    /**
     * From minus the album list's own height (hidden above the screen) to 0 (fully shown);
     * toggleLocalBuckets and onBackPressed test the upper end to know that the list is open.
     */
    private Range<Float> localBucketsRange = Range.closed(0f, 0f);
    /**
     * Non-null only while the album list is sliding. Album-button clicks are dropped while it is
     * set, and each animator clears it in its onAnimationEnd.
     */
    private Animator     currentAnimator;

    /**
     * A BehaviorSubject, so the pipelines subscribed in onCreate get the latest hint even if
     * setUserVisibleHint ran earlier. The same subject is also handed to the module.
     */
    private BehaviorSubject<Boolean> userVisibleSubject = BehaviorSubject.create();
    /**
     * Emits the saved state from onCreateView, which is null on a fresh start; the restore
     * pipeline from onCreate is already subscribed by then, so the one emission is not missed.
     */
    private PublishSubject<Bundle>   bundleSubject      = PublishSubject.create();

    /**
     * Each successful load sets at most one of these two, and showEmptyPhoto clears both.
     * moveToEditPhoto picks the upload path from whichever is set.
     */
    private CImageFile selectedImageFile;
    private String     selectedFilePath;

    /**
     * File path the camera app writes to. It is set when the camera permission is granted, cleared
     * when the camera result arrives, and saved so it outlives a recreation while the camera is
     * open.
     */
    private String cameraOutputPath;
    /**
     * Last cropped file handed to the editor; it is deleted when the editor's result (code 3)
     * comes back.
     */
    private File   croppedFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The module is given this fragment as the View, its lifecycle stream and the visibility
        // subject; after the inject call the three @Inject fields are set.
        CoupleApplication.get(getContext()).getAppComponent()
                .plus(new ChangeHomePhotoModule(
                        "change_home_photo", this, this.<FragmentEvent>lifecycle(), userVisibleSubject))
                .inject(this);
        super.onCreate(savedInstanceState);

        // The image file is stored as JSON; any parse failure is ignored and leaves
        // selectedImageFile null, so restorePhoto falls back to the path or to the presenter's
        // initial photo.
        if (savedInstanceState != null) {
            try {
                if (savedInstanceState.containsKey("state:selected_image_file"))
                    selectedImageFile = Jackson.stringToObject(
                            savedInstanceState.getString("state:selected_image_file"),
                            CImageFile.class);
            } catch (Exception ignore) {
            }
            selectedFilePath = savedInstanceState.getString("state:selected_file_path");
            cameraOutputPath = savedInstanceState.getString("state:camera_output_path");
            croppedFile = (File) savedInstanceState.getSerializable("state:cropped_file");
        }

        // Restores the photo once. combineLatest waits until the fragment has been user-visible at
        // least once and onCreateView has emitted its state, in either order. take(1) then ends
        // the stream, so later visibility changes never reload the photo.
        Observable
                .combineLatest(
                        userVisibleSubject.filter(new Func1<Boolean, Boolean>() {
                            @Override
                            public Boolean call(Boolean aBoolean) {
                                return isUserVisible(aBoolean);
                            }
                        }),
                        bundleSubject,
                        new Func2<Boolean, Bundle, Pair<Boolean, Bundle>>() {
                            @Override
                            public Pair<Boolean, Bundle> call(Boolean aBoolean, Bundle savedInstanceState) {
                                return new Pair<>(aBoolean, savedInstanceState);
                            }
                        }).take(1).map(new Func1<Pair<Boolean, Bundle>, Bundle>() {
            @Override
            public Bundle call(Pair<Boolean, Bundle> booleanBundlePair) {
                return savedStateOf(booleanBundlePair);
            }
        }).subscribe(BasicSubscriber2.<Bundle>create().next(
                new Action1<Bundle>() {
                    @Override
                    public void call(Bundle savedInstanceState) {
                        restorePhotoOf(ChangeHomePhotoFragment.this, savedInstanceState);
                    }
                }::call));

        // Requests storage access whenever a true visibility is paired with a CREATE_VIEW event.
        // Because combineLatest re-pairs each new visibility value with the last CREATE_VIEW, the
        // request runs again each time the fragment becomes visible after its view exists.
        Observable
                .combineLatest(
                        userVisibleSubject,
                        lifecycle().filter(new Func1<FragmentEvent, Boolean>() {
                            @Override
                            public Boolean call(FragmentEvent fragmentEvent) {
                                return isCreateView(fragmentEvent);
                            }
                        }), new Func2<Boolean, FragmentEvent, Pair<Boolean, FragmentEvent>>() {
                            @Override
                            public Pair<Boolean, FragmentEvent> call(Boolean aBoolean, FragmentEvent fragmentEvent) {
                                return new Pair<>(aBoolean, fragmentEvent);
                            }
                        })
                .filter(new Func1<Pair<Boolean, FragmentEvent>, Boolean>() {
                    @Override
                    public Boolean call(Pair<Boolean, FragmentEvent> booleanEventPair) {
                        return isVisibleAtEvent(booleanEventPair);
                    }
                })
                .map(new Func1<Pair<Boolean, FragmentEvent>, Boolean>() {
                    @Override
                    public Boolean call(Pair<Boolean, FragmentEvent> booleanEventPair) {
                        return alwaysTrue(booleanEventPair);
                    }
                }).subscribe(BasicSubscriber2.<Boolean>create()
                                             .next(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        requestStoragePermission(aBoolean);
                    }
                }::call));
    }

    static Boolean isUserVisible(Boolean b) {
        return b;
    }

    /**
     * Returns the Bundle half of the visibility and state pair; it is null when there was no saved
     * state.
     */
    static Bundle savedStateOf(Pair pair) {
        return (Bundle) pair.second;
    }

    static Boolean isCreateView(FragmentEvent event) {
        return event == FragmentEvent.CREATE_VIEW;
    }

    /**
     * Keeps only pairs whose visibility half is true.
     */
    static Boolean isVisibleAtEvent(Pair pair) {
        return (Boolean) pair.first;
    }

    /**
     * The pair itself is dropped downstream; the subscriber only needs the signal that a view was
     * created while the fragment was visible.
     */
    static Boolean alwaysTrue(Pair pair) {
        return true;
    }

    /**
     * On Jelly Bean and later it asks for READ_EXTERNAL_STORAGE, and before that the list is
     * empty. Request code 2 sends the answer to the storage branch of onRequestPermissionsResult,
     * which loads the grid and the albums.
     */
    void requestStoragePermission(Boolean aBoolean) {
        PermissionUtils.checkSelfPermission(
                this,
                OSVersion.hasJellyBean() ? new String[] {
                        Manifest.permission.READ_EXTERNAL_STORAGE } : new String[] {},
                2, null, rootView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returning the kept view skips binding, listener setup, the bitmap subscription,
        // presenter.init and the state emission, so all of these happen once per fragment
        // instance.
        if (rootView != null)
            return rootView;

        rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.change_home_photo_fragment, container, false);
        ButterKnife.bind(this, rootView);
        photoViewAttacher = new CropPhotoViewAttacher(photoView);
        // Stops parent views from taking over drags that reach the image edge, so panning inside
        // the crop frame stays with the photo.
        photoViewAttacher.setAllowParentInterceptOnEdge(false);
        photoTouchInterceptor.setOnInterceptTouchListener(new CoupleFrameLayout
                                                                  .OnInterceptTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return shouldInterceptPhotoTouch(ev);
            }
        });

        // The ranges and the crop aspect ratio depend on real view sizes, so they are computed in
        // a callback that runs once after the first layout pass.
        ViewCompat2.addOnGlobalLayoutOnceListener(rootView, new Runnable() {
            @Override
            public void run() {
                layoutPhotoAndPanels();
            }
        });

        setupLocalPhotos();
        setupLocalBuckets();

        // setPhotoBitmap touches views and divides by the bitmap's width and height. For that
        // reason bitmaps are observed on the main thread, and a zero-width or zero-height bitmap
        // is filtered out first.
        bitmapSubject.observeOn(schedulerProvider.mainThread())
                     .filter(new Func1<Bitmap, Boolean>() {
                         @Override
                         public Boolean call(Bitmap bitmap) {
                             return hasSize(bitmap);
                         }
                     })
                     .subscribe(BasicSubscriber.<Bitmap>create().next(new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                setPhotoBitmap(bitmap);
            }
        }::call));

        // presenter.init runs only after the views and both adapters exist, because the View
        // methods it can reach (click streams, adapter updates) need them. The saved state is
        // emitted afterwards for the restore pipeline.
        presenter.init();
        bundleSubject.onNext(savedInstanceState);

        return rootView;
    }

    /**
     * Decides only on ACTION_DOWN. A press inside the crop rect enables photoView and lets the
     * gesture reach the photo. A press outside disables photoView and intercepts, so the
     * interceptor keeps the rest of that gesture. Other actions are never intercepted here.
     */
    boolean shouldInterceptPhotoTouch(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (photoViewAttacher.getCropRect().contains(ev.getX(), ev.getY())) {
                photoView.setEnabled(true);
                return false;
            } else {
                photoView.setEnabled(false);
                return true;
            }
        } else {
            return false;
        }
    }

    void layoutPhotoAndPanels() {
        // For example a 1080 x 1920 root gives 1920 / 1080 ≈ 1.78. The same ratio goes to the
        // attacher's crop and to the frame view, so the visible frame and the cropped area match.
        aspectRatio = rootView.getHeight() / (float) rootView.getWidth();

        photoViewAttacher.setAspectRatioCrop(aspectRatio);
        cropRectView.setThemeAspectRatio(aspectRatio);
        // The crop frame only now has a height, so the root is laid out again at its size before
        // the ranges below read the photo container's height.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(rootView.getWidth(), View.MeasureSpec.EXACTLY),
                         View.MeasureSpec.makeMeasureSpec(rootView.getHeight(), View.MeasureSpec.EXACTLY));
        rootView.layout(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());

        // Expanding moves the photo up by its whole height; collapsed is 0.
        photoRange = Range.closed((float) -photoContainer.getHeight(), 0f);

        localPhotosRange = Range.closed((float) menuBar.getHeight(),
                                        photoContainer.getHeight() + (float) menuBar.getHeight());
        // The grid starts collapsed, below the photo. Its bottom padding grows by the same offset
        // so the last rows can still scroll above the screen bottom while it is pushed down. The
        // +0.5 before the cast rounds to the nearest pixel, e.g. 1120.6 gives 1121.
        localPhotosView.setTranslationY(localPhotosRange.upperEndpoint());
        localPhotosView.setPadding(
                localPhotosView.getPaddingLeft(),
                localPhotosView.getPaddingTop(),
                localPhotosView.getPaddingRight(),
                (int) (localPhotosRange.upperEndpoint() + 0.5f) + localPhotosView
                        .getPaddingBottom());

        // The album list starts hidden, shifted up by its own height.
        localBucketsRange = Range.closed((float) -localBucketsView.getHeight(), 0f);
        localBucketsView.setTranslationY(localBucketsRange.lowerEndpoint());
    }

    static Boolean hasSize(Bitmap bitmap) {
        return bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    /**
     * update() is called after the new bitmap is set so the attacher works from the new drawable's
     * size before the scale levels change.
     */
    void setPhotoBitmap(Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);
        photoViewAttacher.update();

        // Worked example: a 1080 x 1920 crop frame and a 2000 x 1000 bitmap give rx = 0.54 and ry
        // = 1.92, so minScale = 0.54 / 1.92 = 0.28125 and midScale = (2 + 0.28125) / 2 ≈ 1.14.
        // minScale never exceeds 1, and midScale lies halfway between it and the maximum of 2.
        float rx = cropRectView.getWidth() / (float) bitmap.getWidth();
        float ry = cropRectView.getHeight() / (float) bitmap.getHeight();

        float minScale = Math.min(rx, ry) / Math.max(rx, ry);
        float midScale = (2f + minScale) / 2;

        photoViewAttacher.setScaleLevels(minScale, midScale, 2f);
    }

    /**
     * Hides any running progress before teardown, then hands the fragment to the application's ref
     * watcher once it is destroyed.
     */
    @Override
    public void onDestroy() {
        dismissProgressDialogWithSuccess();
        super.onDestroy();
        CoupleApplication.get(getActivity()).getRefWatcher().watch(this);
    }

    /**
     * Feeds both visibility pipelines built in onCreate.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleSubject.onNext(isVisibleToUser);
    }

    private void setupLocalPhotos() {
        // Four columns scrolling vertically (orientation 1), not reversed.
        localPhotosView.setLayoutManager(new GridLayoutManager(getContext(), 4, 1, false));

        // With change animations off, rebinding an item updates it in place instead of
        // cross-fading.
        RecyclerView.ItemAnimator itemAnimator = localPhotosView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Each cell gets 1.5 dp on the left and right and 3 dp below, so two neighbouring cells
        // are 3 dp apart, the same as the gap between rows.
        final int horizontal = DisplayUtils.getPixelFromDP(getContext(), 1.5f);
        final int vertical = DisplayUtils.getPixelFromDP(getContext(), 3f);

        localPhotosView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                outRect.set(horizontal, 0, horizontal, vertical);
            }
        });

        localPhotoAdapter = new LocalPhotoAdapter2(getContext());
        localPhotoAdapter.showPlaceHolder(4);
        localPhotosView.setAdapter(localPhotoAdapter);

        // Turns a touch on the grid into a panel drag in three cases: the pointer is more than a
        // touch slop above the grid's top while the grid is not fully expanded; the grid is fully
        // expanded and already at its top; or it is fully collapsed and already at its bottom.
        // While dragging, every event is consumed, and raw screen coordinates are used because the
        // grid itself moves under the finger.
        final int scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        localPhotosView.setOnTouchListener(new View.OnTouchListener() {
            private boolean  dragging;
            private Boolean  movingDown;
            private Float    lastRawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean consume = false;
                if (dragging) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            // The first move after dragging starts has no previous y, so it only
                            // records one. movingDown is true when raw y did not increase, and on
                            // release that expands the panels; otherwise they collapse.
                            if (lastRawY != null) {
                                dragPanels(event.getRawY() - lastRawY);
                                movingDown = event.getRawY() <= lastRawY;
                            }
                            lastRawY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                        // A release with no recorded move leaves the panels where they are; the
                        // state is reset either way so the next gesture starts fresh.
                        case MotionEvent.ACTION_CANCEL:
                            if (movingDown != null) {
                                if (movingDown) {
                                    expandPanels();
                                } else {
                                    collapsePanels();
                                }
                            }
                            movingDown = null;
                            lastRawY = null;
                            dragging = false;
                            break;
                        case MotionEvent.ACTION_DOWN:
                            lastRawY = event.getRawY();
                            break;
                    }
                } else {
                    float tY = localPhotosView.getTranslationY();
                    if ((event.getY() < -scaledTouchSlop
                         && tY != localPhotosRange.lowerEndpoint())
                        || (tY == localPhotosRange.lowerEndpoint()
                            && !localPhotosView.canScrollVertically(-1))
                        || (tY == localPhotosRange.upperEndpoint()
                            && !localPhotosView.canScrollVertically(1))) {
                        dragging = true;
                        consume = true;
                    }
                }
                return consume;
            }
        });

        // A confirmed single tap on the handle collapses the panels.
        final GestureDetector gestureDetector =
                new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        collapsePanels();
                        return true;
                    }
                });

        localPhotoCollapseHandle.setOnTouchListener(new View.OnTouchListener() {
            private Float    lastRawY;
            private Boolean  movingDown;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean consume = false;
                // The handle only takes a gesture that starts while the grid is fully expanded;
                // otherwise ACTION_DOWN returns false and the rest of that gesture is not
                // delivered here.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                    && localPhotosView.getTranslationY()
                       != localPhotosRange.lowerEndpoint()) {
                    return consume;
                }

                // Every accepted event also goes to the tap detector, so a tap without movement
                // collapses through onSingleTapConfirmed.
                gestureDetector.onTouchEvent(event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastRawY = event.getRawY();
                        movingDown = null;
                        consume = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (lastRawY != null) {
                            dragPanels(event.getRawY() - lastRawY);
                            movingDown = event.getRawY() <= lastRawY;
                        }
                        lastRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // After a drag, the release settles the panels in the last direction
                        // moved. A release without movement leaves the tap detector to decide.
                        if (movingDown != null) {
                            if (movingDown) {
                                expandPanels();
                            } else {
                                collapsePanels();
                            }
                            return consume;
                        }
                        movingDown = null;
                        lastRawY = null;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        movingDown = null;
                        lastRawY = null;
                        break;
                }

                return consume;
            }
        });
    }

    private void setupLocalBuckets() {
        // Clicks are ignored while the album list is still sliding, so a second toggle never
        // starts over a running animator.
        RxView.clicks(changeLocalBucketButton)
              .filter(new Func1<Void, Boolean>() {
                  @Override
                  public Boolean call(Void aVoid) {
                      return isAnimationIdle(aVoid);
                  }
              })
              .subscribe(BasicSubscriber2.<Void>create().next(new Action1<Void>() {
                  @Override
                  public void call(Void aVoid) {
                      toggleLocalBuckets(aVoid);
                  }
              }::call));

        localBucketsView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Black dividers 0.5 dp thick, inset 68 dp from the left edge.
        int marginLeft = DisplayUtils.getPixelFromDP(getContext(), 68f);
        int divider = DisplayUtils.getPixelFromDP(getContext(), 0.5f);
        localBucketsView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                                                   .margin(marginLeft, 0)
                                                   .size(divider)
                                                   .color(Color.BLACK)
                                                   .build());

        localBucketAdapter = new LocalBucketAdapter();
        localBucketsView.setAdapter(localBucketAdapter);
    }

    Boolean isAnimationIdle(Void aVoid) {
        return currentAnimator == null;
    }

    void toggleLocalBuckets(Object o) {
        // The list counts as open only when it rests exactly at its shown position (0); any other
        // offset opens it.
        if (localBucketsView.getTranslationY() == localBucketsRange.upperEndpoint()) {
            hideLocalBuckets();
        } else {
            showLocalBuckets();
        }
    }

    private void restorePhoto(Bundle savedInstanceState) {
        // Restored fields are used only when there is saved state, checking the image file before
        // the path. A fresh start, or saved state with neither set, asks the presenter for its
        // initial photo.
        if (savedInstanceState != null) {
            if (selectedImageFile != null) {
                setPhoto(selectedImageFile);
            } else if (selectedFilePath != null) {
                setPhoto(selectedFilePath);
            } else {
                presenter.loadInitialPhoto();
            }
        } else {
            presenter.loadInitialPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // The result is true only when the permissions were granted. Code 1 is
        // the camera request and code 2 is the storage request.
        boolean granted = PermissionUtils.checkGranted(grantResults);
        if (requestCode == 1) {
            if (granted) {
                // The output path is stored before the camera starts so onActivityResult can find
                // the file. The camera gets a provider URI for it and reports back under request
                // code 1 again.
                File file = CoupleFileUtils.createNewPhotoFile();
                cameraOutputPath = file.getAbsolutePath();
                Intent uploadUri = Intents.getPickBitmapFromCameraIntent(
                        getContext(), CoupleFileUtils.getProviderUri(getContext(), file));
                startActivityForResult(uploadUri, 1);
            } else {
                PermissionUtils
                        .showDeniedMessage(getContext(), permissions, grantResults,
                                           rootView);
            }
        } else if (requestCode == 2) {
            if (granted) {
                presenter.loadInitialLocalPhotos();
                presenter.loadBuckets();
            } else {
                PermissionUtils
                        .showDeniedMessage(getContext(), permissions, grantResults,
                                           rootView);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        applicationLockManager.setShowLockOnNext(false);
        // The URI grant given to the camera is revoked whatever the result, and only RESULT_OK
        // passes the path on. The path is then cleared so a later result cannot reuse it.
        if (requestCode == 1) { //PICK_FROM_CAMERA
            if (cameraOutputPath != null) {
                Intents.revokeUriPermissionForCamera(
                        getContext(), CoupleFileUtils.getProviderUri(
                                getContext(), new File(cameraOutputPath)));
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onPhotoPickedFromCamera(cameraOutputPath);
                }
            }
            cameraOutputPath = null;
        } else if (2 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                // Only one URI is taken from the picker result; a null URI is ignored.
                Uri uri = GalleryTask.extractOneFromPickResult(data);
                if (uri != null) {
                    presenter.onPhotoPickedFromExternal(uri);
                }
            }
        } else if (3 == requestCode) { //photo upload
            // The editor's answer is forwarded either way, and the cropped input file is deleted
            // after both outcomes.
            if (Activity.RESULT_OK == resultCode) {
                presenter.onPhotoUploaded();
            } else {
                presenter.onPhotoUploadCancelled();
            }
            if (croppedFile != null) {
                croppedFile.delete();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (localBucketsView.getTranslationY() == localBucketsRange.upperEndpoint()) {
            hideLocalBuckets();
        } else {
            moveToMain(true);
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A serialization failure only leaves the image file key out; the other keys are still
        // written.
        try {
            outState.putString("state:selected_image_file",
                               Jackson.toJson(selectedImageFile, CImageFile.class));
        } catch (Exception ignore) {
        }
        outState.putString("state:selected_file_path", selectedFilePath);
        outState.putString("state:camera_output_path", cameraOutputPath);
        outState.putSerializable("state:cropped_file", croppedFile);
    }

    @Override
    public void setPhoto(@Nullable final CImageFile imageFile) {
        // A null file shows the default photo instead. Otherwise the panels collapse so the photo
        // area is in view while the progress spinner runs.
        if (imageFile == null) {
            showEmptyPhoto();
        } else {
            collapsePanels();
            showProgressDialog();

            Glide.with(getContext())
                 .asBitmap()
                 .load(GlideImage.from(imageFile))
                 .format(DecodeFormat.PREFER_ARGB_8888)
                 .listener(new GlideRequestAdapter<GlideImage>() {
                     // The selection is recorded only once the image has loaded, so a failed load
                     // keeps the previous selection. Returning true marks the result as handled,
                     // and photoView gets the bitmap through bitmapSubject and setPhotoBitmap.
                     @Override
                     public boolean onResourceReady(Bitmap resource,
                                                    GlideImage model,
                                                    Target<Bitmap> target,
                                                    boolean isFromMemoryCache,
                                                    boolean isFirstResource) {
                         selectedImageFile = imageFile;
                         selectedFilePath = null;
                         photoViewAttacher.setZoomable(true);
                         bitmapSubject.onNext(resource);
                         dismissProgressDialogWithSuccess();
                         return true;
                     }

                     @Override
                     public boolean onException(Exception e,
                                                GlideImage model,
                                                Target<Bitmap> target,
                                                boolean isFirstResource) {
                         dismissProgressDialogWithFail();
                         return super.onException(e, model, target, isFirstResource);
                     }
                 })
                 .fitCenter()
                 .into(photoView);
        }
    }

    @Override
    public void setPhoto(@Nullable final String path) {
        // A null or empty path shows the default photo; sizeMultiplier(0.5f) decodes a local file
        // at half the target size.
        if (Strings.isNullOrEmpty(path)) {
            showEmptyPhoto();
        } else {
            collapsePanels();
            showProgressDialog();
            Glide.with(getContext())
                 .asBitmap()
                 .load(path)
                 .sizeMultiplier(0.5f)
                 .format(DecodeFormat.PREFER_ARGB_8888)
                 .listener(new GlideRequestAdapter<String>() {
                     @Override
                     public boolean onResourceReady(Bitmap resource,
                                                    String model,
                                                    Target<Bitmap> target,
                                                    boolean isFromMemoryCache,
                                                    boolean isFirstResource) {
                         super.onResourceReady(resource, model, target, isFromMemoryCache,
                                               isFirstResource);
                         selectedImageFile = null;
                         selectedFilePath = path;
                         photoViewAttacher.setZoomable(true);
                         bitmapSubject.onNext(resource);
                         dismissProgressDialogWithSuccess();
                         return true;
                     }

                     @Override
                     public boolean onException(Exception e,
                                                String model,
                                                Target<Bitmap> target,
                                                boolean isFirstResource) {
                         dismissProgressDialogWithFail();
                         return super.onException(e, model, target, isFirstResource);
                     }
                 })
                 .into(photoView);
        }
    }

    @Override
    public void scaleToFit(boolean animate) {
        // The minimum scale is the one set in setPhotoBitmap from the crop frame and bitmap sizes.
        photoViewAttacher.setScale(photoViewAttacher.getMinimumScale(), animate);
    }

    @Override
    public void scaleToBase(boolean animate) {
        photoViewAttacher.setScale(1f, animate);
    }

    @Override
    public void setFillColor(boolean filled) {
        fillColorBackground.setBackgroundColor(Color.parseColor(filled ?
                                                                darkFillColor : lightFillColor));
    }

    /**
     * Shows the default drawable. Clearing both selections after it loads sends a later Done
     * through uploadDefaultPhoto.
     */
    private void showEmptyPhoto() {
        collapsePanels();
        showProgressDialog();
        Glide.with(getContext())
             .asBitmap()
             .load(R.drawable.bg_home_titlephoto_empty)
             .format(DecodeFormat.PREFER_ARGB_8888)
             .listener(new GlideRequestAdapter<Integer>() {
                 @Override
                 public boolean onResourceReady(Bitmap resource,
                                                Integer model,
                                                Target<Bitmap> target,
                                                boolean isFromMemoryCache,
                                                boolean isFirstResource) {
                     photoViewAttacher.setZoomable(true);
                     bitmapSubject.onNext(resource);
                     selectedImageFile = null;
                     selectedFilePath = null;
                     dismissProgressDialogWithSuccess();
                     return true;
                 }

                 @Override
                 public boolean onException(Exception e,
                                            Integer model,
                                            Target<Bitmap> target,
                                            boolean isFirstResource) {
                     dismissProgressDialogWithFail();
                     return super.onException(e, model, target, isFirstResource);
                 }
             })
             .into(photoView);
    }

    @Override
    public void replaceLocalPhotos(Integer bucketId, List<CMediaInfo> data, boolean hasMore) {
        localPhotoAdapter.replacePhotos(bucketId, data, hasMore);
    }

    @Override
    public void addLocalPhotos(List<CMediaInfo> data, boolean hasMore) {
        localPhotoAdapter.addPhotos(data, hasMore);
    }

    @Override
    public void clearLocalPhotoSelection() {
        localPhotoAdapter.clearSelect();
    }

    @Override
    public void showCameraOptions() {
        new AlertDialog.Builder(getContext()).setItems(
                new String[]{
                        getResources().getString(R.string.common_menu_from_camera),
                        getResources().getString(R.string.common_menu_from_gallery),
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onCameraOptionSelected(dialog, which);
                    }
                }).setCancelable(true).show();
    }

    /**
     * The index follows the order of the two strings in showCameraOptions: 0 is camera, 1 is
     * gallery. The camera path also asks for storage access on Jelly Bean and later, and the
     * gallery picker answers under request code 2.
     */
    void onCameraOptionSelected(DialogInterface dialog, int which) {
        if (which == 0) {
            PermissionUtils.checkSelfPermission(
                    this,
                    OSVersion.hasJellyBean() ? new String[] {
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE } : new String[] {
                            Manifest.permission.CAMERA },
                    1, null, rootView);
        } else if (1 == which) {
            startActivityForResult(Intents.getPickImageUriIntent(), 2);
        }
    }

    @Override
    public void replaceLocalBuckets(List<CBucketInfo> bucketInfoList) {
        localBucketAdapter.replaceBuckets(bucketInfoList);
    }

    @Override
    public void setLocalBucket(CBucketInfo item) {
        // A bucket with no raw id is shown as the all-albums entry; picking any bucket also closes
        // the list.
        changeLocalBucketButton.setText(
                item.getBucketIdRaw() == null
                        ? getResources().getString(R.string.common_select_all_album)
                        : item.getBucketName());
        hideLocalBuckets();
    }

    @Override
    public Observable<Void> backClicks() {
        return RxView.clicks(backButton);
    }

    @Override
    public Observable<Boolean> fillModeClicks() {
        // Each click emits whether the photo is zoomed out below the base scale of 1 at that
        // moment.
        return RxView.clicks(fillModeButton)
                     .map(new Func1<Void, Boolean>() {
                         @Override
                         public Boolean call(Void aVoid) {
                             return isPhotoZoomedOut(aVoid);
                         }
                     });
    }

    Boolean isPhotoZoomedOut(Void aVoid) {
        return photoViewAttacher.getScale() < 1f;
    }

    @Override
    public Observable<Boolean> fillColorClicks() {
        // The toggle runs in doOnNext before the map, so each emitted value is the button's
        // checked state after the click.
        return RxView.clicks(fillColorButton).doOnNext(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toggleFillColor(aVoid);
            }
        }).map(new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                return isFillColorChecked(aVoid);
            }
        });
    }

    void toggleFillColor(Void aVoid) {
        fillColorButton.toggle();
    }

    Boolean isFillColorChecked(Void aVoid) {
        return fillColorButton.isChecked();
    }

    /**
     * Read when a crop is made, so the crop's background matches the button's checked state at
     * that time.
     */
    private String currentFillColor() {
        return fillColorButton.isChecked() ? darkFillColor : lightFillColor;
    }

    @Override
    public Observable<Void> doneClicks() {
        return RxView.clicks(doneButton);
    }

    @Override
    public Observable<Void> cameraClicks() {
        return localPhotoAdapter.cameraClicks();
    }

    @Override
    public Observable<CMediaInfo> localPhotoClicks() {
        return localPhotoAdapter.photoClicks();
    }

    @Override
    public Observable<LocalPhotoAdapter2.LoadMoreRequest> onLocalPhotoLoadMore() {
        return localPhotoAdapter.onLoadMore();
    }

    @Override
    public Observable<CBucketInfo> localBucketClicks() {
        return localBucketAdapter.bucketClicks();
    }

    @Override
    public void moveToChangeHomePhoto() {
        // The next step is only delivered when the hosting activity casts to MainActivity.
        Observable.just(getActivity())
                  .cast(MainActivity.class)
                  .subscribe(BasicSubscriber2.<MainActivity>create()
                                             .next(ChangeHomePhotoFragmentLambda20.create()));
    }

    @Override
    public void moveToMain(final boolean animatePop) {
        // Opened from the home in ChangeHomePhotoActivity, leaving is finishing it, as Back does.
        if (!(getActivity() instanceof MainActivity)) {
            getActivity().finish();
            return;
        }
        Observable.just(getActivity())
                  .cast(MainActivity.class)
                  .subscribe(BasicSubscriber2.<MainActivity>create().next(new Action1<MainActivity>() {
                      @Override
                      public void call(MainActivity mainActivity) {
                          swipeToMain(animatePop, mainActivity);
                      }
                  }::call));
    }

    /**
     * Static bridge that hands the pop-animation flag to MainActivity.swipeMain.
     */
    static void swipeToMain(boolean animatePop, MainActivity activity) {
        activity.swipeMain(animatePop);
    }

    @Override
    public void moveToEditPhoto() {
        // Chooses the source for the crop: the selected image file, then a local path, and with
        // neither set the default drawable.
        if (selectedImageFile != null) {
            uploadSelectedImage();
        } else if (selectedFilePath != null) {
            uploadLocalFile();
        } else {
            uploadDefaultPhoto();
        }
    }

    @Override
    public void moveToShare() {
        startActivity(HomeShareActivity.intentAfterEdit(getContext()));
    }

    private void uploadSelectedImage() {
        // The remote source is downloaded into the cache on the io scheduler and then cropped. The
        // upload action is MAINTAIN when the attacher reports its base state and REPLACE
        // otherwise.
        Preconditions.checkState(selectedImageFile != null);
        Observable<File> observable = fetchRemoteFile(selectedImageFile.getSource())
                .subscribeOn(schedulerProvider.io())
                .concatMap(new Func1<File, Observable<File>>() {
                    @Override
                    public Observable<File> call(File file) {
                        return cropTempFileForEdit(file);
                    }
                });
        PhotoUploadAction action = PhotoUploadAction.MAINTAIN;
        uploadPhoto(observable, !photoViewAttacher.isBaseState() ? PhotoUploadAction.REPLACE : action);
    }

    /**
     * Crops using the attacher's current display and crop rects and the current fill color. The
     * downloaded cache file is deleted when the crop completes or fails.
     */
    Observable<File> cropTempFileForEdit(final File file) {
        return CoupleImageUtils
                .createCropFile(file.getAbsolutePath(), photoViewAttacher.getDisplayRect(),
                                photoViewAttacher.getCropRect(), currentFillColor(), true)
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        file.delete();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        deleteAfterFailedCrop(file, throwable);
                    }
                });
    }

    static void deleteAfterFailedCrop(File file, Throwable e) {
        file.delete();
    }

    private void uploadLocalFile() {
        Preconditions.checkState(selectedFilePath != null);

        // The crop decodes the photo and must run off the main thread, as for remote or default
        // photos; the source file is never deleted.
        uploadPhoto(Observable.just(new File(selectedFilePath)).concatMap(new Func1<File, Observable<File>>() {
            @Override
            public Observable<File> call(File file) {
                return cropPhotoFile(file);
            }
        }).subscribeOn(schedulerProvider.io()), PhotoUploadAction.REPLACE);
    }

    /**
     * Crops the user's own file in place of a cache copy, so nothing is deleted afterwards.
     */
    Observable<File> cropPhotoFile(File file) {
        return CoupleImageUtils.createCropFile(
                file.getAbsolutePath(), photoViewAttacher.getDisplayRect(),
                photoViewAttacher.getCropRect(), currentFillColor(), true);
    }

    /**
     * The default drawable is first written to a cache JPEG and then cropped; this path always
     * uses REPLACE.
     */
    private void uploadDefaultPhoto() {
        uploadPhoto(fetchDrawableFile(R.drawable.bg_home_titlephoto_empty)
                .concatMap(new Func1<File, Observable<File>>() {
                    @Override
                    public Observable<File> call(File file) {
                        return cropTempFileForUpload(file);
                    }
                })
                .subscribeOn(schedulerProvider.io()), PhotoUploadAction.REPLACE);
    }

    /**
     * Deletes the drawable's cache JPEG once the crop completes or fails.
     */
    Observable<File> cropTempFileForUpload(final File file) {
        return CoupleImageUtils
                .createCropFile(file.getAbsolutePath(), photoViewAttacher.getDisplayRect(),
                                photoViewAttacher.getCropRect(), currentFillColor(), true)
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        file.delete();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        deleteTempAfterFailedCrop(file, throwable);
                    }
                });
    }

    static void deleteTempAfterFailedCrop(File file, Throwable e) {
        file.delete();
    }

    /**
     * The spinner shows until the crop ends. The stream is cut off at DESTROY, and the result is
     * observed on the main thread because it starts an activity; any error ends in the fail state
     * of the spinner.
     */
    private void uploadPhoto(Observable<File> file, final PhotoUploadAction action) {
        showProgressDialog();
        file
                .compose(RxLifecycle.<File, FragmentEvent>bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<File>create().next(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        startPhotoEdit(action, file);
                    }
                }::call).error(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onPhotoLoadError(throwable);
                    }
                }::call));
    }

    /**
     * The file is kept in croppedFile so the code 3 result can delete it. The editor also receives
     * the presenter's previously edited layer.
     */
    void startPhotoEdit(PhotoUploadAction action, File file) {
        croppedFile = file;
        dismissProgressDialogWithSuccess();
        startActivityForResult(new HomePhotoEditActivity.IntentBuilder(getContext())
                                       .basePhoto(file
                                                          .getAbsolutePath())
                                       .basePhotoUploadAction(action)
                                       .prevEditedLayer(presenter.getHomePhotoCustom())
                                       .build(), 3);
    }

    void onPhotoLoadError(Throwable throwable) {
        dismissProgressDialogWithFail();
    }

    private Observable<File> fetchDrawableFile(final @DrawableRes int resId) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return saveDrawableToCache(resId);
            }
        });
    }

    /**
     * The cache name comes from the naming rule applied to the resource name plus .jpg, so each
     * call overwrites the same file. It is written as a JPEG at quality 100.
     */
    File saveDrawableToCache(int resId) throws Exception {
        File file = new File(CacheUtils.getDiskCacheDir(getContext(), ""),
                             DefaultNamingRule.INSTANCE
                                     .createFileName(getResources().getResourceName(resId))
                             + ".jpg");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);

        CoupleImageUtils.saveBitmapToFileSync(bitmap, file, Bitmap.CompressFormat.JPEG, 100);
        return file;
    }

    private Observable<File> fetchRemoteFile(final String remoteFilePath) {
        return Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return downloadPhotoToCache(remoteFilePath);
            }
        });
    }

    /**
     * The cache name is derived from the remote path, so the same source maps to the same cache
     * file. The download runs synchronously on the calling io thread.
     */
    File downloadPhotoToCache(String remoteFilePath) throws Exception {
        File file = new File(CacheUtils.getDiskCacheDir(getContext(), ""),
                             DefaultNamingRule.INSTANCE
                                     .createFileName(remoteFilePath)
                             + ".jpg");
        ResourceDownloader2.download(remoteFilePath, file);
        return file;
    }

    @Override
    public void showProgressDialog() {
        // The animation only starts when the spinner is not already showing, so repeated calls
        // don't restart it. The fill buttons are hidden while loading.
        if (progressDialog != null && progressDialog.getVisibility() != View.VISIBLE) {
            progressDialog.setVisibility(View.VISIBLE);
            progressDialog.startAnimating();
        }
        fillModeButton.setVisibility(View.GONE);
        fillColorButton.setVisibility(View.GONE);
    }

    @Override
    public void dismissProgressDialogWithSuccess() {
        // Null checks let this run from onDestroy even when the views were never bound.
        if (progressDialog != null && progressDialog.getVisibility() == View.VISIBLE) {
            progressDialog.stopAnimating();
            progressDialog.setVisibility(View.GONE);
        }
        if (fillModeButton != null) {
            fillModeButton.setVisibility(View.VISIBLE);
        }
        if (fillColorButton != null) {
            fillColorButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissProgressDialogWithFail() {
        // Shows the error image for 800 ms before hiding the spinner; the fill buttons come back
        // right away.
        if (progressDialog != null && progressDialog.getVisibility() == View.VISIBLE) {
            progressDialog.showErrorImage();
            progressDialog.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgressDialog();
                }
            }, 800);
        }
        if (fillModeButton != null) {
            fillModeButton.setVisibility(View.VISIBLE);
        }
        if (fillColorButton != null) {
            fillColorButton.setVisibility(View.VISIBLE);
        }
    }

    void hideProgressDialog() {
        progressDialog.setVisibility(View.GONE);
    }

    private void dragPanels(float dy) {
        // Clamps the photo's new offset into photoRange and moves the menu bar with it. With
        // [-1000, 0], an offset of -950 and dy = -100, the sum -1050 is clamped to -1000.
        float tY = photoContainer.getTranslationY() + dy;
        if (!photoRange.contains(tY)) {
            if (tY < photoRange.lowerEndpoint()) tY = photoRange.lowerEndpoint();
            if (tY > photoRange.upperEndpoint()) tY = photoRange.upperEndpoint();
        }
        menuBar.setTranslationY(tY);
        photoContainer.setTranslationY(tY);

        float photosY = localPhotosView.getTranslationY() + dy;
        if (!localPhotosRange.contains(tY)) {
            if (photosY < localPhotosRange.lowerEndpoint()) photosY = localPhotosRange.lowerEndpoint();
            if (photosY > localPhotosRange.upperEndpoint()) photosY = localPhotosRange.upperEndpoint();
        }
        localPhotosView.setTranslationY(photosY);
        dy = photosY - localPhotosView.getTranslationY();
        localPhotosView.setPadding(
                localPhotosView.getPaddingLeft(),
                localPhotosView.getPaddingTop(),
                localPhotosView.getPaddingRight(),
                (int) (dy + localPhotosView.getPaddingBottom() + 0.5f));
    }

    private void collapsePanels() {
        // Does nothing if already collapsed. Otherwise it animates the photo and menu bar back to
        // 0 and the grid down to its upper bound together. This set is not stored in
        // currentAnimator, so it does not block album-button clicks.
        if (photoContainer.getTranslationY() == photoRange.upperEndpoint()) return;
        ValueAnimator animator1 = ValueAnimator.ofFloat(photoContainer.getTranslationY(),
                                                        photoRange.upperEndpoint());
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyPanelTranslationCollapse(animation);
            }
        });

        ValueAnimator animator2 = ValueAnimator.ofFloat(localPhotosView.getTranslationY(),
                                                        localPhotosRange.upperEndpoint());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyLocalPhotosTranslationCollapse(animation);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        animatorSet.start();
    }

    void applyPanelTranslationCollapse(ValueAnimator animation) {
        menuBar.setTranslationY((float) animation.getAnimatedValue());
        photoContainer.setTranslationY((float) animation.getAnimatedValue());
    }

    void applyLocalPhotosTranslationCollapse(ValueAnimator animation) {
        localPhotosView.setTranslationY((float) animation.getAnimatedValue());
        float dy = (float) animation.getAnimatedValue() - localPhotosView.getTranslationY();
        localPhotosView.setPadding(
                localPhotosView.getPaddingLeft(),
                localPhotosView.getPaddingTop(),
                localPhotosView.getPaddingRight(),
                (int) (dy + localPhotosView.getPaddingBottom() + 0.5f));
    }

    private void expandPanels() {
        // Does nothing if already expanded. Otherwise it animates the photo up by its full height
        // and the grid up to just under the menu bar together.
        if (photoContainer.getTranslationY() == photoRange.lowerEndpoint()) return;
        ValueAnimator animator1 = ValueAnimator.ofFloat(photoContainer.getTranslationY(),
                                                        photoRange.lowerEndpoint());
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyPanelTranslationExpand(animation);
            }
        });

        ValueAnimator animator2 = ValueAnimator.ofFloat(localPhotosView.getTranslationY(),
                                                        localPhotosRange.lowerEndpoint());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyLocalPhotosTranslationExpand(animation);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        animatorSet.start();
    }

    void applyPanelTranslationExpand(ValueAnimator animation) {
        photoContainer.setTranslationY((float) animation.getAnimatedValue());
        menuBar.setTranslationY((float) animation.getAnimatedValue());
    }

    void applyLocalPhotosTranslationExpand(ValueAnimator animation) {
        localPhotosView.setTranslationY((float) animation.getAnimatedValue());
        float dy = (float) animation.getAnimatedValue() - localPhotosView.getTranslationY();
        localPhotosView.setPadding(
                localPhotosView.getPaddingLeft(),
                localPhotosView.getPaddingTop(),
                localPhotosView.getPaddingRight(),
                (int) (dy + localPhotosView.getPaddingBottom() + 0.5f));
    }

    private void hideLocalBuckets() {
        // Slides the list to its hidden offset. When it ends, the list becomes INVISIBLE, the
        // arrow points down, and Back and Done are enabled again at full opacity.
        currentAnimator = ObjectAnimator.ofFloat(
                localBucketsView, View.TRANSLATION_Y,
                localBucketsView.getTranslationY(), localBucketsRange.lowerEndpoint());
        currentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                localBucketsView.setVisibility(View.INVISIBLE);
                currentAnimator = null;
                changeLocalBucketButton.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.btn_common_photoupload_arrow_down, 0);
                backButton.setEnabled(true);
                backButton.setAlpha(1.0f);
                doneButton.setEnabled(true);
                doneButton.setAlpha(1.0f);
            }
        });
        currentAnimator.start();
    }

    private void showLocalBuckets() {
        // The list is made visible before it slides in. While it is open, Back and Done are
        // disabled and dimmed to half opacity.
        localBucketsView.setVisibility(View.VISIBLE);
        currentAnimator = ObjectAnimator.ofFloat(
                localBucketsView, View.TRANSLATION_Y,
                localBucketsView.getTranslationY(), localBucketsRange.upperEndpoint());
        currentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                currentAnimator = null;
                changeLocalBucketButton.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.btn_common_photoupload_arrow_up, 0);
                backButton.setEnabled(false);
                backButton.setAlpha(0.5f);
                doneButton.setEnabled(false);
                doneButton.setAlpha(0.5f);
            }
        });
        // Start the animation once the now-visible list is about to be drawn
        localBucketsView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself on its first call, so the animator starts at
                        // most once per show.
                        localBucketsView.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (currentAnimator != null) {
                            currentAnimator.start();
                        }
                        return true;
                    }
                });
    }

    /**
     * Static bridge used by the restore pipeline in onCreate.
     */
    static void restorePhotoOf(ChangeHomePhotoFragment fragment, Bundle bundle) {
        fragment.restorePhoto(bundle);
    }

}
