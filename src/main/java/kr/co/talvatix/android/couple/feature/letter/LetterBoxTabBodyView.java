/*
 * Holds one tab's letters in a RecyclerView backed by its own copy of the list, and forwards
 * clicks, pull-to-refresh and the sample link to a listener that LetterBoxView sets. The scheduled
 * flag is fixed at construction. It picks which empty message is shown, and it is passed back in
 * onRefresh so the listener knows which tab to reload. setLetters replaces the list and ends the
 * refresh spinner; hasNew then scans that same list for letters not yet opened.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.widget.EmptyView;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * One tab of the letter box: its letters, pulled down to refresh, loading until they come and,
 * when there are none, the tab's empty view (the couple's tab offers the sample letter).
 */
public class LetterBoxTabBodyView extends FrameLayout {

    SwipeRefreshLayout refreshLayout;
    EmptyView emptyView;
    View emptyThread;
    View emptyScheduled;
    TextView textView;
    TextView showSample;
    RecyclerView recyclerView;

    /**
     * Fixed per instance; LetterBoxView builds one body with false and one with true.
     */
    final boolean scheduled;
    /**
     * Owned copy that the adapter reads; only setLetters changes it, and each change is followed
     * by notifyDataSetChanged.
     */
    final List<CLetter> letters = new ArrayList<>();
    final StateCtx stateCtx = Component.get().stateCtx();
    /**
     * Assigned directly by LetterBoxView.setListener; it must be set before any click or refresh,
     * since the callbacks call it without a null check.
     */
    LetterBoxView.Listener listener;

    public LetterBoxTabBodyView(Context context, boolean scheduled) {
        super(context);
        this.scheduled = scheduled;
        inflate(context, R.layout.letter_thread, this);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new RecyclerView.Adapter<LetterBoxItemHolder>() {
            @Override
            public LetterBoxItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new LetterBoxItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.letter_box_item, parent, false));
            }

            @Override
            public void onBindViewHolder(LetterBoxItemHolder holder, int position) {
                // The letter is captured at each bind, so a click reports the letter shown when
                // the row was bound.
                CLetter letter = letters.get(position);
                holder.bind(letter, stateCtx);
                holder.contentPanel.setOnClickListener(v -> listener.onLetterClick(letter));
            }

            @Override
            public int getItemCount() {
                return letters.size();
            }
        });
        refreshLayout.setOnRefreshListener(() -> listener.onRefresh(scheduled));
        showSample.setOnClickListener(v -> listener.onSampleClick());
        // Only one of the two empty messages can be visible, chosen by the tab kind; the container
        // holding them stays hidden until the first setLetters.
        emptyThread.setVisibility(scheduled ? GONE : VISIBLE);
        emptyScheduled.setVisibility(scheduled ? VISIBLE : GONE);
        findViewById(R.id.letter_box_empty).setVisibility(GONE);
    }

    public void setLetters(List<CLetter> letters) {
        this.letters.clear();
        // Copies the elements, so later changes to the caller's list do not reach the adapter.
        this.letters.addAll(letters);
        recyclerView.getAdapter().notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
        emptyView.finish();
        // The check uses the list just passed in; for example, a scheduled tab given no letters
        // shows the container with emptyScheduled.
        findViewById(R.id.letter_box_empty).setVisibility(letters.isEmpty() ? VISIBLE : GONE);
    }

    /**
     * Stops at the first letter LetterBoxItemHolder reports as new; an empty list gives false,
     * which hides the badge.
     */
    boolean hasNew() {
        for (CLetter letter : letters) {
            if (LetterBoxItemHolder.isNew(letter, stateCtx)) {
                return true;
            }
        }
        return false;
    }
}
