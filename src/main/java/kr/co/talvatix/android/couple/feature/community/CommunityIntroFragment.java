/*
 * Shows the community intro view and, when its create button is tapped, starts the register
 * activity for a result through the host activity. The view is built once and reused across
 * onCreateView calls, and the click listener is attached in onActivityCreated.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;

public class CommunityIntroFragment extends AbstractCoupleFragment{


    private CommunityIntroView introView;

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saved) {
        // Reusing the same view means that if the fragment's view is recreated, the same instance
        // and its listener are returned.
        if (introView == null) {
            introView = new CommunityIntroView(getContext());
        }
        return introView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated follows onCreateView, so introView is already set here.
        introView.setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRegister(view);
            }
        });
    }

    void openRegister(View view) {
        Intent intent = new Intent(getContext(), CommunityRegisterActivity.class);
        // The request goes through the activity with code 2, so the result arrives in the
        // activity's onActivityResult, not the fragment's.
        getActivity().startActivityForResult(intent, 2);
    }
}
