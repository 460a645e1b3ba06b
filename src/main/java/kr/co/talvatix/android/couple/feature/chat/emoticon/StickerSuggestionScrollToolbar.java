/*
 * Lists suggested stickers in a horizontal row and keeps one of them selected. show copies the
 * results, refreshes the adapter, makes the row visible and selects the first entry; prev and next
 * move the selection by one within range, and each accepted selection scrolls to it and emits it
 * on itemSelects. Tapping a cell emits the current query with that result on suggestionClicks, and
 * show and hide emit true or false on visibilityChanges.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A row of suggested stickers above the chat input; prev and next move the selection, a tap sends,
 * close hides the row.
 */
public class StickerSuggestionScrollToolbar extends FrameLayout {

    RecyclerView recyclerView;
    View closeButton;
    View nextButton;
    View prevButton;

    private final PublishSubject<Boolean> visibilityChanges = PublishSubject.create();
    private final PublishSubject<StickerSuggestionResult> itemSelects = PublishSubject.create();
    private final PublishSubject<Pair<StickerQuery, StickerSuggestionResult>> suggestionClicks = PublishSubject.create();
    private final PublishSubject<Pair<StickerQuery, StickerSuggestionResult>> suggestionDoubleClicks = PublishSubject.create();

    private StickerQuery query;
    private List<StickerSuggestionResult> results = new ArrayList<>();
    /**
     * Index into results; select only ever sets it in range, but it is not reset when new results
     * are empty.
     */
    private int selected;

    public StickerSuggestionScrollToolbar(Context context) {
        super(context);
        init(context);
    }

    public StickerSuggestionScrollToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sticker_suggestion_scroll_toolbar, this, true);
        ButterKnife.bind(this);
        if (!isInEditMode()) {
            CoupleApplication.get(context).getAppComponent().inject(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The single adapter reads the results field directly, so show must notify it after
        // replacing the list.
        recyclerView.setAdapter(new Adapter());
        closeButton.setOnClickListener(v -> hide());
        // With 3 results, prev at index 0 and next at index 2 call select with -1 and 3, which
        // select ignores.
        prevButton.setOnClickListener(v -> select(selected - 1));
        nextButton.setOnClickListener(v -> select(selected + 1));
    }

    public void show(StickerQuery query, List<StickerSuggestionResult> results) {
        this.query = query;
        // Copied so later edits to the caller's list cannot change what the adapter shows.
        this.results = new ArrayList<>(results);
        recyclerView.getAdapter().notifyDataSetChanged();
        setVisibility(VISIBLE);
        // Emitted on every show, even when the row was already visible.
        visibilityChanges.onNext(true);
        // With no results select(0) is out of range, so nothing is selected or emitted and the
        // previous index stays.
        select(0);
    }

    public void hide() {
        setVisibility(GONE);
        // Emitted on every hide, from the close button too, and again on repeat calls while
        // already hidden.
        visibilityChanges.onNext(false);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public StickerQuery getStickerQuery() {
        return query;
    }

    public StickerSuggestionResult getSelectedResult() {
        // Guards the empty case: after a show with no results the old index is past the end and
        // null is returned.
        return selected < results.size() ? results.get(selected) : null;
    }

    void select(int position) {
        if (position < 0 || position >= results.size()) {
            return;
        }
        selected = position;
        recyclerView.scrollToPosition(position);
        itemSelects.onNext(results.get(position));
    }

    public Observable<Boolean> visibilityChanges() {
        return visibilityChanges;
    }

    public Observable<StickerSuggestionResult> itemSelects() {
        return itemSelects;
    }

    public Observable<Pair<StickerQuery, StickerSuggestionResult>> suggestionClicks() {
        return suggestionClicks;
    }

    public Observable<Pair<StickerQuery, StickerSuggestionResult>> suggestionDoubleClicks() {
        return suggestionDoubleClicks;
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sticker_suggestion_scroll_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StickerSuggestionResult result = results.get(position);
            ((StickerView) holder.itemView.findViewById(R.id.sticker_thumbnail)).setStickerThumbnail(result.getSticker());
            // Reads the query field when tapped, so the pair carries the query of the latest show.
            holder.itemView.setOnClickListener(v -> suggestionClicks.onNext(Pair.create(query, result)));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}
