/*
 * Shows the couple's memories as a grid of three per row, fed from the local memory table, and
 * keeps that table filled from the server. onCreate injects a MemoryController. onActivityCreated
 * binds a CursorLoaderController on the memory content URI to MemoryAdapter and wires up
 * pull-to-refresh, the load-more footer and the empty view. A refresh fetches the first page and
 * clears older rows; while rows are bound, the adapter asks LoadMoreHelper for more, and
 * onLoadMore fetches the page after the last stored id. The controller writes each page to the
 * table, and the loader's cursor carries the rows to the list.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.OnLoadMoreCallback;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.PullToRefreshListeners;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMemoryModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.widget.EmptyViewHandler;
import kr.co.talvatix.android.couple.widget.EmptyViewHelper;
import kr.co.talvatix.android.couple.widget.PullToRefreshView;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.memory.CMemory;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

import retrofit.RestAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class MemoryBoxFragment extends AbstractCoupleFragment
        implements OnLoadMoreCallback, OnRefreshCallback {

    /**
     * Set by the injection in onCreate and null before it.
     */
    @Inject
    MemoryController         memoryController;

    private CursorLoaderController<CMemoryModel> loaderController;
    private MemoryAdapter                                       adapter;
    private ListView listView;
    private EmptyViewHandler emptyViewHandler;
    private PullToRefreshView pullToRefreshView;
    private View              footerView;
    private LoadMoreHelper loadMoreHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because onRefresh and onLoadMore both use memoryController.
        Injector.getGraph().plus(new MemoryBoxModule()).inject(this);

        setContentLayout(R.layout.fragment_memory_box);
        registerObjectChangedCallback(ObjectChangedEvent.ObjectType.MEMORY, this);
        registerCallbacks(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new MemoryAdapter(context);
        // Uses loader id 0 with this fragment as owner, reading rows from the memory content URI.
        loaderController = new CursorLoaderController<CMemoryModel>(0, this, CoupleContract.memory.getContentUri());
        loaderController.setAdapter(adapter);
        // No selection or arguments, so every stored memory is loaded, newest created_time first.
        loaderController.load(null, null, MemoryResolver.orderByClause);

        pullToRefreshView = findView(R.id.pull_to_refresh);
        pullToRefreshView.setOnRefreshListener(PullToRefreshListeners.wrap(this));

        // Inflated without a parent; the footer is attached to the list only while onLoadMore is
        // loading.
        footerView = getLayoutInflater(savedInstanceState).inflate(R.layout.memory_box_footer, null, false);
        footerView.setVisibility(View.VISIBLE);

        listView = findView(R.id.listview);
        // The footer is added before setAdapter and removed right after so that onLoadMore can add
        // it again later. On older platform versions, a ListView accepts footers added after
        // setAdapter only if one was present when the adapter was set.
        listView.addFooterView(footerView, null, false);
        listView.setOnItemClickListener(null);
        listView.setAdapter(adapter);
        listView.removeFooterView(footerView);

        emptyViewHandler = new EmptyViewHelper()
                .setEmptyView(findView(R.id.emptyview))
                .setProgressView(findView(R.id.emptyview_progress))
                .setRefreshView(findView(R.id.emptyview_refresh))
                .setListView(listView)
                .build();
        // The memories reach the list when the loader's cursor comes, which may be after the fetch has finished; the
        // list counts them after this observer has heard of them.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                listView.post(emptyViewHandler::update);
            }
        });
        ImageView iconView = findView(R.id.emptyview_icon);
        iconView.setImageResource(R.drawable.ic_memory_box);
        TextView textView = findView(R.id.emptyview_text);
        textView.setText(R.string.memory_box_empty);
        textView.setTextColor(Color.WHITE);

        // This fragment is passed as the OnLoadMoreCallback; bindRow triggers loading through
        // requestLoadMore.
        loadMoreHelper = new LoadMoreHelper(this);
    }

    @Override
    public void onRefresh(boolean silent) {
        if (!silent) {
            emptyViewHandler.showProgress();
        }

        // afterId null asks for the first page, and clearOld true lets the controller delete rows
        // older than this fetch.
        memoryController.fetchMemories(null, true)
                     .retryWhen(new APIRetryFunction())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(APISubscriber.<CCollection<CMemory>>create(getActivity()).finish(() -> {
                pullToRefreshView.refreshDone();
                emptyViewHandler.update();
                // The returned collection is not read here, because rows arrive through the
                // loader; notifyDataSetChanged rebinds the rows already shown.
                adapter.notifyDataSetChanged();
        }));
    }

    @Override
    public void onLoadMore(Object after) {
        // The footer stays in the list while the next page loads and is removed in finish.
        footerView.setVisibility(View.VISIBLE);
        listView.addFooterView(footerView, null, false);

        // The argument is the model that bindRow passed to requestLoadMore. Its lastObjectId is
        // the last item id of the page it came from, and the next request starts after that id.
        CMemoryModel model = (CMemoryModel) after;
        String afterId = model.getLastObjectId();
        memoryController.fetchMemories(afterId, false)
                     .retryWhen(new APIRetryFunction())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(APISubscriber.<CCollection<CMemory>>create(getActivity()).finish(() -> {
                loadMoreHelper.finishLoading();
                listView.removeFooterView(footerView);
        }));
    }

    /**
     * Maps the memory cursor to grid rows of three records: list position p covers records 3p to
     * 3p+2, and bindRow walks the cursor forward across them. Rows alternate between the holder's
     * top and bottom layouts.
     */
    public class MemoryAdapter extends HolderCursorAdapter {

        public MemoryAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindHolder(Context context, SimpleHolder holder, Cursor cursor, int position) throws Exception {
            // The cast holds because createHolder always returns a MemoryRowHolder.
            bindRow(context, (MemoryRowHolder) holder, cursor, position);
        }

        @Override
        public SimpleHolder createHolder(View view) {
            return createRowHolder(view);
        }

        @Override
        public int getLayoutResource() {
            return R.layout.memory_box_grid_item;
        }

        public MemoryRowHolder createRowHolder(View v) {
            return new MemoryRowHolder(v);
        }

        public void bindRow(Context context, final MemoryRowHolder holder, Cursor cursor, int position) throws Exception {
            // Even positions use the top layout and odd positions the bottom layout; both exist in
            // every holder, and the unused one is hidden.
            final boolean isTopRow = position % 2 == 0;

            MemoryBoxItemView[] itemViews = null;
            if (isTopRow) {
                itemViews = holder.topItemViews;
                holder.topRowView.setVisibility(View.VISIBLE);
                holder.bottomRowView.setVisibility(View.GONE);
            } else {
                itemViews = holder.bottomItemViews;
                holder.topRowView.setVisibility(View.GONE);
                holder.bottomRowView.setVisibility(View.VISIBLE);
            }

            MemoryBoxItemView itemView;
            // Each pass binds the record under the cursor to cell i and then moves the cursor on;
            // the cursor starts at record 3 × position, as set by getItem.
            for (int i = 0; i < 3; i++) {
                CMemoryModel model = PersistCursors.getModel(PersistCursors.wrap(cursor, CMemoryModel.class));
                // More is requested only when the cursor is on its last record, the model reports
                // a next object, and the record count minus the list position is at most 3. The
                // model passed on carries the lastObjectId that onLoadMore reads.
                boolean last = (cursor.getCount() - position) <= 3 && model.hasNextObject() && cursor.isLast();
                if (last) {
                    loadMoreHelper.requestLoadMore(model);
                }

                final CPhoto photo = model.getPhoto();
                final CMemo memo = model.getMemo();
                final CVideo video = model.getVideo();
                itemView = itemViews[i];
                itemView.setVisibility(View.VISIBLE);
                if (photo != null) {
                    // The highlight falls on the first cell of a top row and the last cell of a
                    // bottom row; for example, position 0 highlights cell 0 and position 1
                    // highlights cell 2.
                    boolean isHighlighted = (isTopRow) ? (i == 0) : (i == 2);
                    itemView.bindPhoto(photo, isHighlighted);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = MomentIntents.createPhotoIntent(MemoryAdapter.this.context, photo.getMomentId(), photo.getId(), false, 11);
                            // The extra carries the memory box title's resource id as an int.
                            intent.putExtra("Intents.EXTRA_ACTIONBAR_TITLE", R.string.memory_box_title);
                            startActivity(intent);
                        }
                    });
                }

                // If a record has both a photo and a memo, the memo binding and its listener
                // replace the photo's, because each later block overrides the earlier one.
                if (memo != null) {
                    itemView.bindText(memo.getContent());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = MomentIntents.createMemoIntent(MemoryAdapter.this.context, memo.getMomentId(), memo.getId(), false, 11);
                            intent.putExtra("Intents.EXTRA_ACTIONBAR_TITLE", R.string.memory_box_title);
                            startActivity(intent);
                        }
                    });
                }

                if (video != null) {
                    boolean isHighlighted = (isTopRow) ? (i == 0) : (i == 2);
                    itemView.bindVideo(video, isHighlighted);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = MomentIntents.createVideoIntent(MemoryAdapter.this.context, video.getMomentId(), video.getId(), false, 11);
                            intent.putExtra("Intents.EXTRA_ACTIONBAR_TITLE", R.string.memory_box_title);
                            startActivity(intent);
                        }
                    });
                }

                // When the cursor runs out, the cells after i are hidden and the loop stops.
                // Example: with 7 records, position 2 starts at record 6; after cell 0, moveToNext
                // fails, so cells 1 and 2 are hidden.
                if (!cursor.moveToNext()) {
                    for (int j = i + 1; j < 3; j++) {
                        itemView = itemViews[j];
                        itemView.setVisibility(View.GONE);
                    }
                    break;
                }
            }
        }

        @Override
        public int getCount() {
            // Rows equal the record count divided by three, rounded up: 7 records give (7 + 2) / 3
            // = 3 rows, and 0 records give 0.
            if (dataValid && cursor != null) {
                int count = cursor.getCount();
                return (count + 2) / 3;
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            if (dataValid && cursor != null) {
                // Returns the cursor itself, placed on the row's first record (position 2 moves to
                // record 6), or null when that record does not exist.
                if (cursor.moveToPosition(position * 3)) {
                    return cursor;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The positioned cursor is stored back into the adapter's cursor field, and bindRow
            // then moves it forward.
            cursor = (Cursor) getItem(position);

            if (cursor == null) {
                // A null cursor means the data is invalid or the position lies past the last
                // record.
                throw new IllegalStateException("couldn't move cursor to position " + position);
            }

            View v;
            if (convertView == null) {
                // With no recycled view, a new one is built from the adapter's layout and holder.
                v = newView(context, cursor, parent);
            } else {
                v = convertView;
            }

            bindView(v, context, cursor);

            return v;
        }
    }

    /**
     * Added onto the application graph in onCreate; addsTo names BetweenAPIModule as the module
     * whose graph this one extends.
     */
    @Module(
            library = true,
            injects = {
                    MemoryBoxFragment.class
            },
            addsTo = BetweenAPIModule.class)
    public static class MemoryBoxModule {

        @Provides
        public MemoryController provideMemoryController(
                StateCtx stateCtx,
                RestAdapter restAdapter,
                MemoryResolver resolver) {
            // Builds a new controller on every call, since the method is not scoped.
            return new MemoryController(stateCtx, restAdapter, resolver);
        }

    }


}
