/*
 * Draws the controls laid over a full-screen media viewer: the sender name, the creation time,
 * grid, moment and more buttons, and a tooltip pointing at the moment button. Each constructor
 * runs initView, which inflates the layout, injects stateCtx and binds the views. setData then
 * fills the texts for one message, decides which buttons are enabled and forwards clicks to
 * listeners registered through the setters. The tooltip's shown flag is kept in DeviceStates
 * through stateCtx, so dismissing the tooltip once stops it from appearing again. toggleViews,
 * makeViewsVisible and makeViewsGone fade the whole overlay in or out and show or hide the status
 * bar with it.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.moment.swipe.FullScreenSwipeHelper;
import kr.co.talvatix.android.couple.feature.tutorial.TooltipLayout;
import kr.co.talvatix.android.couple.model.viewmodel.CMultimediaMessageView;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.StatusBarUtil;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.android.schedulers.AndroidSchedulers;

public class MultimediaImageSwipeOverlayView extends FrameLayout implements FullScreenSwipeHelper {

    @BindView(R.id.tutorial_container)
    ViewGroup tutorialContainer;

    /**
     * Set by the subcomponent injection in initView; setData and the tutorial methods read it.
     */
    @Inject
    StateCtx stateCtx;

    @BindView(R.id.multimedia_image_swipe_multimedia_grid_button)
    ImageView gridButton;

    @BindView(R.id.multimedia_image_swipe_sender)
    TextView sender;

    @BindView(R.id.multimedia_image_swipe_created_datetime)
    TextView createdTime;

    @BindView(R.id.multimedia_image_swipe_create_moment_button)
    ImageView momentButton;

    @BindView(R.id.multimedia_image_swipe_more)
    ImageView moreButton;

    private OnGridButtonListener gridListener;

    private OnMoreButtonListener moreListener;

    private OnMomentButtonListener momentListener;

    /**
     * Non-null exactly while the tooltip is inside tutorialContainer, so it doubles as the
     * is-showing flag.
     */
    private TooltipLayout uploadMomentTooltip;

    /**
     * Null unless the view was created with a MultimediaImageSwipeActivity as its context; setData
     * dereferences it, so that context is a precondition for setData.
     */
    private MultimediaImageSwipeActivity activity;

    public MultimediaImageSwipeOverlayView(Context context) {
        super(context);

        initView(context);
    }

    public MultimediaImageSwipeOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public MultimediaImageSwipeOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MultimediaImageSwipeOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }

    /**
     * The layout must be inflated before ButterKnife.bind, which looks up the inflated children,
     * and injection must finish before setData, which reads stateCtx.
     */
    private void initView(Context context) {
        if (context instanceof MultimediaImageSwipeActivity) {
            activity = (MultimediaImageSwipeActivity) context;
        }
        LayoutInflater.from(context).inflate(R.layout.multimedia_image_swipe_overlay, this, true);
        CoupleApplication.get(getContext()).getAppComponent()
            .plus(new MultimediaImageSwipeModule())
            .inject(this);
        ButterKnife.bind(this);

        StatusBarUtil.init(activity);
    }

    public void setData(final CMultimediaMessageView multimediaMessageView) {
        sender.setText(UserStates.getUserDisplayName(stateCtx, multimediaMessageView.getModel().getFrom()));
        // The flags produce an abbreviated weekday and month together with the year, date and
        // time; DateUtils takes the created time as epoch milliseconds.
        createdTime.setText(DateUtils.formatDateTime(getContext(),
                                                    multimediaMessageView.getModel().getCreatedTime(),
                                                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH));

        // Only images and videos can become moments, so any other file type disables the button
        // here.
        if (multimediaMessageView.getFileType() == CFileType.FT_IMAGE) {
            momentButton.setEnabled(true);
        } else if (multimediaMessageView.getFileType() == CFileType.FT_VIDEO) {
            momentButton.setEnabled(true);
        } else {
            momentButton.setEnabled(false);
        }

        // A null attach voucher asks for the tooltip; showUploadMomentButtonTutorial itself skips
        // it if it is already showing or was already seen.
        if (multimediaMessageView.getModel().getAttachVoucher() == null) {
            showUploadMomentButtonTutorial();
        }

        // Each lambda captures this message, so a later setData call replaces the handlers with
        // ones bound to the new message. The matching setter must run before any click, because
        // the notify methods call the listener without a null check.
        gridButton.setOnClickListener(view -> notifyGridClick(multimediaMessageView, view));
        momentButton.setOnClickListener(view -> notifyMomentClick(multimediaMessageView, view));
        moreButton.setOnClickListener(view -> notifyMoreClick(multimediaMessageView, view));

        // This load-type check runs last: a failed load disables the moment button, and any other
        // state keeps the file-type result.
        if (activity.getLoadType() == MultimediaImageSwipeActivity.TYPE_LOAD_FAILED) {
            moreButton.setEnabled(false);
            momentButton.setEnabled(false);
        } else {
            moreButton.setEnabled(true);
            // For example, a loaded FT_VIDEO message ends with both buttons enabled, while the
            // same message with TYPE_LOAD_FAILED ends with both disabled.
            momentButton.setEnabled(multimediaMessageView.getFileType() == CFileType.FT_IMAGE
                    || multimediaMessageView.getFileType() == CFileType.FT_VIDEO);
        }
    }

    void notifyGridClick(final CMultimediaMessageView multimediaMessageView, View view) {
        gridListener.onGridClick(multimediaMessageView);
    }

    void notifyMomentClick(final CMultimediaMessageView multimediaMessageView, View view) {
        momentListener.onMomentClick(multimediaMessageView);
    }

    void notifyMoreClick(final CMultimediaMessageView multimediaMessageView, View view) {
        moreListener.onMoreClick(multimediaMessageView);
    }

    public void showUploadMomentButtonTutorial() {
        if (!isUploadMomentButtonTutorialShowing()) {
            if (!DeviceStates.TUTORIAL_SHOWN_UPLOAD_MOMENTS_FROM_MULTIMEDIA.get(stateCtx)) {
                // The tooltip is inflated with attachToRoot false so that it can be configured
                // before addView places it in tutorialContainer.
                uploadMomentTooltip = (TooltipLayout) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_multimedia_upload_to_moments,
                                                                                               tutorialContainer,
                                                                                               false);
                uploadMomentTooltip.setUseSpotAnimation(false);
                // take(1) makes each subscription react only to the first click, and both the
                // tooltip and spot paths end in hideUploadMomentButtonTutorial.
                uploadMomentTooltip.clicks()
                    .take(1)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(BasicSubscriber2.<Object>create()
                            .next(this::onTutorialClick));
                uploadMomentTooltip.spotClicks()
                    .take(1)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(BasicSubscriber2.<Object>create()
                            .next(this::onTutorialSpotClick));

                tutorialContainer.addView(uploadMomentTooltip);

                // The focus animation starts one second after the tooltip is added.
                uploadMomentTooltip.postDelayed(this::showTutorialFocus, 1000L);
            }
        }
    }

    void onTutorialClick(Object e) {
        hideUploadMomentButtonTutorial();
    }

    void onTutorialSpotClick(Object e) {
        hideUploadMomentButtonTutorial();
    }

    void showTutorialFocus() {
        // The null check covers a tooltip that was dismissed and removed during that one-second
        // delay.
        if (uploadMomentTooltip != null)
            uploadMomentTooltip.focusIn()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(BasicSubscriber2.create());
    }

    public boolean isUploadMomentButtonTutorialShowing() {
        return uploadMomentTooltip != null;
    }

    public void hideUploadMomentButtonTutorial() {
        // The shown flag is stored before the animation, so the tooltip stays suppressed even if
        // removal does not finish. uploadMomentTooltip is dereferenced without a check, so this
        // method must run only while the tooltip is showing.
        DeviceStates.TUTORIAL_SHOWN_UPLOAD_MOMENTS_FROM_MULTIMEDIA.set(stateCtx, true);
        uploadMomentTooltip.focusOut()
            .toObservable()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(BasicSubscriber2.<Object>create()
                    .next(this::removeUploadMomentButtonTutorial));
    }

    /**
     * The null check makes repeated removal harmless, and clearing the field makes
     * isUploadMomentButtonTutorialShowing return false.
     */
    void removeUploadMomentButtonTutorial(Object t) {
        if (uploadMomentTooltip != null) {
            tutorialContainer.removeView(uploadMomentTooltip);
            uploadMomentTooltip = null;
        }
    }

    /**
     * Holds the requested state, not the actual one: makeViewsGone clears it when the 200 ms fade
     * starts, while getVisibility stays VISIBLE until hideViews runs.
     */
    boolean viewsVisible;

    public boolean isVisible() {
        return viewsVisible;
    }

    @Override
    public void toggleViews() {
        // A visible overlay gets hidden.
        final boolean visible = getVisibility() == VISIBLE;

        if (visible) {
            makeViewsGone();
        } else {
            makeViewsVisible();
        }
    }

    @Override
    public void makeViewsVisible() {
        final boolean visible = getVisibility() == VISIBLE;

        if (!visible) {
            viewsVisible = true;
            // Within this branch visible is false, so visibility is always VISIBLE; only the
            // pre-Jelly Bean path uses it.
            final int visibility = visible ? INVISIBLE : VISIBLE;

            if (OSVersion.hasJellyBean()) {
                setVisibility(VISIBLE);
                // Fades from the current alpha, which is 0 after a makeViewsGone fade, up to 1
                // over 200 ms.
                animate().alpha(1.0f).setDuration(200).start();
            } else {
                setVisibility(visibility);
            }
            // The status bar follows the overlay: it is shown here and hidden in makeViewsGone.
            StatusBarUtil.show(activity);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void makeViewsGone() {
        final boolean visible = getVisibility() == VISIBLE;

        if (visible) {
            viewsVisible = false;
            if (OSVersion.hasJellyBean()) {
                // Alpha is reset to 1 first so that the fade always starts fully opaque; hideViews
                // runs when the 200 ms animation ends.
                setAlpha(1.0f);
                animate().alpha(0.0f).setDuration(200)
                    .withEndAction(this::hideViews).start();
            } else {
                setVisibility(INVISIBLE);
            }
            StatusBarUtil.hide(activity);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the overlay's layout space.
     */
    void hideViews() {
        setVisibility(INVISIBLE);
    }

    /**
     * Stores the listener without a null check, replacing any listener set earlier; the two
     * setters below work the same way.
     */
    public void setGridButtonListener(OnGridButtonListener listener) {
        this.gridListener = listener;
    }

    public void setMoreButtonListener(OnMoreButtonListener listener) {
        this.moreListener = listener;
    }

    public void setMomentButtonListener(OnMomentButtonListener listener) {
        this.momentListener = listener;
    }

    /**
     * Each callback receives the message that was bound by the latest setData call when the button
     * was clicked.
     */
    public interface OnGridButtonListener {
        void onGridClick(final CMultimediaMessageView multimediaMessageView);
    }

    public interface OnMoreButtonListener {
        void onMoreClick(final CMultimediaMessageView multimediaMessageView);
    }

    public interface OnMomentButtonListener {
        void onMomentClick(final CMultimediaMessageView multimediaMessageView);
    }
}
