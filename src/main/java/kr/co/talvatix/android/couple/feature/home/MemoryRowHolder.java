/*
 * Holds the views of one memory box grid row: two alternative rows with three MemoryBoxItemView
 * cells each. MemoryAdapter.bindRow shows the top or bottom row depending on the list position and
 * fills its cells in index order.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public final class MemoryRowHolder extends SimpleHolder {

    public MemoryBoxItemView[] topItemViews;
    public MemoryBoxItemView[] bottomItemViews;
    public View                topRowView;
    public View                bottomRowView;

    public MemoryRowHolder(View view) {
        super(view);
        // Cell index matches the order bindRow uses, so index 0 receives the row's first record.
        topItemViews = new MemoryBoxItemView[3];
        bottomItemViews = new MemoryBoxItemView[3];
        topItemViews[0] = (MemoryBoxItemView) view.findViewById(R.id.top_item_1);
        topItemViews[1] = (MemoryBoxItemView) view.findViewById(R.id.top_item_2);
        topItemViews[2] = (MemoryBoxItemView) view.findViewById(R.id.top_item_3);
        bottomItemViews[0] = (MemoryBoxItemView) view.findViewById(R.id.bottom_item_1);
        bottomItemViews[1] = (MemoryBoxItemView) view.findViewById(R.id.bottom_item_2);
        bottomItemViews[2] = (MemoryBoxItemView) view.findViewById(R.id.bottom_item_3);
        topRowView = view.findViewById(R.id.top_row);
        bottomRowView = view.findViewById(R.id.bottom_row);
    }

}
