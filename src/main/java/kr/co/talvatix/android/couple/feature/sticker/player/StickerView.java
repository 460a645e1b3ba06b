/*
 * Shows one sticker at a time through a single StickerPlayer shared by every view and made lazily
 * from the application context. The player calls back into the package-private methods to bind a
 * selection, install or swap the tick task, ask on the main thread whether a task or selection is
 * still current, and show loading, error or a frame.
 */
package kr.co.talvatix.android.couple.feature.sticker.player;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.concurrent.atomic.AtomicInteger;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.feature.sticker.data.StickerFrameRaw;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;

/**
 * Shows the frames a StickerPlayer ticks into it. The view keeps the tick task that drives it, so a
 * recycled view cancels the previous one. Views that play on their own share one player.
 */
public class StickerView extends FrameLayout {

    /**
     * The counter is shared by all views, and each new view takes the next value, so the first
     * view's key is sticker-view-1 and no two views share a key.
     */
    private static final AtomicInteger nextKey = new AtomicInteger();
    /**
     * Static and created on first use only; it is built from the application context so that it
     * does not keep any one activity.
     */
    private static StickerPlayer sharedPlayer;

    SimpleDraweeView draweeView;
    ThemeProgressBar progressBar;

    /**
     * This view's own playback key, used for every selection except message playback, which is
     * keyed by the message's local id instead.
     */
    private final String key = "sticker-view-" + nextKey.incrementAndGet();
    private StickerPlayer.TickTask task;
    private StickerSelection selection;

    public interface CheckedUpdater {
        void update(StickerView view, boolean verified);
    }

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.sticker_view, this);
        new StickerView_ViewBinding(this);
        progressBar.setVisibility(View.GONE);
        // A tap plays the shown sticker again, until a caller sets its own click or disables it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setStickerForcePlay(getSticker());
            }
        });
    }

    private StickerPlayer getPlayer() {
        if (sharedPlayer == null) {
            sharedPlayer = new StickerPlayer(getContext().getApplicationContext());
        }
        return sharedPlayer;
    }

    public CSticker getSticker() {
        return selection == null ? null : selection.getSticker();
    }

    public void setStickerPlay(CSticker sticker) {
        setStickerPlay(sticker, true);
    }

    /**
     * Plays the sticker of one message; the message's local id keys the playback, so each message
     * plays its sticker once.
     */
    public void setStickerPlay(CSticker sticker, String localId) {
        if (sticker != null) {
            // Here the message's local id takes the place of this view's key in the selection.
            getPlayer().play(this, new StickerSelection(sticker, localId));
        }
    }

    public void setStickerPlay(CSticker sticker, boolean autoPlay) {
        if (sticker == null) {
            return;
        }
        // With autoPlay the player starts its auto play; without it the sticker goes through play,
        // the same call a tap on the view makes.
        StickerSelection stickerSelection = new StickerSelection(sticker, key);
        if (autoPlay) {
            getPlayer().startAutoPlay(this, stickerSelection);
        } else {
            getPlayer().play(this, stickerSelection);
        }
    }

    public void setStickerForcePlay(CSticker sticker) {
        if (sticker != null) {
            getPlayer().play(this, new StickerSelection(sticker, key));
        }
    }

    public void setStickerReplay(CSticker sticker) {
        setStickerForcePlay(sticker);
    }

    public void setStickerThumbnail(CSticker sticker) {
        if (sticker != null) {
            getPlayer().pauseAutoPlay(this, new StickerSelection(sticker, key));
        }
    }

    public void disableClickToReplay() {
        // Clearing both the listener and clickability removes the replay tap that the constructor
        // installs.
        setOnClickListener(null);
        setClickable(false);
    }

    public void clear() {
        resetSticker();
    }

    public void resetSticker() {
        if (task != null) {
            // The running task is cancelled before the field is dropped, so it stops ticking
            // frames into this view once the view is reused.
            task.cancel();
        }
        task = null;
        selection = null;
        progressBar.setVisibility(View.GONE);
        draweeView.setImageBitmap(null);
    }

    String getKey() {
        return key;
    }

    StickerPlayer.TickTask getTask() {
        return task;
    }

    void setTask(StickerPlayer.TickTask task) {
        this.task = task;
    }

    void replaceTask(StickerPlayer.TickTask newTask, StickerPlayer.TickTask expected) {
        // Swaps only if the view still holds the task the caller expected; if another task was set
        // in between, the newer one stays.
        if (task == expected) {
            task = newTask;
        }
    }

    void bindSelection(StickerSelection selection) {
        this.selection = selection;
    }

    void checkTask(final StickerPlayer.TickTask checked, final CheckedUpdater updater) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread and reports whether the checked task is still the one
                // this view holds, compared by reference.
                updater.update(StickerView.this, task == checked);
            }
        });
    }

    void checkSelection(final StickerSelection checked, StickerPlaybackStatus status, final CheckedUpdater updater) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Compares with equals against the current selection; when no selection is bound,
                // the check reports false.
                updater.update(StickerView.this, checked.equals(selection));
            }
        });
    }

    void showLoading() {
        draweeView.setImageBitmap(null);
        progressBar.setVisibility(View.VISIBLE);
    }

    void showError() {
        progressBar.setVisibility(View.GONE);
        draweeView.setImageBitmap(null);
    }

    void setImageFrame(StickerFrameRaw frameRaw) {
        progressBar.setVisibility(View.GONE);
        draweeView.setImageBitmap(frameRaw.getBitmap());
    }

    private void runOnMain(Runnable runnable) {
        // On the main looper the work runs at once; from any other thread it is posted to the
        // view's message queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
