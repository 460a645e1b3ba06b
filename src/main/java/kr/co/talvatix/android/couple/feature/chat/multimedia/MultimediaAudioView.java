/*
 * The voice list of the gallery, built on MultimediaListView with a linear layout and one TextView
 * per item showing the clip's duration. Checked items and tap handling both start from
 * toCheckedItem, which needs an audio file. open keeps at most one MediaPlayer, released by stop
 * when a clip completes, when another is tapped, when the same one is tapped again and when the
 * view is detached.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.libs.Selection;

/**
 * The voice tab of the media gallery: the voice messages with their length; a tap plays one, a
 * second tap on it stops it.
 */
public class MultimediaAudioView extends MultimediaListView {

    /**
     * Non-null only between open creating it and stop releasing it.
     */
    private MediaPlayer player;
    /**
     * Source of the clip last started. open compares it to the tapped item to turn a second tap
     * into a stop.
     */
    private String playingSource;

    public MultimediaAudioView(Context context) {
        this(context, null);
    }

    /**
     * The audio message content URI selects which rows this list shows.
     */
    public MultimediaAudioView(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.multimedia_audio_view, CoupleContract.multimediaAudioMessage.getContentUri());
    }

    public Selection<MultimediaCheckedItem> getCheckedAudio() {
        return getCheckedItems();
    }

    @Override
    RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    View createItemView(ViewGroup parent) {
        // Full width and wrapping height, so each row is one line of duration text.
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    void bindItemView(View itemView, CMultimediaMessageModel model, boolean checked) {
        CAudioFile audioFile = model.getAttachAudio();
        // Null when the file or its audio is missing, and the row then shows an empty string.
        Long duration = audioFile == null || audioFile.getAudio() == null ? null : audioFile.getAudio().getDuration();
        ((TextView) itemView).setText(duration == null ? "" : DateUtils.toTimeFormat(duration));
        // Shows the checked state through the selected state.
        itemView.setSelected(checked);
    }

    @Override
    MultimediaCheckedItem toCheckedItem(CMultimediaMessageModel model) {
        CAudioFile audioFile = model.getAttachAudio();
        // Returns null for a message without audio, so open does nothing for it.
        if (audioFile == null || audioFile.getAudio() == null) {
            return null;
        }
        return new MultimediaCheckedItem(model.getId(), audioFile.getAudio().getSource(), model.getFileType());
    }

    @Override
    void open(View itemView, CMultimediaMessageModel model) {
        MultimediaCheckedItem item = toCheckedItem(model);
        // Example: while clip A plays, tapping A gives wasPlaying true, so stop runs and nothing
        // restarts. Tapping B gives false, so A is released and B starts.
        boolean wasPlaying = item != null && item.getSource().equals(playingSource);
        stop();
        if (item == null || wasPlaying) {
            return;
        }
        player = new MediaPlayer();
        // Plays through the media stream rather than, for example, the call stream.
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        // On completion the player is released and playingSource cleared, so the next tap on the
        // same item plays it again.
        player.setOnCompletionListener(mp -> stop());
        try {
            player.setDataSource(item.getSource());
            // prepareAsync does not block the UI thread; playback starts from the prepared
            // callback.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
            // Set only after setDataSource succeeds, so a failed source never counts as playing.
            playingSource = item.getSource();
        } catch (IOException e) {
            // Releases the new player if the source cannot be set.
            stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback before the view leaves the window, so audio does not go on without a
        // visible list.
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing to the player when there is none, so callers may call it at any time.
     */
    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingSource = null;
    }
}
