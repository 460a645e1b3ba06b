/*
 * Moves a letter through three visual states: loading, closed envelope and open pages. setContent
 * copies the pages, applies the palette colours for the content's colour index, then swaps the
 * loading views for the envelope. open reveals the paper and controls and shows page 0, and each
 * play tap calls showPage with the next index. The pages live in pages and the current index in
 * page, and only these methods set them.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.FocusEaterView;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

/**
 * An opened letter: it loads, comes in its envelope, and a tap on the envelope shows its first
 * page on the letter's paper; play (or a tap on the page) shows the next page. Reply and box are
 * the activity's. A letter has no sound here, so the sound button and guide stay hidden.
 */
public class LetterPlayView extends FrameLayout {

    ThemeToolbar toolbar;
    ThemeToolbarContent toolbarContent;
    FocusEaterView focusEater;
    ImageView loadBack;
    View paperBack;
    TextView pageText;
    ViewGroup uiContainer;
    View buttonPlaySub;
    TextView fakeTextForLastPage;
    ViewGroup uiContainerLower;
    ImageButton buttonPlay;
    CheckableImageButton buttonSound;
    ViewGroup buttonReply;
    ImageView backReply;
    ThemeImageView iconReply;
    TextView textReply;
    ViewGroup buttonBox;
    ImageView backBox;
    ThemeImageView iconBox;
    TextView textBox;
    ViewGroup envelopeContainer;
    ImageView envelopeBack;
    ImageView envelopePaper;
    ImageView envelopeFront;
    ImageView envelopeCover;
    TextView envelopeGuide;
    ProgressBar loadProgressBar;
    ProgressBar loadProgressHeart;
    TextView loadProgressHeartGuide;
    ThemeImageView loadPlay;
    TextView loadSoundGuide;

    /**
     * Replaced by each setContent; showPage indexes into it.
     */
    final List<CLetterPage> pages = new ArrayList<>();
    /**
     * Index of the page on screen; 0 right after open.
     */
    int page;

    public LetterPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes, because the child views do not exist in the
        // constructor; until then every view field is null.
        ButterKnife.bind(this);
        toolbarContent.setTitle(R.string.letter_play_title);
        envelopeContainer.setOnClickListener(v -> open());
        // Both buttons advance by one from the page on screen; showPage hides them on the last
        // page, so taps cannot run past the end.
        buttonPlay.setOnClickListener(v -> showPage(page + 1));
        buttonPlaySub.setOnClickListener(v -> showPage(page + 1));
    }

    /** The letter, loaded: its paper and colours, in its envelope. */
    public void setContent(CLetterContent content) {
        pages.clear();
        pages.addAll(content.getPages());
        // The content's colour index picks both colours, and the envelope paper is tinted with the
        // same paper colour.
        int paper = LetterPalette.paperColor(getContext(), content.getColor());
        paperBack.setBackgroundColor(paper);
        envelopePaper.setColorFilter(paper);
        pageText.setTextColor(LetterPalette.textColor(getContext(), content.getColor()));
        loadBack.setVisibility(GONE);
        loadProgressBar.setVisibility(GONE);
        envelopeContainer.setVisibility(VISIBLE);
    }

    void open() {
        envelopeContainer.setVisibility(GONE);
        paperBack.setVisibility(VISIBLE);
        pageText.setVisibility(VISIBLE);
        uiContainer.setVisibility(VISIBLE);
        uiContainerLower.setVisibility(VISIBLE);
        // Expects content with at least one page, since showPage reads pages.get(0).
        showPage(0);
    }

    void showPage(int page) {
        this.page = page;
        pageText.setText(pages.get(page).getText());
        // With 3 pages, showPage(2) is the last: play turns INVISIBLE and keeps its space, while
        // the sub button turns GONE; showPage(1) shows both.
        boolean last = page == pages.size() - 1;
        buttonPlay.setVisibility(last ? INVISIBLE : VISIBLE);
        buttonPlaySub.setVisibility(last ? GONE : VISIBLE);
    }
}
