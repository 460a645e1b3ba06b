package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.couple.widget.video.view.VideoContext;
import kr.co.talvatix.android.couple.widget.video.view.VideoSelection;
import kr.co.talvatix.android.couple.widget.video.view.VideoView;

/**
 * One video page of a full-screen swipe viewer: its poster with a play icon until a tap on the icon
 * plays the video in place; a tap elsewhere shows or hides the viewer's controls.
 */
public class FullScreenSwipeVideoView extends RelativeLayout {

    VideoView videoView;
    View touchInterceptView;
    CoupleDraweeView posterView;
    View uiBackground;
    View uiBackgroundCenter;
    View iconPlay;
    View iconDownload;
    View iconCancel;
    TextView progressText;
    ProgressBar progressBar;

    private final CVideoFile videoFile;
    private final VideoContext videoContext;
    private final VideoSelection selection;

    public FullScreenSwipeVideoView(Context context, CVideoFile videoFile, VideoContext videoContext, FullScreenSwipeHelper swipeHelper) {
        super(context);
        this.videoFile = videoFile;
        this.videoContext = videoContext;
        this.selection = new SourceSelection(videoFile.getSource());
        inflate(context, R.layout.view_full_screen_swipe_video, this);
        ButterKnife.bind(this);

        // The video is streamed by the player, so the download progress views stay hidden.
        iconDownload.setVisibility(GONE);
        iconCancel.setVisibility(GONE);
        progressText.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        touchInterceptView.setOnClickListener(v -> swipeHelper.toggleViews());
        iconPlay.setOnClickListener(v -> {
            swipeHelper.makeViewsGone();
            play();
        });
    }

    public void loadPosterImage() {
        CImageFile poster = videoFile.getPoster();
        if (poster != null) {
            posterView.load(new DraweeRequest(poster.getImages()));
        }
    }

    /**
     * A page dragged away while its video plays pauses it and shows the poster and play icon again.
     */
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager.SCROLL_STATE_IDLE && iconPlay.getVisibility() != VISIBLE) {
            videoView.loadAndPause(videoContext, selection);
            showPoster(true);
        }
    }

    private void play() {
        showPoster(false);
        videoView.loadAndResume(videoContext, selection, false);
    }

    private void showPoster(boolean show) {
        posterView.setVisibility(show ? VISIBLE : GONE);
        uiBackgroundCenter.setVisibility(show ? VISIBLE : GONE);
        iconPlay.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * The video is known by its source URL, with no tag.
     */
    private static final class SourceSelection extends VideoSelection {

        private final String source;

        SourceSelection(String source) {
            this.source = source;
        }

        @NonNull
        @Override
        public String getKey() {
            return source;
        }

        @Nullable
        @Override
        public String getTag() {
            return null;
        }

        @NonNull
        @Override
        public String getSource() {
            return source;
        }
    }
}
