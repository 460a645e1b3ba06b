/*
 * Binds the snap poster and play action for a bubble: the constructor binds the annotated views
 * found under the bubble, and bind() loads the poster from the message's snap file and makes a
 * poster tap play the snap through the presenter. The video view is kept in a field, so one
 * instance per holder serves every later tap and bind.
 */
package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CSnapFile;
import kr.co.talvatix.android.couple.model.viewmodel.CChatMessageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.couple.widget.video.view.VideoView;

/**
 * The snap content of the send and receive snap bubbles: its poster, and a tap plays the snap in
 * a video view inflated on first play.
 */
class SnapBubbleCommonViewHolder {
    @BindView(R.id.stub_chat_bubble_playing_wheel)
    ViewStub playingWheelStub;
    @BindView(R.id.chat_bubble_poster)
    CoupleDraweeView posterView;
    @BindView(R.id.stub_chat_bubble_video)
    ViewStub videoStub;
    @BindView(R.id.chat_bubble_sound)
    ThemeImageView soundIcon;

    /**
     * Null until the first poster tap inflates the stub; a ViewStub can be inflated only once, so
     * the result is kept here.
     */
    private VideoView videoView;

    SnapBubbleCommonViewHolder(View bubble) {
        ButterKnife.bind(this, bubble);
    }

    void bind(CChatMessageView chatMessage, BubbleContract.Presenter presenter) {
        CSnapFile snapFile = chatMessage.getMessage().getAttachmentSnapFile();
        if (snapFile != null && snapFile.getPoster() != null) {
            posterView.load(new DraweeRequest(snapFile.getPoster().getImages()));
        }
        posterView.setOnClickListener(v -> {
            if (videoView == null) {
                videoView = (VideoView) videoStub.inflate();
            }
            presenter.playSnap(videoView, chatMessage);
        });
    }
}
