/*
 * Shows image, voucher and video messages as a grid filled from a cursor loader over the
 * multimedia-message content URI. The query's row limit comes from a MultimediaQueryLimit that
 * grows on each load-more. When the last cell is not fully synced, the fragment either re-queries
 * the database with the larger limit or first asks MultimediaController for older messages from
 * the server. A count label follows DatabaseStates.MULTIMEDIA_IMAGE_COUNT through state events.
 * Selection mode records tapped cursor positions, capped at 15, and turns them into CheckedItems
 * for the base class.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.OnLoadMoreCallback;
import kr.co.talvatix.android.couple.feature.chat.ChattingUtils;
import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.widget.EmptyViewHandler;
import kr.co.talvatix.android.couple.widget.EmptyViewHelper;
import kr.co.talvatix.android.couple.widget.List2GridRowHolder;
import kr.co.talvatix.android.couple.widget.List2GridViewHolderCursorAdapter;
import kr.co.talvatix.android.couple.widget.PullToRefreshViewWithTabBar;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SwapCursorCallback;
import kr.co.talvatix.android.libs.state.StateChangedEvent;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class MultimediaImageGridFragment extends MultimediaContextMenuFragment implements OnLoadMoreCallback, SwapCursorCallback {

    /**
     * Shared by getFileTypes, the controller and every server load. getCheckedItems has a URL case
     * for exactly these three types.
     */
    private static final CFileType[] fileTypes = new CFileType[] { CFileType.FT_IMAGE, CFileType.FT_VOUCHER, CFileType.FT_VIDEO };

    private CursorLoaderController<CMultimediaMessageModel> cursorLoader;

    private QueryCondition queryCondition;
    private LoadMoreHelper loadMoreHelper;
    private MultimediaController controller;
    /**
     * getLimit caps the database query and getPageSize sizes server requests. Both are read after
     * each increase in onLoadMore.
     */
    private MultimediaQueryLimit queryLimit;

    private ListView listView;
    private TextView countView;
    private MultimediaImageGridAdapter adapter;
    private EmptyViewHandler emptyViewHandler;
    /**
     * Holds the cursor positions of checked cells. It is cleared on entering and leaving selection
     * mode, so stale positions never carry over.
     */
    private Set<Integer> checkedPositions = Sets.a();

    @Override
    public CFileType[] getFileTypes() {
        return fileTypes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_multimedia_image_grid);

        // The query limit is seeded with 32; the controller is given the same file types it is
        // later asked to load.
        queryLimit = new MultimediaQueryLimit(32);
        controller = new MultimediaController(context);
        controller.setFileTypes(fileTypes);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        PullToRefreshViewWithTabBar refreshView = findView(R.id.pull_to_refresh_view);
        refreshView.setTabBar(getActivity().findViewById(R.id.multimedia_tab_widget));
        refreshView.setPullEnabled(false, true);

        countView = findView(R.id.multimedia_count);

        listView = findView(R.id.grid_view);
        View fakeHeader = new View(context);
        // The spacer header is as tall as the tab widget, which offsets the first grid row by that
        // height.
        fakeHeader.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) getDimension(R.dimen.tab_widget_height)));
        listView.addHeaderView(fakeHeader);

        loadMoreHelper = new LoadMoreHelper(this);
        emptyViewHandler = new EmptyViewHelper()
                .setEmptyView((View) findView(R.id.empty_view))
                .setProgressView(findView(R.id.progress))
                .setErrorView(findView(R.id.error))
                .setListView(listView)
                .build();
        TextView emptyText = findView(R.id.empty);
        emptyText.setText(R.string.LABEL_01_043);

        adapter = new MultimediaImageGridAdapter(context);
        listView.setItemsCanFocus(false);
        listView.setAdapter(adapter);

        QueryCondition qc = MultimediaQueryConditions.descendingQuery();
        // The limit is set before initLoader so that the very first query is already capped.
        qc.setLimit(queryLimit.getLimit());
        queryCondition = qc;

        cursorLoader = new CursorLoaderController<CMultimediaMessageModel>(0, this, CoupleContract.multimediaMessage.getContentUri());
        // The callback is registered before initLoader so that the first cursor also reaches
        // onCursorSwapped.
        cursorLoader.setSwapCursorCallback(this);
        cursorLoader.initLoader(queryCondition);

        // Shows the current count at once; later changes arrive through onEventMainThread after
        // register below.
        int count = DatabaseStates.MULTIMEDIA_IMAGE_COUNT.get(stateContext);
        countView.setText(getResources().getQuantityString(R.plurals.PLURAL_01_023, count, String.valueOf(count)));

        // Paired with unregister in onDestroy. Without it, no StateChangedEvent reaches this
        // fragment.
        stateContext.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stateContext.unregister(this);
    }

    public void onEventMainThread(StateChangedEvent stateChangedEvent) {
        // Other state changes are ignored; only the image-count state rewrites the label.
        if ( stateChangedEvent.isState(DatabaseStates.MULTIMEDIA_IMAGE_COUNT) ) {
            int count = DatabaseStates.MULTIMEDIA_IMAGE_COUNT.get(stateContext);
            countView.setText(getResources().getQuantityString(R.plurals.PLURAL_01_023, count, String.valueOf(count)));
        }
    }

    @Override
    public void onCursorSwapped(Cursor c) {
        // A null adapter cursor marks the first delivery. Only then is the progress view replaced
        // by the content, and an empty cursor triggers a first server page with a null anchor id.
        if ( adapter.getCursor() == null ) {
            emptyViewHandler.showContent();

            CMultimediaMessageModel tail = PersistCursors.getLast(c, CMultimediaMessageModel.class);
            if ( tail == null ) {
                controller.loadMessages(null, queryLimit.getPageSize(), fileTypes);
            }
        }

        // Swapped after the check above, because that check depends on the adapter still holding
        // no cursor.
        adapter.swapCursor(c);
        // Tells the helper the pending load has finished, so checkLoadMore can request the next
        // one.
        loadMoreHelper.onLoadFinished();
    }

    @Override
    public void onLoadMore(Object item) {
        // The item is the model passed to requestLoadMore by checkLoadMore, i.e. the row in the
        // last grid cell.
        final CMultimediaMessageModel model = (CMultimediaMessageModel) item;

        queryLimit.increase();
        queryCondition.setLimit(queryLimit.getLimit());
        // SYNC_MORE_FROM_DB means older rows are already stored locally, so re-running the query
        // with the raised limit is enough. Otherwise older messages are fetched from the server,
        // anchored at this model's id, and the query is re-run once the response arrives.
        if ( model.getSyncState() == CSyncState.SYNC_MORE_FROM_DB ) {
            cursorLoader.restartLoader(queryCondition);
        } else {
            controller.loadMessages(model.getId(), queryLimit.getPageSize(), fileTypes)
                      .addCallback(CAPIResponseCallbacks.wrap(new APIResponseCallback<Object>() {
                          @Override
                          public void onResponse(APIResponse<Object> response) {

                              cursorLoader.restartLoader(queryCondition);
                          }
                      }));
        }
    }

    @Override
    public int getCheckedCount() {
        return checkedPositions.size();
    }

    @Override
    public List<CheckedItem> getCheckedItems() {
        List<CheckedItem> items = Lists.a();

        // Positions that the current cursor can no longer reach are skipped. Cursor position and
        // grid position are treated as the same number throughout.
        Cursor c = adapter.getCursor();
        for ( int checkedPosition : checkedPositions ) {
            if ( c.moveToPosition(checkedPosition) ) {
                CMultimediaMessageModel model = PersistCursors.unwrap(PersistCursors.readEntity(c, CMultimediaMessageModel.class));
                String messageId = model.getId();
                CFileType fileType = model.getFileType();

                String imageUrl;
                // Each type keeps its source in a different attachment: a voucher uses its receipt
                // image, and a video uses the video file's own source. Any other type is dropped
                // by continue.
                switch (fileType) {
                    case FT_IMAGE:
                        imageUrl = model.getAttachFileImage().getSource();
                        break;
                    case FT_VOUCHER:
                        imageUrl = model.getAttachVoucher().getReceiptImage().getSource();
                        break;
                    case FT_VIDEO:
                        imageUrl = model.getAttachmentVideoFile().getSource();
                        break;
                    default:
                        continue;
                }

                items.add(new CheckedItem(messageId, imageUrl, fileType));
            }
        }

        return items;
    }

    @Override
    public void enterSelectionMode() {
        super.enterSelectionMode();

        checkedPositions.clear();
        // The count label is hidden while selecting. Rows are not rebound here; the long-press
        // path does that.
        countView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void exitSelectionMode() {
        super.exitSelectionMode();

        checkedPositions.clear();
        // Rebinds every visible cell so their check marks disappear along with the cleared
        // positions.
        adapter.notifyDataSetChanged();
        countView.setVisibility(View.VISIBLE);
    }

    private class MultimediaImageGridAdapter extends List2GridViewHolderCursorAdapter<MultimediaImageHolder> {

        public MultimediaImageGridAdapter(Context context) {
            // The list-to-grid base adapter receives 4 along with the item, row and divider
            // layouts. Callbacks hand it both a list position and a grid position.
            super(context, 4, R.layout.grid_item_st, R.layout.grid_item_st_row, R.layout.divider);
        }

        @Override
        protected MultimediaImageHolder createViewHolder(View view) {
            return new MultimediaImageHolder(view);
        }

        @Override
        public long getItemId(Cursor cursor, int position) {
            return 0;
        }

        @Override
        public boolean checkLoadMore(Cursor cursor, int lo, int listPosition, int gridPosition) {
            // Only the last grid cell can trigger paging. For example, a cell whose model is not
            // SYNC_DONE requests a load-more and returns true.
            if ( isLastItem(gridPosition) ) {
                CMultimediaMessageModel model = PersistCursors.unwrap(PersistCursors.readEntity(cursor, CMultimediaMessageModel.class));
                if (model.getSyncState() != CSyncState.SYNC_DONE) {
                    loadMoreHelper.requestLoadMore(model);
                    return true;
                }
            }
            return false;
        }

        @Override
        public void bindViewHolder(View v, Context context, Cursor cursor, List2GridRowHolder listHolder, final MultimediaImageHolder h, int lo, int listPosition, final int gridPosition) throws Exception {
            final CMultimediaMessageModel model = PersistCursors.unwrap(PersistCursors.readEntity(cursor, CMultimediaMessageModel.class));

            h.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ( isSelectionMode() ) {

                        // Caps the selection at 15. With 15 already checked, a further tap only
                        // shows a message and checks nothing.
                        if ( getCheckedCount() >= 15 ) {
                            Toast.makeText(MultimediaImageGridAdapter.this.context, R.string.MESSAGE_01_017, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        checkedPositions.add(gridPosition);
                        h.checkView.setVisibility(View.VISIBLE);

                        onCheckedItemsChanged();

                    } else {

                        // Outside selection mode, a tap opens the image viewer for this message,
                        // with transition options built from the thumbnail's on-screen bounds.
                        Intent intent = MultimediaIntents.createImageViewIntent(MultimediaImageGridAdapter.this.context, model.getId());
                        Bundle options = ActivityOptionsCompat.a(h.imageView, 0, 0, h.imageView.getWidth(), h.imageView.getHeight()).toBundle();
                        startActivity(intent, options);
                    }
                }
            });
            h.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the check mark unchecks this cell and notifies the base class, the
                    // reverse of the image tap above.
                    checkedPositions.remove(gridPosition);
                    h.checkView.setVisibility(View.INVISIBLE);

                    onCheckedItemsChanged();
                }
            });
            h.imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Returning false in selection mode lets the normal click handler check or
                    // uncheck the cell.
                    if ( isSelectionMode() ) {
                        return false;
                    }

                    // Selection mode is entered first, so performClick takes the selection branch
                    // and this cell becomes the first checked item. notifyDataSetChanged then
                    // rebinds all cells, and returning true stops a second click from following
                    // the long press.
                    enterSelectionMode();
                    h.imageView.performClick();
                    adapter.notifyDataSetChanged();
                    return true;
                }
            });

            // Still images and vouchers show a thumbnail with the video icon hidden.
            CImageFile imageFile = ChattingUtils.getThumbnailImage(UserStates.getUser(stateContext), model);
            if ( imageFile != null ) {
                h.videoIcon.setVisibility(View.GONE);
                Glide.c(this.context).a(GlideImage.from(imageFile))
                             .j()
                             .a(R.drawable.bg_fr_dd_01)
                             .a()
                             .c()
                             .a(h.imageView);
            }

            CVideoFile videoFile = model.getAttachmentVideoFile();
            // For videos the poster images are loaded and the play icon is shown. Because this
            // runs after the thumbnail branch, its poster and icon win if both apply.
            if ( videoFile != null ) {
                h.videoIcon.setVisibility(View.VISIBLE);
                Glide.c(this.context).a(GlideImage.from(videoFile.getPoster().getImages()))
                             .j()
                             .a(getResources().getDrawable(R.color.multimedia_placeholder))
                             .a()
                             .c()
                             .a(h.imageView);
            }

            // Cells are rebound as they scroll, so the check mark is reset from checkedPositions
            // on every bind rather than kept by the view.
            if ( checkedPositions.contains(gridPosition) ) {
                h.checkView.setVisibility(View.VISIBLE);
            } else {
                h.checkView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
