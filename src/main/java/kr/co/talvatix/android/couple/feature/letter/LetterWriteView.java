/*
 * Custom FrameLayout that holds the editor's state in three fields (pages, color and
 * scheduledTime) and updates the views from them. onFinishInflate wires the palette toggle and
 * list, inflates the tail and the first page, then applies colour 0 and no scheduled time.
 * addPage, setColor and setScheduledTime each change their field and repaint what depends on it.
 * getContent and isEmpty read the page texts back, and PaletteAdapter turns a tap on a swatch into
 * setColor.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;
import kr.co.talvatix.android.couple.databinding.LetterColorListItemBinding;
import kr.co.talvatix.android.couple.databinding.LetterTextListItemBinding;
import kr.co.talvatix.android.couple.databinding.LetterTextListTailBinding;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeRecyclerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.FocusEaterView;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

/**
 * The letter being written: its pages (a page is added with the plus under the last one), the
 * colour of its paper picked from the palette, and the time it opens (null: as soon as it is
 * sent). The sound and draft parts stay hidden: the app has no sounds or drafts to offer.
 */
public class LetterWriteView extends FrameLayout {

    ThemeToolbar toolbar;
    ThemeToolbarContent toolbarContent;
    FocusEaterView focusEater;
    ViewGroup buttonsContainer;
    ViewGroup buttonColor;
    ThemeImageView iconColor0;
    ThemeImageView iconColor1;
    ThemeImageView iconColor2;
    ImageView buttonSound;
    ThemeImageView buttonTime;
    ThemeLinearLayout buttonPreview;
    TextView textPreview;
    ImageView iconPreview;
    ViewGroup paletteContainerUpper;
    ViewGroup paletteContainerLower;
    ThemeImageView iconColorPopup0;
    ThemeImageView iconColorPopup1;
    ThemeImageView iconColorPopup2;
    ThemeRecyclerView paletteListView;
    ViewGroup soundIndicator;
    View soundIndicatorBack;
    View soundIndicatorFront;
    ImageView soundIcon;
    TextView soundText;
    ImageView soundRemove;
    ViewGroup soundsContainerUpper;
    ViewGroup soundsContainerLower;
    RecyclerView soundListView;
    ScrollView textListScroll;
    ThemeLinearLayout textListView;
    LetterDraftButton draftButton;

    /**
     * Page bindings in display order, top to bottom; a page's index plus one is the number shown
     * on it.
     */
    final List<LetterTextListItemBinding> pages = new ArrayList<>();
    /**
     * Footer row kept below every page; each new page is inserted just before it.
     */
    LetterTextListTailBinding tail;
    /**
     * Index into LetterPalette. It selects both the paper and text colours and is the palette
     * position marked as selected.
     */
    int color;
    /**
     * Opening time in milliseconds, as passed to DateUtils.formatDateTime; null makes the tail
     * show the "now" guide.
     */
    Long scheduledTime;

