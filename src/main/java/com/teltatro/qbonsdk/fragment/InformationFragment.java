/*
 * Shows the information menu page with rows for contact, about, the private list and the tutorial.
 * Each row opens its page through fragmentState.showFragment, passing this fragment as the origin.
 * The close button exits the SDK. The shared menu selection is set to 4 on creation and again on
 * onShow, so the highlight comes back when the user returns here.
 */
package com.teltatro.qbonsdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.layout.InformationLayout;

/**
 * 功能文字連結頁
 */
public class InformationFragment extends BaseFragment {

    private InformationLayout layout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Index 4 marks this page in the shared menu; onShow repeats it because other pages set
        // their own index while they are showing.
        model.setSelectedIndex(4);
    }

    @Override
    protected void initView() {
        layout = new InformationLayout(context);
        layout.subPanelLayout.setVisibility(View.VISIBLE);
        // Builds the shared navigation menu inside contentLayout2 for this fragment.
        ViewUtil.setupMenu(this, layout.contentLayout2);
    }

    @Override
    protected void bindListeners() {
        layout.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentState.exitQbon();
            }
        });

        layout.contactRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentState.showFragment(InformationFragment.this, new ContactQbonFragment());
            }
        });

        layout.aboutRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentState.showFragment(InformationFragment.this, new AboutQbonFragment());
            }
        });

        layout.privateListRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentState.showFragment(InformationFragment.this, new PrivateListFragment());
            }
        });

        layout.tutorRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tutorial is flagged with setFinished(true) before it is shown, which sets it
                // apart from the tutorial that the landing page opens on first launch.
                QbonTutorFragment fg =  new QbonTutorFragment();
                fg.setFinished(true);
                fragmentState.showFragment(InformationFragment.this, fg);
            }
        });
    }

    @Override
    public ViewGroup getContentView() {
        return layout;
    }

    @Override
    protected void onShow() {
        model.setSelectedIndex(4);
    }

    @Override
    protected void onHide() {

    }
}
