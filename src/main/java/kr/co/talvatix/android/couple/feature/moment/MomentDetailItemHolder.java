/*
 * RecyclerView holder for one moment card that passes moment data to its MomentDetailItemView.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.support.v7.widget.RecyclerView;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;

public final class MomentDetailItemHolder extends RecyclerView.ViewHolder {
    public MomentDetailItemView itemView;

    public MomentDetailItemHolder(MomentDetailItemView view) {
        super(view);
        this.itemView = view;
    }

    /**
     * Empty hook that runs before each bind of a non-null moment.
     */
    public void beforeBind() {
    }

    public void setContent(CMomentV3 moment, int position, int momentType, boolean isCallByMyself) {
        // A null moment skips both the hook and the view update, so the card keeps whatever it
        // showed before.
        if (moment != null) {
            beforeBind();
            this.itemView.setContent(moment, position, momentType, isCallByMyself);
        }
    }
}
