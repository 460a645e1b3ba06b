/*
 * A cursor-backed grid adapter that lays out cursor rows as columnCount cells per list row,
 * grouped by getHeaderId, with a header and footer per group. swapCursor rebuilds positionMap,
 * which maps each grid cell to a cursor position or to -1 for padding, before passing the cursor
 * on. bindView moves the shared cursor to the right row before each subclass call, because item
 * binding and the header check can both move it.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public abstract class List2GridViewHolderCursorAdapter<T extends SimpleHolder> extends HolderCursorAdapter<List2GridRowHolder> {

    private final int columnCount;
    private int itemLayoutId;
    private int headerLayoutId;
    private int footerLayoutId;
    /**
     * Maps each grid cell index to a cursor position, or to -1 for padding. It is rebuilt on every
     * swapCursor.
     */
    private SparseIntArray positionMap;

    private int paddingLeft = 0;
    private int paddingTop = 0;
    private int paddingRight = 0;
    private int paddingBottom = 0;

    public List2GridViewHolderCursorAdapter(Context context, int columnCount, int itemLayoutId, int headerLayoutId, int footerLayoutId) {
        super(context);
        this.columnCount = columnCount;
        this.itemLayoutId = itemLayoutId;
        this.headerLayoutId = headerLayoutId;
        this.footerLayoutId = footerLayoutId;
        this.positionMap = new SparseIntArray();
    }

    /**
     * The padding is applied to each cell container in createHolder, so it must be set before rows
     * are created.
     */
    public void setCellPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    @Override
    public int newViewLayoutId() {
        return R.layout.item_list_to_grid_row;
    }

    @Override
    public List2GridRowHolder createHolder(View itemView) {
        final List2GridRowHolder holder = new List2GridRowHolder(itemView);

        holder.mHeaderStub.setLayoutResource(headerLayoutId);
        holder.mHeaderStub.setInflatedId(R.id.list2grid_header_view);

        holder.mFooterStub.setLayoutResource(footerLayoutId);
        holder.mFooterStub.setInflatedId(R.id.list2grid_footer_view);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        params.setMargins(0, 0, 0, 0);

        // Add proper number of child linear layout
        for (int i = 0; i < columnCount; i++) {
            final LinearLayout linearLayout = new LinearLayout(context);

            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setLayoutParams(params);
            linearLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            holder.mLinearLayout.addView(linearLayout);
        }

        return holder;
    }


    /**
     * The row count is the map size divided by columnCount, rounded up: 7 cells in 3 columns give
     * 3 rows. A null or empty cursor leaves the map empty, so the count is 0.
     */
    @Override
    public int getCount() {
        final int count = positionMap.size();
        return (count % columnCount == 0) ? (count) / columnCount : (count / columnCount) + 1;
    }

    /**
     * The map is rebuilt first, so it already matches newCursor when the superclass receives it.
     * Building the map moves the cursor past its last row.
     */
    @Override
    public Cursor swapCursor(Cursor newCursor) {
        buildPositionMap(newCursor);
        return super.swapCursor(newCursor);
    }


    @Override
    public void bindView(Context context, List2GridRowHolder holder, Cursor cursor, final int position) throws Exception {
        boolean hasHeader = false, hasFooter = false;
        int headerCell = -1, footerCell = -1;

        final LinearLayout linearLayout = holder.mLinearLayout;

        for (int i = 0; i < columnCount; i++) {
            final int index = (position * columnCount) + i;
            // Cells past the end of the map in the last row default to -1 and are shown as
            // padding.
            final int dataIndex = positionMap.get(index, -1);

            final boolean isPadding = (dataIndex == -1);

            final LinearLayout layout = (LinearLayout) linearLayout.getChildAt(i);
            final View child;

            if (!isPadding) {
                // Create/Update item view
                final View cachedChild = layout.findViewById(R.id.list2grid_row_item);
                final T itemHolder;
                // The cell's item view and its holder are created once and found again through the
                // list2grid_row_item id on later binds.
                if (cachedChild == null) {
                    child = layoutInflater.inflate(itemLayoutId, layout, true);
                    itemHolder = createItemHolder(child);
                    child.setTag(itemHolder);
                    child.setId(R.id.list2grid_row_item);
                } else {
                    child = cachedChild;
                    itemHolder = (T) child.getTag();
                }

                cursor.moveToPosition(dataIndex);
                itemHolder.beforeBind();
                bindItemView(child, context, cursor, holder, itemHolder, position, i, dataIndex);
                layout.setVisibility(View.VISIBLE);

                // Need to another fixed cell to get header information.
                // In this case, base header is first column cell.
                if (i ==0) {
                    // bindItemView may have moved the cursor, so it is reset before the header
                    // check. Column 0 always holds an item, because the map starts each group at
                    // the start of a row.
                    cursor.moveToPosition(dataIndex);
                    hasHeader = isFirstInHeaderGroup(cursor, dataIndex);
                    headerCell = index;
                }

                // Footer
                if (!hasFooter) {
                    // Reset again because the header check can leave the cursor on the previous
                    // row.
                    cursor.moveToPosition(dataIndex);
                    // footerCell follows each checked cell until one asks for a footer, so the
                    // first such cell supplies the footer's item.
                    hasFooter = needToShowFooter(cursor, position, i, dataIndex);
                    footerCell = index;
                }
            } else {
                bindPaddingView(layout);
            }
        }

        // Header
        if (hasHeader) {
            holder.mHeaderStub.setVisibility(View.VISIBLE);
            final View child = holder.rootView.findViewById(R.id.list2grid_header_view);
            final int dataIndex = positionMap.get(headerCell);
            cursor.moveToPosition(dataIndex);
            bindHeaderView(child, cursor, dataIndex);
        } else {
            holder.mHeaderStub.setVisibility(View.GONE);
        }

        // Footer
        if (hasFooter) {
            holder.mFooterStub.setVisibility(View.VISIBLE);
            final View child = holder.rootView.findViewById(R.id.list2grid_footer_view);
            final int dataIndex = positionMap.get(footerCell);
            cursor.moveToPosition(dataIndex);
            // The footer is bound through bindFooterView, at the chosen footer cell's item.
            bindFooterView(child, cursor, dataIndex);
        } else {
            holder.mFooterStub.setVisibility(View.GONE);
        }

    }//bindView

    /**
     * INVISIBLE keeps the cell's weight in the row, so the other cells keep their widths.
     */
    public void bindPaddingView(final View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public void bindHeaderView(final View view, Cursor cursor, int position) {
    }

    public void bindFooterView(final View view, Cursor cursor, int position) {
    }


    /**
     * Expects the cursor to be at pos already, so isFirst means row 0, which always starts a
     * group. Otherwise it reads pos's header id, steps back one row and compares the two, leaving
     * the cursor on pos - 1.
     */
    private boolean isFirstInHeaderGroup(Cursor cursor, final int pos) {
        if (cursor.isFirst()) return true;

        cursor.moveToPosition(pos);

        final long headerId = getHeaderId(cursor, pos);
        cursor.moveToPrevious();
        final long prevHeaderId = getHeaderId(cursor, pos - 1);

        return (headerId != prevHeaderId);
    }

    /**
     * Reads the cursor from front to back, gives each row the next cell index and pads a finished
     * group out to a full row when the header id changes. Only adjacent rows with equal ids share
     * a group. With 3 columns and ids A,B,B,B,B: cell 0 holds row 0, cells 1-2 are padding and
     * cells 3-6 hold rows 1-4, giving 7 cells and 3 list rows.
     */
    private void buildPositionMap(final Cursor cursor) {
        this.positionMap.clear();
        if (cursor == null) {
            return;
        }
        int index = 0;
        int resultIndex = 0, currentHeaderGroupCount = 1;

        if (!cursor.moveToFirst()) return;

        long previousHeaderId = getHeaderId(cursor, index);

        positionMap.put(resultIndex, index);

        while (cursor.moveToNext()) {
            // index is advanced together with moveToNext, so it always equals the cursor's current
            // position.
            final long headerId = getHeaderId(cursor, ++index);

            if (previousHeaderId != headerId) {
                // Filled with padding item.
                final int emptyCell = (columnCount - (currentHeaderGroupCount % columnCount)) % columnCount;

                for (int j = 0; j < emptyCell; j++) {
                    positionMap.put(++resultIndex, -1);
                }
                previousHeaderId = headerId;
                currentHeaderGroupCount = 1;
            } else {
                currentHeaderGroupCount++;
            }

            positionMap.put(++resultIndex, index);
        }

    }

    protected abstract T createItemHolder(final View child);

    public abstract void bindItemView(final View view, final Context context, final Cursor cursor, final List2GridRowHolder groupHolder, final T itemHolder, final int rowPosition, final int position, final int dataPosition) throws Exception;

    public abstract long getHeaderId(final Cursor cursor, final int position);

    public abstract boolean needToShowFooter(final Cursor cursor, final int rowPosition, final int position, final int dataPosition);


}
