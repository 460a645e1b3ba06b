/*
 * Base class for one media gallery tab, backed by a content URI; the subclass picks the layout,
 * cell views, binding and the tap action. The constructor inflates the layout, binds the views,
 * installs the adapter and loads the data straight away. notifyDataSetChanged calls load again.
 * load queries all rows at once, newest first, updates the count and empty views, and redraws the
 * whole list. In edit mode a tap toggles the row's checked item in a Selection that the owner
 * reads through getCheckedItems; in any other mode it calls open.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.widget.EmptyView;
import kr.co.talvatix.android.libs.Selection;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;

/**
 * One tab of the media gallery: the stored media messages of one table, newest first, with their
 * count; in edit mode a tap checks or unchecks an item, otherwise it opens it.
 */
abstract class MultimediaListView extends FrameLayout {

    /**
     * Filled by ButterKnife from the inflated layout, so they are null until bind runs in the
     * constructor.
     */
    RecyclerView recyclerView;
    TextView countView;
    EmptyView emptyView;

    private final Uri contentUri;
    /**
     * Keeps its contents across reloads; items are matched by message id, so a row rebuilt after a
     * reload still counts as checked.
     */
    private final Selection<MultimediaCheckedItem> checkedItems = new Selection<MultimediaCheckedItem>();
    private final List<CMultimediaMessageModel> items = new ArrayList<>();

    /**
     * The abstract hooks run from here, before the subclass's own fields are set, so overrides may
     * rely only on static state and their arguments.
     */
    MultimediaListView(Context context, AttributeSet attrs, @LayoutRes int layout, Uri contentUri) {
        super(context, attrs);
        this.contentUri = contentUri;
        inflate(context, layout, this);
        ButterKnife.bind(this);
        // The layout manager and adapter must be in place before load calls notifyDataSetChanged
        // on the adapter.
        recyclerView.setLayoutManager(createLayoutManager(context));
        recyclerView.setAdapter(new Adapter());
        load();
    }

    Selection<MultimediaCheckedItem> getCheckedItems() {
        return checkedItems;
    }

    public void notifyDataSetChanged() {
        load();
    }

    private void load() {
        items.clear();
        // Reads every row synchronously; try-with-resources closes the cursor, and a null cursor
        // leaves the list empty.
        try (Cursor cursor = getContext().getContentResolver().query(contentUri, null, null, null,
                SQLHelper.columnName("created_time") + " DESC")) {
            if (cursor != null) {
                items.addAll(PersistCursors.toList(PersistCursors.wrap(cursor, CMultimediaMessageModel.class)));
            }
        }
        countView.setText(String.valueOf(items.size()));
        // Not every tab's layout has to contain an empty view.
        if (emptyView != null) {
            if (items.isEmpty()) {
                emptyView.showNoneView();
            } else {
                emptyView.finish();
            }
        }
        // Redraws every row, since the list may have changed completely.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * True only when the host is a MultimediaActivity whose mode is EDIT; any other host always
     * opens on tap.
     */
    private boolean isEditMode() {
        return getContext() instanceof MultimediaActivity
                && ((MultimediaActivity) getContext()).getMode() == MultimediaActivity.Mode.EDIT;
    }

    abstract RecyclerView.LayoutManager createLayoutManager(Context context);

    abstract View createItemView(ViewGroup parent);

    abstract void bindItemView(View itemView, CMultimediaMessageModel model, boolean checked);

    /**
     * The checked item for the model; null when the model holds no file of this tab.
     */
    abstract MultimediaCheckedItem toCheckedItem(CMultimediaMessageModel model);

    abstract void open(View itemView, CMultimediaMessageModel model);

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is used to wrap the
            // subclass's view.
            return new RecyclerView.ViewHolder(createItemView(parent)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CMultimediaMessageModel model = items.get(position);
            // Rebuilt on every bind; a null item means the row is never shown checked.
            MultimediaCheckedItem item = toCheckedItem(model);
            bindItemView(holder.itemView, model, item != null && checkedItems.contains(item));
            // The listener keeps this bind's model and item; rebinding the recycled view replaces
            // it.
            holder.itemView.setOnClickListener(v -> {
                if (!isEditMode()) {
                    open(v, model);
                } else if (item != null) {
                    if (checkedItems.contains(item)) {
                        checkedItems.deselect(item);
                    } else {
                        checkedItems.select(item);
                    }
                    // Uses the holder's current position so that only this cell is rebound.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
