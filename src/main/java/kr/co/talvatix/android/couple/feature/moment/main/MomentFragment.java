/*
 * Runs the album tab of the main screen: a two-page pager (all moments and folders) with a synced
 * tab bar, an add button that opens an upload-type chooser, a first-run tutorial overlay and an
 * optional top banner ad. The presenter decides what to do and calls back into the View methods
 * here, which start pickers, camera flows, upload screens and the upload service, then feed the
 * results back to the presenter. Page views are logged by combining RESUME lifecycle events with
 * the current page index. Banner ads are shown only when album ads are enabled, the album has
 * content and the user is not premium; failed loads are retried a limited number of times before a
 * default event is logged.
 */
package kr.co.talvatix.android.couple.feature.moment.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.AdSize;
import com.googlecode.totallylazy.Option;

import droom.daro.core.adunit.DaroBannerAdUnit;
import droom.daro.core.model.DaroAdInfo;
import droom.daro.core.model.DaroAdLoadError;
import droom.daro.core.model.DaroBannerSize;
import droom.daro.core.model.DaroError;
import droom.daro.core.model.DaroViewAd;
import droom.daro.view.DaroAdViewListener;
import droom.daro.view.DaroBannerAdView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.tutorial.TutorialStep;
import kr.co.talvatix.android.couple.blur.CaptureBlur;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStatic;
import kr.co.talvatix.android.couple.core.lifecycle.FragmentLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.Lifecycles;
import kr.co.talvatix.android.couple.databinding.FragmentMomentBinding;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.feature.CoupleFragment;
import kr.co.talvatix.android.couple.feature.OnBackPressedListener;
import kr.co.talvatix.android.couple.feature.ad.DaroBannerManager;
import kr.co.talvatix.android.couple.feature.gallery.GalleryTask;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.main.tab.IntentExtraConsumable;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents;
import kr.co.talvatix.android.couple.feature.moment.MomentUploadType;
import kr.co.talvatix.android.couple.feature.moment.main.all.MomentAllFragment;
import kr.co.talvatix.android.couple.feature.moment.main.folder.MomentFolderFragment;
import kr.co.talvatix.android.couple.feature.moment.upload.MomentUploadTask;
import kr.co.talvatix.android.couple.feature.moment.upload.SelectUploadTypeViewHolder;
import kr.co.talvatix.android.couple.feature.moment.upload.models.CMomentUploadUnit;
import kr.co.talvatix.android.couple.feature.premium.PremiumConstants;
import kr.co.talvatix.android.couple.feature.tutorial.MomentTutorialLayout;
import kr.co.talvatix.android.couple.feature.uploadphoto.UploadPhotoIntents;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.service.MomentUploadService;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAction;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MomentFragment extends CoupleFragment implements MomentContract.View, OnBackPressedListener, IntentExtraConsumable {

    /**
     * Request codes for the gallery pickers and the upload editor; onActivityResult routes on
     * these, with both picker codes sharing one branch.
     */
    public static final int REQUEST_CODE_PICK_PHOTO = 0x203;
    public static final int REQUEST_CODE_PICK_VIDEO = 0x204;
    public static final int REQUEST_CODE_EDIT_UPLOAD = 0x301;
    /**
     * Bundle keys for boolean flags read by handleUploadResults from the bundle given to consume;
     * a missing key or missing bundle counts as false.
     */
    public static final String KEY_EXTRA_UPLOAD_PHOTO = "kr.co.talvatix.android.couple.feature.moment.main.MomentFragment.KEY_EXTRA_UPLOAD_PHOTO";
    public static final String KEY_EXTRA_UPLOAD_VIDEO = "kr.co.talvatix.android.couple.feature.moment.main.MomentFragment.KEY_EXTRA_UPLOAD_VIDEO";
    private static final Logger logger = LoggerFactory.getLogger(MomentFragment.class);
    @Inject
    CoupleThemeManager themeManager;
    @Inject
    MomentContract.Presenter presenter;
    @Inject
    ApplicationLockManager applicationLockManager;
    @Inject
    CoupleEventLogger eventLogger;
    @Inject
    StateCtx stateCtx;
    /**
     * Tab-selection stream; onCreate assigns it before injection because the same stream is passed
     * into MomentModule.
     */
    @Inject
    Observable tabSelects;
    /**
     * Non-null only while the upload-type chooser is on screen; onBackPressed and
     * showSelectUploadTypeView rely on this.
     */
    private SelectUploadTypeViewHolder uploadTypeViewHolder;
    /**
     * Non-null only while the tutorial overlay is attached to rootView.
     */
    private MomentTutorialLayout tutorialLayout;
    /**
     * The activity's root_view, looked up in onViewCreated; both overlays are added to and removed
     * from it.
     */
    private ViewGroup rootView;
    /**
     * Set in onCreateView and cleared in onDestroyView, so ad callbacks and helpers that may run
     * later check it for null first.
     */
    private FragmentMomentBinding binding;

    private DaroBannerAdView bannerAdView;
    private DaroBannerManager bannerManager;
    /**
     * Banner height in pixels, computed once in onCreate from the adaptive banner's dp height and
     * applied in showTopAdContainer.
     */
    private int adHeight = 0;
    /**
     * Page fragments keyed by pager index, 0 for all moments and 1 for folders, filled by
     * ViewPagerAdapter.getItem; held weakly, so every read is null-checked.
     */
    private final CoupleStatic.WeakReferenceMap<Fragment> pageFragments = new CoupleStatic.WeakReferenceMap<>();
    /**
     * Read once in onCreate; when false, the ad subscriptions in onCreateView are never made and
     * onPageHidden does not reset retries.
     */
    private boolean albumAdsEnabled = false;
    /**
     * Counts ad-view events sent by logAdInfo; the first event reports 1.
     */
    private int adRefreshCount = 0;
    /**
     * retryTopAdLoad reads then decrements, so with 3 the calls see 3, 2 and 1 and restart
     * refreshing, and the fourth sees 0 and gives up; onPageHidden resets it to 3.
     */
    private int adRetriesLeft = 3; // total = 4
    /**
     * Holds the current page index; onResume and onPageSelected push into it, and
     * subscribeToPageChanges combines it with RESUME events.
     */
    private final BehaviorSubject<Integer> pageSubject = BehaviorSubject.create();
    /**
     * Banner callbacks: success hides the spinner and attaches the view; a load error stops
     * refreshing, logs an event and schedules a delayed retry.
     */
    private final DaroAdViewListener adViewListener = new DaroAdViewListener() {
        @Override
        public void onAdImpression(@NonNull DaroAdInfo adInfo) {
            logger.debug("Top Ad onAdImpression");
        }

        @Override
        public void onAdClicked(@NonNull DaroAdInfo info) {
            // Ignore
        }

        @Override
        public void onAdLoadSuccess(@NonNull DaroViewAd ad, @NonNull DaroAdInfo adInfo) {
            if(binding != null) {
                binding.momentAdLoading.setVisibility(View.GONE);
            }
            onTopAdLoaded();
        }

        @Override
        public void onAdLoadFail(@NonNull DaroError daroError) {
        }

        // With no looper on this thread, nothing is posted and no retry happens for this failure.
        private void onLoadFail() {
            // Retry later, only when the current thread has a looper
            Looper looper = Looper.myLooper();
            if (looper != null) {
                Handler mainHandler = new Handler(looper);
                // Retries after 3000 ms; retryTopAdLoad decides whether to restart refreshing or
                // give up.
                mainHandler.postDelayed(MomentFragment.this::retryTopAdLoad, 3000);
            }
        }

        @Override
        public void onAdLoadFail(@NonNull DaroAdLoadError daroAdLoadError) {
            try {
                // Refreshing is stopped before any retry, so a later retry restarts it through
                // presenter.startAdRefresh.
                presenter.stopAdRefresh();
                // Save Event Log: admob_load_failed
                Bundle bundle = new Bundle();
                bundle.putString("ads_type", "banner");
                bundle.putInt("error_code", daroAdLoadError.getCode());
                bundle.putString("error_message", daroAdLoadError.getMessage());
                CoupleApplication.getEventLogger().logByBundle("admob_load_failed", bundle);
                onLoadFail();
            } catch (Throwable t) {
                // Anything thrown while logging or scheduling falls back to the same path as
                // running out of retries.
                handleTopAdFailure();
                logger.error(t.getMessage());
                logger.error(daroAdLoadError.toString());
            }
        }
    };

    /**
     * Defers handling of the bundle until the view exists: it waits for the first lifecycle event
     * from CREATE_VIEW through DESTROY_VIEW, handles it once, and stops listening once DESTROY
     * arrives.
     */
    @Override
    public void consume(@Nullable Bundle intent) {
        lifecycle2().lifecycle()
                .takeUntil(lifecycle -> lifecycle == FragmentLifecycle.DESTROY)
                .filter(lifecycle -> (FragmentLifecycle.CREATE_VIEW.isBeforeOrEqual(lifecycle) && FragmentLifecycle.DESTROY_VIEW.isAfterOrEqual(lifecycle)))
                .take(1)
                .subscribe(lifecycle -> handleUploadResults(intent, lifecycle));
    }

    @Override
    public void hideMomentTutorial() {
        // The status bar goes back to the theme color even when no tutorial is attached.
        getActivity().getWindow().setStatusBarColor(themeManager.getStatusBarColor());
        if (tutorialLayout != null && rootView != null) {
            rootView.removeView(tutorialLayout);
            tutorialLayout = null;
        }
    }

    @Override
    public void initBannerAdManager() {
        // Creates the manager and banner view only once; later calls reuse them.
        if(bannerManager == null) {
            DaroBannerSize bannerSize = DaroBannerSize.Banner;
            DaroBannerAdUnit bannerAdUnit = new DaroBannerAdUnit("YOUR_DARO_AD_UNIT_ID", bannerSize);
            bannerManager = new DaroBannerManager(CoupleLogAction.CLICK_BANNER_FROM_ALBUM_TOP, null, getContext(), bannerAdUnit, adViewListener);
            bannerAdView = bannerManager.getDaroBannerView();
        }
    }

    @Override
    public void loadCamera() {
        // Without a camera the user gets a toast and no dialog.
        if (!Features.hasCameraFeature(getContext())) {
            Toast.makeText(getContext(), R.string.misc_common_toast_no_feature_camera, Toast.LENGTH_LONG).show();
            return;
        }

        // The picked index goes to onCameraModeSelected, where 0 and 1 lead to the photo and video
        // camera flows.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_dialog_select_action_title)
                .setItems(R.array.select_camera_mode, this::onCameraModeSelected)
                .create()
                .show();
    }

    @Override
    public void loadTopAds() {
        try {
            // Does nothing until initBannerAdManager has run.
            if(bannerManager != null) {
                bannerManager.loadBannerAd();
            }
        } catch (Exception exception) {
            CoupleApplication.getCrashlyticsLogger().logException(exception);
        }
    }

    @Override
    public void moveToFolder() {
        // The static start helpers below log the call and then return without starting anything
        // when the intent is null.
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, MomentIntents.createFolderUpload(getActivity(), false));
    }

    @Override
    public void moveToMomentUpload(List<CMediaInfo> mediaInfoList) {
        // The editor's result returns as REQUEST_CODE_EDIT_UPLOAD and onActivityResult passes its
        // upload unit to the presenter.
        Intent intent = MomentUploadTask.intentEdit(
                getActivity(),
                mediaInfoList,
                true,
                null,
                getResources().getString(R.string.tutorial_moment_upload_edit));

        safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(this, intent, REQUEST_CODE_EDIT_UPLOAD);
    }

    @Override
    public void moveToPhotoGallery(boolean premiumUser) {
        Intent intent = GalleryTask.intentPickImages(getContext(), 3, 15, 50, true);

        // Non-premium users get an extra on the picker intent that prompts a premium purchase
        // based on selection count.
        if (!premiumUser) {
            GalleryTask.addInducePremiumPurchaseForCount(intent);
        }

        safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(this, intent, REQUEST_CODE_PICK_PHOTO);
    }

    @Override
    public void moveToTop() {
        // Only pages 0 and 1 exist; each is scrolled to top only if its fragment is still
        // referenced.
        int currentItem = binding.momentViewPager.getCurrentItem();
        if (currentItem == 0 && pageFragments.get(0) != null) {
            MomentAllFragment momentAllFragment = (MomentAllFragment) pageFragments.get(0);
            if (momentAllFragment != null) {
                momentAllFragment.moveToTop();
            }
        } else if (currentItem == 1 && pageFragments.get(1) != null) {
            MomentFolderFragment momentFolderFragment = (MomentFolderFragment) pageFragments.get(1);
            if (momentFolderFragment != null) {
                momentFolderFragment.moveToTop();
            }
        }
    }

    @Override
    public void moveToVideoGallery(boolean premiumUser) {
        // Both the default and premium maximum durations are passed, and the non-premium case
        // below adds a duration-based premium prompt.
        Intent intent = GalleryTask.intentPickVideos(getContext(), 3, 1, 1, PremiumConstants.MAX_VIDEO_DURATION_SECONDS_DEFAULT, PremiumConstants.MAX_VIDEO_DURATION_SECONDS_PREMIUM, true);

        if (!premiumUser) {
            GalleryTask.addInducePremiumPurchaseForDuration(intent);
        }

        safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(this, intent, REQUEST_CODE_PICK_VIDEO);
    }

    @Override
    public void moveToWriteMemo() {
        Intent memo = MomentIntents.createMemoEditIntent(getContext(), null);
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, memo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Photo and video picks both end in a story upload, and only when at least one item
            // was selected.
            case REQUEST_CODE_PICK_PHOTO:
            case REQUEST_CODE_PICK_VIDEO:
                if (Activity.RESULT_OK == resultCode) {
                    GalleryTask task = null;
                    if (data != null && data.getExtras() != null) {
                        task = new GalleryTask(data.getExtras());
                    }
                    if (null != task) {
                        List<CMediaInfo> mediaInfos = task.getSelectedList();
                        if(null != mediaInfos && !mediaInfos.isEmpty()) {
                            presenter.createMomentStoryUpload(mediaInfos);
                        }
                    }
                }
                break;
            case REQUEST_CODE_EDIT_UPLOAD:
                // The edited upload unit comes back in the result extras and goes straight to
                // presenter.uploadMoments.
                if (Activity.RESULT_OK == resultCode) {
                    MomentUploadTask task = null;
                    if (data != null && data.getExtras() != null) {
                        task = new MomentUploadTask(data.getExtras());
                    }
                    if (null != task) {
                        CMomentUploadUnit uploadUnit = task.getUploadUnit();
                        presenter.uploadMoments(uploadUnit);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onBackPressed() {
        if (uploadTypeViewHolder != null) {
            uploadTypeViewHolder.getContentView().triggerExitSequence();
            return true;
        } else if (tutorialLayout != null) {
            return true;
        }
        return false;
    }

    /**
     * Order matters: tabSelects must exist before the module is built, injection must precede
     * super.onCreate and the state reads, and getBannerAdSize needs an attached activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //noinspection unchecked
        tabSelects = Option.option(getActivity())
                .filter(activity -> activity instanceof MainActivity)
                .unsafeCast(MainActivity.class)
                .map(mainActivity -> mainActivity.getTabSelects2("moments"))
                .getOrElse((Observable) Observable.empty());
        CoupleApplication
                .get(getContext())
                .getAppComponent()
                .plus(new MomentModule("moments", tabSelects, this, lifecycle2()))
                .inject(this);
        super.onCreate(savedInstanceState);
        albumAdsEnabled = UserStates.CHAT_ALBUM_ADS_ENABLE.get(stateCtx);
        subscribeToPageChanges();
        // The adaptive size's height is in dp; DisplayUtils turns it into the pixel height the
        // container uses.
        adHeight = DisplayUtils.getPixelFromDP(getContext(), getBannerAdSize().getHeight());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMomentBinding.inflate(inflater, container, false);
        final View root = binding.getRoot();
        // Applies the default insets handling to the root and returns the original insets
        // unchanged to the caller.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            ViewCompat.onApplyWindowInsets(v, insets);
            return insets;
        });
        binding.momentAddBtn.setBackgroundTintList(ColorStateList.valueOf(themeManager.getColorByIdResource(R.color.couple_theme_color_theme_btn)));
        binding.momentAddBtn.getDrawable().setColorFilter(themeManager.getColorByIdResource(R.color.couple_theme_color_rice), PorterDuff.Mode.SRC_IN);
        binding.momentAddBtn.setRippleColor(themeManager.getColorByIdResource(R.color.couple_theme_color_rice));
        // The album content stream is filtered to non-null values, so onHasAlbumContentChanged can
        // call get() safely; both subscriptions end at DESTROY.
        if(albumAdsEnabled) {
            UserStates.HAS_ALBUM_CONTENT.asObservable2(stateCtx)
                    .distinctUntilChanged()
                    .filter(o -> o.getOrNull() != null)
                    .as(Lifecycles.untilDestroy(lifecycle2()))
                    .subscribe(this::onHasAlbumContentChanged);
            UserStates.RELATIONSHIP.asObservable2(stateCtx)
                    .distinctUntilChanged()
                    .as(Lifecycles.untilDestroy(lifecycle2()))
                    .subscribe(this::onRelationshipChanged);
        }

        // Bottom margin depends on whether the user is premium
        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
        // Premium users get the tab indicator height as bottom margin, others the bottom area
        // height.
        if (UserStates.isPremium(stateCtx)) {
            mlp.bottomMargin = (int) getResources().getDimension(R.dimen.main_tab_indicator_height);
        } else {
            mlp.bottomMargin = (int) getResources().getDimension(R.dimen.main_tab_bottom_area_height);
        }
        root.setLayoutParams(mlp);

        return root;
    }

    @Override
    public void onDestroy() {
        // Hands the fragment to the application's reference watcher, which expects it to be
        // collected after destruction.
        CoupleApplication.get(getContext()).getRefWatcher().watch(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held; later code paths test binding for
        // null.
        binding = null;
    }

    @Override
    public void onPageHidden() {
        // Gives the banner a full set of retries the next time the tab is shown.
        if (albumAdsEnabled) {
            adRetriesLeft = 3;
        }
    }

    @Override
    public void onPageVisible() {
        // While the tutorial is showing, the status bar uses the adaptive tutorial color instead
        // of the theme color.
        if (tutorialLayout != null) {
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.system_bar_adaptive_status));
        } else {
            getActivity().getWindow().setStatusBarColor(themeManager.getStatusBarColor());
        }
        presenter.checkTutorial();
        // The pages keep their views while another tab shows; they fetch again when the tab shows.
        if (pageFragments.get(0) != null && pageFragments.get(0).isResumed()) {
            ((MomentAllFragment) pageFragments.get(0)).refresh();
        }
        // Only resumed pages are refreshed; a page that is not resumed does its own loading when
        // it resumes.
        if (pageFragments.get(1) != null && pageFragments.get(1).isResumed()) {
            ((MomentFolderFragment) pageFragments.get(1)).refresh();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes 0 and 1 match those sent by onCameraModeSelected for photo and video capture.
        boolean granted = PermissionUtils.checkGrantResult(grantResults);
        switch (requestCode) {
            case 0:
                // permission: take_photo
                if (granted) {
                    Intent intent = UploadPhotoIntents.createTakePhotoUploadIntent(getActivity(), null);
                    // Started from the activity context, so no result comes back to this fragment.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(getActivity(), intent);
                } else {
                    PermissionUtils.showDeniedMessage(getContext(), R.string.common_permission_take_media);
                }
                break;
            case 1:
                // permission: take video
                if (granted) {
                    Intent intent = UploadPhotoIntents.createTakeVideoUploadIntent(getActivity(), null);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(getActivity(), intent);
                } else {
                    PermissionUtils.showDeniedMessage(getContext(), R.string.common_permission_take_media);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        eventLogger.logSimpleEvent("view_main_album");
        // Re-emits the current page; distinctUntilChanged drops a repeat, but the RESUME event
        // alone re-triggers the combined page-view log.
        pageSubject.onNext(binding.momentViewPager.getCurrentItem());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the activity's root view, not a view in this fragment's layout, so overlays can
        // cover the whole screen.
        rootView = (ViewGroup) getActivity().findViewById(R.id.root_view);
        // Tab bar and pager stay in sync both ways: a tab change moves the pager, and a page
        // selection selects the tab and feeds pageSubject.
        binding.momentTabBar.setOnTabChangeListener(this::onTabChanged);
        binding.momentViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager()));
        binding.momentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                pageSubject.onNext(i);
                binding.momentTabBar.selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        binding.momentAddBtn.setOnClickListener(this::onPlusClicked);
    }

    @Override
    public void showMomentTutorial() {
        // The color is set before the early return so a repeated call still restores the tutorial
        // color.
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.system_bar_adaptive_status));
        if (tutorialLayout != null) {
            return;
        }

        // Inflated with rootView as parent only for its layout params; it is attached by the
        // addView below.
        tutorialLayout = (MomentTutorialLayout) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_moments, rootView, false);
        tutorialLayout.buttonClicks()
                .subscribe(BasicSubscriber.create().next(this::onTutorialConfirmed));

        tutorialLayout.closeButtonClicks()
                .subscribe(BasicSubscriber.create().next(this::onTutorialDismissed));
        rootView.addView(tutorialLayout);
        // Requests insets for the newly added overlay so it can lay out around system bars.
        ViewCompat.requestApplyInsets(tutorialLayout);
    }

    @Override
    public void showSelectUploadTypeView() {
        // Only one chooser at a time; while one is open, further calls do nothing.
        if (uploadTypeViewHolder == null) {
            // The blur is captured from rootView before the chooser shows, using a 17 dp value
            // converted to pixels.
            final CaptureBlur.Blur blur = CaptureBlur.capture(rootView, DisplayUtils.getPixelFromDP(getContext(), 17.0f)).blur();

            uploadTypeViewHolder = new SelectUploadTypeViewHolder(getActivity().getLayoutInflater(), true, true, rootView, true) {
                @Override
                public void onExitSequenceFinished() {
                    // A back press triggers the same exit without setting a selection here, so
                    // only a selection other than UNKNOWN reaches the presenter.
                    if (null != uploadTypeViewHolder && MomentUploadType.UNKNOWN != uploadTypeViewHolder.getTask().getSelection()) {
                        presenter.handleResultUploadType(uploadTypeViewHolder.getTask().getSelection());
                    }
                    MomentFragment.this.rootView.removeView(uploadTypeViewHolder.getRoot());
                    // Clearing the holder lets the next plus click open a new chooser and lets
                    // back presses pass through again.
                    uploadTypeViewHolder = null;
                }

                @Override
                public void onIntroSequenceFinished() {
                }

                @Override
                public void onItemSelected(int position) {
                    if (null != uploadTypeViewHolder) {
                        // Stores the picked position, then exits; the presenter is called only
                        // after the exit animation finishes.
                        uploadTypeViewHolder.getTask().setSelection(position);
                        uploadTypeViewHolder.getContentView().triggerExitSequence();
                    }
                }
            };

            ViewCompat.requestApplyInsets(rootView);
            uploadTypeViewHolder.setUseFolder(true);
            uploadTypeViewHolder.getContentView().setBlurBack(blur);
            uploadTypeViewHolder.getContentView().triggerIntroSequence();
        } else {
            return;
        }
    }

    @Override
    public void uploadService(CMomentUploadUnit uploadUnit) {
        Intent intent = MomentUploadService.Intents.upload(getActivity(), uploadUnit);
        // The service starts only when the intent builder returns an intent.
        if (intent != null) {
            getActivity().startService(intent);
        }
    }

    /**
     * Moves the shared banner view into the ad container; a view can have only one parent, so it
     * is detached from any earlier one before addView.
     */
    private void attachBannerAdView() {
        if(getContext() != null && binding != null) {
            try {
                binding.topAdContainer.removeAllViews();
                if(bannerAdView.getParent() != null) {
                    ((ViewGroup)bannerAdView.getParent()).removeView(bannerAdView);
                }
                binding.topAdContainer.addView(bannerAdView);
            } catch (Exception exception) {
                CoupleApplication.getCrashlyticsLogger().logException(exception);
            }
        }
    }

    /**
     * Re-anchors the divider below the ad container so content moves down, shows the spinner until
     * a load succeeds, sets the pixel height and starts loading.
     */
    private void showTopAdContainer() {
        if(binding != null) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.getRoot());
            constraintSet.connect(binding.divider.getId(), ConstraintSet.TOP, binding.topAdContainer.getId(), ConstraintSet.BOTTOM);
            constraintSet.applyTo(binding.getRoot());
            binding.topAdContainer.setVisibility(View.VISIBLE);
            binding.momentAdLoading.setVisibility(View.VISIBLE);

            // set height
            ConstraintLayout.LayoutParams bannerParams = (ConstraintLayout.LayoutParams) binding.topAdContainer.getLayoutParams();
            bannerParams.height = adHeight;

            binding.topAdContainer.setLayoutParams(bannerParams);

            loadTopAds();
        }
    }

    /**
     * Refreshing is stopped even when the view is gone.
     */
    private void hideTopAdContainer() {
        if(binding != null) {
            binding.topAdContainer.setVisibility(View.GONE);
        }
        presenter.stopAdRefresh();
    }

    /**
     * Anchored adaptive size for the full display width; requireNonNull throws when the fragment
     * has no activity, which matters because onCreate calls this.
     */
    private AdSize getBannerAdSize() {
        // Adaptive banner sized to the full display width
        int adWidth = DisplayUtils.getDisplayWidth(getContext(), 1.0f);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Both flags may be set; photo is handed to the presenter before video.
     */
    private void handleUploadResults(Bundle lastFoundData, FragmentLifecycle lifecycle) {
        if (Option.option(lastFoundData).map(bundle -> bundle.getBoolean(KEY_EXTRA_UPLOAD_PHOTO)).getOrElse(false)) {
            presenter.handleResultUploadType(MomentUploadType.PHOTO);
        }

        if (Option.option(lastFoundData).map(bundle -> bundle.getBoolean(KEY_EXTRA_UPLOAD_VIDEO)).getOrElse(false)) {
            presenter.handleResultUploadType(MomentUploadType.VIDEO);
        }
    }

    /**
     * Both modes request the same permissions, read-storage plus camera joined into one array;
     * only the request code differs, and onRequestPermissionsResult uses it to pick photo or video
     * capture.
     */
    private void onCameraModeSelected(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                PermissionUtils.checkSelfPermission(
                        this,
                        Stream.of(PermissionUtils.readExternalPermission(), new String[]{Manifest.permission.CAMERA})
                                .flatMap(Stream::of)
                                .toArray(String[]::new)
                        , 0, null, null);
                break;
            case 1:
                PermissionUtils.checkSelfPermission(
                        this,
                        Stream.of(PermissionUtils.readExternalPermission(), new String[]{Manifest.permission.CAMERA})
                                .flatMap(Stream::of)
                                .toArray(String[]::new)
                        , 1, null, null);
                break;
            default:
                break;
        }
    }

    /**
     * Reached when retries run out or the error handler itself throws: the container is hidden and
     * a default ad view is logged.
     */
    private void handleTopAdFailure() {
        logDefaultTopAd();
    }

    private void onHasAlbumContentChanged(Option<? extends Boolean> hasContent) {
        if(hasContent.get()) {
            showTopAdContainer();
        } else {
            hideTopAdContainer();
        }
    }

    /**
     * The new value is ignored; any relationship change just re-checks premium and hides the
     * banner for premium users.
     */
    private void onRelationshipChanged(Option<?> relationship) {
        if(albumAdsEnabled && UserStates.isPremium(stateCtx)) {
            hideTopAdContainer();
        }
    }

    private void onPlusClicked(View v) {
        presenter.clickPlusAction();
    }

    private void onTabChanged(String tab) {
        // Tab ids other than these two leave the pager where it is.
        if(tab.equals("TAB_MOMENT_STORY")) {
            binding.momentViewPager.setCurrentItem(0, true);
        } else if(tab.equals("TAB_MOMENT_FOLDER")) {
            binding.momentViewPager.setCurrentItem(1, true);
        }
    }

    /**
     * Example with adRetriesLeft at 1: retriesLeft is 1, the field becomes 0 and refreshing
     * restarts; the next call sees 0, stops refreshing and logs the default ad.
     */
    private void retryTopAdLoad() {
        int retriesLeft = adRetriesLeft;
        adRetriesLeft--;
        if(retriesLeft > 0) {
            presenter.startAdRefresh(false);
        } else {
            presenter.stopAdRefresh();
            handleTopAdFailure();
        }
    }

    private void onTopAdLoaded() {
        attachBannerAdView();
    }

    /**
     * pair.second is the page index; page 0 logs the story count, which stays 0 if the page
     * fragment has been collected.
     */
    private void logPageView(Pair<FragmentLifecycle, Integer> pair) {
        if (pair.second == 0 && pageFragments.get(0) != null) {
            MomentAllFragment moemntAllFragment = (MomentAllFragment) pageFragments.get(0);
            int numberOfStories = 0;
            if (moemntAllFragment != null) {
                numberOfStories = moemntAllFragment.getNumberOfStories();
            }

            try {
                Bundle params = new Bundle();
                params.putInt("num_stories", numberOfStories);
                CoupleApplication.getEventLogger().logByBundle("view_main_album_story", params);
            } catch (Exception e) {
                logger.error(e.getMessage());
            }
        } else if (pair.second == 1) {
            CoupleApplication.getEventLogger().logSimpleEvent("view_main_album_folder");
        }
    }

    /**
     * Confirm also calls onTutorialButtonClicks; both confirm and dismiss mark the step complete
     * and log the choice as "OK" or "dismiss".
     */
    private void onTutorialConfirmed(Object o) {
        presenter.onTutorialButtonClicks();
        presenter.sendTutorialCompleted(TutorialStep.UPLOAD_MOMENTS);
        presenter.sendTutorialLog(TutorialStep.UPLOAD_MOMENTS, "OK");
        hideMomentTutorial();
    }

    private void onTutorialDismissed(Object o) {
        presenter.sendTutorialCompleted(TutorialStep.UPLOAD_MOMENTS);
        presenter.sendTutorialLog(TutorialStep.UPLOAD_MOMENTS, "dismiss");
        hideMomentTutorial();
    }

    private void logDefaultTopAd() {
        if (getContext() != null && binding != null) {
            binding.topAdContainer.setVisibility(View.GONE);
            logAdInfo("between.album_top.image.default", "default");
        }
    }

    /**
     * combineLatest emits once both inputs have a value and then on every RESUME or page change:
     * resuming on page 0 logs a story view, and swiping to page 1 logs a folder view using the
     * last RESUME.
     */
    private void subscribeToPageChanges() {
        Observable.combineLatest(
                    lifecycle2().lifecycle().filter(lifecycle -> lifecycle == FragmentLifecycle.RESUME),
                    pageSubject.distinctUntilChanged(),
                    Pair::create)
                .as(Lifecycles.untilDestroy(lifecycle2()))
                .subscribe(this::logPageView, throwable -> {
                    logger.error(throwable.getMessage());
                });
    }

    /**
     * The counter is incremented before the bundle is built, so it counts every attempt, including
     * ones whose logging throws.
     */
    private void logAdInfo(String title, String type) {
        try {
            adRefreshCount++;
            Bundle params = new Bundle();
            params.putString("ads_title", title);
            params.putString("ads_type", type);
            params.putInt("refresh_count", adRefreshCount);
            CoupleApplication.getEventLogger().logByBundle("view_ads_album_top_banner", params);
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when a page fragment is not already in the child
     * manager, and that is where the weak references in pageFragments are recorded.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        FragmentManager fragmentManager;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            // getCount is 2, so positions are only 0 and 1.
            if (position == 0) {
                Fragment momentAllFragment = Fragment.instantiate(getContext(), MomentAllFragment.class.getName());
                pageFragments.put(0, momentAllFragment);
                return momentAllFragment;
            } else if (position == 1) {
                Fragment momentFolderFragment = Fragment.instantiate(getContext(), MomentFolderFragment.class.getName());
                pageFragments.put(1, momentFolderFragment);
                return momentFolderFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Logs the call, then starts the activity from the context unless the intent is null.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) return;
        context.startActivity(intent);
    }

    /**
     * Logs the call, then starts for a result on the fragment unless the intent is null, so the
     * result arrives in this fragment's onActivityResult.
     */
    public static void safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(Fragment fragment, Intent intent, int requestCode) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if(intent == null) return;
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Logs the call, then starts the activity from the fragment unless the intent is null.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) return;
        fragment.startActivity(intent);
    }
}