    public LetterWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // A tap while the lower palette panel is visible closes the palette, otherwise it opens
        // it; a tap on the upper panel only closes it.
        buttonColor.setOnClickListener(v -> showPalette(paletteContainerLower.getVisibility() != VISIBLE));
        paletteContainerUpper.setOnClickListener(v -> showPalette(false));
        paletteListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        paletteListView.setAdapter(new PaletteAdapter());
        // The tail must exist before addPage, which inserts each page at the tail's index, and
        // before setScheduledTime, which writes into it.
        tail = LetterTextListTailBinding.inflate(LayoutInflater.from(getContext()), textListView, true);
        // setColor runs after this because it needs the adapter set above and repaints the page
        // just added.
        addPage();
        setColor(0);
        setScheduledTime(null);
    }

    /**
     * Builds a page, appends it to pages, inserts it above the tail and renumbers every page. For
     * example, going from two pages to three labels them 1, 2, 3, shows the plus only under page
     * 3, and shows the divider under pages 1 and 2.
     */
    void addPage() {
        LetterTextListItemBinding page = LetterTextListItemBinding.inflate(LayoutInflater.from(getContext()), textListView, false);
        final int maxLength = getResources().getInteger(R.integer.letter_page_max_length);
        // The length filter caps both typed and pasted text at the integer resource, so the
        // counter never goes past maxLength.
        page.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        page.editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                page.characterCount.setText(getContext().getString(R.string.letter_write_character_count, s.length(), maxLength));
            }
        });
        // The watcher fires only on a change, so the empty page's counter is set once here, as 0
        // of maxLength.
        page.characterCount.setText(getContext().getString(R.string.letter_write_character_count, 0, maxLength));
        // The plus adds a page at the end and moves focus into it; only the last page shows its
        // plus.
        page.buttonPlus.setOnClickListener(v -> {
            addPage();
            pages.get(pages.size() - 1).editText.requestFocus();
        });
        pages.add(page);
        // The tail's position is looked up each time, so the new page always lands directly above
        // it.
        textListView.addView(page.getRoot(), textListView.indexOfChild(tail.getRoot()));
        for (int i = 0; i < pages.size(); i++) {
            LetterTextListItemBinding each = pages.get(i);
            each.pageCount.setText(getContext().getString(R.string.letter_write_page_count, i + 1));
            each.plusContainer.setVisibility(i == pages.size() - 1 ? VISIBLE : GONE);
            each.fakeDivider.setVisibility(i == pages.size() - 1 ? GONE : VISIBLE);
        }
        // A new page takes the current colour; pages added earlier were already painted by
        // setColor.
        paintPage(page);
    }

    void showPalette(boolean show) {
        paletteContainerUpper.setVisibility(show ? VISIBLE : GONE);
        paletteContainerLower.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Tints the first and second icons of both the toolbar button and the popup with the paper and
     * text colours. It then repaints every page and rebinds the palette so the check moves to the
     * new index.
     */
    void setColor(int color) {
        this.color = color;
        int paper = LetterPalette.paperColor(getContext(), color);
        int text = LetterPalette.textColor(getContext(), color);
        for (ThemeImageView icon : new ThemeImageView[]{iconColor0, iconColorPopup0}) {
            icon.setColorFilter(paper);
        }
        for (ThemeImageView icon : new ThemeImageView[]{iconColor1, iconColorPopup1}) {
            icon.setColorFilter(text);
        }
        for (LetterTextListItemBinding page : pages) {
            paintPage(page);
        }
        paletteListView.getAdapter().notifyDataSetChanged();
    }

    private void paintPage(LetterTextListItemBinding page) {
        page.getRoot().setBackgroundColor(LetterPalette.paperColor(getContext(), color));
        page.editText.setTextColor(LetterPalette.textColor(getContext(), color));
    }

    void setScheduledTime(Long scheduledTime) {
        this.scheduledTime = scheduledTime;
        // The time button's selected state marks a scheduled letter; the guide shows the date,
        // year and time of scheduledTime, or the "now" string for null.
        buttonTime.setSelected(scheduledTime != null);
        tail.timeGuide.setText(scheduledTime == null ? getContext().getString(R.string.letter_write_time_now)
                : getContext().getString(R.string.letter_write_time_scheduled, DateUtils.formatDateTime(getContext(), scheduledTime,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME)));
    }

    public Long getScheduledTime() {
        return scheduledTime;
    }

    /** True while no page holds any text. */
    public boolean isEmpty() {
        for (LetterTextListItemBinding page : pages) {
            // trim() makes a page holding only spaces or line breaks count as empty.
            if (page.editText.getText().toString().trim().length() > 0) {
                return false;
            }
        }
        return true;
    }

    public CLetterContent getContent() {
        // Builds one CLetterPage per page, in order, with its untrimmed text, empty pages
        // included. The scheduled time is not part of the content and is read through
        // getScheduledTime.
        List<CLetterPage> letterPages = new ArrayList<>();
        for (LetterTextListItemBinding page : pages) {
            CLetterPage letterPage = new CLetterPage();
            letterPage.setText(page.editText.getText().toString());
            letterPages.add(letterPage);
        }
        CLetterContent content = new CLetterContent();
        content.setPages(letterPages);
        content.setColor(color);
        return content;
    }

    /**
     * Palette list: an item's position is its colour index, and the item count comes from
     * LetterPalette.size.
     */
    private class PaletteAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<PaletteAdapter.Holder> {

        class Holder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            final LetterColorListItemBinding binding;

            Holder(LetterColorListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LetterColorListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            LetterColorListItemBinding item = holder.binding;
            item.samplePaper.setColorFilter(LetterPalette.paperColor(getContext(), position));
            item.sampleText.setColorFilter(LetterPalette.textColor(getContext(), position));
            // Only the swatch whose position equals color shows its borders and check.
            int selected = position == color ? VISIBLE : GONE;
            item.selectionBorderPaper.setVisibility(selected);
            item.selectionBorderText.setVisibility(selected);
            item.selectionCheck.setVisibility(selected);
            // getAdapterPosition is read at tap time rather than captured at bind time, so the
            // colour index follows the holder if it has been rebound since.
            item.letterColorListItem.setOnClickListener(v -> setColor(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return LetterPalette.size(getContext());
        }
    }
}
