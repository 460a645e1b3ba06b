/*
 * A fragment whose whole view is a RecyclerView built from the fragment's context; as shown, no
 * adapter or layout manager is set on it.
 */
package kr.co.talvatix.android.couple.feature.community.profile;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;

public class CommunityProfileLikeCommentFragment extends AbstractCoupleFragment {

    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each onCreateView call builds a new RecyclerView and replaces the field, so recyclerView
        // refers to the latest created view.
        recyclerView = new RecyclerView(getContext());
        return recyclerView;
    }
}
