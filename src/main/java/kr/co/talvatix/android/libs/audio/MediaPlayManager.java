package kr.co.talvatix.android.libs.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.android.FragmentEvent;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

/**
 * Plays one audio file at a time. The listener of the playing file hears the play time every
 * PROGRESS_INTERVAL_MILLIS and the end of playback, whether it ran out or was stopped.
 */
public class MediaPlayManager {

    public interface MediaPlayListener {
        void onPlayComplete();

        void onPlaying(long playTime);
    }

    private static final Logger logger                   = LoggerFactory.getLogger(MediaPlayManager.class);
    private static final long   PROGRESS_INTERVAL_MILLIS = 200;

    private final Handler     handler = new Handler(Looper.getMainLooper());
    private MediaPlayer       mediaPlayer;
    private String            playingPath;
    private MediaPlayListener listener;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                if (listener != null) {
                    listener.onPlaying(mediaPlayer.getCurrentPosition());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL_MILLIS);
            }
        }
    };

    /**
     * The context is not kept; playback needs none.
     */
    public MediaPlayManager(Context context) {
    }

    /**
     * Stops playback whenever the fragment pauses.
     */
    public void attach(LifecycleProvider<FragmentEvent> fragment) {
        fragment.lifecycle()
                .filter(event -> event == FragmentEvent.PAUSE)
                .subscribe(event -> stop(), error -> logger.error(error.getMessage(), error));
    }

    public boolean isPlaying(String path) {
        return mediaPlayer != null && path != null && path.equals(playingPath);
    }

    /**
     * Stops what is playing, then plays the file on the given audio stream. A file that can not
     * be played ends at once with onPlayComplete.
     */
    public void play(String path, int streamType, MediaPlayListener listener) {
        stop();
        this.listener = listener;
        this.playingPath = path;

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(streamType);
        mediaPlayer.setOnCompletionListener(player -> stop());
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            handler.post(progress);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            stop();
        }
    }

    public void registerListener(MediaPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The listener hears no more of the playback, unless another one took its place already.
     */
    public void removeListener(MediaPlayListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        handler.removeCallbacks(progress);
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            // not started
        }
        mediaPlayer.release();
        mediaPlayer = null;
        playingPath = null;

        final MediaPlayListener finished = listener;
        listener = null;
        if (finished != null) {
            finished.onPlayComplete();
        }
    }

    public void release() {
        stop();
    }
}
