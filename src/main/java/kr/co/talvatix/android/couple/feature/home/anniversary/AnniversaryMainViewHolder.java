/*
 * RecyclerView holder whose item view must be an AnniversaryMainView; the constructor casts it,
 * throwing ClassCastException otherwise.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AnniversaryMainViewHolder extends RecyclerView.ViewHolder {
    AnniversaryMainView mainView;

    public AnniversaryMainViewHolder(View view) {
        super(view);
        this.mainView = (AnniversaryMainView) view;
    }
}
