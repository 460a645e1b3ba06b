/*
 * Holds the sticker the user picked and plays it in a preview above the input until it is sent or
 * dismissed. show stores the sticker and optional query and makes the bar visible; hide clears
 * both and the preview and hides it. Each visibility change made through setVisibility goes out
 * both to visibilityChanges and to an optional listener, and a double tap on the preview emits the
 * current sticker on stickerDoubleClicks.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.libs.ui.widget.OnVisibilityChangedListener;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Shows the sticker picked in the keyboard above the chat input before it is sent; a double tap on
 * the preview sends it. Hidden until a sticker is shown.
 */
public class StickerPreviewToolbar extends FrameLayout {

    StickerView preview;

    private final PublishSubject<Boolean> visibilityChanges = PublishSubject.create();
    private final PublishSubject<CSticker> stickerDoubleClicks = PublishSubject.create();

    private OnVisibilityChangedListener onVisibilityChangedListener;
    private CSticker currentSticker;
    private StickerQuery stickerQuery;

    public StickerPreviewToolbar(Context context) {
        super(context);
        init(context);
    }

    public StickerPreviewToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sticker_preview_toolbar, this, true);
        ButterKnife.bind(this);
        // Calls the superclass directly so that starting hidden publishes no visibility change.
        super.setVisibility(GONE);

        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes the detector's result true, so the touch listener
                // consumes the gesture and the view keeps getting the later events a double tap
                // needs.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap after hide sends nothing because hide cleared the sticker.
                if (currentSticker != null) {
                    stickerDoubleClicks.onNext(currentSticker);
                }
                return true;
            }
        });
        preview.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    public void show(CSticker sticker) {
        // Showing without a query clears any query left from an earlier show.
        show(sticker, null);
    }

    public void show(CSticker sticker, StickerQuery stickerQuery) {
        this.currentSticker = sticker;
        this.stickerQuery = stickerQuery;
        preview.setStickerPlay(sticker);
        setVisibility(VISIBLE);
    }

    public void hide() {
        currentSticker = null;
        stickerQuery = null;
        preview.clear();
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public CSticker getCurrentSticker() {
        return currentSticker;
    }

    public StickerQuery getStickerQuery() {
        return stickerQuery;
    }

    @Override
    public void setVisibility(int visibility) {
        // Compared before the change so repeated calls with the same value emit nothing; calling
        // hide twice emits false once.
        boolean changed = getVisibility() != visibility;
        super.setVisibility(visibility);
        if (changed) {
            // Any value other than VISIBLE, INVISIBLE as well as GONE, is published as false.
            visibilityChanges.onNext(visibility == VISIBLE);
            if (onVisibilityChangedListener != null) {
                onVisibilityChangedListener.onVisibilityChanged(this, visibility);
            }
        }
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
    }

    public Observable<Boolean> visibilityChanges() {
        return visibilityChanges;
    }

    public Observable<CSticker> stickerDoubleClicks() {
        return stickerDoubleClicks;
    }
}
