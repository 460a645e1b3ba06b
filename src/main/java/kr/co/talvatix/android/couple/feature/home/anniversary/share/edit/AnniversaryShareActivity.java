/*
 * Builds an anniversary share image. The user picks a frame template and a photo from the gallery
 * grid, the camera, an external picker, a remote profile photo or a bundled default.
 * AnniversaryShareFrameView renders the result, which is captured to a JPEG and opened in a
 * preview screen. UI events go to the injected presenter, which calls back through the View
 * methods to fill the adapters, set the frame and drive the loading overlay. Templates and decoded
 * photos flow through two BehaviorSubjects, so the latest template can be read when sizing photo
 * loads and capturing. The frame and the photo grid move together by drag or animation inside
 * ranges computed after the first layout.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.Target;
import com.google.common.collect.Range;
import com.jakewharton.rxbinding.view.RxView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryShareTemplate;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.gallery.GalleryTask;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.preview.AnniversarySharePreviewActivity;
import kr.co.talvatix.android.couple.feature.home.photo.LocalBucketAdapter;
import kr.co.talvatix.android.couple.feature.home.photo.LocalPhotoAdapter2;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.rx.subscriber.AnniversarySubscriberBuilder;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.BitmapUtils;
import kr.co.talvatix.android.couple.utils.FileUtils;
import kr.co.talvatix.android.couple.utils.IntentUtils;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.utils.ResourceDownloader2;
import kr.co.talvatix.android.couple.utils.glide.GlideLoadListener;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.IntentExtras;
import kr.co.talvatix.android.libs.cache.DiskCacheHelper;
import kr.co.talvatix.android.libs.loader.ImageKeyGenerator;
import kr.co.talvatix.android.libs.ui.widget.ViewUtils;
import kr.co.talvatix.android.libs.wrapper.ParcelWrapper;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Implements the presenter's View contract; every presenter callback below lands on this activity.
 */
public class AnniversaryShareActivity extends CoupleBaseActivity implements AnniversaryShareContract.View {

    /**
     * Intent key for a parcel-wrapped CAnniversary; it is unwrapped in onCreate and handed to
     * AnniversaryShareModule.
     */
    public static final String EXTRA_ANNIVERSARY = "extra_anniversary";

    @Inject
    ApplicationLockManager lockController;

    @Inject
    AnniversaryShareContract.Presenter presenter;

    @Inject
    SchedulerProvider schedulers;

    /**
     * Stays null when the intent has no EXTRA_ANNIVERSARY; the module still receives that null.
     */
    private CAnniversary anniversary;

    @BindView(R.id.root_view)
    View rootView;

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    @BindView(R.id.anniversary_share_frame_container)
    View photoFrameContainer;

    @BindView(R.id.anniversary_share_tab_bar)
    AnniversaryShareTabBarView shareTabBarView;

    @BindView(R.id.anniversary_share_frame)
    AnniversaryShareFrameView frameView;

    @BindView(R.id.local_photos_collapse_handle)
    View localPhotoCollapseHandle;

    @BindView(R.id.anniversary_share_movable_container)
    View localPhotoContainer;

    @BindView(R.id.anniversary_share_select_frame)
    RecyclerView selectFrameView;

    @BindView(R.id.anniversary_share_select_photo)
    RecyclerView selectPhotoView;

    @BindView(R.id.anniversary_share_local_buckets)
    RecyclerView localBucketsView;

    @BindView(R.id.loading_dialog)
    LoadingAnimationLayout dialog;

    /**
     * Created in setupRecyclerViews, which must run before bindPhotoEvents subscribes to their
     * streams.
     */
    AnniversaryShareTemplateAdapter templateAdapter;
    LocalPhotoAdapter2 photoAdapter;
    LocalBucketAdapter bucketAdapter;

    /**
     * The three ranges stay at [0, 0] until layoutPhotoFrame runs after the first layout. Until
     * then, every endpoint comparison below is a comparison against zero.
     */
    Range<Float> frameRange = Range.closed(0f, 0f);
    Range<Float> localPhotoRange = Range.closed(0f, 0f);
    Range<Float> bucketRange = Range.closed(0f, 0f);

    /**
     * Non-null while a bucket-list show or hide animation is pending or running; the toolbar click
     * filter drops taps in that window.
     */
    Animator panelAnimator;

    /**
     * At most one of these is non-null after a successful photo load, since each load listener
     * sets one and clears the other. Both are null after the default photo loads, which makes the
     * capture fall back to the drawable.
     */
    String remotePhotoUrl;
    String localPhotoPath;

