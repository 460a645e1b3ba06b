/*
 * Binds one memory-box moment into a RecyclerView row by handing it to the MemoryBoxItemView2
 * found inside the row layout.
 */
package kr.co.talvatix.android.couple.feature.moment.memory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

public class MemoryBoxGroupItemHolder extends RecyclerView.ViewHolder {

    private final Context context;
    public View mRootView;
    private MemoryBoxItemView2 itemView;

    public MemoryBoxGroupItemHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        mRootView = itemView.findViewById(R.id.memory_box_group);

        this.itemView = (MemoryBoxItemView2) itemView.findViewById(R.id.memory_box_group_item);
    }

    /**
     * A null item makes the cell INVISIBLE rather than GONE, so it keeps its space in the row. A
     * non-null item is made visible again, because a recycled holder may have hidden it for an
     * earlier null.
     */
    public void setContent(CMomentV3 item) {

        if (item == null) {
            itemView.setVisibility(View.INVISIBLE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            itemView.setContent(item);
        }
    }
}
