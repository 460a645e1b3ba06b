/*
 * Shows a flat list as a grid by making each list row hold columnCount cells, with a header and
 * footer per group. setItem builds positionMap, which maps every grid cell to an item index or to
 * -1 for padding, so that each group of equal getHeaderId values starts on a new row. getCount
 * turns the map's size into a row count. bindView fills a row's cells from the map, shows the
 * header stub when the row's first item starts a group, and shows the footer stub when
 * needToShowFooter asks for one.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public abstract class List2GridHolderArrayAdapter<T, H extends SimpleHolder> extends HolderArrayAdapter<T, List2GridRowHolder> {

    private int verticalSpacing = 0;
    private int horizontalSpacing = 0;
    private int hasHeaders = 0;

    private final int columnCount;
    private int itemLayoutId;
    private int headerLayoutId;
    private int footerLayoutId;
    /**
     * Maps each grid cell index to an item index, or to -1 for padding cells. Only setItem fills
     * it.
     */
    private SparseIntArray positionMap;
    private List<T> items;

    public List2GridHolderArrayAdapter(Context context, int columnCount, int itemLayoutId, int headerLayoutId, int footerLayoutId, List<T> items) {
        super(context, R.layout.item_list_to_grid_row, items);
        this.columnCount = columnCount;
        this.itemLayoutId = itemLayoutId;
        this.headerLayoutId = headerLayoutId;
        this.footerLayoutId = footerLayoutId;
        this.positionMap = new SparseIntArray();
        this.hasHeaders = hasHeaders;
        this.items = items;
    }


    /**
     * Spacing is read only in createHolder, so set it before rows are created; rows already built
     * keep their old padding.
     */
    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    /**
     * Each row gets columnCount cell containers of equal weight. verticalSpacing is split into
     * left and right padding on each cell and on the row, and horizontalSpacing becomes the row's
     * bottom padding. With verticalSpacing 10, neighbouring cells are 10 apart and the outer cells
     * sit 10 from the edges.
     */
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
            linearLayout.setPadding(verticalSpacing / 2, 0, verticalSpacing / 2, 0);

            holder.mLinearLayout.addView(linearLayout);
        }

        holder.rootView.setPadding(verticalSpacing / 2, 0, verticalSpacing / 2, horizontalSpacing);

        return holder;
    }


    /**
     * The row count is the map size divided by columnCount, rounded up: 10 cells in 3 columns make
     * 4 rows. columnCount must be positive. Until setItem runs the map is empty, so the count is
     * 0.
     */
    @Override
    public int getCount() {
        final int count = positionMap.size();
        return (count % columnCount == 0) ? (count) / columnCount : (count / columnCount) + 1;
    }

    @Override
    public void bindView(final List2GridRowHolder holder, T item, final int position) {
        boolean hasHeader = false, hasFooter = false;
        int headerCell = -1, footerCell = -1;

        final LinearLayout linearLayout = holder.mLinearLayout;

        for (int i = 0; i < columnCount; i++) {
            final int index = (position * columnCount) + i;
            // Cells past the end of the map in the last row also fall back to -1 and are shown as
            // padding.
            final int dataIndex = positionMap.get(index, -1);

            final boolean isPadding = (dataIndex == -1);

            final LinearLayout layout = (LinearLayout) linearLayout.getChildAt(i);
            final View child;

            if (!isPadding) {
                // Create/Update item view
                final View cachedChild = layout.findViewById(R.id.list2grid_row_item);
                final H itemHolder;
                // A cell's item view is inflated once and tagged with its holder; later binds find
                // both again through the list2grid_row_item id.
                if (cachedChild == null) {
                    child = layoutInflater.inflate(itemLayoutId, layout, true);
                    itemHolder = createItemHolder(child);
                    child.setTag(itemHolder);
                    child.setId(R.id.list2grid_row_item);
                } else {
                    child = cachedChild;
                    itemHolder = (H) child.getTag();
                }
                itemHolder.beforeBind();

                bindItemView(child, context, holder, itemHolder, position, i, dataIndex);
                // Makes a cell visible again if an earlier bind of this recycled row hid it as
                // padding.
                layout.setVisibility(View.VISIBLE);

                // Need to another fixed cell to get header information.
                // In this case, base header is first column cell.
                if (i == 0) {
                    // Column 0 is never padding, because the map always starts a group at the
                    // start of a row, so its item decides whether the row shows a header.
                    hasHeader = isFirstInHeaderGroup(this.items, dataIndex);
                    headerCell = index;
                }

                // Footer
                if (!hasFooter) {
                    // footerCell follows each checked cell until one asks for a footer, so the
                    // footer binds to the first such cell.
                    hasFooter = needToShowFooter(position, i, dataIndex);
                    footerCell = index;
                }
            } else {
                bindPaddingView(layout);
            }
        }

        // Header
        if (hasHeader) {
            holder.mHeaderStub.setVisibility(View.VISIBLE);
            bindHeaderView(holder.rootView.findViewById(R.id.list2grid_header_view), positionMap.get(headerCell));
        } else {
            holder.mHeaderStub.setVisibility(View.GONE);
        }

        // Footer
        if (hasFooter) {
            holder.mFooterStub.setVisibility(View.VISIBLE);
            // The footer view is passed to bindFooterView with the item index of the chosen
            // cell.
            bindFooterView(holder.rootView.findViewById(R.id.list2grid_footer_view), positionMap.get(footerCell));
        } else {
            holder.mFooterStub.setVisibility(View.GONE);
        }
    }//bindView

    /**
     * INVISIBLE rather than GONE keeps the cell's weight, so the other cells keep their column
     * widths.
     */
    public void bindPaddingView(final View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public void bindHeaderView(final View view, int position) {
    }

    public void bindFooterView(final View view, int position) {
    }

    /**
     * Compares this item's getHeaderId with the previous item's; index 0 always starts a group.
     */
    private boolean isFirstInHeaderGroup(final List<T> items, final int pos) {
        if (pos == 0) return true;

        final long headerId = getHeaderId(items.get(pos), pos);
        final long prevHeaderId = getHeaderId(items.get((pos - 1)), (pos - 1));

        return (headerId != prevHeaderId);
    }

    /**
     * Change notifications are off while the map is rebuilt and the items are replaced, then one
     * notifyDataSetChanged refreshes the list.
     */
    public void setItem(List<T> items){
        setNotifyOnChange(false);

        this.items.clear();
        buildPositionMap(items);
        addAllCompat(items);

        setNotifyOnChange(true);
        notifyDataSetChanged();
    }

    /**
     * Walks the items in order and gives each the next cell index; when the header id changes, it
     * first pads the finished group out to a full row. Only adjacent items with equal ids share a
     * group. With 3 columns and ids A,A,B,B,B,B,C: cells 0-1 hold items 0-1, cell 2 is padding,
     * cells 3-6 hold items 2-5, cells 7-8 are padding and cell 9 holds item 6.
     */
    private void buildPositionMap(final List<T> items) {
        this.positionMap.clear();

        if (items == null) {
            return;
        }
        if (items.isEmpty()) {
            return;
        }

        int resultIndex = 0, currentHeaderGroupCount = 1;
        long previousHeaderId = getHeaderId(items.get(0), 0);

        positionMap.put(resultIndex, 0);

        for (int i = 1; i < items.size(); i++) {
            final long headerId = getHeaderId(items.get(i), i);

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

            positionMap.put(++resultIndex, i);
        }

    }

    protected abstract H createItemHolder(final View child);

    public abstract void bindItemView(View view, Context context, List2GridRowHolder holder, H itemHolder, int rowPosition, int position, int dataPosition);

    public abstract long getHeaderId(final T item, int position);

    public abstract boolean needToShowFooter(int rowPosition, int position, int dataPosition);


}
