/*
 * Row holder for the loading animation shown when more community items load; ButterKnife.bind
 * fills the public field in the constructor, so it can be used from outside as soon as the holder
 * exists.
 */
package kr.co.talvatix.android.couple.feature.community.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public class CommunityLoadMoreViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.community_load_more_animation)
    public LoadingAnimationLayout animationLayout;

    public CommunityLoadMoreViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
