/*
 * Shows one community comment's image full screen with its author and date, and lets a single tap
 * fade the info overlay out or in. onCreate injects dependencies, binds views, then decodes the
 * comment from a JSON string in the launching intent, and fills the image, date and author only if
 * decoding gave a comment. toggleViews reads infoView's current visibility to choose the
 * direction, and hideInfoView finishes a fade-out by hiding the view.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;
import com.google.common.base.Strings;

import java.io.IOException;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.model.PlaceholderDrawable;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.android.couple.widget.CoupleZoomableDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.serial.jackson.Jackson;

public class CommunityFullscreenActivity extends CoupleActivity2{

    /**
     * Extra keys are prefixed with the full class name so they are unlikely to clash with other
     * extras in the same intent.
     */
    private final static String className = CommunityFullscreenActivity.class.getName();
    public final static String EXTRA_COMMUNITY_COMMENT = className + ".bundle_community_comment";
    public final static String EXTRA_COMMUNITY_AUTHOR = className + ".bundle_community_comment";

    @BindView(R.id.community_full_screen_author)
    ThemeTextView authorTextView;

    @BindView(R.id.community_full_screen_date)
    ThemeTextView dateTextView;

    @BindView(R.id.community_full_screen_image)
    CoupleZoomableDraweeView zoomableDraweeView;

    @BindView(R.id.community_full_screen_info_view)
    LinearLayout infoView;

    private CCommunityComment communityComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the base-activity fields the injector sets are
        // already in place when the base onCreate runs.
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_full_screen);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        try {
            // A malformed JSON string is only logged and leaves communityComment null, so the
            // screen opens with empty views and no image.
            communityComment = Jackson.stringToObject(getIntent().getStringExtra(EXTRA_COMMUNITY_COMMENT), CCommunityComment.class);
        } catch (IOException e) {
            FabricUtils.logException(e);
        }

        // FIT_CENTER shows the whole image, scaled to fit inside the view with its aspect ratio
        // kept.
        zoomableDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        zoomableDraweeView.setTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                toggleViews();
                // Returning false reports the tap as not consumed.
                return false;
            }
        });
        if (communityComment != null) {
            // The placeholder drawable is shown if the image fails to load.
            zoomableDraweeView.load(new DraweeRequest(communityComment.getImage().getImages())
                                            .failureImage(new PlaceholderDrawable(this))
                                            .fullScreen());
            dateTextView.setText(CDataUtils.createDateAndTimeWithoutSecond(communityComment.getCreatedAt()));

            // The author name is set only when an author exists and has a non-empty username;
            // otherwise the text view keeps its layout text.
            if (communityComment.getAuthor() != null && !Strings.isNullOrEmpty(communityComment.getAuthor().getUsername())) {
                authorTextView.setText(communityComment.getAuthor().getUsername());
            }
        }
    }

    @TargetApi(16)
    public void toggleViews() {
        final boolean isVisible = infoView.getVisibility() == View.VISIBLE;
        // INVISIBLE rather than GONE keeps the overlay's layout space; this value is used only on
        // the non-animated branch.
        final int visibility = isVisible ? View.INVISIBLE : View.VISIBLE;
        // Jelly Bean is API 16, matching @TargetApi, which withEndAction needs; older versions
        // switch visibility instantly. Example: a tap while shown fades alpha from 1 to 0 over 200
        // ms and then hides it; the next tap sees INVISIBLE, shows it and fades alpha from 0 back
        // to 1.
        if (OSVersion.hasJellyBean()) {
            if (isVisible) {
                // fade out first, then hide once the animation ends
                infoView.setAlpha(1.0f);
                infoView.animate()
                        .alpha(0.0f)
                        .setDuration(200)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Hiding only after the fade ends lets the next tap see INVISIBLE
                                // and take the fade-in branch.
                                hideInfoView();
                            }
                        }).start();
            } else {
                // The view must be visible before its alpha animation can be seen; alpha rises
                // from its current value, 0 after a finished fade-out.
                infoView.setVisibility(View.VISIBLE);
                infoView.animate()
                        .alpha(1.0f)
                        .setDuration(200)
                        .start();
            }
        } else {
            infoView.setVisibility(visibility);
        }
    }

    void hideInfoView() {
        // Leaves alpha at 0, which the fade-in branch then raises back to 1.
        infoView.setVisibility(View.INVISIBLE);
    }
}
