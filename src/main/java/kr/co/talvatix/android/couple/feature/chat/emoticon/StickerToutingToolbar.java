/*
 * Previews a suggested sticker from a set the user does not have and offers it for download. show
 * stores the sticker and its query, plays the preview and makes the bar visible; hide clears all
 * three and hides it. The download button emits the current sticker on downloadClicks only while
 * one is shown.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.feature.sticker.StickerManager;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Shows a suggested sticker of a set the user has not downloaded, with a download button. Hidden
 * until a sticker is shown.
 */
public class StickerToutingToolbar extends FrameLayout {

    StickerView preview;
    View animated;
    TextView name;
    View downloadButton;

    private final PublishSubject<CSticker> downloadClicks = PublishSubject.create();

    private CSticker currentSticker;
    private StickerQuery suggestionQuery;
    private CStickerSet stickerSet;

    public StickerToutingToolbar(Context context) {
        super(context);
        init(context);
    }

    public StickerToutingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sticker_touting_toolbar, this, true);
        ButterKnife.bind(this);
        // Starts hidden; this class does not override setVisibility, so no visibility change is
        // published here or later.
        setVisibility(GONE);
        downloadButton.setOnClickListener(v -> {
            // After hide the sticker is null, so a tap then emits nothing.
            if (currentSticker != null) {
                downloadClicks.onNext(currentSticker);
            }
        });
    }

    /** The set the shown stickers are offered from. */
    public void setStickerSet(StickerManager stickerManager, CStickerSet stickerSet) {
        this.stickerSet = stickerSet;
    }

    public void show(CSticker sticker, StickerQuery stickerQuery) {
        this.currentSticker = sticker;
        this.suggestionQuery = stickerQuery;
        preview.setStickerPlay(sticker);
        setVisibility(VISIBLE);
    }

    public void hide() {
        currentSticker = null;
        suggestionQuery = null;
        // Clears the preview along with the fields so the next show starts from an empty view.
        preview.clear();
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public CSticker getCurrentSticker() {
        return currentSticker;
    }

    public StickerQuery getSuggestionQuery() {
        // Null before any show and after hide.
        return suggestionQuery;
    }

    public String getStickerName() {
        // Returns whatever text the name view currently holds; show and hide do not change it.
        return name.getText().toString();
    }

    public Observable<CSticker> downloadClicks() {
        return downloadClicks;
    }
}