    /**
     * A BehaviorSubject keeps its latest value, so getValue reads the current template for frame
     * sizing, and late subscribers still receive the last emission.
     */
    BehaviorSubject<CAnniversaryShareTemplate> templateSubject = BehaviorSubject.create();
    BehaviorSubject<Bitmap> bitmapSubject = BehaviorSubject.create();
    /**
     * Holds the camera output file path from the camera permission grant until the camera result
     * arrives in onActivityResult.
     */
    String cameraImagePath;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Reads the anniversary only when the intent actually carries the extra, so a missing
        // extra leaves the field null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(EXTRA_ANNIVERSARY)) {
                anniversary = ParcelWrapper.unwrap(IntentExtras.getExtra(this, EXTRA_ANNIVERSARY, null));
            }
        }

        // Injection happens before super.onCreate, so presenter, schedulers and lockController are
        // set before any base-class code runs.
        CoupleApplication.get(this).getAppComponent()
                .plus(new AnniversaryShareModule(this, lifecycle(), anniversary))
                .inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_anniversary_share);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.common_select_all_album);

        // Order matters: the views are bound first, then the adapters are created, then their
        // click streams are subscribed, and only then does the presenter start loading data.
        bindToolbarActions();
        setupRecyclerViews();
        setupBucketList();
        bindPhotoEvents();
        loadInitialData();
    }

    @Override
    public void getPermissionStorage() {
        // READ_EXTERNAL_STORAGE only exists from API 16, so older devices request an empty set.
        // Request code 2 routes the outcome to the storage branch of onRequestPermissionsResult.
        PermissionUtils.checkSelfPermission(
                this,
                (Build.VERSION.SDK_INT >= 16) ?
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE} :
                        new String[]{},
                2,
                null, rootView);
    }

    private void bindToolbarActions() {
        RxView.clicks(toolbar.getToolbarContent().getUpButton())
                .subscribe(this::onUpButtonClicked);

        RxView.clicks(toolbar.getToolbarContent().getRightButton())
                .subscribe(this::onShareButtonClicked);

        // View sizes are zero before layout, so the frame geometry is computed once the root has
        // been laid out, and only that once.
        ViewUtils.addOnGlobalLayoutOnceListener(rootView, this::layoutPhotoFrame);

        shareTabBarView.setOnTabChangeListener(this::onTabSelected);
        // Selecting tab 0 here triggers onTabSelected, which sets the initial visibility of the
        // two lists.
        shareTabBarView.selectTab(0);

    }

    void onUpButtonClicked(Void aVoid) {
        presenter.clickUpButton();
    }

    void onShareButtonClicked(Void aVoid) {
        presenter.shareAnniversary();
    }

    /**
     * Sizes the frame so that one row of the 4-column photo grid stays visible below it, then
     * derives the drag ranges for the frame, the photo container and the bucket list.
     */
    void layoutPhotoFrame() {
        // 1 : 1.2 가로, 세로 비율이다.
        // 반씩 간격있는 열이 8개이며, 간격은 1.5dp에 대한 pixel값이다.
        int margin = DisplayUtils.getPixelFromDP(this, 1.5F);
        // The width and margin are ints, so the division by 4 truncates before the 1.2 factor. For
        // example, with width 1080 and margin 3: (1080 - 24) / 4 = 264, and 264 * 1.2 = 316.8 px
        // per grid cell.
        float elementHeight = (rootView.getWidth() - 8 * margin) / 4 * 1.2F;
        // This is the height left for the frame after removing the tab bar, one grid row, the
        // toolbar and a 10dp gap.
        float windowHeight = rootView.getHeight() -
                shareTabBarView.getHeight() -
                elementHeight -
                toolbar.getHeight() -
                DisplayUtils.getPixelFromDP(this, 10F);

        float height = photoFrameContainer.getHeight();
        // Narrows the container only when the full width would need more height than is available.
        // For example, windowHeight 1200 with an aspect ratio of 1.25 gives 1200 / 1.25 = 960 <
        // 1080, so the width becomes 960.
        if (rootView.getWidth() > windowHeight / frameView.getAspectRatio()) {
            // 뷰의 너비가 남는다. 너비 크기를 조절해서 화면에 꽉 차게 한다.
            ViewGroup.LayoutParams params = photoFrameContainer.getLayoutParams();
            params.width = (int) (windowHeight / frameView.getAspectRatio());
            photoFrameContainer.setLayoutParams(params);

            // 10dp의 margin을 둔다.
            height = windowHeight + DisplayUtils.getPixelFromDP(this, 10F);
        }

        // The frame can slide up by exactly its own height, which takes it fully off screen at the
        // lower endpoint.
        frameRange = Range.closed(-height, 0f);

        // The photo container rests at the upper endpoint, just below the frame, and can rise
        // until it sits under the toolbar.
        localPhotoRange = Range.closed((float) toolbar.getHeight(), toolbar.getHeight() + height);
        localPhotoContainer.setTranslationY(localPhotoRange.upperEndpoint());
        // The container is pushed down by the upper endpoint, so the same amount (rounded) is
        // added as bottom padding. Without it, the last grid rows could not scroll into view.
        selectPhotoView.setPadding(
                selectPhotoView.getPaddingLeft(),
                selectPhotoView.getPaddingTop(),
                selectPhotoView.getPaddingRight(),
                selectPhotoView.getPaddingBottom() + (int) (localPhotoRange.upperEndpoint() + 0.5F)
        );

        // The bucket list starts hidden above its own top edge. An endpoint value of 0 means it is
        // fully shown.
        bucketRange = Range.closed((float)-localBucketsView.getHeight(), 0f);
        localBucketsView.setTranslationY(bucketRange.lowerEndpoint());
    }

    /**
     * Any name other than the two known tab names changes nothing.
     */
    void onTabSelected(String tabName) {
        if (tabName.equals("TAB_NAME_PHOTO")) {
            selectPhotoView.setVisibility(View.VISIBLE);
            selectFrameView.setVisibility(View.GONE);
        } else if (tabName.equals("TAB_NAME_FRAME")) {
            // Switching to frames slides the frame back into view so the chosen template can be
            // seen.
            slideFrameDown();
            selectFrameView.setVisibility(View.VISIBLE);
            selectPhotoView.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerViews() {
        selectFrameView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectPhotoView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));

        // Change animations are turned off so selection updates rebind cells in place rather than
        // cross-fading them.
        RecyclerView.ItemAnimator itemAnimator = selectPhotoView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        final int margin = DisplayUtils.getPixelFromDP(this, 1.5F);
        // Vertical spacing is twice the horizontal margin, giving each cell a 3dp gap below it.
        final int verticalMargin = DisplayUtils.getPixelFromDP(this, 1.5F * 2);

        selectFrameView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(margin, 0, margin, 0);
            }
        });

        selectPhotoView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(margin, 0, margin, verticalMargin);
            }
        });

        templateAdapter = new AnniversaryShareTemplateAdapter();
        selectFrameView.setAdapter(templateAdapter);
        selectFrameView.setItemAnimator(null);

        photoAdapter = new LocalPhotoAdapter2(this);
        selectPhotoView.setAdapter(photoAdapter);

        // This is the platform's minimum finger travel before a movement counts as a drag.
        final int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        // A small state machine lets the grid hand vertical drags to dragPanels when the panel can
        // still move or the list has reached an edge. Otherwise the RecyclerView scrolls normally.
        selectPhotoView.setOnTouchListener(new View.OnTouchListener() {
            private Float lastRawY;
            private Boolean swipeUp;
            private boolean dragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;

                // Once a drag is active, every event returns false so the RecyclerView keeps
                // receiving the gesture too.
                if (dragging) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Raw screen Y is used because the container itself moves while
                            // dragging, which would skew view-relative coordinates.
                            lastRawY = event.getRawY();
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            if (lastRawY != null) {
                                // Each move feeds only the delta since the previous event. The
                                // direction of the latest step decides which way the panel snaps
                                // on release.
                                dragPanels(event.getRawY() - lastRawY);
                                swipeUp = event.getRawY() <= lastRawY;
                            }
                            lastRawY = event.getRawY();
                            return false;
                        case MotionEvent.ACTION_UP:
                            // A release without any move leaves swipeUp null, so no snap animation
                            // runs.
                            if (swipeUp != null) {
                                if (swipeUp) {
                                    slideFrameUp();
                                } else {
                                    slideFrameDown();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            break;
                        default:
                            // Other actions, such as pointer changes, keep the drag state as it
                            // is.
                            return false;
                    }
                    // Reached only on UP or CANCEL; this clears the state so the next gesture has
                    // to pass the start test again.
                    lastRawY = null;
                    swipeUp = null;
                    dragging = false;
                    return false;
                }

                // Start the dragging
                if ((event.getY() < -touchSlop && localPhotoContainer.getTranslationY() != localPhotoRange.lowerEndpoint())
                    || (localPhotoContainer.getTranslationY() == localPhotoRange.lowerEndpoint() && !selectPhotoView.canScrollVertically(-1))
                    || (localPhotoContainer.getTranslationY() == localPhotoRange.upperEndpoint() && !selectPhotoView.canScrollVertically(1))
                ) {
                    dragging = true;
                    handled = true;
                }

                return handled;
            }
        });

        // A single confirmed tap on the collapse handle slides the frame back down.
        final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                slideFrameDown();
                return true;
            }
        });

        localPhotoCollapseHandle.setOnTouchListener(new View.OnTouchListener() {
            private Float lastRawY;
            private Boolean swipeUp;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean handled = false;
                // When a DOWN arrives while the panel is not fully up, returning false declines
                // it. Android then sends no more events of that gesture to this listener.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && localPhotoContainer.getTranslationY() != localPhotoRange.lowerEndpoint()) {
                    return false;
                }

                // The detector sees every accepted event so it can tell a tap apart from a drag.
                detector.onTouchEvent(event);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastRawY = event.getRawY();
                        // Consuming DOWN is what keeps the MOVE and UP events of this gesture
                        // coming here.
                        handled = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (lastRawY != null) {
                            dragPanels(event.getRawY() - lastRawY);
                            swipeUp = event.getRawY() <= lastRawY;
                        }
                        lastRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (swipeUp != null) {
                            if (swipeUp) {
                                slideFrameUp();
                            } else {
                                slideFrameDown();
                            }
                            break;
                        }
                        // no swipe direction yet: reset like a cancel
                    case MotionEvent.ACTION_CANCEL:
                        lastRawY = null;
                        swipeUp = null;
                        break;
                    default:
                        break;
                }
                return handled;
            }
        });
    }

    private void setupBucketList() {
        // Tapping the toolbar toggles the bucket list. Taps while panelAnimator is set are
        // filtered out, so a show and a hide never overlap.
        RxView.clicks(toolbar)
                .filter(this::isPanelAnimationIdle)
                .subscribe(AnniversarySubscriberBuilder.<Object>create()
                .next(this::onBucketToggleClicked));

        localBucketsView.setLayoutManager(new LinearLayoutManager(this));
        // The divider starts 68dp from the left edge and is 0.5dp thick.
        int leftMarginPx = DisplayUtils.getPixelFromDP(this, 68.0F);
        int dividerWidth = DisplayUtils.getPixelFromDP(this, 0.5F);
        localBucketsView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .margin(leftMarginPx, 0)
                .size(dividerWidth)
                .color(Color.BLACK)
                .build());

        bucketAdapter = new LocalBucketAdapter();
        localBucketsView.setAdapter(bucketAdapter);
    }

    /**
     * Returns true when no bucket animation is pending or running.
     */
    Boolean isPanelAnimationIdle(Void aVoid) {
        return panelAnimator == null;
    }

    void onBucketToggleClicked(Object obj) {
        // The list counts as open only when it sits exactly at translation 0. A list caught
        // mid-animation is treated as closed and gets shown.
        if (localBucketsView.getTranslationY() == bucketRange.upperEndpoint()) {
            hideBucketList();
        } else {
            showBucketList();
        }
    }

    private void bindPhotoEvents() {
        photoAdapter
                .photoClicks()
                .subscribe(AnniversarySubscriberBuilder.<CMediaInfo>create()
                        .next(this::onLocalPhotoPicked));

        photoAdapter
                .cameraClicks()
                .subscribe(AnniversarySubscriberBuilder.<Object>create()
                        .next(this::onCameraClicked));

        templateAdapter
                .templateClicks()
                .subscribe(AnniversarySubscriberBuilder.<CAnniversaryShareTemplate>create()
                        .next(this::onTemplateClicked)
                );

        // The adapter asks for more items with a bucket id and a start index, and the presenter
        // answers through addLocalPhotos.
        photoAdapter.onLoadMore()
                .subscribe(AnniversarySubscriberBuilder.<LocalPhotoAdapter2.LoadMoreRequest>create()
                        .next(this::onLoadMorePhotos)
                );

        bucketAdapter
                .bucketClicks()
                .subscribe(AnniversarySubscriberBuilder.<CBucketInfo>create()
                        .next(this::onBucketPicked)
                );
    }

    void onLocalPhotoPicked(CMediaInfo mediaInfo) {
        setFramePhoto(mediaInfo.getPath());
    }

    void onCameraClicked(Object obj) {
        showCameraOptions();
    }

    void onTemplateClicked(CAnniversaryShareTemplate template) {
        templateSubject.onNext(template);
    }

    void onLoadMorePhotos(LocalPhotoAdapter2.LoadMoreRequest loadMore) {
        this.presenter.loadMoreLocalPhotos(loadMore.getBucketId(), loadMore.getStartIndex());
    }

    /**
     * The title is updated and the list hidden first, then photos are loaded from index 0 of the
     * chosen bucket and tab 1 is selected.
     */
    void onBucketPicked(CBucketInfo bucketInfo) {
        setLocalBucket(bucketInfo);
        this.presenter.loadMoreLocalPhotos(bucketInfo.getBucketIdRaw(), 0);
        shareTabBarView.selectTab(1);
    }

    private void loadInitialData() {
        // Both presenter loads start before the subjects below are subscribed. Because these are
        // BehaviorSubjects, the latest value emitted earlier is still delivered.
        this.presenter.loadInitialPhotosBeforePermission();
        this.presenter.loadSpecialDayAndTemplates();

        // Nulls are skipped, and picking the same template again does not reload the frame.
        templateSubject
                .filter(template -> template != null)
                .distinctUntilChanged()
                .subscribe(AnniversarySubscriberBuilder.<CAnniversaryShareTemplate>create()
                        .next(this::loadFrameTemplate)
                );

        bitmapSubject
                .subscribe(AnniversarySubscriberBuilder.<Bitmap>create()
                        .next(this::applyFramePhoto)
                );
    }

    void loadFrameTemplate(CAnniversaryShareTemplate anniversaryShareTemplate) {
        this.presenter.loadFrame(getApplicationContext(), anniversaryShareTemplate);
    }

    void applyFramePhoto(Bitmap bitmap) {
        frameView.setPhoto(bitmap);
    }

    /**
     * Falls back to the bundled empty-photo drawable. It needs a template in templateSubject,
     * since that template's frame size sets the decode size.
     */
    private void loadDefaultFramePhoto() {
        slideFrameDown();

        showProgressDialog();
        CAnniversaryShareTemplate template = templateSubject.getValue();
        Glide
                .with(this)
                .asBitmap()
                .load(R.drawable.bg_home_titlephoto_empty)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .listener(new GlideLoadListener<Integer>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Integer model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Both source fields are cleared, so a later capture re-creates this
                        // drawable as a file.
                        bitmapSubject.onNext(resource);
                        remotePhotoUrl = null;
                        localPhotoPath = null;
                        dismissProgressDialogWithSuccess();
                        return true;
                    }

                    @Override
                    public boolean onException(Exception e, Integer model, Target<Bitmap> target, boolean isFirstResource) {
                        dismissProgressDialogWithFail();
                        return super.onException(e, model, target, isFirstResource);
                    }
                })
                .into(template.getPhotoFrame().getSize().getWidth(), template.getPhotoFrame().getSize().getHeight());
    }

    /**
     * Moves the toolbar, the frame and the photo container by the same finger delta. The frame is
     * clamped into frameRange: for example, a frame at -100 with a delta of -50 goes to -150,
     * while a delta of -600 with a range of [-600, 0] stops at -600.
     */
    private void dragPanels(float deltaY) {
        float destFrame = photoFrameContainer.getTranslationY();
        destFrame += deltaY;
        if (! frameRange.contains(destFrame)) {
            if (destFrame < frameRange.lowerEndpoint()) {
                destFrame = frameRange.lowerEndpoint();
            }
            if (destFrame > frameRange.upperEndpoint()) {
                destFrame = frameRange.upperEndpoint();
            }
        }

        // The toolbar shares the frame's translation, so the two leave the screen together.
        toolbar.setTranslationY(destFrame);
        photoFrameContainer.setTranslationY(destFrame);

        // The photo container follows the same delta so the grid stays attached below the frame.
        float destPhoto = localPhotoContainer.getTranslationY();
        destPhoto += deltaY;
        if (! localPhotoRange.contains(destFrame)) {
            if (destPhoto < localPhotoRange.lowerEndpoint()) {
                destPhoto = localPhotoRange.lowerEndpoint();
            }
            if (destPhoto > localPhotoRange.upperEndpoint()) {
                destPhoto = localPhotoRange.upperEndpoint();
            }
        }
        localPhotoContainer.setTranslationY(destPhoto);
        float offset = destPhoto - localPhotoContainer.getTranslationY();
        localPhotoContainer.setPadding(
                localPhotoContainer.getPaddingLeft(),
                localPhotoContainer.getPaddingTop(),
                localPhotoContainer.getPaddingRight(),
                (int) (offset + localPhotoContainer.getPaddingBottom() + 0.5F)
        );
    }

    /**
     * Animates up to the fully raised state: the frame and toolbar move to -height while the photo
     * container rises to the toolbar's height. Both run in one AnimatorSet with the default
     * duration. It does nothing if the frame is already at the top.
     */
    private void slideFrameUp() {
        if (photoFrameContainer.getTranslationY() == frameRange.lowerEndpoint()) {
            return;
        }

        ValueAnimator photoAnim = ValueAnimator.ofFloat(photoFrameContainer.getTranslationY(), frameRange.lowerEndpoint());
        photoAnim.addUpdateListener(this::onFrameSlideUpdate);

        ValueAnimator localAnim = ValueAnimator.ofFloat(localPhotoContainer.getTranslationY(), localPhotoRange.lowerEndpoint());
        localAnim.addUpdateListener(this::onPhotoSlideUpdate);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(photoAnim, localAnim);
        animatorSet.start();
    }

    /**
     * The toolbar reads the same animated value, so it stays aligned with the frame for the whole
     * animation.
     */
    void onFrameSlideUpdate(ValueAnimator animation) {
        photoFrameContainer.setTranslationY((Float) animation.getAnimatedValue());
        toolbar.setTranslationY((Float) animation.getAnimatedValue());
    }

    void onPhotoSlideUpdate(ValueAnimator animation) {
        localPhotoContainer.setTranslationY((Float) animation.getAnimatedValue());
        float offset = (Float) animation.getAnimatedValue() - localPhotoContainer.getTranslationY();
        localPhotoContainer.setPadding(
                localPhotoContainer.getPaddingLeft(),
                localPhotoContainer.getPaddingTop(),
                localPhotoContainer.getPaddingRight(),
                (int) (offset + localPhotoContainer.getPaddingBottom() + 0.5F)
        );
    }

    /**
     * Mirrors slideFrameUp, back to the resting state where the frame is at 0 and the photo
     * container is below it. It does nothing if the frame is already at rest.
     */
    private void slideFrameDown() {
        if (photoFrameContainer.getTranslationY() == frameRange.upperEndpoint()) {
            return;
        }

        ValueAnimator photoAnim = ValueAnimator.ofFloat(photoFrameContainer.getTranslationY(), frameRange.upperEndpoint());
        photoAnim.addUpdateListener(this::onFrameSlideBackUpdate);

        ValueAnimator localAnim = ValueAnimator.ofFloat(localPhotoContainer.getTranslationY(), localPhotoRange.upperEndpoint());
        localAnim.addUpdateListener(this::onPhotoSlideBackUpdate);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(photoAnim, localAnim);
        animatorSet.start();
    }

    void onFrameSlideBackUpdate(ValueAnimator animation) {
        toolbar.setTranslationY((Float) animation.getAnimatedValue());
        photoFrameContainer.setTranslationY((Float) animation.getAnimatedValue());
    }

    void onPhotoSlideBackUpdate(ValueAnimator animation) {
        localPhotoContainer.setTranslationY((Float) animation.getAnimatedValue());
        float offset = (Float) animation.getAnimatedValue() - localPhotoContainer.getTranslationY();
        localPhotoContainer.setPadding(
                localPhotoContainer.getPaddingLeft(),
                localPhotoContainer.getPaddingTop(),
                localPhotoContainer.getPaddingRight(),
                (int) (offset + localPhotoContainer.getPaddingBottom() + 0.5F)
        );
    }

    /**
     * The list is made visible first, and the animation starts in the next pre-draw pass so it
     * begins from a laid-out view.
     */
    private void showBucketList() {
        localBucketsView.setVisibility(View.VISIBLE);
        panelAnimator = ObjectAnimator.ofFloat(
                localBucketsView,
                View.TRANSLATION_Y,
                localBucketsView.getTranslationY(),
                bucketRange.upperEndpoint());
        panelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                panelAnimator = null;
                // The toolbar title's arrow icon is swapped only after the animation ends, so it
                // shows the state that was reached.
                toolbar.getToolbarContent().getTitleView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_common_photoupload_arrow_up, 0);
            }
        });
        localBucketsView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so it runs for a single frame only. The null check
                // makes it start only an animator that is still pending.
                localBucketsView.getViewTreeObserver().removeOnPreDrawListener(this);
                if (panelAnimator != null) {
                    panelAnimator.start();
                }
                return true;
            }
        });
    }

    /**
     * Slides the list back above its top edge and hides it at the end. INVISIBLE rather than GONE
     * keeps the view laid out with its height.
     */
    private void hideBucketList() {
        panelAnimator = ObjectAnimator.ofFloat(
                localBucketsView,
                View.TRANSLATION_Y,
                localBucketsView.getTranslationY(),
                bucketRange.lowerEndpoint());
        panelAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                localBucketsView.setVisibility(View.INVISIBLE);
                panelAnimator = null;
                toolbar.getToolbarContent().getTitleView().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_common_photoupload_arrow_down, 0);
            }
        });
        panelAnimator.start();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void alertAndClose() {
        // Shown when the presenter cannot use the anniversary. The only button closes the screen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.anniversary_share_preview_title)
                .setMessage(R.string.exception_anniversary_not_found)
                .setPositiveButton(R.string.common_button_ok, this::onAlertConfirmed)
                .create().show();
    }

    void onAlertConfirmed(DialogInterface dialog, int which) {
        close();
    }

    @Override
    public void showProgressDialog() {
        // The visibility guard stops repeated calls from restarting the loading animation.
        if ((dialog != null) && (dialog.getVisibility() != View.VISIBLE)) {
            dialog.setVisibility(View.VISIBLE);
            dialog.startAnimating();
        }
    }

    @Override
    public void dismissProgressDialogWithSuccess() {
        if ((dialog != null) && (dialog.getVisibility() == View.VISIBLE)) {
            dialog.stopAnimating();
            dialog.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissProgressDialogWithFail() {
        // On failure the error image stays for 800 ms before the overlay is hidden. A dialog that
        // is not showing is left as it is.
        if ((dialog != null) && (dialog.getVisibility() == View.VISIBLE)) {
            dialog.showErrorImage();
            dialog.postDelayed(this::hideLoadingDialog, 800l);
        }
    }

    void hideLoadingDialog() {
        dialog.setVisibility(View.GONE);
    }

    @Override
    public void replaceLocalBuckets(List<CBucketInfo> buckets) {
        bucketAdapter.replaceBuckets(buckets);
    }

    @Override
    public void setLocalBucket(CBucketInfo bucketInfo) {
        // A bucket with a null raw id stands for all photos and gets the generic album title.
        toolbar.setTitle(
                bucketInfo.getBucketIdRaw() == null ?
                        getResources().getString(R.string.common_select_all_album) :
                        bucketInfo.getBucketName()
        );
        hideBucketList();
    }

    @Override
    public void initialDataSetUp(List<CAnniversaryShareTemplate> initialTemplates) {
        // The first template is selected before the home photo is requested.
        templateAdapter.replaceTemplates(initialTemplates);
        templateAdapter.setSelectPosition(0);
        presenter.loadHomePhoto();
    }

    @Override
    public void replaceLocalPhotos(Integer bucketId, List<CMediaInfo> photos, boolean hasNext) {
        // Replaces the grid's contents. hasNext tells the adapter whether it may ask for more
        // through onLoadMore.
        photoAdapter.replacePhotos(bucketId, photos, hasNext);
    }

    @Override
    public void clearLocalPhotoSelection() {
        photoAdapter.clearSelect();
    }

    @Override
    public void addLocalPhotos(List<CMediaInfo> photos, boolean hasNext) {
        photoAdapter.addPhotos(photos, hasNext);
    }

    @Override
    public void setFrame(CAnniversaryShareTemplate template, String text) {
        showProgressDialog();
        // frameView.setContent reports through an Observable. Both its success and its error paths
        // close the loading overlay.
        frameView.setContent(template, text)
                .subscribe(AnniversarySubscriberBuilder.<Boolean>create()
                        .next(this::onShareSaved)
                        .error(this::onShareFailed));
    }

    void onShareSaved(Boolean success) {
        dismissProgressDialogWithSuccess();
    }

    void onShareFailed(Throwable throwable) {
        dismissProgressDialogWithFail();
    }

    /**
     * Loads the remote photo into a target the size of the current template's photo frame. A
     * sizeMultiplier of 0.5 halves that, so a 1000x1200 frame decodes at about 500x600.
     */
    @Override
    public void setFrameRemotePhoto(String photoUrl) {
        showProgressDialog();
        slideFrameDown();

        CAnniversaryShareTemplate template = templateSubject.getValue();
        Glide
                .with(this)
                .asBitmap()
                .load(photoUrl)
                .sizeMultiplier(0.5f)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .listener(new GlideLoadListener<String>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Records the URL as the capture source and clears the local path, so
                        // moveToShareResultActivity downloads this image.
                        remotePhotoUrl = photoUrl;
                        localPhotoPath = null;
                        bitmapSubject.onNext(resource);
                        dismissProgressDialogWithSuccess();
                        return true;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        dismissProgressDialogWithFail();
                        return super.onException(e, model, target, isFirstResource);
                    }
                })
                .into(template.getPhotoFrame().getSize().getWidth(), template.getPhotoFrame().getSize().getHeight());
    }

    /**
     * Same flow as setFrameRemotePhoto, but for a device file path. Success makes that path the
     * capture source.
     */
    @Override
    public void setFramePhoto(String photoPath) {
        showProgressDialog();
        slideFrameDown();

        CAnniversaryShareTemplate template = templateSubject.getValue();
        Glide
                .with(this)
                .asBitmap()
                .load(photoPath)
                .sizeMultiplier(0.5f)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .listener(new GlideLoadListener<String>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        localPhotoPath = photoPath;
                        remotePhotoUrl = null;
                        bitmapSubject.onNext(resource);
                        dismissProgressDialogWithSuccess();
                        return true;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        dismissProgressDialogWithFail();
                        return super.onException(e, model, target, isFirstResource);
                    }
                })
                .into(template.getPhotoFrame().getSize().getWidth(), template.getPhotoFrame().getSize().getHeight());
    }

    /**
     * Picks the capture source in order: a remote URL downloaded to a file, else the local path,
     * else the default drawable written to a file. The frame view then renders the template with
     * that path into a bitmap, which is saved as a cache JPEG and opened in the preview.
     */
    @Override
    public void moveToShareResultActivity() {
        showProgressDialog();
        final CAnniversaryShareTemplate template = templateSubject.getValue();
        (
                remotePhotoUrl != null ?
                        downloadRemotePhotoToFile(remotePhotoUrl)
                                .map(File::getPath) :
                        (
                                localPhotoPath != null ?
                                        Observable.just(localPhotoPath) :
                                        resourceIdToFileAsync(R.drawable.bg_home_titlephoto_empty)
                                                .map(File::getPath)
                        )
        )
                .flatMap(path -> captureFrameBitmap(template, path))
                .subscribeOn(schedulers.computation())
                .flatMap(this::saveBitmapToCache)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribe(
                        AnniversarySubscriberBuilder.<File>create()
                                .next(this::openSharePreview)
                                .error(this::onCaptureFailed)
                );
    }

    /**
     * The write runs inside fromCallable, so it happens on whichever scheduler subscribes. Any IO
     * exception goes to the subscriber's error path.
     */
    private Observable<File> saveBitmapToFile(final Bitmap bitmap, final File file) {
        return Observable.fromCallable(() -> {
            BitmapUtils.saveBitmapToFileSync(bitmap, file, Bitmap.CompressFormat.JPEG, 100);
            return file;
        });
    }

    private Observable<File> downloadRemotePhotoToFile(final String photoUrl) {
        return Observable.fromCallable(() -> downloadRemotePhoto(photoUrl));
    }

    File downloadRemotePhoto(final String photoUrl) throws Exception {
        // The file name comes from a key generated from the URL, so the same URL maps to the same
        // cache file and a repeat download overwrites it.
        File file = new File(DiskCacheHelper.getDiskCacheDir(this, ""), ImageKeyGenerator.INSTANCE.createFileName(photoUrl) + ".jpg");
        ResourceDownloader2.download(photoUrl, file);
        return file;
    }

    private Observable<File> resourceIdToFileAsync(final int resId) {
        return Observable.fromCallable(() -> resourceIdToFile(resId));
    }

    File resourceIdToFile(final int resId) throws Exception {
        // The file is named from the resource name. The resource is decoded at its default density
        // and written as JPEG at quality 100.
        File file = new File(DiskCacheHelper.getDiskCacheDir(this, ""), ImageKeyGenerator.INSTANCE.createFileName(getResources().getResourceName(resId)) + ".jpg");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        BitmapUtils.saveBitmapToFileSync(bitmap, file, Bitmap.CompressFormat.JPEG, 100);
        return file;
    }

    /**
     * The path from moveToShareResultActivity arrives as the text argument and is passed straight
     * to frameView.getBitmap.
     */
    Observable<Bitmap> captureFrameBitmap(CAnniversaryShareTemplate template, String text) {
        return frameView.getBitmap(template, text);
    }

    Observable<File> saveBitmapToCache(Bitmap bitmap) {
        // Each capture gets a new file name in the cache directory.
        return saveBitmapToFile(
                bitmap,
                new File(FileUtils.getCacheDir(), FileUtils.createPhotoFileName())
        );
    }

    void openSharePreview(File file) {
        dismissProgressDialogWithSuccess();

        Intent intent = new Intent(this, AnniversarySharePreviewActivity.class);
        // Request code 3 pairs with onActivityResult: when the preview returns RESULT_OK, this
        // screen closes too.
        intent.putExtra("extra_anniversary_path", file.getPath());
        startActivityForResult(intent, 3);
    }

    void onCaptureFailed(Throwable throwable) {
        dismissProgressDialogWithFail();
    }

    @Override
    public void showCameraOptions() {
        // Item index 0 is the camera and index 1 is the gallery; onCameraOptionChosen relies on
        // that order.
        new AlertDialog.Builder(this)
                .setItems(
                        new String[]{
                                getResources().getString(R.string.common_menu_from_camera),
                                getResources().getString(R.string.common_menu_from_gallery)
                        },
                        this::onCameraOptionChosen)
                .setCancelable(true)
                .show();
    }

    void onCameraOptionChosen(DialogInterface dialog, int which) {
        if (which == 0) {
            // The camera goes through a permission check first with request code 1. Storage is
            // added only on API 16 and up, where that permission exists.
            PermissionUtils.checkSelfPermission(
                    this,
                    (Build.VERSION.SDK_INT >= 16) ?
                            new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE} :
                            new String[]{android.Manifest.permission.CAMERA},
                    1, null, rootView);
        } else if (1 == which) {
            // The gallery picker is launched directly with request code 2, which is matched
            // against activity results, not permission results.
            startActivityForResult(IntentUtils.getPickImageUriIntent(), 2);
        }
    }

    @Override
    public void setInitialFramePhoto(CProfilePhoto profilePhoto) {
        // Uses the profile photo when there is one, otherwise the bundled default image.
        if (profilePhoto != null) {
            setFrameRemotePhoto(profilePhoto.getSource());
        } else {
            loadDefaultFramePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the camera path and 2 is the storage permission from
        // getPermissionStorage. Any other code is ignored.
        boolean granted = PermissionUtils.checkGranted(grantResults);

        if (requestCode == 1) {
            if (granted) {
                // The output file is created before launching the camera, and its path is kept so
                // the result handler can find the picture.
                File file = FileUtils.createNewPhotoFile();
                cameraImagePath = file.getAbsolutePath();
                startActivityForResult(
                        IntentUtils.getPickBitmapFromCameraIntent(
                                this, FileUtils.getProviderUri(this, file)
                        ),
                        1
                );
            } else {
                PermissionUtils.showDeniedMessage(this, permissions, grantResults, rootView);
            }
        } else if (requestCode == 2) {
            if (granted) {
                // With storage granted, the full local photo list and the bucket list are loaded.
                this.presenter.loadInitialLocalPhotos();
                this.presenter.loadLocalBuckets();
            } else {
                PermissionUtils.showDeniedMessage(this, permissions, grantResults, rootView);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lock manager's show-on-next flag is cleared for every result, whatever the request
        // code.
        lockController.setShowLockOnNext(false);

        if (requestCode == 1) {
            // The provider URI permission granted to the camera is revoked even when the capture
            // was cancelled. The path is cleared afterwards in both cases.
            if (cameraImagePath != null) {
                IntentUtils.revokeUriPermissionForCamera(this, FileUtils.getProviderUri(this, new File(cameraImagePath)));
                if (resultCode == RESULT_OK) {
                    presenter.onPhotoPickedFromCamera(cameraImagePath);
                }
            }
            cameraImagePath = null;
        } else if (2 == requestCode && RESULT_OK == resultCode) {
            // A pick result can carry no usable Uri. In that case the pick is ignored.
            Uri pickedUri = GalleryTask.extractOneFromPickResult(data);
            if (pickedUri != null) {
                presenter.onPhotoPickedFromExternal(pickedUri);
            }
        } else if (3 == requestCode && RESULT_OK == resultCode) {
            close();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open bucket list first. It only leaves the screen when the list is
        // already hidden.
        if (localBucketsView.getTranslationY() == bucketRange.upperEndpoint()) {
            hideBucketList();
        } else {
            super.onBackPressed();
        }
    }
}
