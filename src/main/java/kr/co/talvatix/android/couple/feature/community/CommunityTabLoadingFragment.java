/*
 * Fragment whose entire view is a loading animation built in code. It ignores the inflater,
 * container and saved state it is given.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public class CommunityTabLoadingFragment extends AbstractCoupleFragment {
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The null attribute set and zero style give the layout its default look.
        return new LoadingAnimationLayout(getContext(), null, 0);
    }
}
