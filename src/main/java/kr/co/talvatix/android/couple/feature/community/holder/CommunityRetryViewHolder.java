/*
 * Row holder that exposes a single retry button bound by id in the constructor; the holder sets no
 * click handler, so whoever uses it must attach one.
 */
package kr.co.talvatix.android.couple.feature.community.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

public class CommunityRetryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.community_retry_item_button)
    public Button retryButton;

    public CommunityRetryViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
